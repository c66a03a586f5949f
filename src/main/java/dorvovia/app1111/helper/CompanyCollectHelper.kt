/*
 * Tracks which companies the user has favorited and runs the favorite APIs to add or remove a
 * company, create a folder and move a company into a folder, along with the snackbars and dialogs
 * for these actions. A successful collectCompany stores the company ID in tempCollectCompanyId. A
 * later move reads that ID, so a move only works after a collect has succeeded.
 * callApiGetCompanyCollectFolder fetches the folders for showChooseFolderBottomSheet, and
 * setFragmentResultListener routes the sheet and input dialog results to the move or create
 * callbacks. The last chosen folder is persisted through PreferenceHelper and becomes the target
 * of the next add.
 */
package dorvovia.app1111.helper

import android.view.View

import androidx.core.os.BundleCompat

import com.lorderel.CustomLib.framework.BaseActivity
import com.lorderel.CustomLib.framework.BaseFragment
import com.lorderel.api.data.JobData.CollectFolderResult
import com.lorderel.api.data.JobData.CollectFolderResultItem
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.core.V5ApiRepository
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.element.masaLog.CatchLogGroup
import com.lorderel.newapi.element.masaLog.CatchLogName
import com.lorderel.newapi.model.AddCorpsResponse
import com.lorderel.newapi.model.DelCollectCorpsResponse
import com.lorderel.newapi.model.EditCollectFolderResponse
import com.lorderel.newapi.model.MoveCollectFolderResponse

import core_lib.R

import dorvovia.app1111.UtilsView.dialog.InputDialog
import dorvovia.app1111.UtilsView.widget.CustomSnackbar
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.extension.handler
import dorvovia.app1111.extension.replaceAll
import dorvovia.app1111.extension.toChooseFolderItem
import dorvovia.app1111.extension.ncAccessToken
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.prefs.UserPreference
import dorvovia.app1111.view.Collection.ChooseFolderBottomSheetDialog
import dorvovia.app1111.view.Collection.adapter.ChooseFolderAdapter

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Holds the collected IDs in memory only. PreferenceHelper keeps just the last chosen folder, so
 * the ID list starts empty in each process until something fills it.
 */
class CompanyCollectHelper : KoinComponent {

    companion object {

        /**
         * Folder limit that showChooseFolderBottomSheet passes to toChooseFolderItem.
         */
        const val COMPANY_FAVORITE_FOLDER_MAX_COUNT = 6

        /**
         * Maximum folder name length passed to InputDialog in showFolderNameInputDialog.
         */
        const val COMPANY_FAVORITE_FOLDER_NAME_MAX_LENGTH = 8

        /**
         * The shared instance is built on first access. SYNCHRONIZED makes sure only one instance
         * is created, even if several threads reach it at the same time.
         */
        @JvmStatic
        val INSTANCE: CompanyCollectHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CompanyCollectHelper()
        }
    }

    /**
     * Resolved by Koin on first use. In this class it serves only addCorps, which takes an access
     * token instead of a member ID.
     */
    private val apiRepository: ApiRepository by inject()

    /**
     * Serves every other favorite call, each keyed by the member's userID.
     */
    private val v5ApiRepository: V5ApiRepository by inject()

    /**
     * 使用者收藏的公司ID們
     */
    private val _collectCompanyIds = mutableListOf<String>()
    /**
     * The getter returns the backing list itself, so readers see later changes. The setter refills
     * that same list instance rather than swapping it.
     */
    var collectCompanyIds: List<String>
        get() = _collectCompanyIds
        set(value) {
            _collectCompanyIds.replaceAll(value)
        }

    /**
     * HINT:
     * **收藏公司** ⇾ **選擇資料夾** ⇾ **移動資料夾** 這幾個動作是分別獨立執行的，
     * 收藏公司成功後必須暫時先儲存公司ID，供後面移動資料夾時使用。
     */
    private var tempCollectCompanyId: String? = null

    /**
     * Sends the favorite edit click to Firebase Analytics and to the catch log under the same
     * event name. It runs each time the folder list is requested.
     */
    private fun sendEventEditCompanyCollectFolder(activity: BaseActivity) {
        FirebaseAnalyticsManager.sendEvent(
            activity.getString(dorvovia.app1111.R.string.event_favorite_edit),
            CatchLogEvent.CLICK
        )
        I18nApiLogHelper.INSTANCE.callApiCatchLog(
            activity, CatchLogName.APP_JOB, CatchLogEvent.CLICK, CatchLogGroup.FAVORITE_GROUP,
            activity.getString(dorvovia.app1111.R.string.event_favorite_edit),
        )
    }

    /**
     * Logs the click that picks a folder from the bottom sheet, ahead of the move request.
     */
    private fun sendEventChangeCompanyCollectFolder(activity: BaseActivity) {
        FirebaseAnalyticsManager.sendEvent(
            activity.getString(dorvovia.app1111.R.string.event_favorite_edit_select),
            CatchLogEvent.CLICK
        )
        I18nApiLogHelper.INSTANCE.callApiCatchLog(
            activity, CatchLogName.APP_JOB, CatchLogEvent.CLICK, CatchLogGroup.FAVORITE_GROUP,
            activity.getString(dorvovia.app1111.R.string.event_favorite_edit_select),
        )
    }

    /**
     * Moves tempCollectCompanyId into folderInfo. With no logged in userID it reports
     * onComplete(false, null) at once, without a network call.
     */
    private fun callApiMoveCompanyCollectFolder(
        activity: BaseActivity,
        folderInfo: ChooseFolderAdapter.ItemData.Item,
        onComplete: (isSuccess: Boolean, targetFolderName: String?) -> Unit,
    ) {
        UserPreference.userData?.userID?.let {
            // tempCollectCompanyId must already hold the ID from a successful collectCompany
            // before this runs.
            v5ApiRepository.moveCompanyCollectFolder(
                userId = it, tempCollectCompanyId!!, folderInfo.id.toString(),
                { data: ResultHttpData ->
                    data.handler(activity, {
                        val response = data.rtnData as? MoveCollectFolderResponse
                        if (response?.status == true) {
                            // Remembers the target folder, so the next collectCompany adds
                            // straight into it.
                            PreferenceHelper.setLastChosenCompanyFavoriteFolder(Pair(folderInfo.id, folderInfo.name))
                            // The message is the translated g_collectedTo text followed by the
                            // folder name.
                            onComplete(
                                true,
                                LanguageHelper.INSTANCE.getTranslatedText(R.string.g_collectedTo) + folderInfo.name
                            )
                        } else {
                            // A failed move forgets the remembered folder, so the next add goes to
                            // folder 0.
                            PreferenceHelper.setLastChosenCompanyFavoriteFolder(null)
                            onComplete(false, null)
                        }
                    }, {
                        // The second callback to handler covers a failed request and reports the
                        // same failure as a rejected move.
                        onComplete(false, null)
                    })
                }
            )
        } ?: onComplete(
            false,
            null
        )
    }

    /**
     * Loads the member's company folders. A missing userID reports failure without a request.
     */
    private fun getCompanyCollectFolder(
        activity: BaseActivity,
        onComplete: (isSuccess: Boolean, folderResultItems: List<CollectFolderResultItem>?) -> Unit,
    ) {
        UserPreference.userData?.userID?.let {
            v5ApiRepository.getCollectFolder(
                userId = it,
                { data: ResultHttpData ->
                    data.handler(activity, {
                        val result = data.rtnData as? CollectFolderResult
                        // A null result or a null corpList still counts as success, with an empty
                        // list.
                        val folderResultItems = result?.corpList?.toList() ?: emptyList()
                        // 最近選擇的資料夾已不存在時清除紀錄
                        if (!folderResultItems.map { item -> item.folderID }.contains(getLastChosenFolderId())) {
                            // For example, with folder 12 remembered and the fetched folders being
                            // 3 and 5, the record is cleared. With nothing remembered the ID is 0,
                            // and clearing it again changes nothing.
                            PreferenceHelper.setLastChosenCompanyFavoriteFolder(null)
                        }
                        onComplete(true, folderResultItems)
                    }, {
                        onComplete(false, null)
                    })
                }
            )
        } ?: onComplete(
            false,
            null
        )
    }

    private fun sendEventCreateCompanyCollectFolder(activity: BaseActivity) {
        FirebaseAnalyticsManager.sendEvent(
            activity.getString(dorvovia.app1111.R.string.event_favorite_edit_add),
            CatchLogEvent.CLICK
        )
        I18nApiLogHelper.INSTANCE.callApiCatchLog(
            activity, CatchLogName.APP_JOB, CatchLogEvent.CLICK, CatchLogGroup.FAVORITE_GROUP,
            activity.getString(dorvovia.app1111.R.string.event_favorite_edit_add),
        )
    }

    /**
     * Creates a folder named folderName and returns it as a chooser item for the following move.
     */
    private fun callApiCreateCompanyCollectFolder(
        activity: BaseActivity,
        folderName: String,
        onComplete: (isSuccess: Boolean, newFolder: ChooseFolderAdapter.ItemData.Item?) -> Unit,
    ) {
        UserPreference.userData?.userID?.let {
            v5ApiRepository.createCompanyCollectFolder(
                userId = it,
                folderName = folderName,
                { data: ResultHttpData ->
                    data.handler(activity, {
                        val response = data.rtnData as? EditCollectFolderResponse
                        if (response?.status == true) {
                            // A missing folderID becomes 0 and a missing name becomes "". The new
                            // folder becomes the remembered one, even before the company is moved
                            // into it.
                            PreferenceHelper.setLastChosenCompanyFavoriteFolder(
                                Pair(response.folderID ?: 0, response.folderName ?: "")
                            )
                            onComplete(
                                true,
                                ChooseFolderAdapter.ItemData.Item(response.folderID ?: 0, response.folderName ?: "")
                            )
                        } else {
                            onComplete(false, null)
                        }
                    }, {
                        onComplete(false, null)
                    })
                }
            )
        } ?: onComplete(
            false,
            null
        )
    }

    /**
     * Logs the confirm click in the folder name dialog, before the create request.
     */
    private fun sendEventCreateCompanyCollectFolderClickCreate(activity: BaseActivity) {
        FirebaseAnalyticsManager.sendEvent(
            activity.getString(dorvovia.app1111.R.string.event_favorite_edit_add_done),
            CatchLogEvent.CLICK
        )
        I18nApiLogHelper.INSTANCE.callApiCatchLog(
            activity, CatchLogName.APP_JOB, CatchLogEvent.CLICK, CatchLogGroup.FAVORITE_GROUP,
            activity.getString(dorvovia.app1111.R.string.event_favorite_edit_add_done),
        )
    }

    //region SharedPreferences
    /**
     * 使用者最近選擇的收藏公司資料夾ID，沒有則為 0
     */
    private fun getLastChosenFolderId(): Int {
        // first in the stored Pair is the folder ID. When no folder is stored, the result is 0,
        // which collectCompany sends as "0".
        return PreferenceHelper.getLastChosenCompanyFavoriteFolder()?.first ?: 0
    }
    //endregion

    //region 其他方法
    private fun moveCompanyCollectFolder(
        fragment: BaseFragment,
        movedFolderInfo: ChooseFolderAdapter.ItemData.Item,
        showLoading: (isShow: Boolean) -> Unit,
        showFavoriteSnackbar: (message: String) -> Unit,
    ) {
        // Works like moveCollectFolder but sends no analytics event. It is only reached after a
        // folder has just been created.
        showLoading(true)
        callApiMoveCompanyCollectFolder(
            fragment.baseActivity, movedFolderInfo
        ) { isSuccess, targetFolderName ->
            showLoading(false)
            if (isSuccess) {
                showFavoriteSnackbar(targetFolderName ?: "")
            }
        }
    }
    //endregion

    fun callApiGetCompanyCollectFolder(
        fragment: BaseFragment,
        showLoading: (isShow: Boolean) -> Unit,
        showChooseFolderBottomSheet: (folderResultItems: List<CollectFolderResultItem>?) -> Unit
    ) {
        sendEventEditCompanyCollectFolder(fragment.baseActivity)
        showLoading(true)
        // On failure the loading indicator is hidden and no sheet is shown.
        getCompanyCollectFolder(fragment.baseActivity) { isSuccess, folderResultItems ->
            showLoading(false)
            if (isSuccess) {
                showChooseFolderBottomSheet(folderResultItems)
            }
        }
    }

    fun moveCollectFolder(
        fragment: BaseFragment,
        movedFolderInfo: ChooseFolderAdapter.ItemData.Item,
        showLoading: (isShow: Boolean) -> Unit,
        showFavoriteSnackbar: (message: String) -> Unit,
    ) {
        // Logs the folder pick first, then shows loading until the move callback arrives.
        sendEventChangeCompanyCollectFolder(fragment.baseActivity)
        showLoading(true)
        callApiMoveCompanyCollectFolder(
            fragment.baseActivity, movedFolderInfo
        ) { isSuccess, targetFolderName ->
            showLoading(false)
            if (isSuccess) {
                // A success always carries a message here, so the "" fallback only guards the
                // nullable type.
                showFavoriteSnackbar(targetFolderName ?: "")
            }
        }
    }

    fun createCompanyCollectFolder(
        fragment: BaseFragment,
        folderName: String,
        showLoading: (isShow: Boolean) -> Unit,
        showFavoriteSnackbar: (message: String) -> Unit,
    ) {
        // Loading is shown for the create request, hidden, then shown again by the move that
        // follows, so the indicator briefly drops between the two calls.
        showLoading(true)
        callApiCreateCompanyCollectFolder(
            fragment.baseActivity,
            folderName
        ) { isSuccess, newFolder ->
            showLoading(false)
            // The move runs only when the folder was created and returned. A failed create ends
            // here without a message.
            if (isSuccess && newFolder != null) {
                moveCompanyCollectFolder(fragment, newFolder, showLoading, showFavoriteSnackbar)
            }
        }
    }

    /**
     * Shows the favorite snackbar with a heart icon and an edit action that runs
     * onEditButtonClick.
     */
    fun showFavoriteSnackbar(view: View?, message: String, onEditButtonClick: () -> Unit) {
        // view 為 null 時不顯示
        view ?: return
        CustomSnackbar.make(view, dorvovia.app1111.R.drawable.core_icon_heart, message)
            .setAction(
                LanguageHelper.INSTANCE.getTranslatedText(R.string.resume_edit),
                { onEditButtonClick() }
            )
            .show()
    }

    /**
     * Shows the heartbreak snackbar with the translated uncollect text and no action.
     */
    fun showUnfavoriteSnackbar(view: View?) {
        // view 為 null 時不顯示
        view ?: return
        CustomSnackbar.make(
            view,
            dorvovia.app1111.R.drawable.core_icon_heartbreak,
            LanguageHelper.INSTANCE.getTranslatedText(R.string.g_uncollect)
        ).show()
    }

    fun showChooseFolderBottomSheet(
        fragment: BaseFragment,
        folderResultItems: List<CollectFolderResultItem>?,
    ) {
        // A null list, as passed after a failed fetch, shows nothing.
        folderResultItems ?: return
        // The sheet is built from the fetched folders plus the remembered folder ID and the folder
        // limit.
        ChooseFolderBottomSheetDialog.newInstance(
            folderResultItems.toChooseFolderItem(getLastChosenFolderId(), COMPANY_FAVORITE_FOLDER_MAX_COUNT)
        ).show(fragment.childFragmentManager)
    }

    /**
     * Opens the name dialog with translated title, hint, limit note and button texts, capped at
     * COMPANY_FAVORITE_FOLDER_NAME_MAX_LENGTH characters. It returns its text through the
     * INPUT_DIALOG_FRAGMENT_REQUEST_KEY result.
     */
    fun showFolderNameInputDialog(fragment: BaseFragment) {
        InputDialog.newInstance(
            LanguageHelper.INSTANCE.getTranslatedText(R.string.favorite_addCategory),
            LanguageHelper.INSTANCE.getTranslatedText(R.string.favorite_nameCategory),
            LanguageHelper.INSTANCE.getTranslatedText(R.string.favorite_within8Chars),
            LanguageHelper.INSTANCE.getTranslatedText(R.string.g_cancel),
            LanguageHelper.INSTANCE.getTranslatedText(R.string.favorite_create),
            COMPANY_FAVORITE_FOLDER_NAME_MAX_LENGTH
        ).show(fragment.childFragmentManager, null)
    }

    /**
     * Both listeners are tied to viewLifecycleOwner, so this must be called once the fragment's
     * view exists. The request keys must match the keys the sheet and dialog use when they send
     * results.
     */
    fun setFragmentResultListener(
        fragment: BaseFragment,
        moveFolder: (movedFolderInfo: ChooseFolderAdapter.ItemData.Item) -> Unit,
        showFolderNameInputDialog: () -> Unit,
        createFolder: (folderName: String) -> Unit,
    ) {
        // 監聽選擇收藏資料夾的 BottomSheetDialog
        fragment.childFragmentManager.setFragmentResultListener(
            "CHOOSE_FOLDER_FRAGMENT_REQUEST_KEY",
            fragment.viewLifecycleOwner,
        ) { _, bundle ->
            if (bundle.containsKey("ARG_ADD_FOLDER")) {
                // An add folder result takes precedence over a move in the same bundle. The return
                // skips the move check.
                sendEventCreateCompanyCollectFolder(fragment.baseActivity)
                showFolderNameInputDialog()
                return@setFragmentResultListener
            }
            if (bundle.containsKey("ARG_MOVE_TO_FOLDER")) {
                // BundleCompat reads the typed Parcelable the same way on every API level. A
                // missing or mistyped value yields null, and no move happens.
                BundleCompat.getParcelable(
                    bundle,
                    "ARG_MOVE_TO_FOLDER",
                    ChooseFolderAdapter.ItemData.Item::class.java
                )?.let {
                    moveFolder(it)
                }
            }
        }
        // 監聽輸入收藏資料夾名稱的 DialogFragment
        fragment.childFragmentManager.setFragmentResultListener(
            "INPUT_DIALOG_FRAGMENT_REQUEST_KEY",
            fragment.viewLifecycleOwner,
        ) { _, bundle ->
            if (bundle.containsKey("INPUT_TEXT")) {
                sendEventCreateCompanyCollectFolderClickCreate(fragment.baseActivity)
                // A result without text still triggers a create, with an empty name.
                createFolder(bundle.getString("INPUT_TEXT") ?: "")
            }
        }
    }

    /**
     * 收藏公司
     *
     * @param companyId 公司ID
     * @param onComplete isSuccess, message
     */
    fun collectCompany(activity: BaseActivity, companyId: String, onComplete: (isSuccess: Boolean, message: String) -> Unit) {
        // addCorps needs ncAccessToken, not userID. Without one, onComplete(false, "") is reported
        // and no request is made.
        UserPreference.userData?.ncAccessToken?.let {
            apiRepository.addCorps(
                it, getLastChosenFolderId().toString(), listOf(companyId),
                { data: ResultHttpData ->
                    data.handler(activity, {
                        val response = data.rtnData as? AddCorpsResponse
                        // This response signals success with the integer 1, while the v5 responses
                        // use a Boolean status.
                        if (response?.status == 1) {
                            addCollectCompanyId(companyId)
                            // Kept so a later move knows which company to relocate, since the move
                            // request carries no company ID of its own.
                            tempCollectCompanyId = companyId
                            onComplete(
                                true,
                                LanguageHelper.INSTANCE.getTranslatedText(R.string.g_collectedTo) + response.message
                            )
                        } else {
                            // Any rejection forgets the remembered folder and passes the server
                            // message on, or "" when there is no response.
                            PreferenceHelper.setLastChosenCompanyFavoriteFolder(null)
                            onComplete(false, response?.message ?: "")
                        }
                    }, {
                        onComplete(false, "")
                    })
                }
            )
        } ?: onComplete(false, "")
    }

    /**
     * 取消收藏公司
     *
     * @param companyId 公司ID
     * @param onComplete isSuccess
     */
    fun delCollectCompany(activity: BaseActivity, companyId: String, onComplete: (isSuccess: Boolean) -> Unit) {
        // Removes the favorite through the v5 API and drops the ID from the local list only after
        // the server confirms. tempCollectCompanyId is left as it is.
        UserPreference.userData?.userID?.let {
            v5ApiRepository.delCollectCompany(
                it, companyId,
                { data: ResultHttpData ->
                    data.handler(activity, {
                        val response = data.rtnData as? DelCollectCorpsResponse
                        if (response?.status == true) {
                            removeCollectCompanyId(companyId)
                            onComplete(true)
                        } else {
                            onComplete(false)
                        }
                    }, {
                        onComplete(false)
                    })
                }
            )
        } ?: onComplete(false)
    }

    /**
     * A linear search of the in-memory list, so the answer reflects only IDs added or set in this
     * process.
     */
    fun isCompanyCollected(companyId: String) = collectCompanyIds.contains(companyId)

    fun addCollectCompanyId(companyId: String) {
        // Skipping an ID that is already present keeps the list free of duplicates.
        if (collectCompanyIds.contains(companyId).not()) {
            _collectCompanyIds.add(companyId)
        }
    }

    fun removeCollectCompanyId(companyId: String) {
        // An ID that is not in the list leaves it unchanged.
        _collectCompanyIds.remove(companyId)
    }

    /**
     * 清除資料
     */
    fun clear() {
        // Resets the in-memory IDs, the pending company for moves and the persisted last folder,
        // so the next add goes to folder 0.
        _collectCompanyIds.clear()

        tempCollectCompanyId = null
        PreferenceHelper.setLastChosenCompanyFavoriteFolder(null)
    }
}
