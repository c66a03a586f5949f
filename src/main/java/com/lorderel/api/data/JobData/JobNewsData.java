package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply of 20056; no screen reads its fields.
 */
public class JobNewsData extends ExtensionData implements Serializable {
}
