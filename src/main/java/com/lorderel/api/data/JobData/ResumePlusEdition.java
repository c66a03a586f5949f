package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply of 20149; no screen reads its fields.
 */
public class ResumePlusEdition extends ExtensionData implements Serializable {
}
