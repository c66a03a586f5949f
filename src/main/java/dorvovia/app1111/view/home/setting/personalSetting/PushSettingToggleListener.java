/*
 * Adapts a two-argument Kotlin callback into a static call on
 * SettingNotifyAdapter.NotifyViewHolder. The toggle callback and the push setting it belongs to
 * are captured when the lambda is created.
 */
package dorvovia.app1111.view.home.setting.personalSetting;

import com.lorderel.newapi.model.GetPushFlagResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PushSettingToggleListener implements Function2 {
    public final Function1 onToggle;
    public final GetPushFlagResponse.PushSetting pushSetting;

    public PushSettingToggleListener(
            GetPushFlagResponse.PushSetting pushSetting,
            Function1 onToggle) {
        this.onToggle     = onToggle;
        this.pushSetting  = pushSetting;
    }

    @Override
    public final Object invoke(Object channelOn, Object allOn) {
        // Both arguments are cast to Boolean, so any non-Boolean value throws ClassCastException.
        return SettingNotifyAdapter.NotifyViewHolder.forwardBindSwitch(
                onToggle, pushSetting, (Boolean) channelOn, (Boolean) allOn);
    }
}
