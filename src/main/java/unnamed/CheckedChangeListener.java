/*
 * Sends a CompoundButton check change, with the row position captured at construction, to one of
 * two RecyclerView adapters. The constructor used fixes kind, so the adapter's runtime type always
 * matches the cast in onCheckedChanged. The (int, EditSpecialAdapter) form sets kind 0, and the
 * (SettingListAdapter, int) form sets kind 1.
 */
package unnamed;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import dorvovia.app1111.view.home.setting.settingAdapter.SettingListAdapter;
import dorvovia.app1111.view.newResume.adapter.EditSpecialAdapter;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Typed as the common RecyclerView.Adapter base so that one field can hold either adapter.
     */
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final int kind;

    public CheckedChangeListener(int i, EditSpecialAdapter editSpecialAdapter) {
        this.kind = 0;
        // The position is fixed when the listener is made. The handler receives that value, not
        // the row's current position.
        this.position = i;
        this.adapter = editSpecialAdapter;
    }

    public CheckedChangeListener(SettingListAdapter settingListAdapter, int i) {
        this.kind = 1;
        this.adapter = settingListAdapter;
        this.position = i;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 0:
                EditSpecialAdapter.onCharacterChecked(this.position, (EditSpecialAdapter) this.adapter, compoundButton, z);
                break;
            default:
                SettingListAdapter.ViewHolder.forwardCheckChange((SettingListAdapter) this.adapter, this.position, compoundButton, z);
                break;
        }
    }
}
