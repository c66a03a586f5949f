/*
 * Shares one focus listener type between a custom edit text and a memo edit screen. The selector
 * decides which static handler receives the two captured objects along with the view and its new
 * focus flag.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.UtilsView.widget.CustomEditText;
import dorvovia.app1111.databinding.FragmentUpdateMemoBinding;
import dorvovia.app1111.databinding.LayoutCustomEditTextBinding;
import dorvovia.app1111.view.home.setting.MemoRecommend.UpdateMemoFragment;

public final class FocusChangeDispatch implements View.OnFocusChangeListener {
    // Selects which focus handler runs.
    public final int kind;
    /**
     * The roles of the two captured objects change with kind. For kind 0, primary is the
     * CustomEditText and secondary its layout binding. For any other kind, primary is the memo
     * screen's binding and secondary the UpdateMemoFragment, so the order must match the kind.
     */
    public final Object primary;
    public final Object secondary;

    public FocusChangeDispatch(Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (this.kind) {
            case 0:
                CustomEditText.onEditTextFocusChange((CustomEditText) this.primary, (LayoutCustomEditTextBinding) this.secondary, view, z);
                return;
            default:
                UpdateMemoFragment.onMemoFocusChange((FragmentUpdateMemoBinding) this.primary, (UpdateMemoFragment) this.secondary, view, z);
                return;
        }
    }
}
