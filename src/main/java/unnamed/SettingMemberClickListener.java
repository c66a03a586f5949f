/*
 * Forwards clicks on the member settings rows to the captured fragment, with one static handler
 * per id. Each row's listener is built with its own id, and the fragment and view are passed along
 * unchanged.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.home.setting.personalSetting.SettingMemberFragment;

/**
 * Only the id and fragment are stored; handlers get the fragment through a parameter, not through
 * an instance reference.
 */
public final class SettingMemberClickListener implements View.OnClickListener {
    // Selects which fragment handler the click is forwarded to.
    public final int caseId;
    public final SettingMemberFragment fragment;

    /**
     * Nothing validates the id, so a value outside the listed cases is not caught here.
     */
    public SettingMemberClickListener(SettingMemberFragment settingMemberFragment, int i) {
        this.caseId = i;
        this.fragment = settingMemberFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseId;
        SettingMemberFragment settingMemberFragment = this.fragment;
        // Ids 0 to 12 each map to exactly one handler; reordering the cases changes which row
        // triggers which action.
        switch (i) {
            case 0:
                SettingMemberFragment.onBackClick(settingMemberFragment, view);
                return;
            case 1:
                SettingMemberFragment.onAvatarClick(settingMemberFragment, view);
                return;
            case 2:
                SettingMemberFragment.onNameClick(settingMemberFragment, view);
                return;
            case 3:
                SettingMemberFragment.onGenderClick(settingMemberFragment, view);
                return;
            case 4:
                SettingMemberFragment.onBirthdayClick(settingMemberFragment, view);
                return;
            case 5:
                SettingMemberFragment.onPhoneClick(settingMemberFragment, view);
                return;
            case 6:
                SettingMemberFragment.onEmailClick(settingMemberFragment, view);
                return;
            case 7:
                SettingMemberFragment.onPasswordClick(settingMemberFragment, view);
                return;
            case 8:
                SettingMemberFragment.onAddressClick(settingMemberFragment, view);
                return;
            case 9:
                SettingMemberFragment.onAccountLinkClick(settingMemberFragment, view);
                return;
            // Ids 10 and 11 lead to logout and account deletion, so giving a view the wrong id
            // here routes it to one of those actions.
            case 10:
                SettingMemberFragment.onLogoutClick(settingMemberFragment, view);
                return;
            case 11:
                SettingMemberFragment.onDeleteAccountClick(settingMemberFragment, view);
                return;
            case 12:
                SettingMemberFragment.onPrivacyClick(settingMemberFragment, view);
                return;
            // Id 13 and every unmatched id reach onNotificationClick.
            default:
                SettingMemberFragment.onNotificationClick(settingMemberFragment, view);
                return;
        }
    }
}
