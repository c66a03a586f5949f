package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply of 50037.
 */
public class UnderAgeInfoData extends ExtensionData implements Serializable {
}
