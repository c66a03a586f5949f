package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply of 50022.
 */
public class UserInfoListData extends ExtensionData implements Serializable {
}
