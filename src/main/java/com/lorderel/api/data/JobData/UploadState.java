package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply of 20106, 20107; no screen reads its fields.
 */
public class UploadState extends ExtensionData implements Serializable {
}
