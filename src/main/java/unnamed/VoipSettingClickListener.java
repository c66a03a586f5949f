/*
 * Turns one VoipSettingFragment into any of five click listeners, with which picking the static
 * fragment handler that receives the fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.home.setting.voipSetting.VoipSettingFragment;

public final class VoipSettingClickListener implements View.OnClickListener {
    public final int which;
    /**
     * Every handler acts on this exact instance; the listener keeps a strong reference to it for
     * as long as the view holds the listener.
     */
    public final VoipSettingFragment fragment;

    public VoipSettingClickListener(VoipSettingFragment voipSettingFragment, int which) {
        this.which = which;
        this.fragment = voipSettingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                VoipSettingFragment.onBackClick(this.fragment, view);
                return;
            case 1:
                VoipSettingFragment.onSwitchClick(this.fragment, view);
                return;
            case 2:
                VoipSettingFragment.onPermissionClick(this.fragment, view);
                return;
            case 3:
                VoipSettingFragment.onGuideClick(this.fragment, view);
                return;
            // Any which other than 0 to 3 calls onConfirmClick.
            default:
                VoipSettingFragment.onConfirmClick(this.fragment, view);
                return;
        }
    }
}
