/*
 * Keeps a signed-in user's job favorites in step with the server: it remembers which job IDs are
 * collected, adds a job to the last chosen folder, removes it, lists the user's folders, creates a
 * folder and moves the most recently collected job into a chosen folder. Each public call invokes
 * an injected repository with a callback. Each response passes through result.handler into a
 * success branch or a failure branch, and each branch ends in exactly one onComplete call. The UI
 * path runs from collectJob, to the snackbar edit action, to callApiGetJobCollectFolder, to the
 * folder bottom sheet, and then through the fragment-result listeners to moveCollectFolder or to
 * folder naming and createJobCollectFolder. Shared state is the in-memory ID list,
 * tempCollectJobId and the last chosen folder in PreferenceHelper, which collectJob targets and
 * which the responses update or clear.
 */
package dorvovia.app1111.helper

import android.view.View

import androidx.core.os.BundleCompat

import com.lorderel.CustomLib.framework.BaseActivity
import com.lorderel.CustomLib.framework.BaseFragment
import com.lorderel.api.data.JobData.CollectFolderResult
import com.lorderel.api.data.JobData.CollectFolderResultItem
import com.lorderel.api.data.JobData.CollectResult
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.core.V5ApiRepository
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.element.masaLog.CatchLogGroup
import com.lorderel.newapi.element.masaLog.CatchLogName
import com.lorderel.newapi.model.AddPositionsResponse
import com.lorderel.newapi.model.EditCollectFolderResponse
import com.lorderel.newapi.model.MoveCollectFolderResponse

import core_lib.R

import dorvovia.app1111.UtilsView.dialog.InputDialog
import dorvovia.app1111.UtilsView.widget.CustomSnackbar
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.extension.getNcAccessToken
import dorvovia.app1111.extension.handler
import dorvovia.app1111.extension.toChooseFolderItem
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.prefs.UserPreference
import dorvovia.app1111.view.Collection.ChooseFolderBottomSheetDialog
import dorvovia.app1111.view.Collection.adapter.ChooseFolderAdapter

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * One shared instance is exposed through the companion INSTANCE, so the cached IDs and
 * tempCollectJobId are common to every screen that uses it. As a KoinComponent it receives its
 * repositories through inject().
 */
class JobCollectHelper : KoinComponent {

    /**
     * Used only by collectJob, which authenticates with the Nc access token instead of the user
     * ID.
     */
    private val apiRepository: ApiRepository by inject()
    /**
     * Handles folder listing, folder creation, moving and removal, each keyed by the stored user
     * ID.
     */
    private val v5ApiRepository: V5ApiRepository by inject()

    /**
     * Null means the list has not been set yet, which differs from an empty list. While it is
     * null, addCollectJobId and removeCollectJobId do nothing, and isInitialized reports false.
     */
    private var _collectJobIds: MutableList<String>? = null

    /**
     * 最近一次成功加入收藏的職缺 ID，供移動收藏夾時使用
     */
    private var tempCollectJobId: String? = null

    /**
     * 當前已收藏的職缺 ID 清單，尚未設定時為空清單。
     * */
    val collectJobIds: List<String>
        get() = _collectJobIds ?: emptyList()

    /**
     * Tells callers whether setCollectJobIds has run since construction or the last clear(), so
     * they can tell "not loaded" apart from "nothing collected".
     */
    fun isInitialized(): Boolean {
        return _collectJobIds != null
    }

    /**
     * Stores a new mutable copy, so later adds and removes never change the caller's list.
     */
    fun setCollectJobIds(collectJobIds: List<String>) {
        _collectJobIds = collectJobIds.toMutableList()
    }

    /**
     * Duplicates are skipped, so a job appears at most once. Before setCollectJobIds has run, the
     * call is dropped rather than creating a list.
     */
    fun addCollectJobId(jobId: String) {
        if (!collectJobIds.contains(jobId)) {
            _collectJobIds?.add(jobId)
        }
    }

    /**
     * Removes the first matching ID. It is a no-op when the list is unset or the ID is absent.
     */
    fun removeCollectJobId(jobId: String) {
        _collectJobIds?.remove(jobId)
    }

    /**
     * 清除所有暫存的資料。
     *
     * 包括收藏的職缺 ID 清單、暫時儲存的職缺 ID 與上次選擇的收藏夾。
     * */
    fun clear() {
        // Resetting to null makes isInitialized false again, so the next setCollectJobIds starts
        // fresh.
        _collectJobIds = null
        tempCollectJobId = null
        // Without a remembered folder, getLastChosenFolderId returns 0 and the next collectJob
        // sends folder ID 0.
        PreferenceHelper.setLastChosenJobFavoriteFolder(null)
    }

    /**
     * 設定接收 `ChooseFolderBottomSheetDialog`、`InputDialog` 回傳結果的 Listener
     *
     * @param fragment 當前的 Fragment 實例
     * @param moveFolder 接收所選資料夾的回傳結果
     * @param showFolderNameInputDialog 顯示資料夾命名對話框
     * @param createFolder 接收資料夾命名輸入結果
     * */
    fun setFragmentResultListener(
        fragment: BaseFragment,
        moveFolder: (ChooseFolderAdapter.ItemData.Item) -> Unit,
        showFolderNameInputDialog: () -> Unit,
        createFolder: (name: String) -> Unit,
    ) {
        // Both listeners use fragment.viewLifecycleOwner, so this must run while the fragment has
        // a view, for example from onViewCreated. The listeners are removed when that view is
        // destroyed.
        setChooseFolderBottomSheetDialogFragmentResultListener(
            fragment,
            showFolderNameInputDialog,
            moveFolder
        )
        // Registered on the same childFragmentManager, so the dialogs must be shown through the
        // child manager, as showChooseFolderBottomSheet and showFolderNameInputDialog do.
        setFolderNameInputDialogFragmentResultListener(fragment, createFolder)
    }

    /**
     * 設定 `InputDialog` 回傳結果的 Listener
     * */
    fun setFolderNameInputDialogFragmentResultListener(
        fragment: BaseFragment,
        createFolder: (name: String) -> Unit,
    ) {
        // The request key and the "INPUT_TEXT" bundle key are literals. They must match the ones
        // the InputDialog uses when it sets its result, or this listener never fires.
        fragment.childFragmentManager.setFragmentResultListener(
            "INPUT_DIALOG_FRAGMENT_REQUEST_KEY",
            fragment.viewLifecycleOwner
        ) { _, bundle ->
            if (bundle.containsKey("INPUT_TEXT")) {
                // The analytics event is sent before createFolder, so it is logged even if folder
                // creation later fails.
                sendEventCreateJobCollectFolderClickCreate(fragment.baseActivity)
                val folderName =
                    bundle.getString("INPUT_TEXT").orEmpty()
                createFolder(folderName)
            }
        }
    }

    /**
     * 設定 `ChooseFolderBottomSheetDialog` 回傳結果的 Listener
     * */
    private fun setChooseFolderBottomSheetDialogFragmentResultListener(
        fragment: BaseFragment,
        showFolderNameInputDialog: () -> Unit,
        moveFolder: (ChooseFolderAdapter.ItemData.Item) -> Unit,
    ) {
        // Both choices arrive on the same request key. "ARG_ADD_FOLDER" is checked first, so a
        // bundle that carries both keys opens the naming dialog and moves nothing.
        fragment.childFragmentManager.setFragmentResultListener(
            "CHOOSE_FOLDER_FRAGMENT_REQUEST_KEY",
            fragment.viewLifecycleOwner
        ) { _, bundle ->
            if (bundle.containsKey("ARG_ADD_FOLDER")) {
                sendEventCreateJobCollectFolder(fragment.baseActivity)
                showFolderNameInputDialog()
            } else if (bundle.containsKey("ARG_MOVE_TO_FOLDER")) {
                // BundleCompat reads the typed parcelable the same way on every API level. If the
                // value is missing or of another class, the result is null and moveFolder is not
                // called.
                BundleCompat.getParcelable(
                    bundle,
                    "ARG_MOVE_TO_FOLDER",
                    ChooseFolderAdapter.ItemData.Item::class.java
                )?.let { folderInfo ->
                    moveFolder(folderInfo)
                }
            }
        }
    }

    /**
     * 取得使用者當前收藏夾資料清單
     * */
    fun callApiGetJobCollectFolder(
        fragment: BaseFragment,
        showLoading: (isLoading: Boolean) -> Unit,
        showChooseFolderBottomSheet: (folders: List<CollectFolderResultItem>?) -> Unit,
    ) {
        // The edit analytics event is sent first, so it is logged even if the user ID is missing
        // or the request fails.
        sendEventEditJobCollectFolder(fragment.baseActivity)
        // onGetJobCollectFolderDone hides the loading indicator on every outcome. The bottom sheet
        // callback runs only on success, and on success it may receive an empty list.
        showLoading(true)
        getJobCollectFolder(
            fragment.baseActivity,
            onComplete = { isSuccess, collectFolders ->
                onGetJobCollectFolderDone(showLoading, isSuccess, collectFolders, showChooseFolderBottomSheet)
            }
        )
    }

    /**
     * 將職缺移動到指定收藏夾，成功時顯示收藏 Snackbar。
     */
    fun moveCollectFolder(
        fragment: BaseFragment,
        movedFolderInfo: ChooseFolderAdapter.ItemData.Item,
        showLoading: (isLoading: Boolean) -> Unit,
        showFavoriteSnackbar: (message: String) -> Unit
    ) {
        // The analytics event is logged before the move request, whatever its result.
        sendEventChangeJobCollectFolder(fragment.baseActivity)
        moveJobCollectFolder(fragment, movedFolderInfo, showLoading, showFavoriteSnackbar)
    }

    /**
     * 創建一個新的收藏夾並將職缺移動到該收藏夾。
     *
     * @param fragment 當前的 Fragment 實例。
     * @param folderName 新收藏夾的名稱。
     * @param showLoading 用於顯示或隱藏載入指示器的回調函式。
     * @param showFavoriteSnackbar 用於顯示收藏相關的 Snackbar 訊息的回調函式。
     */
    fun createJobCollectFolder(
        fragment: BaseFragment,
        folderName: String,
        showLoading: (isLoading: Boolean) -> Unit,
        showFavoriteSnackbar: (message: String) -> Unit,
    ) {
        // Loading is hidden once the create request returns. On success moveJobCollectFolder shows
        // it again, so the indicator briefly toggles between the two requests.
        showLoading(true)
        callApiCreateJobCollectFolder(
            fragment.baseActivity,
            folderName,
            onComplete = { isSuccess, addedFolder ->
                onCreateJobFolderDialogResult(
                    fragment,
                    showLoading,
                    showFavoriteSnackbar,
                    isSuccess,
                    addedFolder
                )
            }
        )
    }

    /**
     * 將職缺移動到指定的收藏夾。
     *
     * @param fragment 當前的 Fragment 實例。
     * @param movedFolderInfo 要移動的目標收藏夾。
     * @param showLoading 用於顯示或隱藏載入指示器的回調函式。
     * @param showFavoriteSnackbar 用於顯示收藏相關的 Snackbar 訊息的回調函式。
     */
    private fun moveJobCollectFolder(
        fragment: BaseFragment,
        movedFolderInfo: ChooseFolderAdapter.ItemData.Item,
        showLoading: (isLoading: Boolean) -> Unit,
        showFavoriteSnackbar: (message: String) -> Unit,

        ) {
        // The move request targets tempCollectJobId, so it relies on an earlier collectJob that
        // succeeded and set it.
        showLoading(true)
        callApiMoveJobCollectFolder(
            fragment.baseActivity,
            movedFolderInfo,
            onComplete = { isSuccess, message ->
                onMoveCollectFolderDone(
                    showLoading,
                    isSuccess,
                    message,
                    showFavoriteSnackbar
                )
            }
        )
    }

    /**
     * 顯示收藏夾選擇的 BottomSheetDialog。
     *
     * 此函式會檢查 Fragment 的狀態，確保只有在 Fragment 已附加且狀態未儲存的情況下
     * 才顯示收藏夾選擇的 BottomSheetDialog。如果提供的收藏資料夾列表不為 `null`，
     * 則轉換為選擇項目，並顯示對話框。
     *
     * @param fragment 當前的 Fragment。
     * @param folderResultItems 收藏夾結果項目列表，如果為 `null` 則不顯示對話框。
     */
    fun showChooseFolderBottomSheet(
        fragment: BaseFragment,
        folderResultItems: List<CollectFolderResultItem>?,
    ) {
        // Showing a dialog commits a fragment transaction. After the state is saved that commit
        // throws IllegalStateException, and a detached fragment has no usable child manager, so
        // both cases return silently.
        if (!fragment.isAdded || fragment.childFragmentManager.isStateSaved) return

        // A null list, which the get-folders path passes only on failure, shows nothing. An empty
        // list still opens the sheet. The last chosen folder ID and the limit of 6 folders go to
        // the conversion.
        folderResultItems
            ?.let { folders ->
                ChooseFolderBottomSheetDialog
                    .newInstance(folders.toChooseFolderItem(getLastChosenFolderId(), JOB_FAVORITE_FOLDER_MAX_COUNT))
                    .show(fragment.childFragmentManager)
            }
    }

    /**
     * 顯示命名收藏夾的輸入對話框。
     *
     * 此函式會顯示一個輸入框，允許使用者輸入新的收藏夾名稱。
     *
     * @param fragment 當前的 Fragment。
     */
    fun showFolderNameInputDialog(fragment: BaseFragment) {
        // Shown through childFragmentManager, so its result reaches the listener registered under
        // the input-dialog request key. The limit of 8 characters is passed as the last argument.
        InputDialog
            .newInstance(
                LanguageHelper.INSTANCE.getTranslatedText(R.string.favorite_addCategory),
                LanguageHelper.INSTANCE.getTranslatedText(R.string.favorite_nameCategory),
                LanguageHelper.INSTANCE.getTranslatedText(R.string.favorite_within8Chars),
                LanguageHelper.INSTANCE.getTranslatedText(R.string.g_cancel),
                LanguageHelper.INSTANCE.getTranslatedText(R.string.favorite_create),
                JOB_FAVORITE_FOLDER_NAME_MAX_LENGTH
            )
            .show(fragment.childFragmentManager, null)
    }

    /**
     * 顯示收藏成功的 Snackbar。
     */
    fun showFavoriteSnackbar(
        view: View?,
        bottomMargin: Int = 0,
        message: String,
        onEditButtonClick: () -> Unit,
    ) {
        // A null view, for example after the fragment's view is gone, makes this a silent no-op.
        view ?: return
        // The edit action hands off to onEditButtonClick, which is how callers reopen the folder
        // list for the job just collected.
        CustomSnackbar
            .make(
                view = view,
                iconResId = dorvovia.app1111.R.drawable.core_icon_heart,
                message = message,
                bottomMargin = bottomMargin
            )
            .setAction(
                LanguageHelper.INSTANCE.getTranslatedText(R.string.resume_edit)
            ) { onFavoriteSnackbarAction(onEditButtonClick, it) }
            .show()
    }

    /**
     * 顯示取消收藏成功的 Snackbar。
     */
    fun showUnfavoriteSnackbar(
        view: View?,
        bottomMargin: Int = 0,
    ) {
        view ?: return
        CustomSnackbar
            .make(
                view = view,
                iconResId = dorvovia.app1111.R.drawable.core_icon_heartbreak,
                message = LanguageHelper.INSTANCE.getTranslatedText(R.string.g_uncollect),
                bottomMargin = bottomMargin
            )
            .show()
    }

    /**
     * Runs the caller's edit callback when the snackbar action is tapped.
     */
    private fun onFavoriteSnackbarAction(editFolder: () -> Unit, view: View) {
        editFolder()
    }

    /**
     * Passes through to onMoveJobCollectFolderDone with the same arguments.
     */
    private fun onMoveCollectFolderDone(
        showLoading: (isLoading: Boolean) -> Unit,
        isSuccess: Boolean,
        folderName: String?,
        showFavoriteSnackbar: (message: String) -> Unit,
    ) {
        onMoveJobCollectFolderDone(showLoading, isSuccess, folderName, showFavoriteSnackbar)
    }

    private fun onCreateJobFolderDialogResult(
        fragment: BaseFragment,
        showLoading: (isLoading: Boolean) -> Unit,
        showFavoriteSnackbar: (message: String) -> Unit,
        isSuccess: Boolean,
        addedFolder: ChooseFolderAdapter.ItemData.Item?,
    ) {
        // Loading is hidden first on both outcomes. After a failure nothing else is shown, so the
        // user sees no message.
        showLoading(false)
        if (isSuccess && addedFolder != null) {
            // The new folder is already stored as last chosen by handleCreateJobCollectFolderData,
            // so even if the move fails the next collectJob targets it.
            moveJobCollectFolder(fragment, addedFolder, showLoading, showFavoriteSnackbar)
        }
    }

    private fun onGetJobCollectFolderDone(
        showLoading: (isLoading: Boolean) -> Unit,
        isSuccess: Boolean,
        collectFolders: List<CollectFolderResultItem>?,
        showChooseFolderBottomSheet: (folders: List<CollectFolderResultItem>?) -> Unit,
    ) {
        // Always hidden before the outcome is handled, so the indicator never stays on after this
        // request.
        showLoading(false)
        if (isSuccess) {
            showChooseFolderBottomSheet(collectFolders)
        }
    }

    private fun onMoveJobCollectFolderDone(
        showLoading: (isLoading: Boolean) -> Unit,
        isSuccess: Boolean,
        folderName: String?,
        showFavoriteSnackbar: (message: String) -> Unit,
    ) {
        // "folderName" here holds the full message built by handleMoveJobCollectFolderData,
        // meaning the translated collected-to text plus the folder name. It is null only on
        // failure, and that path shows nothing.
        showLoading(false)
        if (isSuccess) {
            showFavoriteSnackbar(folderName.orEmpty())
        }
    }

    private fun callApiCreateJobCollectFolder(
        activity: BaseActivity,
        folderName: String,
        onComplete: (isSuccess: Boolean, addedFolder: ChooseFolderAdapter.ItemData.Item?) -> Unit,
    ) {
        // Without stored user data no request is made. onComplete(false, null) then runs
        // synchronously on the caller's thread.
        val userId = UserPreference.getUserData()?.userID
        if (userId != null) {
            v5ApiRepository.createJobCollectFolder(
                userId,
                folderName
            ) { result ->
                onCreateJobCollectFolderResponse(
                    activity,
                    onComplete,
                    result
                )
            }
        } else {
            onComplete(false, null)
        }
    }

    /**
     * 處理建立收藏夾的回應。
     *
     * 此函式負責處理建立收藏夾的 API 回應，並依回應結果通知回調。
     *
     * @param activity 當前的 `BaseActivity`，用於處理回應。
     * @param onComplete 回調函式，用於在操作完成後通知結果，接受一個布林值表示是否成功，以及一個包含新建資料夾資訊的 `Item` 物件（可為空）。
     * @param result HTTP 請求回應的結果。
     */
    private fun onCreateJobCollectFolderResponse(
        activity: BaseActivity,
        onComplete: (isSuccess: Boolean, addedFolder: ChooseFolderAdapter.ItemData.Item?) -> Unit,
        result: ResultHttpData,
    ) {
        // handler receives the success branch first and the failure branch second. Exactly one of
        // them ends in onComplete.
        result.handler(
            activity,
            {
                handleCreateJobCollectFolderData(result, onComplete)
            },
            {
                handleCreateJobCollectFolderFailure(onComplete)
            }
        )
    }

    /**
     * 處理建立收藏夾成功的回應資料。
     *
     * 當建立收藏夾成功時，此函式會提取新建資料夾的資訊，並記錄為上次選擇的收藏夾。
     * 然後透過回調函式通知處理結果。
     *
     * @param data HTTP 請求回應的資料。
     * @param onComplete 回調函式，用於在操作完成後通知結果，接受一個布林值表示是否成功，以及一個包含新建資料夾資訊的 `Item` 物件（可為空）。
     */
    private fun handleCreateJobCollectFolderData(
        data: ResultHttpData,
        onComplete: (isSuccess: Boolean, addedFolder: ChooseFolderAdapter.ItemData.Item?) -> Unit,
    ) {
        // Success requires both a response of the expected type and status == true. A null status
        // or another type counts as failure.
        val response = data.rtnData as? EditCollectFolderResponse
        if (response != null && response.status == true) {
            // Missing fields fall back to 0 and "". For example, folderID 15 and folderName
            // "Design" store Pair(15, "Design"), and collectJob will then send "15".
            PreferenceHelper.setLastChosenJobFavoriteFolder(
                Pair(response.folderID ?: 0, response.folderName ?: "")
            )

            // The item mirrors the stored pair, so the caller's follow-up move targets exactly the
            // folder just remembered.
            onComplete(
                true,
                ChooseFolderAdapter.ItemData.Item(
                    response.folderID ?: 0,
                    response.folderName ?: ""
                )
            )
        } else {
            onComplete(false, null)
        }
    }

    /**
     * 處理建立收藏夾失敗的情況。
     * */
    private fun handleCreateJobCollectFolderFailure(
        onComplete: (isSuccess: Boolean, addedFolder: ChooseFolderAdapter.ItemData.Item?) -> Unit,
    ) {
        onComplete(false, null)
    }

    /**
     * 取得使用者當前所有收藏夾的資訊。
     *
     * 此函式會從 API 獲取使用者的收藏夾清單，並透過回調函式提供結果。
     * 如果失敗或使用者未登入，則回傳的列表為 `null`。
     *
     * @param activity 當前的 `BaseActivity`，用於處理網路請求相關的操作。
     * @param onComplete 回調函式，用於在操作完成後通知結果，接受一個布林值表示是否成功，以及一個包含收藏夾結果項目的列表（可為空）。
     */
    private fun getJobCollectFolder(
        activity: BaseActivity,
        onComplete: (
            isSuccess: Boolean,
            collectFolders: List<CollectFolderResultItem>?
        ) -> Unit,
    ) {
        // With no logged-in user the caller gets (false, null), which leaves the bottom sheet
        // closed.
        val userId = UserPreference.getUserData()?.userID
        if (userId != null) {
            v5ApiRepository.getCollectFolder(
                userId
            ) { result ->
                onGetJobCollectFolderResponse(activity, onComplete, result)
            }
        } else {
            onComplete(false, null)
        }
    }

    /**
     * 處理取得收藏夾的回應。
     *
     * 當從 API 請求收藏夾資訊時，此函式會接收回應並根據回應結果執行相應的操作。
     * 如果請求成功，將調用 `handleGetJobCollectFolderData` 處理資料；若失敗，則調用 `handleGetJobCollectFolderFailure` 處理錯誤。
     *
     * @param activity 當前的 `BaseActivity`，用於處理網路請求相關的操作。
     * @param result HTTP 請求回應的結果。
     * @param onComplete 執行成功或失敗的回調函式。
     * 	- `isSuccess`：表示操作是否成功。
     * 	- `collectFolders`：一個包含收藏夾結果項目的列表，如果操作成功，則為非空；如果操作失敗，則為 `null`。
     */
    private fun onGetJobCollectFolderResponse(
        activity: BaseActivity,
        onComplete: (
            isSuccess: Boolean,
            collectFolders: List<CollectFolderResultItem>?
        ) -> Unit,
        result: ResultHttpData,
    ) {
        result.handler(
            activity,
            {
                handleGetJobCollectFolderData(result, onComplete)
            },
            {
                handleGetJobCollectFolderFailure(onComplete)
            }
        )
    }

    /**
     * 處理成功取得的收藏夾資料。
     *
     * 此函式負責解析 API 回應中的收藏夾資訊，並將其轉換為 `CollectFolderResultItem` 列表。
     * 並將結果透過回調函式傳遞出去，表示操作成功。
     *
     * @param data HTTP 請求回應的資料。
     * @param onComplete 執行成功或失敗的回調函式。
     * 	- `isSuccess`：表示操作是否成功。
     * 	- `collectFolders`：一個包含收藏夾結果項目的列表，操作成功時必定為非空。
     */
    private fun handleGetJobCollectFolderData(
        data: ResultHttpData,
        onComplete: (
            isSuccess: Boolean,
            collectFolders: List<CollectFolderResultItem>?
        ) -> Unit,
    ) {
        // A response of another type or a null jobList becomes an empty list, and it is still
        // reported as success.
        val collectFolders = (
            (data.rtnData as? CollectFolderResult)
                ?.jobList?.toList()
                ?: emptyList()
            )
        // This keeps the remembered folder valid. If the last chosen ID is 12 and the server
        // returns IDs [3, 7], the memory is cleared, so collectJob falls back to 0. When nothing
        // is remembered, the ID checked is 0.
        val collectFoldersId = collectFolders.map { it.folderID }
        val folderId = getLastChosenFolderId()
        if (!collectFoldersId.contains(folderId)) {
            // 上次選擇的收藏夾已不在清單中，清除紀錄
            PreferenceHelper.setLastChosenJobFavoriteFolder(null)
        }
        // Always reports success here, even with an empty list. The folders are passed as the
        // server sent them.
        onComplete(
            true,
            collectFolders
        )
    }

    /**
     * 處理取得收藏夾失敗的情況。
     *
     * 當從 API 獲取收藏夾資訊失敗時，此函式將被調用，並返回一個表示失敗的結果。
     *
     * @param onComplete 執行成功或失敗的回調函式。
     * 	- `isSuccess`：表示操作是否成功。
     * 	- `collectFolders`：一個包含收藏夾結果項目的列表，操作失敗時為 `null`。
     */
    private fun handleGetJobCollectFolderFailure(
        onComplete: (
            isSuccess: Boolean,
            collectFolders: List<CollectFolderResultItem>?
        ) -> Unit,
    ) {
        onComplete(false, null)
    }

    private fun callApiMoveJobCollectFolder(
        activity: BaseActivity,
        folderInfo: ChooseFolderAdapter.ItemData.Item,
        onComplete: (isSuccess: Boolean, folderName: String?) -> Unit,
    ) {
        val userId = UserPreference.getUserData()?.userID
        val jobId = tempCollectJobId
        if (userId != null && jobId != null) {
            // The job ID is the one stored by the last successful collectJob. The folder's Int id
            // is sent as its decimal string, for example 15 becomes "15".
            v5ApiRepository.moveJobCollectFolder(
                userId,
                jobId,
                folderInfo.id.toString()
            ) { result ->
                onMoveJobCollectFolderResponse(
                    activity,
                    folderInfo,
                    onComplete,
                    result
                )
            }
        } else {
            // No user ID or no collected job means no request, and the caller hides loading
            // without showing a snackbar.
            onComplete(false, null)
        }
    }

    /**
     * 處理移動收藏夾的回應。
     *
     * 此函式根據回應的內容來處理成功或失敗的情況：
     * - 如果回應成功，則更新最後選擇的收藏夾並執行成功的回調函式。
     * - 如果回應失敗，則清除最後選擇的收藏夾並執行失敗的回調函式。
     *
     * @param activity 當前的 `BaseActivity`，用於處理回應。
     * @param folderInfo 目標收藏夾的資訊。
     * @param onComplete 回調函式，用於回報操作結果，包含兩個參數：
     *   - 第一個參數 `Boolean`：表示操作是否成功。
     *   - 第二個參數 `String?`：包含收藏夾名稱的提示訊息，若操作失敗則為 `null`。
     * @param data HTTP 請求的回應資料。
     */
    private fun onMoveJobCollectFolderResponse(
        activity: BaseActivity,
        folderInfo: ChooseFolderAdapter.ItemData.Item,
        onComplete: (isSuccess: Boolean, folderName: String?) -> Unit,
        data: ResultHttpData,
    ) {
        // Success and failure are routed as in the other responses. Only the success branch can
        // update the remembered folder.
        data.handler(
            activity,
            {
                handleMoveJobCollectFolderData(data, folderInfo, onComplete)
            },
            {
                handleMoveJobCollectFolderFailure(onComplete)
            }
        )
    }

    /**
     * 處理移動收藏夾成功回覆的資料。
     *
     * 如果成功，則會更新使用者的最後選擇收藏夾，並調用回調函式通知操作結果。
     *
     * @param data HTTP 請求的回應資料。
     * @param folderInfo 目標收藏夾的資訊。
     * @param onComplete 回調函式，用於回報操作結果。
     */
    private fun handleMoveJobCollectFolderData(
        data: ResultHttpData,
        folderInfo: ChooseFolderAdapter.ItemData.Item,
        onComplete: (isSuccess: Boolean, folderName: String?) -> Unit,
    ) {
        // Success requires status == true on a MoveCollectFolderResponse. Any other payload takes
        // the clearing path.
        val result = (data.rtnData as? MoveCollectFolderResponse)
        if (result?.status == true) {
            // The chosen folder becomes the target for later collectJob calls, which send its id
            // as the folder.
            PreferenceHelper.setLastChosenJobFavoriteFolder(
                Pair(folderInfo.id, folderInfo.name)
            )
            // The message is the translated collected-to prefix followed directly by the folder
            // name, with no separator added.
            onComplete(
                true,
                LanguageHelper.INSTANCE.getTranslatedText(R.string.g_collectedTo) + folderInfo.name
            )
        } else {
            // A rejected move forgets the remembered folder, so the next collectJob sends folder
            // 0.
            PreferenceHelper.setLastChosenJobFavoriteFolder(null)
            onComplete(false, null)
        }
    }

    private fun handleMoveJobCollectFolderFailure(onComplete: (isSuccess: Boolean, folderName: String?) -> Unit) {
        // A transport-level failure leaves the remembered folder unchanged, unlike the
        // rejected-status path above.
        onComplete(false, null)
    }

    /**
     * 將職缺移除收藏
     *
     * @param activity 當前的 Activity
     * @param jobId 職缺 ID
     * @param onComplete 回報是否移除成功
     * */
    fun delCollectJob(
        activity: BaseActivity,
        jobId: String,
        onComplete: (isSuccess: Boolean) -> Unit,
    ) {
        // Without a user ID the caller receives false at once, and the local list is left as it
        // is.
        val userId = UserPreference.getUserData()?.userID
        if (userId != null) {
            v5ApiRepository.delCollectJob(
                userId,
                jobId
            ) { data ->
                onDelCollectJobResponse(activity, jobId, onComplete, data)
            }
        } else {
            onComplete(false)
        }
    }

    /**
     * 處理移除收藏的回應。
     *
     * 此函式根據回應的內容來處理成功或失敗的情況：
     * - 如果移除收藏成功，則將該收藏項目從本地快取中移除，並執行成功的回調。
     * - 如果移除收藏失敗，則執行失敗的回調。
     *
     * @param activity 當前的 `BaseActivity`，用於處理回應。
     * @param jobId 要移除收藏的項目 ID。
     * @param onComplete 回調函式，用於回報操作結果。
     * - `Boolean`：表示操作是否成功。
     * @param data HTTP 請求的回應資料。
     */
    private fun onDelCollectJobResponse(
        activity: BaseActivity,
        jobId: String,
        onComplete: (isSuccess: Boolean) -> Unit,
        data: ResultHttpData,
    ) {
        data.handler(
            activity,
            {
                handleDelCollectJobData(data, jobId, onComplete)
            },
            {
                handleDelCollectJobFailure(onComplete)
            }
        )
    }

    /**
     * 處理移除收藏成功回覆的資料。
     *
     * 如果移除收藏成功，則會從本地收藏列表中移除該項目，並調用回調函式通知操作結果。
     *
     * @param data HTTP 請求的回應資料。
     * @param jobId 要移除收藏的項目 ID。
     * @param onComplete 回調函式，用於回報操作結果。
     */
    private fun handleDelCollectJobData(
        data: ResultHttpData,
        jobId: String,
        onComplete: (isSuccess: Boolean) -> Unit,
    ) {
        // The local list is updated only when the server confirms with delCollect == true. Any
        // other reply leaves the ID cached as collected.
        val result = (data.rtnData as? CollectResult)
        if (result?.delCollect == true) {
            removeCollectJobId(jobId)
            onComplete(true)
        } else {
            onComplete(false)
        }
    }

    /**
     * 處理移除收藏失敗的情況。
     *
     * 如果 API 請求失敗，則會調用回調函式並返回 false。
     *
     * @param onComplete 回調函式，用於回報操作結果。
     */
    private fun handleDelCollectJobFailure(onComplete: (isSuccess: Boolean) -> Unit) {
        onComplete(false)
    }

    /**
     * 將職缺加入上次選擇的收藏夾
     *
     * @param activity 當前的 Activity 實例
     * @param jobId 職缺 ID
     * @param onComplete 回報是否成功與提示訊息
     * */
    fun collectJob(
        activity: BaseActivity,
        jobId: String,
        onComplete: (isSuccess: Boolean, message: String?) -> Unit,
    ) {
        // Unlike the folder calls, adding a job authenticates with the Nc access token from the
        // user data rather than the user ID.
        val nToken =
            UserPreference.getUserData()?.getNcAccessToken()

        if (nToken != null) {
            // 0 is used when no folder is remembered or the memory was cleared by an earlier
            // failure.
            val folderId = getLastChosenFolderId()

            // The repository takes a list, but exactly one job is sent per call.
            apiRepository.addPositions(
                nToken,
                folderId.toString(),
                listOf(jobId)
            ) { data ->
                onCollectJobResponse(activity, jobId, onComplete, data)
            }
        } else {
            // A missing token reports failure with an empty message instead of null.
            onComplete(false, "")
        }
    }

    /**
     * Reads the first element of the stored pair. No stored pair yields 0.
     */
    private fun getLastChosenFolderId(): Int {
        return PreferenceHelper.getLastChosenJobFavoriteFolder()?.first ?: 0
    }

    /**
     * 處理將職缺加入收藏的 API 響應。
     *
     * 此函式負責處理來自服務器的響應，並根據響應的結果執行相應的操作，如更新收藏職缺 ID 或回報錯誤訊息。
     *
     * @param activity 執行過程中所需的 `BaseActivity` 實例，用於處理回應。
     * @param tempCollectJobId 臨時收藏的職缺 ID，用於識別需要更新的職缺。
     * @param onComplete 回調函式，用於處理結果，接受兩個參數：
     *   - 第一個參數 `Boolean`：表示操作是否成功。
     *   - 第二個參數 `String?`：操作結果的信息。
     * @param data HTTP 請求的響應資料。
     */
    private fun onCollectJobResponse(
        activity: BaseActivity,
        tempCollectJobId: String,
        onComplete: (isSuccess: Boolean, message: String?) -> Unit,
        data: ResultHttpData,
    ) {
        data.handler(
            activity,
            {
                handleCollectJobData(data, tempCollectJobId, onComplete)
            },
            {
                handleCollectJobFailure(onComplete)
            }
        )
    }

    private fun handleCollectJobData(
        data: ResultHttpData,
        tempCollectJobId: String,
        onComplete: (isSuccess: Boolean, message: String?) -> Unit,
    ) {
        // Success means a non-null payload whose status is exactly 1. A payload of another type
        // has a null status and fails.
        val result = data.rtnData
        val status = (result as? AddPositionsResponse)?.status
        if (result != null && status == 1) {
            // Marks the job as collected locally only if the list is initialized. tempCollectJobId
            // is set regardless, so a later move acts on this job.
            addCollectJobId(tempCollectJobId)
            this.tempCollectJobId = tempCollectJobId
            // The prefix is joined to the server's message text. The caller shows this string in
            // the favorite snackbar.
            onComplete(
                true,
                LanguageHelper.INSTANCE.getTranslatedText(R.string.g_collectedTo) +
                    result?.message
            )
        } else {
            // Clearing makes the next attempt send folder 0 instead of retrying a folder the
            // server rejected. The server message, or "", is returned.
            PreferenceHelper.setLastChosenJobFavoriteFolder(null)
            onComplete(false, (result as? AddPositionsResponse)?.message.orEmpty())
        }
    }

    private fun handleCollectJobFailure(onComplete: (isSuccess: Boolean, message: String?) -> Unit) {
        // A transport-level failure returns an empty message and keeps the remembered folder.
        onComplete(false, "")
    }

    /**
     * Logs the favorite-edit click to both Firebase and the catch-log API under the same event
     * string. It is triggered when the folder list is requested.
     */
    private fun sendEventEditJobCollectFolder(activity: BaseActivity) {
        FirebaseAnalyticsManager.sendEvent(
            activity.getString(dorvovia.app1111.R.string.event_favorite_edit),
            CatchLogEvent.CLICK
        )
        I18nApiLogHelper.INSTANCE.callApiCatchLog(
            activity,
            CatchLogName.APP_JOB,
            CatchLogEvent.CLICK,
            CatchLogGroup.FAVORITE_GROUP,
            activity.getString(dorvovia.app1111.R.string.event_favorite_edit)
        )
    }

    /**
     * Logged when the bottom sheet reports the add-folder choice, before the naming dialog opens.
     */
    private fun sendEventCreateJobCollectFolder(activity: BaseActivity) {
        FirebaseAnalyticsManager.sendEvent(
            activity.getString(dorvovia.app1111.R.string.event_favorite_edit_add),
            CatchLogEvent.CLICK
        )
        I18nApiLogHelper.INSTANCE.callApiCatchLog(
            activity,
            CatchLogName.APP_JOB,
            CatchLogEvent.CLICK,
            CatchLogGroup.FAVORITE_GROUP,
            activity.getString(dorvovia.app1111.R.string.event_favorite_edit_add)
        )
    }

    /**
     * Logged when the naming dialog returns text, just before createFolder runs.
     */
    private fun sendEventCreateJobCollectFolderClickCreate(activity: BaseActivity) {
        FirebaseAnalyticsManager.sendEvent(
            activity.getString(dorvovia.app1111.R.string.event_favorite_edit_add_done),
            CatchLogEvent.CLICK
        )
        I18nApiLogHelper.INSTANCE.callApiCatchLog(
            activity,
            CatchLogName.APP_JOB,
            CatchLogEvent.CLICK,
            CatchLogGroup.FAVORITE_GROUP,
            activity.getString(dorvovia.app1111.R.string.event_favorite_edit_add_done)
        )
    }

    /**
     * Logged when an existing folder is picked, before the move request is sent.
     */
    private fun sendEventChangeJobCollectFolder(activity: BaseActivity) {
        FirebaseAnalyticsManager.sendEvent(
            activity.getString(dorvovia.app1111.R.string.event_favorite_edit_select),
            CatchLogEvent.CLICK
        )
        I18nApiLogHelper.INSTANCE.callApiCatchLog(
            activity,
            CatchLogName.APP_JOB,
            CatchLogEvent.CLICK,
            CatchLogGroup.FAVORITE_GROUP,
            activity.getString(dorvovia.app1111.R.string.event_favorite_edit_select)
        )
    }

    companion object {
        /**
         * Passed with the folders when the bottom sheet items are built.
         */
        const val JOB_FAVORITE_FOLDER_MAX_COUNT = 6
        /**
         * Passed to InputDialog as the limit for folder name input.
         */
        const val JOB_FAVORITE_FOLDER_NAME_MAX_LENGTH = 8

        /**
         * Created on first access under a lock, so every caller shares one set of cached IDs and
         * one tempCollectJobId.
         */
        @JvmStatic
        val INSTANCE: JobCollectHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { JobCollectHelper() }
    }
}
