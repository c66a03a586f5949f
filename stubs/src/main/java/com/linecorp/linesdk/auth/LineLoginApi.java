/*
 * Stands in for LineLoginApi of the LINE SDK (com.linecorp.linesdk), a sign-in service that is not
 * served here: the login intent opens LineAuthenticationActivity, whose result is read back as a
 * completed login with the profile of the account it names, or else as cancelled.
 */
package com.linecorp.linesdk.auth;

import android.content.Context;
import android.content.Intent;

import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineProfile;

public final class LineLoginApi {
    private LineLoginApi() {
    }

    public static Intent getLoginIntent(Context context, String channelId) {
        return getLoginIntent(context, channelId, new LineAuthenticationParams.Builder().build());
    }

    public static Intent getLoginIntent(Context context, String channelId, LineAuthenticationParams params) {
        return new Intent(context, LineAuthenticationActivity.class).putExtra("channelId", channelId);
    }

    public static LineLoginResult getLoginResultFromIntent(Intent intent) {
        String userId = intent == null ? null : intent.getStringExtra(LineAuthenticationActivity.USER_ID);
        if (userId == null || userId.isEmpty()) {
            return new LineLoginResult(LineApiResponseCode.CANCEL, null, new LineApiError("The login was cancelled."));
        }
        return new LineLoginResult(LineApiResponseCode.SUCCESS, new LineProfile(userId), null);
    }
}
