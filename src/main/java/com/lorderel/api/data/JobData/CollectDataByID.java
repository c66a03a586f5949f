package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * One entry of 20018.
 */
public class CollectDataByID extends ExtensionData implements Serializable {
}
