package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply of 20030; no screen reads its fields.
 */
public class JobMailData extends ExtensionData implements Serializable {
}
