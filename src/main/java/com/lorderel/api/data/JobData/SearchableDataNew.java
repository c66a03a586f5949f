package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply of 20048; no screen reads its fields.
 */
public class SearchableDataNew extends ExtensionData implements Serializable {
}
