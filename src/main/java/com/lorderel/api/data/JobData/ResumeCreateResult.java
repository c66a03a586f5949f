package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply of 20061; no screen reads its fields.
 */
public class ResumeCreateResult extends ExtensionData implements Serializable {
}
