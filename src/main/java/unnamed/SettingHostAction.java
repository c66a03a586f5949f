/*
 * No-argument callback bound to a SettingHostFragment. Kind selects open (0), close (1), save (2)
 * or cancel (3 and any other value), and the helper's return value is passed back to the caller.
 */
package unnamed;

import dorvovia.app1111.view.home.setting.personalSetting.SettingHostFragment;

import kotlin.jvm.functions.Function0;

public final class SettingHostAction implements Function0 {

    public final int kind;
    public final SettingHostFragment fragment;

    public SettingHostAction(SettingHostFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Each branch passes the same captured fragment and does nothing else, so repeated calls
        // repeat the same action.
        SettingHostFragment fragment = this.fragment;
        switch (kind) {
            case 0 -> {
                return SettingHostFragment.onOpenSetting(fragment);
            }
            case 1 -> {
                return SettingHostFragment.onCloseSetting(fragment);
            }
            case 2 -> {
                return SettingHostFragment.onSaveSetting(fragment);
            }
            default -> {
                return SettingHostFragment.onCancelSetting(fragment);
            }
        }
    }
}
