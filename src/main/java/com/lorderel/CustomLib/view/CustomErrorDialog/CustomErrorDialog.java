/*
 * Shows a title-less dialog with a message given at construction and a close image that dismisses
 * it. The message is only stored by the constructor; onCreate applies it after setContentView has
 * inflated the layout, and the title feature is requested before that because it must precede
 * adding content.
 */
package com.lorderel.CustomLib.view.CustomErrorDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorderel.CustomLib.R;

import java.util.Objects;

public class CustomErrorDialog extends Dialog {
    String errorText;

    public CustomErrorDialog(Context context, String message) {
        super(context);
        this.errorText = message;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_error_dialog);
        // A colour int of 0 has zero alpha, so the window's own background is transparent and only
        // the layout's shape shows; requireNonNull throws if no window is attached.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(0));

        setupView();
    }


    private void setupView(){
        ((TextView)findViewById(R.id.error_word)).setText(errorText);
        ((ImageView)findViewById(R.id.close_button)).setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        this.dismiss();
    }
}
