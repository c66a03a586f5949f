package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply of 20028; no screen reads its fields.
 */
public class JobDeliverData extends ExtensionData implements Serializable {
}
