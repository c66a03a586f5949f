/*
 * Adapts a single Boolean argument into a call on one of three static SettingMemberFragment
 * handlers, chosen by variant, and always passes the captured fragment first.
 */
package unnamed;

import dorvovia.app1111.view.home.setting.personalSetting.SettingMemberFragment;

import kotlin.jvm.functions.Function1;

public final class SettingMemberBoolAction implements Function1 {
    public final int variant;
    public final SettingMemberFragment fragment;

    public SettingMemberBoolAction(SettingMemberFragment settingMemberFragment, int i) {
        this.variant = i;
        this.fragment = settingMemberFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        SettingMemberFragment settingMemberFragment = this.fragment;
        // Unboxing happens before the switch, so a null or non-Boolean argument fails for every
        // variant.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (i) {
            case 0:
                return SettingMemberFragment.onBooleanResult(settingMemberFragment, booleanValue);
            case 1:
                return SettingMemberFragment.onBooleanChanged(settingMemberFragment, booleanValue);
            // Variant 2 and any value other than 0 or 1 land here.
            default:
                return SettingMemberFragment.onBooleanReceived(settingMemberFragment, booleanValue);
        }
    }
}
