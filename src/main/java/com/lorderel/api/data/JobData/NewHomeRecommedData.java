package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply of 30009; no screen reads its fields.
 */
public class NewHomeRecommedData extends ExtensionData implements Serializable {
}
