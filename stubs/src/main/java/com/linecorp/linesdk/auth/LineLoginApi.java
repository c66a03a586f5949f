/*
 * Stands in for LineLoginApi of the LINE SDK (com.linecorp.linesdk), a sign-in service that is not
 * served here. There is no LINE sign-in: the login intent opens LineAuthenticationActivity, which
 * ends at once as cancelled, and every result read back is a cancelled login without a profile.
 */
package com.linecorp.linesdk.auth;

import android.content.Context;
import android.content.Intent;

import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineApiResponseCode;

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
        return new LineLoginResult(LineApiResponseCode.CANCEL, null,
                new LineApiError("LINE sign-in is not available"));
    }
}
