package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply of 20034; no screen reads its fields.
 */
public class MailCountData extends ExtensionData implements Serializable {
}
