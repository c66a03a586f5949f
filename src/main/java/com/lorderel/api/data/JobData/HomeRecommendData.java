package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply of 30003; no screen reads its fields.
 */
public class HomeRecommendData extends ExtensionData implements Serializable {
}
