/*
 * Shows a simpler variant of the same dialog, built from custom_alert_dialog_no_count, where the
 * character counter layout is always hidden. Title, message, edit flag, callback and prefill text
 * live in static fields, so the values from the most recent newInstance are the ones setupView
 * binds when any instance is shown. onCreate inflates the layout and calls setupView, which labels
 * the buttons, fills the field and wires the clicks. Confirm passes the text to
 * CustomDialogCallBack, and dismiss fires the optional cancel callback.
 */
package com.lorderel.CustomLib.view.CustomDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorderel.CustomLib.R;

import java.util.Objects;

public class CustomAlertDialogNoCount extends Dialog {
    private static String editText = "";
    /**
     * This and the other static fields are shared by all instances, including the writes
     * newInstance makes through an instance reference.
     */
    private static CustomDialogCallBack mCallback;
    private CustomDialogCancelCallBack mCancelCallBack;
    private static String mTitle;
    private static CharSequence mValue;
    private String mCheckText;
    private String mDismissText;
    private static boolean mNeedEdit;

    private Button mCheckButton;

    private LinearLayout mCountLayout;
    private TextView countText;
    public final static String TAG = "CustomAlertDialogNew";
    private EditText mEditText;

    private TextView mTitleText;
    private TextView mValueText;

    public static CustomAlertDialogNoCount newInstance(Context context, String title, CharSequence value, boolean NeedEdit, CustomDialogCallBack callback) {
        CustomAlertDialogNoCount viDialog = new CustomAlertDialogNoCount(context);
        CustomAlertDialogNoCount.mCallback = callback;
        CustomAlertDialogNoCount.mTitle = title;
        CustomAlertDialogNoCount.mValue = value;
        CustomAlertDialogNoCount.mNeedEdit = NeedEdit;
        CustomAlertDialogNoCount.editText = "";
        viDialog.setDialogCancelable(false);
        return viDialog;
    }


    /**
     * The dismiss label keeps its default because dismissText is null. No cancel callback is set,
     * and the dialog is made non-cancelable.
     */
    public static CustomAlertDialogNoCount newInstance(Context context, String title, CharSequence value, boolean NeedEdit, String editText, String checkString, CustomDialogCallBack callback) {
        CustomAlertDialogNoCount viDialog = new CustomAlertDialogNoCount(context);
        viDialog.mCallback = callback;
        viDialog.mTitle = title;
        viDialog.mValue = value;
        viDialog.mNeedEdit = NeedEdit;
        viDialog.editText = editText;
        viDialog.setmCancelCallBack(null);
        viDialog.setButtonString(checkString, null);
        viDialog.setDialogCancelable(false);
        return viDialog;
    }

    public CustomAlertDialogNoCount(Context context) {
        super(context);
    }

    /**
     * Returns null until onCreate has run setupView.
     */
    public View getEdit(){
        return  mEditText;
    }

    /**
     * Wraps setCancelable so that a thrown exception is printed instead of propagated.
     */
    public void setDialogCancelable(boolean cancelable){
        try {
            setCancelable(cancelable);
        }catch (Exception e){
            e.printStackTrace();
        }
    }



    private void setButtonString(String checkText, String dismissText) {
        this.mCheckText = checkText;
        this.mDismissText = dismissText;
    }


    private void setmCancelCallBack(CustomDialogCancelCallBack cancelcallback) {
        this.mCancelCallBack = cancelcallback;
    }





    public static void hideKeyboard(Context c, EditText edittext) {
        hideKeyboardFrom(c, edittext);
    }

    /**
     * Hides the soft keyboard for the window that holds the given view.
     */
    private static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private boolean mNeedCount = true;


    private void setupView() {
        int maxCL = 3000;
        Button dismissBtn = this.findViewById(R.id.dialog_dismiss);
        LinearLayout singleLayout = this.findViewById(R.id.singlebutton);
        mCountLayout = this.findViewById(R.id.countlyaout);
        mCheckButton = this.findViewById(R.id.dialog_enter);
        if (mCheckText != null && !mCheckText.isEmpty()) {
            mCheckButton.setText(mCheckText);
        }
        mCheckButton.setOnClickListener(dialogCallBack);
        mEditText = this.findViewById(R.id.dialog_editText);
        countText = this.findViewById(R.id.count_text);
        mTitleText= this.findViewById(R.id.dialog_title);
        mValueText = this.findViewById(R.id.dialog_message);
        mTitleText.setText(mTitle);
        // The message is set as a CharSequence, so styled text keeps its spans; no HTML parsing
        // happens here.
        mValueText.setText(mValue);


        // With no callback, the singlebutton layout is hidden and the dismiss button reads
        // confirm; otherwise it reads cancel. A non-empty mDismissText overrides either label.
        singleLayout.setVisibility(mCallback == null ? View.GONE : View.VISIBLE);
        dismissBtn.setText(getContext().getResources().getText(mCallback == null ? R.string.confirm : R.string.cancel));
        // The prefill is set and counted whether or not editing is on, while the counter layout is
        // always hidden.
        mEditText.setText(editText);
        countText.setText(String.valueOf(editText.length()));
        mCountLayout.setVisibility(View.GONE);

        if (mDismissText != null && !mDismissText.isEmpty()) {
            dismissBtn.setText(mDismissText);
        }
        // Dismiss always closes the dialog, calling the cancel callback first when one is set.
        dismissBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancelCallBack != null) {
                    mCancelCallBack.cancelCallBack();
                }
                CustomAlertDialogNoCount.this.dismiss();
            }
        });
        // Only in edit mode does typing update countText.
        if (mNeedEdit) {
            mEditText.addTextChangedListener(textWatcher);
        }

        if (!mNeedCount) {
            mCountLayout.setVisibility(View.GONE);
            mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCL)});
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }


        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            countText.setText(String.valueOf(s.length()));
        }
    };


    /**
     * Call only after onCreate, because mEditText is assigned in setupView.
     */
    public void setmEditTextHint(String hintText) {
        mEditText.setHint(hintText);
    }


    /**
     * Non-empty input hides the keyboard and goes to dataCallBack(content); empty input calls
     * dataCallBack(). Either way, the dialog closes afterwards.
     */
    private View.OnClickListener dialogCallBack = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            String content = String.valueOf(mEditText.getText());
            if (!content.isEmpty()) {
                hideKeyboard(CustomAlertDialogNoCount.this.getContext(), mEditText);
                mCallback.dataCallBack(content);
            } else {
                mCallback.dataCallBack();
            }
            CustomAlertDialogNoCount.this.dismiss();
        }
    };

    /**
     * The no-title feature must be requested before setContentView, and setupView needs the
     * inflated layout. The window background is made transparent so only the layout draws.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_alert_dialog_no_count);
        Objects.requireNonNull(this.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setupView();

    }

}
