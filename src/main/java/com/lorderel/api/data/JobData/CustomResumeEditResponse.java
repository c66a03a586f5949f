package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply of 20210; no screen reads its fields.
 */
public class CustomResumeEditResponse extends ExtensionData implements Serializable {
}
