package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply of 30002.
 */
public class ContentData extends ExtensionData implements Serializable {
}
