/*
 * Shared login logic for fragments. startToLogin either sends a password login or, when the
 * credentials are empty, logs in again with a stored Google, LINE or Facebook id. onResult then
 * routes each reply by its request tag. A login reply (20000 or 20008) goes to setLoginSuccess,
 * which stores the credentials and device data and registers the FCM token (20147). That reply
 * asks for the chat option (20100), whose result sets or clears the disabled flags, may send an
 * update (20101), and starts the IM service. mUserID and mPassword carry the credentials from
 * startToLogin to the reply.
 */
package dorvovia.app1111.view.Login;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lorderel.CustomLib.framework.DataManager;
import com.lorderel.CustomLib.utils.LogInfo;
import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack;
import com.lorderel.api.ApiManager;
import com.lorderel.api.data.JobData.ChatOptionResult;
import com.lorderel.api.data.JobData.StatusResult;
import com.lorderel.api.data.JobData.UserData;
import com.lorderel.function.connect.ResultHttpData;
import com.lorderel.newapi.model.NewLoginBody;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import dorvovia.app1111.Data.SnackBarType;
import dorvovia.app1111.InterViewCallback.LoginSuccessCallBack;
import dorvovia.app1111.InterViewCallback.TextWatcherCallBack;
import dorvovia.app1111.MainActivity;
import dorvovia.app1111.Utils.DataManagerKey;
import dorvovia.app1111.Utils.Utils;
import dorvovia.app1111.core_lib.helper.PreferenceHelper;
import dorvovia.app1111.helper.ApiLogHelper;
import dorvovia.app1111.view.CustomView.CustomEditText;
import dorvovia.app1111.view.CustomView.CustomResumeEditText;
import dorvovia.app1111.view.Login.Fingerprint.FingerprintVerifyManager;
import dorvovia.app1111.view.newResume.ResumeBaseFragment;

import tw.com.torrovik.IMAndroidSdk.data.IMData;
import tw.com.torrovik.IMAndroidSdk.utility.IMServiceUtils;

public class LoginBaseFragment extends ResumeBaseFragment {

    private LoginSuccessCallBack mCallBack;
    private FirebaseAnalytics mFirebaseAnalytics;
    public DataManager dataManager;
    public FingerprintVerifyManager.Builder builder = new FingerprintVerifyManager.Builder(getBaseActivity());

    private String mUserID;
    private String mPassword;

    /**
     * Despite its name this returns nothing. It stores a UUID from Utils.getDeviceUUID only when
     * the stored id is empty, so the id stays the same after the first successful call. Any
     * exception is swallowed.
     */
    public void getDeviceId() {
        try {
            if (PreferenceHelper.INSTANCE.getDeviceId().isEmpty()) {
                PreferenceHelper.INSTANCE.setDeviceId(Utils.getDeviceUUID(getBaseActivity()));
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onResult's chat-option branches write through dataManager, so they depend on onCreate
        // having run first.
        dataManager = DataManager.getInstance(getBaseActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResult(ResultHttpData resultHttpData) {
        super.onResult(resultHttpData);
        if (resultHttpData == null) return;
        // Replies are dispatched by tag only when the code is 200 and a body is present; tags not
        // listed below do nothing.
        if (resultHttpData.getRtnCode() == 200 && resultHttpData.getRtnData() != null) {
            switch (resultHttpData.getTag()) {
                case 20000:
                case 20008:
                    ApiLogHelper.callApi(getBaseActivity());
                    UserData userData = (UserData) resultHttpData.getRtnData();
                    // Stamps the reply with the current time in milliseconds before it is stored.
                    userData.setGetTokenTime(System.currentTimeMillis());
                    setLoginSuccess(userData);
                    break;
                case 20147:
                    StatusResult statusResult = (StatusResult) resultHttpData.getRtnData();
                    // After a password login this uses mUserID. After a social re-login mUserID
                    // can be null, so the stored user id is used instead.
                    ApiManager.getInstance().getChatOption(20100, mUserID != null ? mUserID : getUserId(), this);
                    break;
                case 20100:
                    ChatOptionResult chatOptionResult = (ChatOptionResult) resultHttpData.getRtnData();
                    boolean status = chatOptionResult.isStatus();
                    // A true status sets all three disabled flags. A false status removes only the
                    // position flag and leaves the other two as they were.
                    if(status) {
                        dataManager.setData(DataManagerKey.ASK_DISABLED_FLAG, true);
                        dataManager.setData(DataManagerKey.IM_DISABLED_FLAG, true);
                        dataManager.setData(DataManagerKey.ASK_DISABLED_POSITION_FLAG, true); //勾選不接A問企業
                    } else {
                        dataManager.removeData(DataManagerKey.ASK_DISABLED_POSITION_FLAG);
                        if(getUserData() != null) {
                            // Sends the update only when stored user data exists; its reply comes
                            // back as tag 20101.
                            ApiManager.getInstance().updateChatOption(20101, getUserId(), this);
                        }
                    }
                    // The IM service starts for either status, after the flags have been written.
                    startIMService();
                    break;
                case 20101:
                    ChatOptionResult chatOptionResultData = (ChatOptionResult) resultHttpData.getRtnData();
                    // Sets the same three flags as the 20100 branch on true; a false status
                    // changes nothing.
                    if(chatOptionResultData.isStatus()) {
                        dataManager.setData(DataManagerKey.ASK_DISABLED_FLAG, true);
                        dataManager.setData(DataManagerKey.IM_DISABLED_FLAG, true);
                        dataManager.setData(DataManagerKey.ASK_DISABLED_POSITION_FLAG, true); //勾選不接A問企業
                    }
                    break;
            }
        } else if (resultHttpData.getRtnCode() != -2 && resultHttpData.getRtnCode() != -5) {
            showBaseSnackBar(getTranslatedText(core_lib.R.string.login_serverNotRespondingCheckNetwork), SnackBarType.WARNING);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void setLoginSuccess(UserData userData) {
        try {
            // On a rejected login the name field is shown as the dialog's message text.
            if (!userData.isLoginSuccess()) {
                showSingleCustomDialog(getTranslatedText(core_lib.R.string.g_remind), userData.getName(), getTranslatedText(core_lib.R.string.g_sure), new CustomDialogCallBack() {
                    @Override
                    public void dataCallBack(String gender) {

                    }

                    @Override
                    public void dataCallBack() {

                    }
                }, true);
                if (mCallBack != null) mCallBack.OnLoginFail();
                // 登入失敗清除暫存資料
                if (isLogin()) {
                    // The wipe sits between copyAppSetting and reSetAppSetting, so keep these
                    // three calls in this order.
                    Utils.copyAppSetting();
                    DataManager.getInstance(getBaseActivity()).removeAllData();
                    Utils.reSetAppSetting();
                    Utils utils;
                    utils = Utils.getUtils(requireContext().getApplicationContext());
                    utils.removeSaveData(getBaseActivity());
                    Utils.stopIMService(getBaseActivity(), false);  // IM 停止連線
                    // Detaching and then attaching with commitNow rebuilds this fragment's view
                    // right away.
                    refresh(this);
                }
                // Returning here means nothing from a rejected login is stored.
                return;
            }

            if (mFirebaseAnalytics == null) {
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(getBaseActivity());
            }
            // Analytics is keyed by the talent number, not the login user id.
            mFirebaseAnalytics.setUserId(userData.getTalentNo());
            // mPassword is set only by a password login in startToLogin. On a 20008 re-login this
            // instance may never have set it, which leaves it null.
            userData.setUserPwd(mPassword);
            // Makes sure a device id exists before it is read below.
            getDeviceId();
            PreferenceHelper.INSTANCE.setUserId(userData.getUserID());
            PreferenceHelper.INSTANCE.setPassword(mPassword);
            PreferenceHelper.INSTANCE.setLogin(true);
            // The callback receives userData before the token, device id, model and version are
            // set on it below.
            if (mCallBack != null) mCallBack.OnLoginSuccess(userData);
            String token = PreferenceHelper.INSTANCE.getFcmTokenId();
            String deviceId = PreferenceHelper.INSTANCE.getDeviceId();
            String model = PreferenceHelper.INSTANCE.getPhoneModel();

            // The 20147 reply continues the chain in onResult with the chat-option request.
            ApiManager.getInstance().insertFCM(20147, userData.getUserID(), deviceId, token, this);
            getSharedViewModel().updateFcmTokenToMasaServer(userData, token, deviceId);

            userData.setTokenId(token);
            userData.setDeviceid(deviceId);
            userData.setModel(model);
            userData.setVersionCode(Utils.getAppVersionCode(getBaseActivity()));
            // Saved as JSON only after every field above is filled, so the stored copy includes
            // the token, device, model and version.
            PreferenceHelper.INSTANCE.setUserData(new Gson().toJson(userData));
            getPersonalSearchHelper().updatePersonalSearchParam(userData.getUserID(), "", "", "");
        } catch (Exception ex) {
            // An exception at any step skips all the steps after it, and nothing is reported.
            ex.getStackTrace();
        }
    }

    /**
     * Only the CustomEditText variant reacts. It switches to the editing background only while
     * that field has focus, so text set on an unfocused field keeps its style.
     */
    public TextWatcherCallBack textCallBack = new TextWatcherCallBack() {
        @Override
        public void onTextChanged(CustomEditText customEditText, CharSequence charSequence, int start, int before, int count) {

            if (customEditText.getEditText().hasFocus()) {
                customEditText.setEditBackgroundEditing();
            }
        }

        @Override
        public void onTextChanged(CustomResumeEditText customResumeEditText, CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(View view, CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(View view, Editable editable) {

        }
    };

    // FireBase Age Topic Register
    public void setFireBaseEventRegister() {
        // 先判斷是否有追蹤設定資料，無追蹤資料可能是第一次登入app，移除所有註冊的topic
        if (!getPersonalSearchHelper().isHasPersonalSearchParam()) {
            ((MainActivity) getBaseActivity()).unregisterFirebaseAgeTopic();
            LogInfo.d(TAG, "(FCM)first time open app, remove all (age)topic");
        }

        // Only a logged-in user gets an age topic; otherwise the stored age and sex are left
        // unchanged.
        if (isLogin()) {
            try {

                UserData userData = getUserData();

                int age = userData.getAge();        // 新的年齡
                int sex = userData.getSex();        // 新的性別

                int lastAge = PreferenceHelper.INSTANCE.getUserAge();     // 上次登入的年齡
                int lastSex = PreferenceHelper.INSTANCE.getUserSex();     // 上次登入的性別

                // 年齡與性別對應的 topic (見 MainActivity.firebaseAgeTopic) 與上次不同時才更換 age 的 topic
                MainActivity main = (MainActivity) getBaseActivity();
                // Compares the topic strings, not the raw age and sex, so a change that maps to
                // the same topic does not re-register.
                if (!main.firebaseAgeTopic(age, sex).equals(main.firebaseAgeTopic(lastAge, lastSex))) {
                    main.unregisterFirebaseAgeTopic();            // 移除原本的 topic
                    main.registerFirebaseAgeTopic(age, sex);      // 新增新的 topic
                    LogInfo.d(TAG, "(FCM)registerFirebaseAgeTopic age:" + age + " sex:" + sex);
                } else {
                    LogInfo.d(TAG, "(FCM)user age topic is the same as before.");
                }

                // 儲存目前登入的年齡與性別
                PreferenceHelper.INSTANCE.setUserAge(age);
                PreferenceHelper.INSTANCE.setUserSex(sex);

            } catch (Exception e) {
                // Missing user data shows up here as a caught exception, which skips the topic
                // update and the save.
                e.printStackTrace();
            }
        }
    }


    /**
     * Runs after the 20100 reply and builds new IM data from Utils on each call.
     */
    public void startIMService() {
        IMData imData = Utils.createIMData();
        IMServiceUtils.start(getActivity(), imData);
    }

    public void startToLogin(String userId, String userPwd, LoginSuccessCallBack callBack) {
        String token = PreferenceHelper.INSTANCE.getFcmTokenId();
        String deviceId = PreferenceHelper.INSTANCE.getDeviceId();
        String model = PreferenceHelper.INSTANCE.getPhoneModel();
        mCallBack = callBack;
        // Both values must be non-empty for a password login; if either is empty, the
        // stored-session path runs instead. A null userId or userPwd throws here.
        if (!userId.isEmpty() && !userPwd.isEmpty()) {
            mUserID = userId;
            mPassword = userPwd;
            ApiManager.getInstance().getLoginUserData(20000, userId, userPwd, deviceId, token, model, Utils.getAppVersionCode(getBaseActivity()), this);
            ApiLogHelper.setRequestData(new NewLoginBody(userId, userPwd));
        } else {
            // The token is sent once per refresh, because the flag is cleared after sending. If no
            // stored user id exists, the flag stays set for a later call.
            if (PreferenceHelper.INSTANCE.isFcmTokenRefresh()) {
                if (getUserData() != null && getUserData().getUserID() != null && !getUserData().getUserID().isEmpty()) {
                    ApiManager.getInstance().insertFCM(20147, getUserData().getUserID(), deviceId, token, this);
                    getSharedViewModel().updateFcmTokenToMasaServer(getUserData(), token, deviceId);
                    PreferenceHelper.INSTANCE.setFcmTokenRefresh(false);
                }
            }

            UserData userData = getUserData();
            if (userData != null && userData.getUserID() != null && !userData.getUserID().isEmpty()) {
                // Google is tried first, then LINE, then Facebook. If none of the three ids is
                // set, no login request goes out and the callback is never called.
                if(userData.getGoogleid() != null && !userData.getGoogleid().isEmpty()) {
                    ApiManager.getInstance().getGoogleLoginUserData(20008, userData.getGoogleid(), deviceId, token, model, Utils.getAppVersionCode(getBaseActivity()), this);
                } else if (userData.getLineid() != null && !userData.getLineid().isEmpty()) {
                    ApiManager.getInstance().getLineLoginUserData(20008, userData.getLineid(), deviceId, token, model, Utils.getAppVersionCode(getBaseActivity()), this);
                } else if (userData.getFbid() != null && !userData.getFbid().isEmpty()) {
                    ApiManager.getInstance().getFbLoginUserData(20008, userData.getFbid(), deviceId, token, model, Utils.getAppVersionCode(getBaseActivity()), this);
                }
            }
        }
    }

    private void refresh(Fragment fragment) {
        try {
            // Any failure while swapping the fragment is recorded to Crashlytics instead of being
            // thrown.
            FragmentManager fragmentManager = getBaseActivity().getSupportFragmentManager();
            fragmentManager.beginTransaction().detach(fragment).commitNow();
            fragmentManager.beginTransaction().attach(fragment).commitNow();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

}
