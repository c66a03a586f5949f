/*
 * Zero-argument function bound to a VoipSettingFragment. It forwards to one of four of the
 * fragment's static helpers, chosen by kind, and hands back whatever that helper returns.
 */
package unnamed;

import dorvovia.app1111.view.home.setting.voipSetting.VoipSettingFragment;

import kotlin.jvm.functions.Function0;

public final class VoipSettingSupplier implements Function0 {
    public final int kind;
    public final VoipSettingFragment fragment;

    public VoipSettingSupplier(VoipSettingFragment voipSettingFragment, int kind) {
        this.kind = kind;
        this.fragment = voipSettingFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        VoipSettingFragment voipSettingFragment = this.fragment;
        // Kinds 0 to 2 are exact matches, while 3 and any value outside 0 to 2 reach
        // onSaveClicked. This lets one class back four different lambdas of the same fragment.
        switch (i) {
            case 0:
                return VoipSettingFragment.createViewModelParams(voipSettingFragment);
            case 1:
                return VoipSettingFragment.onBackNavigationClicked(voipSettingFragment);
            case 2:
                return VoipSettingFragment.createDayOfWeekMap(voipSettingFragment);
            default:
                return VoipSettingFragment.onSaveClicked(voipSettingFragment);
        }
    }
}
