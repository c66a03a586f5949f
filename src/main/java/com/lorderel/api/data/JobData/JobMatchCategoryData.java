package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply of 20052, 20140; no screen reads its fields.
 */
public class JobMatchCategoryData extends ExtensionData implements Serializable {
}
