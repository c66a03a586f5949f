/*
 * Text changes of the custom edit fields, each with the view whose text changed.
 */
package dorvovia.app1111.InterViewCallback;

import android.text.Editable;
import android.view.View;
import dorvovia.app1111.view.CustomView.CustomEditText;
import dorvovia.app1111.view.CustomView.CustomResumeEditText;

public interface TextWatcherCallBack {
    void beforeTextChanged(View view, CharSequence s, int start, int count, int after);
    void onTextChanged(CustomEditText view, CharSequence s, int start, int before, int count);
    void onTextChanged(CustomResumeEditText view, CharSequence s, int start, int before, int count);
    void afterTextChanged(View view, Editable s);
}
