package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * One banner of 20005.
 */
public class BannerData extends ExtensionData implements Serializable {
}
