/*
 * Labelled input row with three alternative EditTexts, a read-only text line, an error message, a
 * title image and a bind-code view. setupView inflates the layout, reads the title color from the
 * CustomResumeEditText styleable and loads the default editing and error backgrounds. setmEditText
 * chooses which field is shown and stores it in edText. Hint, length limit, focus and text
 * listeners attach to whichever field is active at the time of the call. The three
 * setEditBackground methods switch background, title color, underline, error message and
 * statusError together.
 */
package dorvovia.app1111.view.CustomView;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import dorvovia.app1111.InterViewCallback.TextWatcherCallBack;
import dorvovia.app1111.R;

public class CustomResumeEditText extends RelativeLayout {

    private Context mContext;
    private RelativeLayout mSetLayout;
    private View mLineView;
    private ImageView titleImg;
    private boolean statusError;
    private TextWatcherCallBack mCallBack;
    /**
     * edText is null until setmEditText runs, and every accessor falls back to mEditText until
     * then.
     */
    private EditText mEditText, mEditTextEN, mEditTextMail, edText;
    private TextView mTitle, errText, bindCode, itemText;
    /**
     * color
     */
    private int defaultTitleTextColor;
    /**
     * Resolved color values, not resource ids. setupView gives them defaults, and the Res setters
     * replace them; a new value shows at the next setEditBackgroundEditing or
     * setEditBackgroundError call.
     */
    private int editingBackgroundColor;
    private int errorBackgroundColor;
    public CustomResumeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setupView(attrs, 0);
    }

    public CustomResumeEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        setupView(attrs, defStyle);
    }

    public CustomResumeEditText(Context context) {
        super(context);
        mContext = context;
        setupView(null, 0);
    }

    private void initDefaultBackgroundColors() {
        editingBackgroundColor = ContextCompat.getColor(mContext, R.color.on_text_changeing);
        errorBackgroundColor = ContextCompat.getColor(mContext, R.color.error_edit_red);
    }

    private void setupView(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.custom_resume_edittext, this);
        mEditText = findViewById(R.id.custom_item_edittext);
        mEditTextEN = findViewById(R.id.custom_item_edittext_en);
        mEditTextMail = findViewById(R.id.custom_item_edittext_mail);
        itemText = findViewById(R.id.custom_item_text);
        mSetLayout = findViewById(R.id.custom_item_setLayout);
        errText = findViewById(R.id.err_text);
        mTitle = findViewById(R.id.custom_item_title);
        titleImg = findViewById(R.id.title_img);
        mLineView = findViewById(R.id.custom_item_lineView);
        bindCode = findViewById(R.id.get_bind_code);

        // defStyle is passed as the default style attribute. When titleColor is absent, the title
        // uses text_defult_color; the array is recycled once read.
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.CustomResumeEditText, defStyle, 0);
        defaultTitleTextColor = array.getColor(R.styleable.CustomResumeEditText_titleColor, ContextCompat.getColor(getContext(), R.color.text_defult_color));
        mTitle.setTextColor(defaultTitleTextColor);

        initDefaultBackgroundColors();

        array.recycle();
    }

    public TextView getBindCode() {
        return bindCode;
    }

    public EditText getEditText() {
        return edText != null ? edText : mEditText;
    }

    public TextView getItemText() {
        return itemText;
    }

    public String getText() {
        return getEditText().getText().toString();
    }

    public TextView getTitle() {
        return mTitle;
    }

    public ImageView getTitleImg() {
        return titleImg;
    }

    public RelativeLayout getmSetLayout() {
        return mSetLayout;
    }

    public boolean isStatusError() {
        return statusError;
    }

    /**
     * Shows the read-only line in place of all three fields. edText is left unchanged, so
     * getEditText still returns a hidden field.
     */
    public void isTextView() {
        mEditText.setVisibility(GONE);
        mEditTextEN.setVisibility(GONE);
        mEditTextMail.setVisibility(GONE);
        itemText.setVisibility(VISIBLE);
    }

    public void setEditBackgroundEditing() {
        mSetLayout.setBackgroundColor(editingBackgroundColor);
        mTitle.setTextColor(ContextCompat.getColor(mContext, R.color.button_color));
        mLineView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_green));
        errText.setVisibility(GONE);
        statusError = false;
    }

    /**
     * Uses errorBackgroundColor, which setErrorBackgroundColorRes can change, and shows errText,
     * whose message comes from setErrText.
     */
    public void setEditBackgroundError() {
        mSetLayout.setBackgroundColor(errorBackgroundColor);
        mTitle.setTextColor(ContextCompat.getColor(mContext, R.color.error_line_red));
        mLineView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.error_line_red));
        errText.setVisibility(VISIBLE);
        statusError = true;
    }

    /**
     * Restores the title to the styled default color rather than a fixed resource.
     */
    public void setEditBackgroundNormal() {
        mSetLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
        mTitle.setTextColor(defaultTitleTextColor);
        mLineView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.edit_line_gray_color));
        errText.setVisibility(GONE);
        statusError = false;
    }

    /**
     * Applies to the field active now. A later setmEditText does not move the hint to the new
     * field.
     */
    public void setEditHint(String hint) {
        (edText != null ? edText : mEditText).setHint(hint);
    }

    public void setEditTitle(String editTitle) {
        mTitle.setText(editTitle);
    }

    public void setEditTitleHtml(String editTitle) {
        mTitle.setText(Html.fromHtml(editTitle));
    }

    public void setEditingBackgroundColorRes(int resId) {
        editingBackgroundColor = ContextCompat.getColor(mContext, resId);
    }

    public void setErrText(String errorText) {
        errText.setText(errorText);
    }

    public void setErrorBackgroundColorRes(int resId) {
        errorBackgroundColor = ContextCompat.getColor(mContext, resId);
    }

    public void setMaxCount(int maxCount) {
        (edText != null ? edText : mEditText).setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(maxCount)});
    }

    /**
     * 設置真正點擊的位置
     *
     * @param l
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        // The active field stops taking focus and drops any focus listener set earlier, so taps
        // reach l instead of opening the keyboard. The row layout itself gets no listener.
        getEditText().setFocusable(false);
        getEditText().setOnFocusChangeListener(null);
        getEditText().setOnClickListener(l);
        itemText.setOnClickListener(l);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        (edText != null ? edText : mEditText).setOnFocusChangeListener(l);
    }

    /**
     * Call after setmEditText, since the watcher is attached only to the field active now.
     */
    public void setOnTextChangeListener(TextWatcherCallBack callBack) {
        mCallBack = callBack;
        (edText != null ? edText : mEditText).addTextChangedListener(mTextChangeListener);
    }

    public void setTitleColorNormal() {
        mTitle.setTextColor(defaultTitleTextColor);
    }

    public void setTitleImg(int resId) {
        titleImg.setImageResource(resId);
    }

    /**
     * Mode 0 shows mEditText, 1 the EN field and 2 the mail field, and every mode hides the
     * read-only line. Any other mode, such as 3, hides all three fields yet routes to mEditText.
     */
    public void setmEditText(int mode) {
        mEditText.setVisibility((mode == 0) ? VISIBLE : GONE);
        mEditTextEN.setVisibility((mode == 1) ? VISIBLE : GONE);
        mEditTextMail.setVisibility((mode == 2) ? VISIBLE : GONE);
        itemText.setVisibility(GONE);

        if (mode == 1) {
            edText = mEditTextEN;
        } else if (mode == 2) {
            edText = mEditTextMail;
        } else {
            edText = mEditText;
        }
    }

    /**
     * beforeTextChanged and afterTextChanged pass the active field as the source, or mEditText
     * before setmEditText has run. onTextChanged passes this row instead.
     */
    private TextWatcher mTextChangeListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (edText != null) {
                mCallBack.beforeTextChanged(edText, s, start, count, after);
            } else {
                mCallBack.beforeTextChanged(mEditText, s, start, count, after);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            mCallBack.onTextChanged(CustomResumeEditText.this, s, start, before, count);
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (edText != null) {
                mCallBack.afterTextChanged(edText, s);
            } else {
                mCallBack.afterTextChanged(mEditText, s);
            }
        }
    };
}
