/*
 * One View.OnClickListener class serves four click handlers of a CustomEditText. kind picks which
 * static handler receives the stored edit text and the clicked view.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.UtilsView.widget.CustomEditText;

public final class CustomEditTextClickListener implements View.OnClickListener {
    /**
     * 0 onEndIconClicked, 1 onEndIconTapped, 2 onPasswordToggleTapped, and 3 or any other value
     * onClickBehaviorTapped, since that one is the default.
     */
    public final int kind;
    public final CustomEditText editText;

    public CustomEditTextClickListener(CustomEditText editText2, int i) {
        this.kind = i;
        this.editText = editText2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        CustomEditText editText2 = this.editText;
        switch (i) {
            case 0:
                CustomEditText.onEndIconClicked(editText2, view);
                return;
            case 1:
                CustomEditText.onEndIconTapped(editText2, view);
                return;
            case 2:
                CustomEditText.onPasswordToggleTapped(editText2, view);
                return;
            default:
                CustomEditText.onClickBehaviorTapped(editText2, view);
                return;
        }
    }
}
