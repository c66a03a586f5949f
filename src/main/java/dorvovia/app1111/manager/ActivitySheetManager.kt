/*
 * Shows a system activity sheet dialog on a chosen page and keeps its data current.
 * fetchActivityData gets activity data from the repository, turns each entry into a cache model,
 * translates its text codes and saves the result to the cache. checkAndDisplayActivitySheetDialog
 * asks the repository whether the page key has an activity and, if so, builds the dialog and shows
 * it on the main thread. A click on the dialog's right button goes to handleActivityItemClick,
 * which sends the item's url either to a web page or to deep link handling.
 */
package dorvovia.app1111.manager

import android.net.Uri

import androidx.annotation.StringRes

import com.android.data.enumeration.activity.JobActivityViewKey
import com.android.data.memoryDataSource.models.ActivityModel
import com.android.data.remoteDataSource.models.toCacheModel
import com.android.data.repository.ActivityRepository
import com.android.data.utils.configs.EnvironmentConfig
import com.android.presentation.dialog.activitySheet.ActivitySheetDialogFragment
import com.android.presentation.dialog.activitySheet.ActivitySheetDialogFragment.Callback
import com.lorderel.newapi.core.gsonInstance
import com.lorderel.newapi.model.GenericError
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import core_lib.R

import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.helper.DeepLinkHelper
import dorvovia.app1111.prefs.UserPreference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import retrofit2.HttpException

import timber.log.Timber

object ActivitySheetManager : KoinComponent {
    /**
     * Koin resolves both dependencies lazily on first access, so Koin must be started before any
     * method here runs.
     */
    private val userPreference: UserPreference by inject()
    private val activityRepository: ActivityRepository by inject()

    private fun getTranslatedText(@StringRes strRes: Int): String {
        return LanguageHelper.INSTANCE.getTranslatedText(strRes)
    }

    private fun getTranslatedTextByStrId(strId: String): String {
        return LanguageHelper.INSTANCE.getTranslatedTextByStrId(strId)
    }

    /**
     * 建構全域系統活動表單對話框
     *
     * @param viewKey 要顯示在哪個頁面
     * @param callback Fragment 端的 callback
     */
    fun buildActivitySheetDialog(
        viewKey: JobActivityViewKey,
        callback: Callback
    ): ActivitySheetDialogFragment {
        // ifBlank turns an empty or whitespace-only name into null, so a name of "  " falls back
        // to the translated R.string.g_your text, the same as a missing user.
        val userName = userPreference.getUserData()?.name?.ifBlank { null }
        return ActivitySheetDialogFragment.newInstance(viewKey, userName ?: getTranslatedText(R.string.g_your))
            .setCallback(callback)
    }

    /**
     * 顯示活動表單由外部指定顯示在哪個頁面，若沒有符合資料則不顯示
     *
     * @param viewKey 要顯示在哪個頁面
     * @param onDismiss 關閉表單對話框後要執行的動作
     */
    suspend fun checkAndDisplayActivitySheetDialog(
        fragment: JobBaseFragment,
        viewKey: JobActivityViewKey,
        onDismiss: (() -> Unit)? = null
    ) {
        val callback = object : Callback {
            override fun onDismiss() {
                onDismiss?.invoke()
            }

            override fun onRightButtonClick(activity: ActivityModel.ActivityItem) {
                handleActivityItemClick(fragment, activity)
            }
        }
        // The repository check runs before any dialog work; when it is false, nothing is built and
        // onDismiss is never invoked.
        if (!activityRepository.hasActivityByViewKey(viewKey)) {
            return
        }
        // Fragment dialogs must be shown on the main thread, but this suspend function may be
        // called from any dispatcher.
        withContext(Dispatchers.Main) {
            buildActivitySheetDialog(viewKey, callback).show(fragment.childFragmentManager)
        }
    }

    /**
     * 取得活動資料並轉為快取模型後存入快取
     */
    suspend fun fetchActivityData() {
        val result = activityRepository.fetchActivityData()
        result.onSuccess { response ->
            response.list
                .mapNotNull { it.toCacheModel(EnvironmentConfig.appType) }
                .map { translateItems(it) }
                .also { activityRepository.saveToCache(it) }
        }
        result.onFailure { throwable ->
            when (throwable) {
                is HttpException -> {
                    try {
                        val responseBody = throwable.response()?.errorBody()?.string()
                        Timber.d("ErrorBody ${throwable.code()}: $responseBody")
                        // The parsed GenericError, or null for non-HTTP failures, becomes the
                        // value that the let below logs.
                        gsonInstance.fromJson(responseBody, GenericError::class.java)
                    } catch (e: Exception) {
                        // 解析錯誤內容失敗時，改為回報該例外
                        Timber.e(e, "Call API Error：null")
                        Firebase.crashlytics.recordException(e)
                        // Returning here skips the final recordException, so when the error body
                        // cannot be parsed, only the parsing exception is reported and the HTTP
                        // exception is not.
                        return@onFailure
                    }
                }
                else -> null
            }.let { Timber.e(throwable, "Call API Error：$it") }

            Firebase.crashlytics.recordException(throwable)
        }
    }

    /**
     * 當活動模型的欄位是多語系代碼的時候，要藉由此 model function 來呼叫 string resource 翻譯
     * - title
     * - content
     * - right_button
     * - left_button
     */
    private fun translateItems(model: ActivityModel): ActivityModel {
        val activityItems = model.items.map { item ->
            val title = getTranslatedTextByStrId(item.title)
            val content = getTranslatedTextByStrId(item.content)
            val rightButton = getTranslatedTextByStrId(item.rightButton)
            val leftButton = getTranslatedTextByStrId(item.leftButton)
            item.copy(
                title = title,
                content = content,
                rightButton = rightButton,
                leftButton = leftButton
            )
        }
        return model.copy(items = activityItems)
    }

    /**
     * http(s) 連結以網頁開啟，其餘連結交給 deep link 處理
     */
    internal fun handleActivityItemClick(
        fragment: JobBaseFragment,
        item: ActivityModel.ActivityItem
    ) {
        val url = item.url
        when (Uri.parse(url).scheme?.lowercase()) {
            "https", "http" -> {
                Timber.d("handle web link click ${item.url}")
                DeepLinkHelper.INSTANCE.openWebLink(fragment, url)
            }
            else -> {
                Timber.d("handle other link click ${item.url}")
                DeepLinkHelper.INSTANCE.handleDeepLink(fragment, url)
            }
        }
    }
}
