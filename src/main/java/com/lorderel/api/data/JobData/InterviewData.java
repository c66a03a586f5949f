package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply of 30023.
 */
public class InterviewData extends ExtensionData implements Serializable {
}
