/*
 * Builds a configurable alert dialog with a title, an HTML message, optional HTML addition text,
 * an optional text input with a character counter, and a confirm button and a dismiss button. A
 * static newInstance stores every option through setData and makes the dialog non-cancelable. No
 * view is touched until showing triggers onCreate, which inflates custom_alert_dialog and runs
 * setupView to bind the stored options. A confirm click returns the typed text, or nothing,
 * through CustomDialogCallBack; a dismiss click fires CustomDialogCancelCallBack; both then close
 * the dialog. setNeedCount must be called before showing, while setMaxCount, setImage,
 * setSingleConfirmButton and the hint setter only act afterwards, once the views exist.
 */
package com.lorderel.CustomLib.view.CustomDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorderel.CustomLib.R;

import java.util.Objects;

public class CustomAlertDialogNew extends Dialog {
    /**
     * Held per instance: setData stores it, and setupView reads the value stored for this
     * dialog.
     */
    private String editText = "";
    private CustomDialogCallBack mCallback;
    private CustomDialogCancelCallBack mCancelCallBack;
    private String mTitle;
    private String mValue;
    private String mCheckText;
    private String mDismissText;
    private Context mContext;
    private Button mCheckButton;
    private TextView maxCount;
    private TextView countText;
    private View lineView;
    public final static String TAG = "CustomAlertDialogNew";
    private EditText mEditText;
    private Button dismissBtn;
    private ImageView dialogImg;
    private String mAddition;
    private String editHint;
    private CheckBox notRemindAgain;
    private TextView mAdditionText;

    /**
     * Plain message dialog: editing is off, there is no addition text and the hint is empty.
     * checkString labels the confirm button and button labels the dismiss button.
     */
    public static CustomAlertDialogNew newInstance(Context c, String title, String value,String checkString, CustomDialogCallBack callback, String button, CustomDialogCancelCallBack cancelcallback) {
        CustomAlertDialogNew viDialog = new CustomAlertDialogNew(c);
        viDialog.setData(c, title, value, false, "",checkString,callback, button,null, "",cancelcallback);
        viDialog.setDialogCancelable(false);
        return viDialog;

    }

    /**
     * Minimal form with default button labels and no cancel callback; with needEdit true the field
     * starts empty.
     */
    public static CustomAlertDialogNew newInstance(Context c, String title, String value, boolean needEdit, CustomDialogCallBack callback) {
        CustomAlertDialogNew viDialog = new CustomAlertDialogNew(c);
        viDialog.setData(c, title, value, needEdit, "", null, callback, null,null, "",null);
        viDialog.setDialogCancelable(false);
        return viDialog;
    }

    public static CustomAlertDialogNew newInstance(Context c, String title, String value, boolean needEdit, String editText, String checkString, CustomDialogCallBack callback, String button, CustomDialogCancelCallBack cancelcallback) {
        CustomAlertDialogNew viDialog = new CustomAlertDialogNew(c);
        viDialog.setData(c, title, value, needEdit, editText, checkString, callback, button,null, "",cancelcallback);
        viDialog.setDialogCancelable(false);
        return viDialog;
    }

    /**
     * Full form. A null addition hides the addition text, and a null editHint keeps the layout's
     * own hint.
     */
    public static CustomAlertDialogNew newInstance(Context c, String title, String value, boolean needEdit, String editText, String checkString, CustomDialogCallBack callback, String button, String addition,String editHint,CustomDialogCancelCallBack cancelcallback) {
        CustomAlertDialogNew viDialog = new CustomAlertDialogNew(c);
        viDialog.setData(c, title, value, needEdit, editText, checkString, callback, button,addition, editHint,cancelcallback);
        viDialog.setDialogCancelable(false);
        return viDialog;
    }

    public CustomAlertDialogNew(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
    public CustomAlertDialogNew(Context context) {
        super(context);
    }
    /**
     * Wraps setCancelable so that a thrown exception is printed instead of propagated. Every
     * newInstance passes false, so back presses and outside touches do not close the dialog.
     */
    public void setDialogCancelable(boolean cancelable){
        try {
            setCancelable(cancelable);
        }catch (Exception e){
            e.printStackTrace();
        }
    }




    /**
     * Only stores values. Views are bound later by setupView, so the values must be in place
     * before the dialog is first shown.
     */
    private void setData( Context c, String title,String value,boolean needEdit,String editText,String checkText,CustomDialogCallBack callback,String button,String addition,String editHint,
                          CustomDialogCancelCallBack cancelcallback){
        this.mCallback  = callback;
        this.mContext = c;
        this.mTitle = title;
        this.mValue = value;
        this.mNeedEdit = needEdit;
        this.editText = editText;
        this.mCheckText = checkText;
        this.mDismissText = button;
        this.mCancelCallBack = cancelcallback;
        this.mAddition = addition;
        this.editHint = editHint;
    }

    public static void hideKeyboard(Context c, EditText edittext)
    {
        hideKeyboardFrom(c, edittext);
    }

    /**
     * Asks the input method manager to hide the soft keyboard for the window the view is attached
     * to; flag 0 adds no extra conditions.
     */
    private static void hideKeyboardFrom(Context context,View view) {
        InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    private boolean mNeedEdit = false;
    private boolean mNeedCount = true;
    /**
     * Has effect only after onCreate, because mEditText is assigned in setupView. It shows the
     * limit in the max_count label and caps input to that many characters, replacing any earlier
     * filter.
     */
    public void setMaxCount(int maxCount){
        if(mEditText != null){
                this.maxCount.setText(String.valueOf(maxCount));
                mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCount)});
            }
    }


    private void setupView (){
        // Input cap used when the counter is turned off.
        int maxCL = 3000;

        lineView = this.findViewById(R.id.line);
        dismissBtn = this.findViewById(R.id.dialog_dismiss);
        LinearLayout singleLayout = this.findViewById(R.id.singlebutton);
        LinearLayout countLayout = this.findViewById(R.id.countlyaout);
        mCheckButton = this.findViewById(R.id.dialog_enter);
        if(mCheckText != null && !mCheckText.isEmpty()){
            mCheckButton.setText(mCheckText);
        }
        mCheckButton.setOnClickListener(dialogCallBack);
        dialogImg = this.findViewById(R.id.dialog_img);
        mEditText = this.findViewById(R.id.dialog_editText);
        maxCount = this.findViewById(R.id.max_count);
        countText = this.findViewById(R.id.count_text);
        mAdditionText = this.findViewById(R.id.addition_text);
        notRemindAgain = this.findViewById(R.id.not_remind_again);
        TextView mTitleText = this.findViewById(R.id.dialog_title);
        TextView mValueText = this.findViewById(R.id.dialog_message);

        mTitleText.setText(mTitle);

        // Message and addition are rendered as HTML. A null or empty message hides the message
        // view.
        if(mValue != null && !mValue.isEmpty()){
            mValueText.setVisibility(View.VISIBLE);
            mValueText.setText(Html.fromHtml(mValue));
        }else {
            mValueText.setVisibility(View.GONE);
        }

        // Only null hides the addition view; an empty string keeps it visible but blank.
        if(mAddition == null){
            mAdditionText.setVisibility(View.GONE);
        }else {
            mAdditionText.setVisibility(View.VISIBLE);
            mAdditionText.setText(Html.fromHtml(mAddition));
        }

        if(editHint != null){
            mEditText.setHint(editHint);
        }

        // With no callback, the singlebutton layout is hidden and the dismiss button takes the
        // confirm role. It is labelled with mCheckText or the confirm string and coloured
        // blue_green; a non-empty mDismissText set below still overrides that label.
        if(mCallback == null){
            singleLayout.setVisibility(View.GONE);
            if(!TextUtils.isEmpty(mCheckText)){
                dismissBtn.setText(mCheckText);
            }else {
                dismissBtn.setText(mContext.getResources().getText(R.string.confirm));
            }
            dismissBtn.setTextColor(ContextCompat.getColor(mContext,R.color.blue_green));
        }

        // With the counter on, the limit is whatever max_count holds; with it off, the field
        // accepts up to 3000 characters.
        if(mNeedEdit){
            if(!mNeedCount){
                countLayout.setVisibility(View.GONE);
                mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCL)});
            }else{
                countLayout.setVisibility(View.VISIBLE);
            }
            mEditText.setText(editText);
            // The starting count is the prefill length clipped to the limit read back from
            // max_count. For example, a limit of 100 with a 120-character prefill shows 100. The
            // label must hold an integer here, or parseInt throws.
            countText.setText(String.valueOf(Math.min(Integer.parseInt(maxCount.getText().toString()),editText.length())));
            mEditText.setVisibility(View.VISIBLE);
            // The watcher is added only in edit mode, so the counter and the confirm button react
            // to typing only then.
            mEditText.addTextChangedListener(textWatcher);
        }
        else{
            mEditText.setVisibility(View.GONE);
            countLayout.setVisibility(View.GONE);
        }
        if(mDismissText != null && !mDismissText.isEmpty()){
            dismissBtn.setText(mDismissText);
        }
        // Dismiss always closes the dialog, calling the cancel callback first when one was given.
        dismissBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mCancelCallBack != null){
                    mCancelCallBack.cancelCallBack();
                }
                CustomAlertDialogNew.this.dismiss();
            }
        });

        // Repeats the counter-off handling, so the 3000-character filter is applied even when
        // editing is off.
        if(!mNeedCount){
            countLayout.setVisibility(View.GONE);
            mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCL)});
        }
        // An empty visible field starts with the confirm button unclickable and gray; textWatcher
        // makes it clickable again once text appears.
        if(mEditText.getVisibility() == View.VISIBLE&&mEditText.length() <=0){
            mCheckButton.setClickable(false);
            mCheckButton.setTextColor(ContextCompat.getColor(mContext,R.color.gray));
        }
    }
    /**
     * onTextChanged toggles the confirm button by whether any text is present, and
     * afterTextChanged shows the current length. For example, deleting the last character grays
     * the button and shows 0.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }


        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            int textCount = s.toString().length();
            if(textCount >  0) {
                mCheckButton.setClickable(true);
                mCheckButton.setTextColor(ContextCompat.getColor(mContext, R.color.button_color));
            }else {
                mCheckButton.setClickable(false);
                mCheckButton.setTextColor(ContextCompat.getColor(mContext,R.color.gray));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            countText.setText(String.valueOf(s.length()));
        }
    };

    /**
     * Call after the dialog is shown. True hides the dismiss button and its divider line, except
     * without a callback, where the dismiss button is the dialog's confirm; the divider is then hidden either way.
     */
    public void setSingleConfirmButton(boolean isSingle){
        if(dismissBtn != null) {
            dismissBtn.setVisibility(isSingle && mCallback != null ? View.GONE : View.VISIBLE);
            lineView.setVisibility(isSingle ? View.GONE : View.VISIBLE);
        }

        if (mCallback == null) {
            lineView.setVisibility(View.GONE);
        }

    }
    public void setImage(int resource){
        if(dialogImg != null){
            dialogImg.setImageResource(resource);
        }
    }

    /**
     * Read only in setupView, so set it before the dialog is first shown.
     */
    public void setNeedCount(boolean needCount){
        this.mNeedCount = needCount;
    }
    /**
     * Null until onCreate has run setupView.
     */
    public CheckBox getNotRemindAgain(){
        return notRemindAgain;
    }
    /**
     * Non-empty input hides the keyboard and is passed to dataCallBack(content). Empty input calls
     * the no-argument dataCallBack when a callback exists. The dialog closes in both cases.
     */
    private View.OnClickListener  dialogCallBack = new View.OnClickListener(){

        @Override
        public void onClick(View view) {
            String content = String.valueOf(mEditText.getText());
            if(!content.isEmpty()){
                hideKeyboard(mContext,mEditText);
                mCallback.dataCallBack(content);
            }else {
                if(mCallback!= null){
                    mCallback.dataCallBack();
                }
            }
            CustomAlertDialogNew.this.dismiss();
        }
    };

    /**
     * Ignored before onCreate, while mEditText is still null.
     */
    public void setmEditTextHint(String hintText){
        if(mEditText != null){
            mEditText.setHint(hintText);
        }
    }

    /**
     * Order matters: the no-title feature must be requested before setContentView, and setupView
     * needs the inflated layout. The window background is made transparent so only the layout
     * draws.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_alert_dialog);
        Objects.requireNonNull(this.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setupView();

    }

}
