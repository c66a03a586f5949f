package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply of the app-version check (20112, 30005).
 */
public class ChkAppVerData extends ExtensionData implements Serializable {
}
