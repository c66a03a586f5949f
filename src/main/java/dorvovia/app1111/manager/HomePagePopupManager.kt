/*
 * Runs the home screen's start-up popups one at a time: show() fetches five candidates
 * concurrently (update notice, cover ad sheet, admin announcement, feature tutorial,
 * return-to-last-page prompt), drops the absent ones, sorts the rest by priority and steps through
 * them by index. Each step publishes a Showing state, and a main-thread collector turns it into a
 * DialogFragment in the fragment's child manager. That dialog's dismiss callback moves the index
 * on, and once it passes the end the state becomes Completed and the caller's callback runs once.
 * The manager follows the fragment's view lifecycle: pause stops drawing, resume re-publishes the
 * current popup, and destroy dismisses the dialog, clears the queue and cancels the scope, so an
 * instance is single use. Companion flags shared by every instance gate the admin announcement and
 * the return prompt.
 */
package dorvovia.app1111.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Patterns
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.android.data.enumeration.activity.JobActivityViewKey
import com.android.data.repository.ActivityRepository
import com.lorderel.CustomLib.framework.BaseActivity
import com.lorderel.CustomLib.framework.BaseFragment
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.DeclarationData
import com.lorderel.api.data.JobData.UserData
import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.core.I18nApiRepository
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.element.masaLog.CatchLogName
import com.lorderel.newapi.model.AppUpdateType
import com.lorderel.newapi.model.GetOsVersionResponse
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import dorvovia.app1111.Data.TutorialSection
import dorvovia.app1111.Utils.DeclarationTimeUtils
import dorvovia.app1111.UtilsView.dialog.DeclarationDialog
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.helper.DeepLinkHelper
import dorvovia.app1111.helper.I18nApiLogHelper
import dorvovia.app1111.helper.Page
import dorvovia.app1111.helper.TutorialContent
import dorvovia.app1111.helper.TutorialHelper
import dorvovia.app1111.helper.TutorialUIUseCase
import dorvovia.app1111.helper.toDrawableIds
import dorvovia.app1111.prefs.UserPreference
import dorvovia.app1111.view.home.FastOnJobHomeFragment
import dorvovia.app1111.view.home.HomeBaseFragment
import dorvovia.app1111.view.home.HomeFragment
import dorvovia.app1111.view.home.PartTimeHomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import kotlin.coroutines.resume

/**
 * 首頁彈窗統一管理器
 *
 * 設計原則：
 * - 延伸層 (Lifecycle): 僅在 onResume 進行 UI 渲染，onPause 取消佇列推進
 * - 靜態變數僅用於避免重複顯示
 */
class HomePagePopupManager(
    internal val fragment: HomeBaseFragment
) : KoinComponent, DefaultLifecycleObserver {

    // ========== 核心層 ==========

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Dependencies are resolved lazily through Koin on first access, so each fetch reaches its
     * repository only when show() runs it.
     */
    private val userPreference: UserPreference by inject()
    private val tutorialHelper: TutorialHelper by inject()
    private val apiManager: ApiManager by inject()
    private val i18nApiRepository: I18nApiRepository by inject()
    private val activityRepository: ActivityRepository by inject()

    // ========== Popup 類型定義 ==========

    /**
     * Popup 類型
     */
    sealed class PopupType(val priority: Int, val tag: String) {
        // These strings double as the child FragmentManager tag of each dialog and as the key that
        // show(startFromTag) searches for, so they must stay distinct.
        companion object {
            private const val TAG_UPDATE_ANNOUNCEMENT = "popup_update_announcement"
            private const val TAG_COVER_AD = "popup_cover_ad"
            private const val TAG_ADMIN_ANNOUNCEMENT = "popup_admin_announcement"
            private const val TAG_FEATURE_PAGE = "popup_feature_page"
            private const val TAG_RETURN_DETAIL = "popup_return_detail"
        }

        // Priority 1, shown first; isSystemUpgradeRequired selects the "OS too old" prompt and
        // ignores isForce.
        data class UpdateAnnouncementPopup(
            val data: GetOsVersionResponse,
            val isForce: Boolean,
            val isSystemUpgradeRequired: Boolean
        ) : PopupType(1, TAG_UPDATE_ANNOUNCEMENT)

        // Priority 2; viewKey is chosen from the hosting fragment's subtype.
        data class CoverAdSheet(
            val viewKey: JobActivityViewKey,
            val userData: UserData?
        ) : PopupType(2, TAG_COVER_AD)

        // Priority 3; userData is read from preferences when the popup is created, not when it is
        // shown.
        data class AdminAnnouncementPopup(
            val data: DeclarationData,
            val userData: UserData?
        ) : PopupType(3, TAG_ADMIN_ANNOUNCEMENT)

        // Priority 4; holds only tutorials that the helper reports as unwatched, never an empty
        // list.
        data class FeaturePage(
            val contents: List<TutorialContent>
        ) : PopupType(4, TAG_FEATURE_PAGE)

        // Priority 5; data is the JSON text saved for the last detail page, and isJobDetail
        // chooses which keys are read from it.
        data class ReturnToDetailPopup(
            val data: String,
            val isJobDetail: Boolean
        ) : PopupType(5, TAG_RETURN_DETAIL)
    }

    // ========== 狀態定義 ==========

    private val _state = MutableStateFlow<State>(State.Idle)
    /**
     * Read-only view of the queue state, and the collector in observeState is its consumer: Idle
     * before show() and after destroy(), Loading while fetching, Showing per popup, then Completed
     * or Error.
     */
    val state: StateFlow<State> = _state.asStateFlow()

    /**
     * Showing and Error are the only states that carry data; show() refuses to start while the
     * state is Loading or Showing.
     */
    sealed interface State {
        data object Idle : State
        data object Loading : State
        data class Showing(val popup: PopupType) : State
        data object Completed : State
        data class Error(val throwable: Throwable) : State
    }

    // ========== 佇列狀態與資料暫存 ==========

    private val pendingPopups = mutableListOf<PopupType>()
    /**
     * Index into pendingPopups of the popup being shown; once it reaches pendingPopups.size the
     * queue counts as finished.
     */
    private var currentIndex = 0
    /**
     * True between onResume and onPause (and forced true by setupQueue); while false, Showing
     * states are published but no dialog is drawn.
     */
    private var isActive = false 
 
    /**
     * Cached version response, reused by later show() calls; a null fetch result is stored as
     * null, so the next call asks the server again.
     */
    private var _osVersionData: GetOsVersionResponse? = null
    /**
     * Cached declaration, handled the same way as _osVersionData.
     */
    private var _declarationData: DeclarationData? = null
    /**
     * The dialog currently on screen, kept so destroy() and skipCurrent() can dismiss it.
     */
    private var currentDialog: DialogFragment? = null
    /**
     * Callback given to show(); it runs at most once because showCurrent clears it right after
     * invoking it.
     */
    private var onQueueCompleted: (() -> Unit)? = null

    // ========== 延伸層：Lifecycle ==========

    init {
        Timber.d("初始化 HomePagePopupManager")
        // Uses viewLifecycleOwner, which the Fragment API only provides while the fragment has a
        // view, so the manager must be created after onCreateView and is torn down with that view.
        fragment.viewLifecycleOwner.lifecycle.addObserver(this)
        // The collector starts now, so it already sees Idle and every later state change.
        observeState()
    }

    override fun onResume(owner: LifecycleOwner) {
        isActive = true
        // Re-publishes the pending popup that was held back while paused; a finished or empty
        // queue is left alone.
        if (pendingPopups.isNotEmpty() && currentIndex < pendingPopups.size) {
            showCurrent()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        // Only blocks new dialogs; a dialog already shown stays on screen.
        isActive = false
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // View destruction ends this manager for good, because destroy() cancels the scope.
        destroy()
    }

    // ========== 狀態觀察 ==========

    private fun observeState() {
        scope.launch {
            // StateFlow delivers only the latest value, so fast successive changes can collapse
            // into one; drawing a popup relies on the Showing state being current when collected.
            state.collect { state ->
                when (state) {
                    is State.Showing -> {
                        // Showing states that arrive while paused are ignored here; onResume
                        // publishes them again through showCurrent.
                        if (isActive) {
                            displayPopup(state.popup)
                        } 
                    }

                    is State.Completed -> {
                        Timber.d("Popup 佇列完成")
                    }

                    is State.Error -> {
                        Timber.e("Popup 載入錯誤")
                        // Failures from fetchPopupData end up here, because show() turns any
                        // thrown exception into State.Error.
                        Firebase.crashlytics.recordException(state.throwable)
                    }

                    is State.Idle,
                    is State.Loading -> Unit
                }
            }
        }
    }

    // ========== Popup 顯示邏輯 ==========

    internal fun displayPopup(popup: PopupType) {
        // Showing a DialogFragment after the host's state is saved throws, and a detached fragment
        // has no child manager to show in, so both cases return without drawing.
        if (!isActive || !fragment.isAdded || fragment.isStateSaved) return
        // Prevents a second copy when the same popup is published again while its dialog still
        // exists.
        if (fragment.childFragmentManager.findFragmentByTag(popup.tag) != null) return

        val context = fragment.requireContext()
        // baseActivity is passed to builders whose buttons finish the activity or navigate away.
        val activity = fragment.baseActivity
        // 各 popup 關閉後：清空引用並推進下一個
        val onDismiss: () -> Unit = {
            currentDialog = null
            showNext()
        }

        Timber.d("顯示的 Popup: ${popup.tag}")

        // Each builder wires onDismiss to its own close callbacks; a builder that returns null
        // shows nothing and leaves currentDialog null.
        currentDialog = when (popup) {
            is PopupType.UpdateAnnouncementPopup -> build(popup, context, activity, onDismiss)
            is PopupType.CoverAdSheet -> build(popup, onDismiss)
            is PopupType.AdminAnnouncementPopup -> build(popup, onDismiss)
            is PopupType.FeaturePage -> build(popup, context, onDismiss)
            is PopupType.ReturnToDetailPopup -> build(popup, context, activity, onDismiss)
        }?.apply {
            // Added to the child FragmentManager under the popup tag, which is what the duplicate
            // check above looks for.
            show(fragment.childFragmentManager, popup.tag)
        }
    }
 

    // ========== 網路請求 ==========

    private suspend fun fetchAppVersion(): GetOsVersionResponse? {
        val result = i18nApiRepository.getOsVersion(Build.VERSION.RELEASE, "5.2606.4.0")
        // Anything other than return code 200, or data of another type, gives null, which means no
        // update popup.
        return if (result.rtnCode == 200) result.rtnData as? GetOsVersionResponse else null
    }


    internal suspend fun fetchCoverAd(): PopupType.CoverAdSheet? {
        // Only the three known home fragment types have a cover ad slot; any other host returns
        // null before the repository is called.
        val viewKey = when (fragment) {
            is HomeFragment -> JobActivityViewKey.TAB_HOME_FULL_TIME
            is PartTimeHomeFragment -> JobActivityViewKey.TAB_HOME_PART_TIME
            is FastOnJobHomeFragment -> JobActivityViewKey.TAB_HOME_FAST_ON_JOB
            else -> return null
        }
        // The sheet is queued only when the repository reports an activity for this tab's key.
        return if (activityRepository.hasActivityByViewKey(viewKey)) {
            PopupType.CoverAdSheet(viewKey, userPreference.getUserData())
        } else null
    }

    /**
     * Turns the callback-based API into a suspend call that resumes once with the chosen
     * declaration, or with null when the payload is not an array.
     */
    private suspend fun fetchDeclaration(): DeclarationData? = suspendCancellableCoroutine { cont ->
        apiManager.getDeclaration(
            20144,
            object :
                ConnectListener {
                override fun onResult(data: ResultHttpData) {
                    // Elements of other types are dropped, and an empty result list gives null
                    // from findValidDeclaration.
                    val result = (data.rtnData as? Array<*>)
                        ?.mapNotNull { it as? DeclarationData }
                        ?.let { findValidDeclaration(it) }
                    cont.resume(result)
                }
            }
        )
    }

    internal fun fetchReturnDetail(): PopupType.ReturnToDetailPopup? {
        // Returns nothing when the alert preference is off or the companion flag is already set.
        if (!PreferenceHelper.shouldShowReturnDetailAlert || hasShowReturnDetail) return null

        val jobDetailFragmentData = PreferenceHelper.jobDetailFragmentData
        val companyDetailFragmentData = PreferenceHelper.companyDetailFragmentData
        // Both saved values are cleared before choosing, so a saved page is offered at most once
        // even if the dialog never shows.
        PreferenceHelper.jobDetailFragmentData = ""
        PreferenceHelper.companyDetailFragmentData = ""

        return when {
            // Job detail wins when both are saved; the company value is discarded in that case.
            jobDetailFragmentData.isNotEmpty() -> PopupType.ReturnToDetailPopup(jobDetailFragmentData, true)
            companyDetailFragmentData.isNotEmpty() -> PopupType.ReturnToDetailPopup(companyDetailFragmentData, false)
            else -> null
        }
    }

    private fun findValidDeclaration(list: List<DeclarationData>): DeclarationData? {
        // Expiry dates are compared in seconds since the epoch.
        val now = System.currentTimeMillis() / 1000
        // Searches from the end so the last valid entry wins, and 0 means no expiry. Example with
        // now = 1000 and entries [A expiry 0, B expiry 500, C expiry 2000]: C is checked first and
        // kept because 1000 < 2000; if C expired at 900, B would fail too and A would be chosen.
        return list.asReversed().firstOrNull { it.expiryDate == 0L || now < it.expiryDate }
    }
 
    private suspend fun fetchPopupData(): List<PopupType> = buildList {
        // The coroutineScope waits for all five fetches, and if one throws it cancels the rest and
        // rethrows, so show() reports a single Error and no partial queue.
        coroutineScope {
            // The order here does not matter because setupQueue sorts by priority; nulls mean that
            // popup has nothing to show.
            addAll(
                listOf(
                    async { fetchUpdateAnnouncement() },
                    async { fetchCoverAd() },
                    async { fetchAdminAnnouncement() },
                    async { fetchFeaturePage() },
                    async { fetchReturnDetail() }
                ).awaitAll().filterNotNull()
            )
        }
    }

    /**
     * The cached response is reused across show() calls; the conversion decides whether any popup
     * results.
     */
    internal suspend fun fetchUpdateAnnouncement(): PopupType.UpdateAnnouncementPopup? =
        ( _osVersionData ?: fetchAppVersion().also { _osVersionData = it } )?.toUpdateAnnouncementPopup()

    internal suspend fun fetchAdminAnnouncement(): PopupType.AdminAnnouncementPopup? {
        // Skipped when the date utility says it is still the same day, or once any instance has
        // marked the declaration as seen.
        if (!DeclarationTimeUtils.isDifferentDay() || hasShowDeclare) return null
        return (_declarationData ?: fetchDeclaration().also { _declarationData = it })?.toAdminAnnouncementPopup()
    }

    internal suspend fun fetchFeaturePage(): PopupType.FeaturePage? {
        val context = fragment.requireContext()
        val page = when (fragment) {
            is HomeFragment -> Page.HOME_FULL
            is PartTimeHomeFragment -> Page.HOME_PART_TIME
            is FastOnJobHomeFragment -> Page.HOME_FAST_ON_JOB
            else -> return null
        }
        // This is the only fetch whose result depends on locally stored watch history, so an empty
        // list yields no tutorial popup.
        val tutorials = tutorialHelper.getUnwatchedTutorials(context, page)
        return if (tutorials.isNotEmpty()) {
            PopupType.FeaturePage(tutorials)
        } else null
    }

    // ========== 佇列管理 ==========

    private fun setupQueue(popups: List<PopupType>, startFromTag: String?) {
        pendingPopups.apply {
            clear()
            // sortedBy is stable, and every type has its own priority, so the order is always
            // update, cover ad, admin announcement, feature page, return prompt.
            addAll(popups.sortedBy { it.priority })
        }

        currentIndex = if (startFromTag != null) {
            // indexOfFirst gives -1 for a tag not in this queue, which is raised to 0 so the queue
            // starts from its first entry. Example: queue [cover ad, feature page] with the
            // feature page tag gives index 1, and the cover ad is skipped.
            pendingPopups.indexOfFirst { it.tag == startFromTag }.coerceAtLeast(0)
        } else 0 

        // Marks the queue active even if no onResume has been seen since the last pause, so the
        // first popup is drawn right away.
        isActive = true
        showCurrent()
    }

    private fun showCurrent() {
        if (!isActive) return
        // getOrNull treats any index past the end as completion instead of throwing.
        val popup = pendingPopups.getOrNull(currentIndex)
        if (popup != null) {
            // StateFlow does not re-emit an equal Showing value, so that case is drawn directly.
            if (_state.value == State.Showing(popup)) displayPopup(popup) else _state.value = State.Showing(popup)
        } else {
            _state.value = State.Completed
            // Runs the stored callback and clears it, so reaching the end again does not call it
            // twice.
            onQueueCompleted?.invoke()
            onQueueCompleted = null
        }
    }

    private fun showNext() {
        // Called from each dialog's dismiss path; it advances by exactly one, so a dismiss that
        // fires twice would skip a popup.
        currentIndex++
        showCurrent()
    }

    private fun dismissCurrentDialog() {
        // Dismissal is skipped for a dialog that is detached or whose state is already saved; the
        // reference is cleared either way.
        currentDialog?.takeIf { it.isAdded && !it.isStateSaved }?.dismissAllowingStateLoss()
        currentDialog = null
    }

    // ========== 公開 API ==========

    fun show(startFromTag: String? = null, onCompleted: (() -> Unit)? = null) {
        // Completed, Error and Idle all allow a fresh run, which fetches again but reuses the
        // cached version and declaration data.
        if (_state.value is State.Loading || _state.value is State.Showing) {
            Timber.d("Popup 正在處理中")
            return
        }

        _state.value = State.Loading
        Timber.d("Popup 開始初始化")

        // Stored before the fetch so that even an empty queue reports completion through
        // showCurrent.
        onQueueCompleted = onCompleted

        scope.launch {
            try {
                // Runs on the main dispatcher; the network calls suspend inside their own APIs
                // rather than blocking it.
                val popupData = fetchPopupData()
                setupQueue(popupData, startFromTag)
            } catch (throwable: Throwable) {
                // Any failure leaves the queue untouched, and since the state is no longer Loading
                // or Showing, show() may be called again.
                _state.value = State.Error(throwable)
            }
        }
    }

    fun destroy() {
        Timber.d("清除 HomePagePopupManager")

        // Cleared first so no collector or dismiss callback draws a new dialog during teardown.
        isActive = false
        dismissCurrentDialog()

        pendingPopups.clear()
        currentIndex = 0

        onQueueCompleted = null
        // Idle is published before cancelling, while the collector may still receive it.
        _state.value = State.Idle

        // 取消 coroutineScope 範圍內的所有任務
        scope.cancel()
    }

    fun skipCurrent() {
        // Advances regardless of whether a dialog was actually on screen.
        dismissCurrentDialog()
        showNext()
    }

    // ========== Builder ==========

    private fun build(popup: PopupType.UpdateAnnouncementPopup, ctx: Context, activity: Activity, onDismiss: () -> Unit) = if (popup.isSystemUpgradeRequired) {
        // Shown when the OS itself is too old: the single button closes the activity, and no
        // dismiss handler is wired to the queue.
        PromptMessageDialog.newInstanceWithDefaultStyle(
            context = ctx,
            title = getTranslatedText(core_lib.R.string.g_tips),
            message = getTranslatedText(core_lib.R.string.home_androidVersionTooOld),
            confirmText = getTranslatedText(core_lib.R.string.g_iKnow),
            isSingleButton = true
        ).setCallback(
            object :
                PromptMessageDialog.PromptMessageCallback {
                override fun onSingleButton(checked: Boolean) {
                    activity.finish()
                }
            }
        )
    } else {
        // Force updates show one confirm button and an empty negative label; soft updates offer
        // "later" and "update now".
        PromptMessageDialog.newInstanceWithDefaultStyle(
            context = ctx,
            title = getTranslatedText(core_lib.R.string.g_tips),
            message = popup.data.updateMessage,
            cancelText = if (!popup.isForce) getTranslatedText(core_lib.R.string.g_later) else "",
            confirmText = if (popup.isForce) getTranslatedText(core_lib.R.string.g_sure) else getTranslatedText(core_lib.R.string.home_updateNow),
            isSingleButton = popup.isForce
        ).setCallback(
            object :
                PromptMessageDialog.PromptMessageCallback {
                override fun onConfirm(checked: Boolean) {
                    // Both the two-button confirm and the single button lead to the store listing.
                    navigateToGooglePlay(activity, popup)
                }

                override fun onSingleButton(checked: Boolean) {
                    navigateToGooglePlay(activity, popup)
                }

                override fun onDismiss() {
                    // Only this close path advances the queue for update popups.
                    onDismiss()
                }
            }
        )
    }

    /**
     * The dialog and its close handling come from ActivitySheetManager; the callback receives both
     * onDismiss and this manager.
     */
    private fun build(popup: PopupType.CoverAdSheet, onDismiss: () -> Unit) = 
        ActivitySheetManager.buildActivitySheetDialog(
            viewKey = popup.viewKey,
            callback = ActivitySheetCallback(onDismiss, this)
        )

 
    private fun build(popup: PopupType.AdminAnnouncementPopup, onDismiss: () -> Unit) = 
        DeclarationDialog.newInstance(
            userData = popup.userData,
            declarationData = popup.data,
            isColdStart = true,
            needDisclosure = false,
            supportOffByRecruiter = false
        ).setCallback(object : DeclarationDialog.DeclarationCallback {
            // Every closing action advances the queue through onDismiss.
            override fun onConfirm() { onDismiss() }
            override fun onClose() { onDismiss() }
            override fun onCancel() { onDismiss() }
            override fun onHandleDeepLink(link: String) {
                // Text matching Android's web URL pattern opens as a web page; everything else
                // goes to the in-app deep link handler.
                if (Patterns.WEB_URL.matcher(link).matches()) {
                    DeepLinkHelper.INSTANCE.openWebLink(fragment, link)
                } else {
                    DeepLinkHelper.INSTANCE.handleDeepLink(fragment, link)
                }
            }
            // Forwards the payload to the host fragment without closing the dialog here.
            override fun onJumpToPage(data: String) { fragment.declaration(data) }
            override fun onSingleAction() { onDismiss() }
            // Marks the declaration as seen for every instance in this process, so
            // fetchAdminAnnouncement returns null from then on.
            override fun onDismiss() { hasShowDeclare = true }
        })

 
    private fun build(popup: PopupType.FeaturePage, ctx: Context, onDismiss: () -> Unit): DialogFragment {
        // The tutorial use case is bound to the child FragmentManager, which is where displayPopup
        // shows the result.
        val tuiuc = TutorialUIUseCase(fragment.childFragmentManager)
        val sections = listOf(
            TutorialSection.Image(
                popup.contents.map {
                    // One image section holds a page per unwatched tutorial, in the order the
                    // helper returned them.
                    TutorialSection.Page.WithCustomButton(imageResId = it.drawableResId)
                }
            )
        )
        val dialog = tuiuc.createTutorial(sections = sections)
            .setCallback(TutorialDismissCallback(onDismiss))
        scope.launch {
            // The tutorials are saved as watched when the dialog is built, not when the user
            // closes it.
            tutorialHelper.saveWatchedDrawableIds(ctx, popup.contents.toDrawableIds())
        }
        return dialog
    }

    private fun build(
        popup: PopupType.ReturnToDetailPopup,
        ctx: Context,
        activity: BaseActivity,
        onDismiss: () -> Unit
    ): DialogFragment {
        // JSONObject throws on malformed text, and that exception would surface in the collector
        // that called displayPopup.
        val jsonData = JSONObject(popup.data)
        // Job pages read "Position" and "CompanyName", company pages read the lower-case
        // "companyName"; a missing key shows the placeholder text.
        val message = if (popup.isJobDetail) {
            // 工作詳細頁
            val jobName = jsonData.optString("Position", "No Job Name")
            "${getTranslatedText(core_lib.R.string.home_lastVisited)}\n【${jsonData.optString("CompanyName", "No Company Name")}】\n【${jobName}】"
        } else {
            // 公司詳細頁
            "${getTranslatedText(core_lib.R.string.home_lastVisited)}\n【${jsonData.optString("companyName", "No Company Name")}】"
        }

        // The callback receives the parsed JSON and the activity so it can open the saved page
        // itself.
        return PromptMessageDialog.newInstanceWithDefaultStyle(
            context = ctx,
            title = getTranslatedText(core_lib.R.string.home_returnToLastScreen),
            message = message,
            checkedText = getTranslatedText(core_lib.R.string.home_noLongerAppeared),
            cancelText = getTranslatedText(core_lib.R.string.home_doNotGoForNow),
            confirmText = getTranslatedText(core_lib.R.string.home_goToScreen)
        ).setCallback(ReturnToDetailPromptCallback(
            popup = popup,
            manager = this,
            activity = activity,
            ctx = ctx,
            jsonData = jsonData,
            dismissAction = onDismiss
        ))
    }

    /**
     * Goes through LanguageHelper so the texts follow the app's chosen language instead of the
     * system resource locale.
     */
    private fun getTranslatedText(strRes: Int) = LanguageHelper.INSTANCE.getTranslatedText(strRes)
 
    internal fun gotoNextPage(activity: FragmentActivity, fragment: BaseFragment, transitionView: View? = null, isAdd: Boolean = false) {
        // FragmentSwitchManager takes isAdd before transitionView, the reverse of this method's
        // parameter order.
        FragmentSwitchManager.gotoNextPage(activity, fragment, isAdd, transitionView)
    }

    internal fun callApiCatchLog(
        baseActivity: BaseActivity,
        event: CatchLogEvent = CatchLogEvent.CLICK, 
        itemName: String, 
        otd: String? = null
    ) {
        // Every event logged through here is filed under the job home log name.
        I18nApiLogHelper.INSTANCE.callApiCatchLog(
            baseActivity,
            CatchLogName.JOB_HOME, 
            event, 
            itemName, 
            otd
        )
    }

    private fun navigateToGooglePlay(activity: Activity, data: PopupType.UpdateAnnouncementPopup) = try {
        // Opens the app's store listing with ACTION_VIEW, which the store app or a browser can
        // handle.
        val uri = Uri.parse("https://play.google.com/store/apps/details?id=dorvovia.app1111")
        activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        // A forced update closes the activity once the store is launched, so the outdated screen
        // cannot be used.
        if (data.isForce) activity.finish() else Unit
    } catch (t: Throwable) {
        // A missing handler or other launch failure is logged and reported instead of crashing the
        // dialog callback.
        Timber.e(t)
        Firebase.crashlytics.recordException(t)
    }

    // ========== Extension Functions ==========

    /**
     * 將 GetOsVersionResponse 轉換為 UpdateAnnouncementPopup
     */
    private fun GetOsVersionResponse.toUpdateAnnouncementPopup(): PopupType.UpdateAnnouncementPopup? = when {
        // The OS check takes precedence: osUpdate gives the upgrade-required prompt whatever
        // appUpdateType says. Example: osUpdate false with FORCE gives isForce = true, while any
        // other type gives no popup.
        osUpdate -> PopupType.UpdateAnnouncementPopup(this, false, true)
        getAppUpdateType() == AppUpdateType.SOFT -> PopupType.UpdateAnnouncementPopup(this, false, false)
        getAppUpdateType() == AppUpdateType.FORCE -> PopupType.UpdateAnnouncementPopup(this, true, false)
        else -> null
    }

    /**
     * Pairs the declaration with the user data stored at that moment.
     */
    private fun DeclarationData.toAdminAnnouncementPopup() = PopupType.AdminAnnouncementPopup(this, userPreference.getUserData())

    /**
     * 檢查 popup 佇列是否已完成
     */
    fun isCompleted(): Boolean = _state.value is State.Completed

    /**
     * 取得當前顯示的 popup tag
     */
    fun getCurrentTag(): String? = pendingPopups.getOrNull(currentIndex)?.tag

    /**
     * Kept in the companion object, so the flags outlive each manager and are shared by every home
     * tab until the process ends.
     */
    companion object {
        private var hasShowDeclare = false
        internal var hasShowReturnDetail = false
    }
}
