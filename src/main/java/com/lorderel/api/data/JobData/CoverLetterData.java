package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply of 50023.
 */
public class CoverLetterData extends ExtensionData implements Serializable {
}
