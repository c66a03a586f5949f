package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply of 50005; no screen reads its fields.
 */
public class ResumeResponse extends ExtensionData implements Serializable {
}
