/*
 * Decides where to navigate after a successful login, using one-shot keys left in DataManager.
 * Pending job data comes first and leads to the delivery page. The report flag comes next, then
 * the collection flag, then a join-activity task, then the VoIP-settings flag. When none of these
 * apply, the fingerprint flow takes over. Each key that is acted on is removed so it cannot fire
 * again on a later login, and uuidProvider is cleared on every path.
 */
package dorvovia.app1111.view.Login

import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.api.data.JobData.JobDetailData
import dorvovia.app1111.Data.toDeliveryData
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.view.Application.DeliveryFragment
import dorvovia.app1111.view.Collection.MyCollectionFragment
import dorvovia.app1111.view.home.setting.voipSetting.VoipSettingFragment

/**
 * 登入成功後續行為
 */
internal suspend fun LoginFragment.continueAfterLogin() {
    // 登入成功後
    val jobData =
        if (DataManager.getInstance(baseActivity).getData(DataManagerKey.LOGIN_JOB_DATA) != null) {
            // The cast assumes the value stored under this key is a JobDetailData; anything else
            // throws ClassCastException.
            DataManager.getInstance(baseActivity)
                .getData(DataManagerKey.LOGIN_JOB_DATA) as JobDetailData
        } else {
            null
        }

    val isReport =
        if (DataManager.getInstance(baseActivity).getData(DataManagerKey.LOGIN_DATA_REPORT) != null) {
            DataManager.getInstance(baseActivity)
                .getData(DataManagerKey.LOGIN_DATA_REPORT) as Boolean
        } else {
            false
        }

    if (jobData != null) {
        gotoBack()
        DataManager.getInstance(baseActivity).removeData(DataManagerKey.LOGIN_JOB_DATA)
        // This branch is taken only when FROM_COMPETE is present and true; an absent key counts as
        // false.
        if (DataManager.getInstance(baseActivity)
                .getData(DataManagerKey.FROM_COMPETE) != null &&
            DataManager.getInstance(baseActivity).getData(DataManagerKey.FROM_COMPETE) as Boolean
        ) {
            // Cleared here because the early return skips the clear at the end.
            uuidProvider.clear()
            return
        }
        // The delivery page opens only when neither FROM_CHAT_CHAT nor FROM_JOB_DETAIL_COLLECT is
        // set. Neither key is removed here.
        if (DataManager.getInstance(baseActivity)
                .getData(DataManagerKey.FROM_CHAT_CHAT) == null &&
            DataManager.getInstance(baseActivity)
                .getData(DataManagerKey.FROM_JOB_DETAIL_COLLECT) == null
        ) {
            gotoNextPage(
                DeliveryFragment.newInstance(
                    DeliveryFragment.DeliveryFrom.OTHER,
                    listOf(jobData.toDeliveryData())
                )
            )
        }
    } else {
        // Returns to the previous screen, leaves OPEN_REPORT_DIALOG set to true, and consumes the
        // report key.
        if (isReport) {
            gotoBack()
            DataManager.getInstance(baseActivity).setData(DataManagerKey.OPEN_REPORT_DIALOG, true)
            DataManager.getInstance(baseActivity).removeData(DataManagerKey.LOGIN_DATA_REPORT)
        } else {
            // 如果此次是從釘選收藏點過來，登入完要跳回我的收藏
            val jobCollect =
                if (DataManager.getInstance(baseActivity)
                        .getData(DataManagerKey.LOGIN_JOB_DATA_COLLECT) != null
                ) {
                    DataManager.getInstance(baseActivity)
                        .getData(DataManagerKey.LOGIN_JOB_DATA_COLLECT) as Boolean
                } else {
                    null
                }

            val joinActivity = if (DataManager.getInstance(baseActivity)
                    .getData(DataManagerKey.JOIN_ACTIVITY_TASK) != null) {
                    DataManager.getInstance(baseActivity)
                        .getData(DataManagerKey.JOIN_ACTIVITY_TASK)
                } else {
                    null
                }

            val goToVoipSetting = if (DataManager.getInstance(baseActivity)
                .getData(DataManagerKey.LOGIN_GO_TO_VOIP_SETTING) != null) {
                DataManager.getInstance(baseActivity)
                    .getData(DataManagerKey.LOGIN_GO_TO_VOIP_SETTING)
            } else {
                null
            }

            // Each ?: falls through when the value on its left is null, or when the preceding let
            // block's last expression is null. With non-null results, only the first present key
            // among collection, join-activity and VoIP is handled. A stored false still counts as
            // present; for example, false goes to MyCollectionFragment with setData(false).
            jobCollect?.let {
                gotoBack()
                val myCollectFragment = MyCollectionFragment()
                myCollectFragment.setData(it)
                gotoNextPage(myCollectFragment)
                DataManager.getInstance(baseActivity)
                    .removeData(DataManagerKey.LOGIN_JOB_DATA_COLLECT)
            } ?: joinActivity?.let {
                gotoBack()
                DataManager.getInstance(baseActivity)
                    .removeData(DataManagerKey.JOIN_ACTIVITY_TASK)
            } ?: goToVoipSetting?.let {
                // The key is removed before navigating. gotoBack runs before gotoNextPage, so the
                // VoIP page replaces the login page.
                DataManager.getInstance(baseActivity).removeData(DataManagerKey.LOGIN_GO_TO_VOIP_SETTING)
                gotoBack()
                gotoNextPage(VoipSettingFragment.newInstance())
            } ?: run {
                // If fingerprint login is already on, or phoneCantUse is true, the flow moves on
                // with useFingerprintLogin (for example, false and true gives
                // gotoNextPage(false)). Otherwise, if the user was already asked, it moves on with
                // true. If not, alreadyLogin is set before askUseFinger runs.
                if (useFingerprintLogin || phoneCantUse) {
                    gotoNextPage(useFingerprintLogin)
                } else {
                    if (alreadyAsk) {
                        gotoNextPage(true)
                    } else {
                        alreadyLogin = true
                        askUseFinger()
                    }
                }
            }
        }
    }

    // Reached on every path except the FROM_COMPETE return, which clears uuidProvider itself.
    uuidProvider.clear()
}
