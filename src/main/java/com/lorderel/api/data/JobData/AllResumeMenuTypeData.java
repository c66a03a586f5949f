package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * The option lists of the resume screens (20089, or the bundled JSON); stored whole for later use.
 */
public class AllResumeMenuTypeData extends ExtensionData implements Serializable {
}
