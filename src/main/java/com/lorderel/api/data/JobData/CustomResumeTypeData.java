package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply of 20208; no screen reads its fields.
 */
public class CustomResumeTypeData extends ExtensionData implements Serializable {
}
