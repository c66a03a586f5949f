package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply of 90002; no screen reads its fields.
 */
public class UrlData extends ExtensionData implements Serializable {
}
