/*
 * Routes a click to one of three static TextFieldView handlers, always passing the same text field
 * together with the clicked view.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.core_lib.widget.textField.TextFieldView;

public final class TextFieldClickListener implements View.OnClickListener {
    // Selects which handler the click is dispatched to.
    public final int caseId;
    /**
     * The one field every case shares; each handler receives it as its first argument.
     */
    public final TextFieldView target;

    public TextFieldClickListener(TextFieldView textFieldView, int i) {
        this.caseId = i;
        this.target = textFieldView;
    }

    @Override
    public final void onClick(View view) {
        TextFieldView textFieldView = this.target;
        // Case 0 picks the clear-icon handler and case 1 the password trailing-icon handler. Every
        // other value, not only 2, goes to onInputPressed.
        switch (this.caseId) {
            case 0:
                TextFieldView.onClearIconClick(textFieldView, view);
                return;
            case 1:
                TextFieldView.onTrailingIconPasswordClick(textFieldView, view);
                return;
            default:
                TextFieldView.onInputPressed(textFieldView, view);
                return;
        }
    }
}
