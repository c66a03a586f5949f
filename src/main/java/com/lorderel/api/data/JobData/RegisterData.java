package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply of 20038; no screen reads its fields.
 */
public class RegisterData extends ExtensionData implements Serializable {
}
