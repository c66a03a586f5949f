/*
 * Gathers the eight callbacks of VoipSettingFragment's weekday and weekend time settings into one
 * Function1 class: the kind picks the handler, and the single argument is cast to the type that
 * handler expects before being passed on with the fragment.
 */
package unnamed;

import dorvovia.app1111.core_lib.widget.checkbox.CheckboxView;
import dorvovia.app1111.view.home.setting.voipSetting.VoipDaysAdapter;
import dorvovia.app1111.view.home.setting.voipSetting.VoipSettingFragment;

import java.time.LocalTime;

import kotlin.jvm.functions.Function1;

public final class VoipSettingCallback implements Function1 {
    public final int kind;
    public final VoipSettingFragment fragment;

    public VoipSettingCallback(VoipSettingFragment voipSettingFragment, int i) {
        this.kind = i;
        this.fragment = voipSettingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        VoipSettingFragment voipSettingFragment = this.fragment;
        // The argument type depends on kind: 0, 2, 3 and 4 expect a LocalTime, 1 and the default a
        // CheckboxView.TriState, 5 and 6 a VoipDaysAdapter.Model; pairing a kind with another type
        // throws ClassCastException.
        switch (i) {
            case 0:
                return VoipSettingFragment.onWeekendsStartTimePicked(voipSettingFragment, (LocalTime) obj);
            case 1:
                return VoipSettingFragment.onWeekendsAllDayChanged(voipSettingFragment, (CheckboxView.TriState) obj);
            case 2:
                return VoipSettingFragment.onWeekendsEndTimePicked(voipSettingFragment, (LocalTime) obj);
            case 3:
                return VoipSettingFragment.onWeekdaysStartTimePicked(voipSettingFragment, (LocalTime) obj);
            case 4:
                return VoipSettingFragment.onWeekdaysEndTimePicked(voipSettingFragment, (LocalTime) obj);
            case 5:
                return VoipSettingFragment.onWeekdaysDaySelected(voipSettingFragment, (VoipDaysAdapter.Model) obj);
            case 6:
                return VoipSettingFragment.onWeekdaysDayDeselected(voipSettingFragment, (VoipDaysAdapter.Model) obj);
            // Any kind from 7 upward, or below 0, lands here and needs a TriState argument.
            default:
                return VoipSettingFragment.onWeekdaysAllDayChanged(voipSettingFragment, (CheckboxView.TriState) obj);
        }
    }
}
