package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply of 20127; no screen reads its fields.
 */
public class InterPasswordData extends ExtensionData implements Serializable {
}
