package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply of 20004; no screen reads its fields.
 */
public class VersionData extends ExtensionData implements Serializable {
}
