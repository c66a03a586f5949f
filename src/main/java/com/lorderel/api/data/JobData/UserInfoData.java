package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply of 50007.
 */
public class UserInfoData extends ExtensionData implements Serializable {
}
