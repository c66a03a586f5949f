/*
 * Stands in for the login screen of the LINE SDK (com.linecorp.linesdk), a sign-in service that is
 * not served here: it signs no one in and ends at once with a cancelled result.
 */
package com.linecorp.linesdk.auth;

import android.app.Activity;
import android.os.Bundle;

public class LineAuthenticationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
