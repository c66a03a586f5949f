package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply of 30004; no screen reads its fields.
 */
public class JobInfoVersion extends ExtensionData implements Serializable {
}
