package com.lorderel.api.data.TalentPost;

import java.io.Serializable;

/**
 * A request body of the legacy API that an ApiManager method takes; no screen builds one.
 */
public class VipSchedulePost implements Serializable {
}
