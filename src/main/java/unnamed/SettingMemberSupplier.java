/*
 * Exposes three lazily read values of a SettingMemberFragment through one Function0 class. By
 * variant, invoke returns the scroll-resume argument, the data manager or the value of
 * readLineChannelId, each fetched again from the fragment on every call.
 */
package unnamed;

import dorvovia.app1111.view.home.setting.personalSetting.SettingMemberFragment;

import kotlin.jvm.functions.Function0;

public final class SettingMemberSupplier implements Function0 {
    public final int variant;
    public final SettingMemberFragment fragment;

    public SettingMemberSupplier(SettingMemberFragment settingMemberFragment, int i) {
        this.variant = i;
        this.fragment = settingMemberFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every value above 1, not just 2, reads the channel id.
        switch (this.variant) {
            case 0:
                return SettingMemberFragment.readScrollResumeArgument(this.fragment);
            case 1:
                return SettingMemberFragment.provideDataManager(this.fragment);
            default:
                return SettingMemberFragment.readLineChannelId(this.fragment);
        }
    }
}
