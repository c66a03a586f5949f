package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * The member's resumes (50001).
 */
public class ResumeListData extends ExtensionData implements Serializable {
}
