package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply of 20214; no screen reads its fields.
 */
public class AppSettingData extends ExtensionData implements Serializable {
}
