package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply of 20057; no screen reads its fields.
 */
public class JobNewsDetailData extends ExtensionData implements Serializable {
}
