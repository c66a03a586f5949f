/*
 * Forwards each tap on a VoIP days row to VoipDaysAdapter.DaysViewHolder.handleItemClick, together
 * with its Model and the captured callback.
 */
package dorvovia.app1111.view.home.setting.voipSetting;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class VoipDaysClickListener implements View.OnClickListener {
    public final Function1 listener;
    public final VoipDaysAdapter.Model model;

    public VoipDaysClickListener(VoipDaysAdapter.Model model, Function1 listener) {
        this.listener = listener;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        VoipDaysAdapter.DaysViewHolder.Companion.handleItemClick(this.listener, this.model, view);
    }
}
