package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * The custom resume sent with an application (ApiManager.setCustomResume, 20210); no screen builds one.
 */
public class CustomResumeData implements Serializable {
}
