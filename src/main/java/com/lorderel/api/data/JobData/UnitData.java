package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply of 30001; no screen reads its fields.
 */
public class UnitData extends ExtensionData implements Serializable {
}
