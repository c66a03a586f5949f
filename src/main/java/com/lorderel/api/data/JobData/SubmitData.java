package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply to handing in the competency test's answers (40004).
 */
public class SubmitData extends ExtensionData implements Serializable {
}
