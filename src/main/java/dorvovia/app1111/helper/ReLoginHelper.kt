/*
 * Handles the app being logged out: it shows the login-failure and permission dialogs, calls the
 * logout API, and then wipes local user data. In the permission dialog, both the confirm and
 * cancel callbacks run callLogoutApi, but only when a device ID is stored. Confirm leads to
 * logoutRemoveDataOK, which opens the forget-password feedback page. Cancel leads to
 * logoutRemoveData, which returns to home. Both clean-up paths clear data in the same order and
 * stop the IM service.
 */
package dorvovia.app1111.helper

import com.lorderel.CustomLib.framework.BaseActivity
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.CustomLib.view.CustomDialog.CustomAlertDialogNew
import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack
import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCancelCallBack
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.ExtensionData
import com.lorderel.function.connect.ResultHttpData

import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.DataEnum.FeedbackType
import dorvovia.app1111.MainActivity
import dorvovia.app1111.R
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.manager.FragmentSwitchManager
import dorvovia.app1111.view.Others.FeedBackData
import dorvovia.app1111.view.Others.FeedbackFragment
import dorvovia.app1111.view.Others.FeedbackMainFragment
import dorvovia.app1111.view.home.HomeFragment

object ReLoginHelper {
    /**
     * onLogoutSuccess runs only for rtnCode 200 with non-null rtnData. Any other result is
     * silently ignored, so no local data is cleared and no page changes.
     */
    fun callLogoutApi(baseActivity: BaseActivity, onLogoutSuccess: () -> Unit) {
        ApiManager.getInstance().LogoutJob(20001,
                Utils.getDeviceUUID(baseActivity)) { data: ResultHttpData ->
            if (data.rtnCode == 200 && data.rtnData != null) {
                onLogoutSuccess()
            }
        }
    }

    /**
     * 使用當系統是未登入的狀況下，顯示登入失敗dialog使用
     */
    fun createLoginFailedDialog(baseActivity: BaseActivity, message: String?):
            CustomAlertDialogNew {
        // Both callbacks are empty, so this dialog only shows the message and leads to no logout
        // or navigation.
        return CustomAlertDialogNew.newInstance(
                baseActivity,
                baseActivity.getString(R.string.remind_title), message, false,
                "", baseActivity.getString(R.string.tips_ok),
                object : CustomDialogCallBack {
                    override fun dataCallBack() {}
                    override fun dataCallBack(editstr: String) {}
                }, null, null)
    }

    /**
     * 當APP一般操作時被登出，彈出dialog使用者選擇
     */
    fun createPermissionDialog(baseActivity: BaseActivity, extensionData: ExtensionData):
            CustomAlertDialogNew {
        // The server message is used when it is non-null and non-empty; otherwise the generic
        // permission-denied string is used.
        val realErrorMsg =
                if (extensionData.responseInfo.message != null
                        && extensionData.responseInfo.message.isNotEmpty()) {
                    extensionData.responseInfo.message
                }else {
                    baseActivity.resources
                        .getString(R.string.error_permission_deined)
                }
        // The try-again text is always appended after whichever message was chosen.
        val showError = realErrorMsg + baseActivity.getString(R.string.error_permission_try)
        return CustomAlertDialogNew.newInstance(
                baseActivity,
                baseActivity.resources.getString(R.string.error_title_notice),
                showError, false, "",
                null,
                object : CustomDialogCallBack {
                    override fun dataCallBack(editstr: String) {}
                    override fun dataCallBack() {
                        // With an empty stored device ID, confirming does nothing at all, since
                        // the logout call needs that ID.
                        if (PreferenceHelper.getDeviceId().isNotEmpty()) {
                            callLogoutApi(baseActivity) {
                                logoutRemoveDataOK(baseActivity)
                            }
                        }
                    }
                }, null,
                object : CustomDialogCancelCallBack {
                    override fun cancelCallBack() {
                        // Same guard as confirm, but success here leads to logoutRemoveData, which
                        // goes home instead of to the feedback page.
                        if (PreferenceHelper.getDeviceId().isNotEmpty()) {
                            callLogoutApi(baseActivity) {
                                logoutRemoveData(baseActivity)
                            }
                        }
                    }
                })
    }


    /**
     * 登入失敗後去除使用者資料，EX:找不到Token(DEVIDE UUID)等等
     */
    fun logoutRemoveData(baseActivity: BaseActivity) {
        // Settings are copied before removeAllData and restored by reSetAppSetting after it. Keep
        // this order so the wipe does not take the copied settings with it.
        Utils.copyAppSetting()
        DataManager.getInstance(baseActivity).removeAllData()
        Utils.reSetAppSetting()
        Utils.getUtils(baseActivity.applicationContext)
                .removeSaveData(baseActivity)
        Utils.showBaseSnackBar(
                baseActivity,
                baseActivity.getString(R.string.tips_logout_success),
                SnackBarType.SUCCESS)
        // Navigation happens only when the host is MainActivity; other activities keep their
        // current screen. Home is pushed before the back stack is cleared.
        if (baseActivity is MainActivity) {
            FragmentSwitchManager.gotoNextPage(baseActivity, HomeFragment())
            FragmentSwitchManager.clearBackstack(baseActivity)
        }
        // 未登入也就表示 IM 也登出了，一併停止 IM 服務
        Utils.stopIMService(baseActivity, false)
    }

    /**
     * 登入失敗後去除使用者資料，EX:找不到Token(DEVIDE UUID)等等
     */
    fun logoutRemoveDataOK(baseActivity: BaseActivity) {
        // This clears data in the same order as logoutRemoveData. Unlike that method, it passes 0
        // as the snack bar type and navigates whatever the activity type is.
        Utils.copyAppSetting()
        DataManager.getInstance(baseActivity).removeAllData()
        Utils.reSetAppSetting()
        Utils.getUtils(baseActivity.applicationContext)
                .removeSaveData(baseActivity)
        Utils.showBaseSnackBar(
                baseActivity,
                baseActivity.getString(R.string.tips_logout_success),
                0)
        // The feedback main page is pushed first, so the forget-password form opens on top of it.
        FragmentSwitchManager.gotoNextPage(baseActivity, FeedbackMainFragment())
        val feedbackFragment = FeedbackFragment()
        val fData = FeedBackData(
                FeedbackType.FORGET_PASSWORD,
                baseActivity.getString(R.string.forget_psw),
                baseActivity.getString(R.string.member_tip_3),
                baseActivity.getString(R.string.member_tip_4))
        // Data is set before the fragment is shown, so the form opens with the forget-password
        // type and texts filled in.
        feedbackFragment.setData(fData)
        FragmentSwitchManager.gotoNextPage(baseActivity, feedbackFragment, true)
        // 未登入也就表示 IM 也登出了，一併停止 IM 服務
        Utils.stopIMService(baseActivity, false)
    }
}
