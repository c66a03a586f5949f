package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply of 50021; no screen reads its fields.
 */
public class ResumeDownloadData extends ExtensionData implements Serializable {
}
