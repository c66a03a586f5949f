/*
 * Builds a labelled input row that shows either an editable field or a read-only text line, with a
 * title, an underline and an optional eye button. setupView inflates the layout and looks up the
 * child views. checkType then uses the onlyText flag to pick which value view is visible. The
 * three setEditBackground methods recolor the background, title and underline together and keep
 * statusError in step with the error look. Focus and text listeners set on the row are attached to
 * the inner views, not to the layout.
 */
package dorvovia.app1111.view.CustomView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import dorvovia.app1111.InterViewCallback.TextWatcherCallBack;
import dorvovia.app1111.R;
import dorvovia.app1111.Utils.Utils;

public class CustomEditText extends RelativeLayout {

    private Context mContext;
    private TextView mTitle, mValueText;
    private EditText mEditText;
    private RelativeLayout mSetLayout;
    private View mLineView;
    /**
     * onlyText picks the read-only line over the EditText and starts false, so a new row is
     * editable. statusError is true only between setEditBackgroundError and the next editing or
     * normal call.
     */
    private boolean onlyText = false, statusError;
    /**
     * Set only by setOnTextChangeListener, which is also the only place the watcher is attached,
     * so it is non-null whenever the watcher fires.
     */
    private TextWatcherCallBack mCallBack;
    private ImageButton mVisibility;

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setupView();
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        setupView();
    }

    public CustomEditText(Context context) {
        super(context);
        mContext = context;
        setupView();
    }

    /**
     * In editable mode, tapping the title focuses the EditText and asks the input method to show
     * the keyboard, so the whole row acts as one target. A failure to get or use the input method
     * service is caught and only printed.
     */
    private void checkType() {
        if (onlyText) {
            mValueText.setVisibility(VISIBLE);
            mEditText.setVisibility(GONE);
        } else {
            mValueText.setVisibility(GONE);
            mEditText.setVisibility(VISIBLE);
            mTitle.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mEditText.requestFocus();
                    try {
                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Every view field is null until this inflates the layout, so it must finish before any other
     * method runs. It ends with checkType so the current onlyText value is applied.
     */
    private void setupView() {
        inflate(getContext(), R.layout.custom_edittext, this);
        mEditText = findViewById(R.id.custom_item_edittext);
        mSetLayout = findViewById(R.id.custom_item_setLayout);
        mTitle = findViewById(R.id.custom_item_title);
        mLineView = findViewById(R.id.custom_item_lineView);
        mValueText = findViewById(R.id.custom_item_text);
        mVisibility = findViewById(R.id.show_password);
        checkType();
    }

    public EditText getEditText() {
        return mEditText;
    }

    /**
     * Trimmed, so "  abc " returns "abc" and input of only spaces returns an empty string.
     * getValueText is not trimmed.
     */
    public String getEditTextContent() {
        return mEditText.getText().toString().trim();
    }

    public TextView getTitle() {
        return mTitle;
    }

    public String getValueText() {
        return mValueText.getText().toString();
    }


    public boolean isStatusError() {
        return statusError;
    }

    /**
     * Shows the button with the given image but attaches no click handling.
     */
    public void setCustomIcon(Drawable drawable) {
        mVisibility.setVisibility(VISIBLE);
        mVisibility.setImageDrawable(drawable);
    }

    /**
     * Focused look. Like the error and normal variants, it sets background, title color and
     * underline in one call so the three never show mixed states.
     */
    public void setEditBackgroundEditing() {
        mSetLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.on_text_changeing));
        mTitle.setTextColor(ContextCompat.getColor(mContext, R.color.button_color));
        mLineView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_green));
        statusError = false;
    }

    public void setEditBackgroundError() {
        mSetLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.error_edit_red));
        mTitle.setTextColor(ContextCompat.getColor(mContext, R.color.error_line_red));
        mLineView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.error_line_red));
        statusError = true;
    }

    public void setEditBackgroundNormal() {
        mSetLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
        mTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_defult_color));
        mLineView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.edit_line_gray_color));
        statusError = false;
    }

    public void setEditHint(String hint) {
        mEditText.setHint(hint);
    }

    /**
     * EditText maxLength
     */
    public void setEditTextMaxCount(int maxCount) {
        // Replaces every existing input filter with a single length limit. For example, maxCount
        // 10 stops input after ten characters.
        mEditText.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(maxCount)});
    }

    public void setEditTitle(String editTitle) {
        mTitle.setText(editTitle);
    }

    /**
     * Routes the listener to the inner EditText, so the row layout itself never reports focus
     * changes through it.
     */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        mEditText.setOnFocusChangeListener(l);
    }

    /**
     * Shared by both value views. beforeTextChanged and afterTextChanged always pass mEditText as
     * the source, even when the change came from the read-only line, while onTextChanged passes
     * this row.
     */
    private TextWatcher mTextChangeListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            mCallBack.beforeTextChanged(mEditText, s, start, count, after);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            mCallBack.onTextChanged(CustomEditText.this, s, start, before, count);
        }

        @Override
        public void afterTextChanged(Editable s) {
            mCallBack.afterTextChanged(mEditText, s);
        }
    };

    /**
     * The watcher goes on both views, so setValueText on the read-only line also reaches the
     * callback.
     */
    public void setOnTextChangeListener(TextWatcherCallBack callBack) {
        mCallBack = callBack;
        mEditText.addTextChangedListener(mTextChangeListener);
        mValueText.addTextChangedListener(mTextChangeListener);
    }

    public void setOnlyText(boolean onlyText) {
        this.onlyText = onlyText;
        checkType();
    }

    public void setValueHint(String hint) {
        mValueText.setHint(hint);
    }

    public void setValueText(String valueText) {
        mValueText.setText(valueText);
    }

    public void setmLineViewPadding() {
        setmLineViewPadding(R.color.sub_line);
    }

    /**
     * Takes a color resource id, because it is resolved through ContextCompat.getColor. The
     * underline gets height Utils.getdp(mContext, 1) and side margins Utils.getdp(mContext, 20),
     * and is anchored below custom_item_setLayout by ConstraintLayout params.
     */
    public void setmLineViewPadding(int color) {
        ConstraintLayout.LayoutParams linelayoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, Utils.getdp(mContext, 1));//顯示線上下左右間距
        linelayoutParams.setMargins(Utils.getdp(mContext, 20), 0, Utils.getdp(mContext, 20), 0);//顯示線上下左右間距
        linelayoutParams.topToBottom = R.id.custom_item_setLayout;
        mLineView.setBackgroundColor(ContextCompat.getColor(mContext, color));
        mLineView.setLayoutParams(linelayoutParams);
    }

    /**
     * Starts with the text in plain and the button selected. Here selected means plain text, so
     * the first tap masks the field.
     */
    public void showFromRegister() {
        mVisibility.setVisibility(VISIBLE);
        mVisibility.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_view_22_gray_eye));
        mEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance()); //明碼
        mVisibility.setSelected(true);
        mVisibility.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!mVisibility.isSelected()) {  //眼睛打開
                    mVisibility.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_view_22_gray_eye));
                    mEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance()); //明碼
                    mVisibility.setSelected(true);
                } else {  //眼睛會閉
                    mVisibility.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_view_22_gray_eye2));
                    mEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mVisibility.setSelected(false);
                }
                mEditText.setSelection(mEditText.getText().length()); //讓小光標馬上跳到最後面,這樣會自然
            }
        });
    }

    /**
     * Unlike showFromRegister, this sets no initial state: the button starts unselected and the
     * field keeps its layout-defined transformation, so the first tap shows plain text. Passing
     * false hides the button but leaves any earlier click listener attached.
     */
    public void showVisibility(boolean open) {
        if (open) {
            mVisibility.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (!mVisibility.isSelected()) {  //眼睛打開
                        mVisibility.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_view_22_gray_eye));
                        mEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance()); //明碼
                        mVisibility.setSelected(true);
                    } else {  //眼睛會閉
                        mVisibility.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_view_22_gray_eye2));
                        mEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        mVisibility.setSelected(false);
                    }
                    mEditText.setSelection(mEditText.getText().length()); //讓小光標馬上跳到最後面,這樣會自然
                }
            });
            mVisibility.setVisibility(VISIBLE);
        } else {
            mVisibility.setVisibility(GONE);
        }
    }
}
