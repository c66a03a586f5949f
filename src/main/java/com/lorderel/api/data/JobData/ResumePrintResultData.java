package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply of 50031; no screen reads its fields.
 */
public class ResumePrintResultData extends ExtensionData implements Serializable {
}
