package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply of 50030; no screen reads its fields.
 */
public class ResumePrintLogData extends ExtensionData implements Serializable {
}
