/*
 * Shows a dialog with one text box for a short feedback entry, prefilled from a hint and limited
 * to at most 20 letters, digits, CJK characters or whitespace, with a live character count. The
 * caller sets the callback and hint through newInstance, which stores them in static fields, so
 * every instance shares them and the latest call wins. Submit rejects empty text with an inline
 * red message and otherwise hands the text to that callback. The dismiss button is wired
 * by a lambda that calls dismissDialog.
 */
package dorvovia.app1111.view.Others.FeedBackDialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import dorvovia.app1111.InterViewCallback.FeedBackEditCallBack;
import dorvovia.app1111.R;
import dorvovia.app1111.Utils.Utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;



public class FeedbackAlertDialog extends DialogFragment {
    public static final String TAG = FeedbackAlertDialog.class.getSimpleName();
    private static String mEditHint;
    private static FeedBackEditCallBack mCallBack;

    private EditText editText;
    private TextView count,feedTextRule;

    /**
     * Updates the count view after every edit. It reads count, which is only assigned later in
     * onCreateView, so it must not run before then.
     */
    private TextWatcher watcher= new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
        @Override
        public void afterTextChanged(Editable editable) {
            count.setText(String.valueOf(editable.length()));
        }
    };
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }

    public static FeedbackAlertDialog newInstance(FeedBackEditCallBack mCallBack, String mEditHint1) {
        FeedbackAlertDialog.mCallBack = mCallBack;
        mEditHint = mEditHint1;
        return new FeedbackAlertDialog();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.layout_feedback_upload, container, false);
        // Any exception in this block, such as a null dialog, skips the remaining editor setup but
        // still lets the count and buttons below be wired.
        try {
            Dialog dialog = getDialog();
            if (dialog.getWindow() != null)
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            editText = (EditText) view.findViewById(R.id.item_edittext);
            InputFilter inputFilter =new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    String speChat="[0-9|a-zA-Z|\u4e00-\u9fa5|\\s]+";
                    Pattern pattern=Pattern.compile(speChat);
                    Matcher matcher=pattern.matcher(source.toString());
                    if (!matcher.matches()) {
                        return "";
                    }else {
                        return null;
                    }
                }
            };

            InputFilter[] filterArray = new InputFilter[2];

            // Filters run in array order: the length cap trims input to 20 characters first, then
            // the character check sees what is left.
            filterArray[0] = new InputFilter.LengthFilter(20);
            filterArray[1] = new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    String speChat="[0-9|a-zA-Z|\u4e00-\u9fa5|\\s]+";
                    Pattern pattern=Pattern.compile(speChat);
                    Matcher matcher=pattern.matcher(source.toString());
                    // The whole inserted chunk must match, so pasting "ab!" drops all three
                    // characters, not just the '!'. A deletion arrives as an empty source, which
                    // fails the '+' match, but returning an empty replacement still deletes, so
                    // backspace keeps working.
                    if (!matcher.matches()) {
                        return "";
                    }else {
                        return null;
                    }
                }
            };
            editText.setFilters(filterArray);
            // Set before the watcher is attached, so this initial fill does not reach the watcher
            // while count is still null. mEditHint must be non-null, since its length is read
            // again outside the try below.
            editText.setText(mEditHint);
            editText.setSelection(mEditHint.length());
            editText.addTextChangedListener(watcher);
        } catch (Exception e) {
            e.getStackTrace();
        }
        count = (TextView) view.findViewById(R.id.feed_back_count);
        count.setText(String.valueOf(mEditHint.length()));
        TextView dismissBtn = (TextView) view.findViewById(R.id.dismiss_btn);

        TextView submitBtn = (TextView) view.findViewById(R.id.submit_btn);
        feedTextRule = (TextView) view.findViewById(R.id.data_name_rule);
        dismissBtn.setOnClickListener(v -> dismissDialog(this, v));
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Utils.hideKeyboard(getActivity(),editText);
                    String feedData = editText.getText().toString();
                    // An empty entry shows the please-input message in red under the field and
                    // returns without calling back; this click never dismisses the dialog.
                    if (TextUtils.isEmpty(feedData)){
                        feedTextRule.setTextColor(ContextCompat.getColor(requireContext(), R.color.error_line_red));
                        feedTextRule.setText(getActivity().getResources().getText(R.string.please_input_content));
                        return;
                    }
                    // If newInstance was never called, the callback is null and the resulting
                    // exception is swallowed by the catch.
                    getCallBack().onFeedBackDataCallBack(feedData);
                }catch (Exception e){
                    e.getStackTrace();
                }
            }
        });
        return view;
    }
    public void show(FragmentManager fragmentManager) {
        this.show(fragmentManager, TAG);
    }

    public static void dismissDialog(FeedbackAlertDialog feedbackAlertDialog, View view) {
        feedbackAlertDialog.onDismissClicked(view);   //finish dialog
    }
    private void onDismissClicked(View view) {
        this.dismiss();
    }

    /**
     * These static accessors expose the instance's private views to code outside the class.
     */
    public static EditText getEditText(FeedbackAlertDialog feedbackAlertDialog) {
        return feedbackAlertDialog.editText;
    }

    public static TextView getCount(FeedbackAlertDialog feedbackAlertDialog) {
        return feedbackAlertDialog.count;
    }

    public static TextView getFeedTextRule(FeedbackAlertDialog feedbackAlertDialog) {
        return feedbackAlertDialog.feedTextRule;
    }

    public static FeedBackEditCallBack getCallBack() {
        return mCallBack;
    }
}
