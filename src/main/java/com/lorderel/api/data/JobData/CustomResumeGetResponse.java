package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply of 20209; no screen reads its fields.
 */
public class CustomResumeGetResponse extends ExtensionData implements Serializable {
}
