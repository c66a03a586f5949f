/*
 * Serves one SettingMemberFragment as two unrelated callbacks: the Facebook Graph request
 * completion callback and the language picker's selection callback. No variant is stored because
 * each interface has its own method, and both forward to a static fragment method with the
 * fragment as the first argument.
 */
package unnamed;

import com.lorderel.newapi.model.LanguageListResponse;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import dorvovia.app1111.UtilsView.dialog.languageModifyDialog.LanguageModifyDialogFragment;
import dorvovia.app1111.view.home.setting.personalSetting.SettingMemberFragment;

import org.json.JSONObject;

public final class SettingMemberCallbacks implements LanguageModifyDialogFragment.LanguageSelectedCallback, GraphRequest.GraphJSONObjectCallback {
    public final SettingMemberFragment fragment;

    public SettingMemberCallbacks(SettingMemberFragment settingMemberFragment) {
        this.fragment = settingMemberFragment;
    }

    @Override // com.facebook.GraphRequest.GraphJSONObjectCallback
    public void onCompleted(JSONObject jSONObject, GraphResponse graphResponse) {
        // The JSON object and the GraphResponse are passed on exactly as received.
        SettingMemberFragment.onFacebookMeResult(this.fragment, jSONObject, graphResponse);
    }

    @Override // dorvovia.app1111.UtilsView.dialog.languageModifyDialog.LanguageModifyDialogFragment.LanguageSelectedCallback
    public void onLanguageSelected(LanguageListResponse.LanguageItem languageItem) {
        // The chosen language item goes straight to restartAppAfterLanguage.
        SettingMemberFragment.restartAppAfterLanguage(this.fragment, languageItem);
    }
}
