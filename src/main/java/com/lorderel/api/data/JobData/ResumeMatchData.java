package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply of 20132; no screen reads its fields.
 */
public class ResumeMatchData extends ExtensionData implements Serializable {
}
