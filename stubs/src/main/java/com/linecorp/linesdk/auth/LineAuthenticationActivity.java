/*
 * Stands in for the login screen of the LINE SDK (com.linecorp.linesdk), a sign-in service that is
 * not served here. It asks for the LINE account that signs in, as LINE's own page does, and ends
 * with that account's user id as the login's result; a back press ends it as cancelled.
 */
package com.linecorp.linesdk.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class LineAuthenticationActivity extends Activity {
    static final String USER_ID = "com.linecorp.linesdk.userId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText account = new EditText(this);
        account.setHint("LINE user ID");
        Button login = new Button(this);
        login.setText("Log in");
        login.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra(USER_ID, account.getText().toString().trim()));
            finish();
        });
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(account);
        page.addView(login);
        setContentView(page);
    }
}
