package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply of 20099.
 */
public class BaseStatusResult extends ExtensionData implements Serializable {
}
