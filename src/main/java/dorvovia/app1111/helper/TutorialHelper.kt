/*
 * Extracts drawable IDs, drawable names or text resource IDs from tutorial page lists, one output
 * entry per page.
 */
package dorvovia.app1111.helper

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dorvovia.app1111.R
import dorvovia.app1111.core_lib.database.entities.TutorialEntity
import dorvovia.app1111.core_lib.extension.toDrawableName
import dorvovia.app1111.core_lib.extension.toDrawableResId
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.core_lib.repository.TutorialRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun List<TutorialContent>.toDrawableIds(): List<Int> = this.map { it.drawableResId }

fun List<TutorialContent>.toDrawableNames(context: Context): List<String> = this.map { it.drawableResId.toDrawableName(context) }

/**
 * Pages without text are dropped, so indices may not line up with the pages.
 */
fun List<TutorialContent>.toStringResIds(): List<Int> = this.mapNotNull { it.stringResId }

/*
 * Tracks which tutorial images the user has already seen, storing one database row per drawable
 * resource name through TutorialRepository, so each screen shows only the images still unseen. A
 * Page's tutorial list is filtered against those stored names, and saveWatchedDrawableIds adds
 * names once images have been shown. migrateTutorialDataToDatabase converts older preference data
 * into the same rows; it relies on the Type enum to map each old key to its images.
 * removeUnusedDrawableNames deletes stored names that no Page uses any more. Each suspend method
 * has a callback wrapper that does the work on the IO dispatcher and reports back on the main
 * thread.
 */
/**
 * Holds no state of its own, so every answer comes from the repository at the moment of the call;
 * Gson is needed only to parse the old preference JSON during migration.
 */
class TutorialHelper (private val tutorialRepository: TutorialRepository,  private val gson: Gson) {

    // ===== Key 存取 =====
    @Deprecated(message = "已遷移至資料庫管理")
    companion object {
        /**
         * These keys are the map keys of the JSON in PreferenceHelper.canShowTutorial, and
         * Type.fromKey looks them up by exact string, so changing a value stops migration from
         * recognising that entry.
         */
        private const val TUTORIAL_NOTIFY_CHAT_KEY = "TUTORIAL_NOTIFY_CHAT_KEY"
        private const val TUTORIAL_SEARCH_CHAT_KEY = "TUTORIAL_SEARCH_CHAT_KEY"
        private const val TUTORIAL_HOME_FULL_KEY = "TUTORIAL_HOME_FULL_KEY"
        private const val TUTORIAL_HOME_PART_TIME_KEY = "TUTORIAL_HOME_PART_TIME_KEY_1" // 升版
        private const val TUTORIAL_HOME_PART_TIME_FILTER_KEY = "TUTORIAL_HOME_PART_TIME_FILTER_KEY_1" // 升版
        private const val TUTORIAL_HOME_FAST_ON_JOB_KEY = "TUTORIAL_HOME_FAST_ON_JOB_KEY"
        private const val TUTORIAL_IM_DETAIL_KEY = "TUTORIAL_IM_DETAIL_KEY" // 一鍵應徵
        private const val TUTORIAL_SEARCH_FAST_ON_JOB_KEY = "TUTORIAL_SEARCH_FAST_ON_JOB_KEY" // 一鍵應徵
        private const val TUTORIAL_VOICE_SEARCH_KEY = "TUTORIAL_VOICE_SEARCH_KEY" // 聲音搜尋
        private const val TUTORIAL_MY_INTERVIEW_KEY = "TUTORIAL_MY_INTERVIEW_KEY" // 面試日程
        private const val TUTORIAL_SIMILAR_KEY = "TUTORIAL_SIMILAR_KEY" // 相似職缺
        private const val TUTORIAL_DELIVERY_JOB_KEY = "TUTORIAL_DELIVERY_JOB_KEY" // 履歷投遞
        private const val TUTORIAL_ADD_RESUME_KEY = "TUTORIAL_ADD_RESUME_KEY" // 新增履歷
        private const val TUTORIAL_EDIT_RESUME_KEY = "TUTORIAL_EDIT_RESUME_KEY" // 編輯履歷
        private const val TUTORIAL_RESUME_EDIT_ACTION_BUTTON_KEY = "TUTORIAL_RESUME_EDIT_ACTION_BUTTON_KEY" // 編輯履歷切換職缺狀態按鈕
        private const val TUTORIAL_RESUME_EDIT_COLLECTION = "TUTORIAL_RESUME_EDIT_COLLECTION" // 編輯履歷 作品集
        private const val TUTORIAL_APPLICATION_BOX_KEY = "TUTORIAL_APPLICATION_BOX_KEY" // 應徵箱
        private const val TUTORIAL_RESUME_MAIN_KEY = "TUTORIAL_RESUME_MAIN_KEY_1" // 我的履歷
        private const val TUTORIAL_RESUME_MAIN_RESUME_CHECK_KEY = "TUTORIAL_RESUME_MAIN_RESUME_CHECK_KEY" // 我的履歷
        private const val TUTORIAL_VOICE_RESUME_ALL = "TUTORIAL_VOICE_RESUME_ALL" // 全部錄音求職教學
        private const val TUTORIAL_VOICE_RESUME_START_RECORD_KEY = "TUTORIAL_VOICE_RESUME_START_RECORD_KEY" // 開始錄音求職教學
        private const val TUTORIAL_VOICE_RESUME_FINISH_RECORD_KEY = "TUTORIAL_VOICE_RESUME_FINISH_RECORD_KEY" // 結束錄音求職教學
        private const val TUTORIAL_VOICE_RESUME_GENERATE_RESUME_KEY = "TUTORIAL_VOICE_RESUME_GENERATE_RESUME_KEY" // 生成履歷教學
        private const val TUTORIAL_VOICE_RESUME_GENERATE_AUTOBIOGRAPHY_KEY = "TUTORIAL_VOICE_RESUME_GENERATE_AUTOBIOGRAPHY_KEY" // 自傳教學
    }
    // ===== Key 列舉 =====
    @Deprecated(message = "已遷移至資料庫管理")
    enum class Type(val key: String) {
        /**
         * Each entry links a key to the images of one tutorial; in this file the enum is used only
         * by migration, through fromKey and pictures.
         */
        NOTIFY_CHAT(TUTORIAL_NOTIFY_CHAT_KEY),
        SEARCH_CHAT(TUTORIAL_SEARCH_CHAT_KEY),
        HOME_FULL(TUTORIAL_HOME_FULL_KEY),
        HOME_PART_TIME(TUTORIAL_HOME_PART_TIME_KEY),
        HOME_PART_TIME_FILTER(TUTORIAL_HOME_PART_TIME_FILTER_KEY),
        HOME_FAST_ON_JOB(TUTORIAL_HOME_FAST_ON_JOB_KEY),
        IM_DETAIL(TUTORIAL_IM_DETAIL_KEY),
        SEARCH_FAST_ON_JOB(TUTORIAL_SEARCH_FAST_ON_JOB_KEY),
        VOICE_SEARCH(TUTORIAL_VOICE_SEARCH_KEY),
        MY_INTERVIEW(TUTORIAL_MY_INTERVIEW_KEY),
        SIMILAR_APPLY(TUTORIAL_SIMILAR_KEY),
        DELIVERY_JOB(TUTORIAL_DELIVERY_JOB_KEY),
        RESUME_ADD(TUTORIAL_ADD_RESUME_KEY),
        RESUME_EDIT(TUTORIAL_EDIT_RESUME_KEY),
        RESUME_EDIT_ACTION_BUTTON(TUTORIAL_RESUME_EDIT_ACTION_BUTTON_KEY),
        RESUME_EDIT_COLLECTION(TUTORIAL_RESUME_EDIT_COLLECTION),
        APPLICATION_BOX(TUTORIAL_APPLICATION_BOX_KEY),
        RESUME_MAIN(TUTORIAL_RESUME_MAIN_KEY),
        RESUME_MAIN_RESUME_CHECK(TUTORIAL_RESUME_MAIN_RESUME_CHECK_KEY),
        VOICE_RESUME_ALL(TUTORIAL_VOICE_RESUME_ALL),
        VOICE_RESUME_START_RECORD(TUTORIAL_VOICE_RESUME_START_RECORD_KEY),
        VOICE_RESUME_FINISH_RECORD(TUTORIAL_VOICE_RESUME_FINISH_RECORD_KEY),
        VOICE_RESUME_GENERATE_RESUME(TUTORIAL_VOICE_RESUME_GENERATE_RESUME_KEY),
        VOICE_RESUME_GENERATE_AUTOBIOGRAPHY(TUTORIAL_VOICE_RESUME_GENERATE_AUTOBIOGRAPHY_KEY);

        /**
         * Builds a new list of drawable ids on every read, in the order listed. Some images belong
         * to more than one entry: VOICE_RESUME_ALL contains every image of the four VOICE_RESUME_*
         * entries that follow it.
         */
        val pictures: List<Int>
            get() = when (this) {
                NOTIFY_CHAT -> listOf(
                    R.drawable.notify_chat_tutorial_1,
                    R.drawable.notify_chat_tutorial_2,
                    R.drawable.notify_chat_tutorial_3,
                    R.drawable.notify_chat_tutorial_4
                )
                SEARCH_CHAT -> listOf(
                    R.drawable.search_chat_tutorial_1,
                    R.drawable.search_chat_tutorial_2,
                    R.drawable.search_chat_tutorial_3
                )
                HOME_FULL -> listOf(
                    R.drawable.home_guide_1
                )
                HOME_PART_TIME -> listOf(
                    R.drawable.part_time_job_recommend_guide_1,
                    R.drawable.part_time_job_recommend_guide_2
                )
                HOME_PART_TIME_FILTER -> listOf(
                    R.drawable.part_time_job_recommend_guide_3
                )
                HOME_FAST_ON_JOB -> listOf(
                    R.drawable.fast_on_job_recommend_guide_1,
                    R.drawable.fast_on_job_recommend_guide_2,
                    R.drawable.fast_on_job_recommend_guide_3
                )
                IM_DETAIL -> listOf(
                    R.drawable.im_detail_apply_job_guide_1
                )
                SEARCH_FAST_ON_JOB -> listOf(
                    R.drawable.search_fast_on_job_guide_1
                )
                VOICE_SEARCH -> listOf(
                    R.drawable.voice_search_guid_1,
                    R.drawable.voice_search_guid_2,
                    R.drawable.voice_search_guid_3
                )
                MY_INTERVIEW -> listOf(
                    R.drawable.future_interview,
                    R.drawable.pass_interview
                )
                SIMILAR_APPLY -> listOf(
                    R.drawable.multi_apply_guide_1,
                    R.drawable.multi_apply_guide_2
                    )
                DELIVERY_JOB -> listOf(
                    R.drawable.delivery
                )
                RESUME_EDIT -> listOf(
                    R.drawable.edit_resume_guide_1,
                    R.drawable.edit_resume_guide_2
                )
                RESUME_EDIT_ACTION_BUTTON -> listOf(
                    R.drawable.edit_resume_guide_3
                )
                RESUME_ADD -> listOf(
                    R.drawable.resume_do_job_now_guide_1
                )
                RESUME_EDIT_COLLECTION -> listOf(
                    R.drawable.collection_link
                )
                APPLICATION_BOX -> listOf(
                    R.drawable.application_box_guide_1,
                    R.drawable.application_box_guide_2,
                    R.drawable.application_box_guide_3
                )
                RESUME_MAIN -> listOf(
                    R.drawable.resume_main_guide_1
                )
                RESUME_MAIN_RESUME_CHECK -> listOf(
                    R.drawable.resume_main_guide_2
                )
                VOICE_RESUME_ALL -> listOf(
                    R.drawable.voice_resume_default_guide,
                    R.drawable.voice_resume_record_guide,
                    R.drawable.voice_resume_finish_record_guide_1,
                    R.drawable.voice_resume_finish_record_guide_2,
                    R.drawable.voice_resume_generate_resume_guide,
                    R.drawable.voice_resume_autobiography_guide
                )
                VOICE_RESUME_START_RECORD -> listOf(
                    R.drawable.voice_resume_default_guide,
                    R.drawable.voice_resume_record_guide
                )
                VOICE_RESUME_FINISH_RECORD -> listOf(
                    R.drawable.voice_resume_finish_record_guide_1,
                    R.drawable.voice_resume_finish_record_guide_2
                )
                VOICE_RESUME_GENERATE_RESUME -> listOf(R.drawable.voice_resume_generate_resume_guide)
                VOICE_RESUME_GENERATE_AUTOBIOGRAPHY -> listOf(R.drawable.voice_resume_autobiography_guide)
            }

        companion object {
            /**
             * Searches the entries in order and returns null for a key that matches none, which
             * lets migration skip unknown keys.
             */
            fun fromKey(key: String): Type? = entries.find { it.key == key }
        }
    }


    // ===== 資料異動 =====
    suspend fun getUnwatchedTutorials(context: Context, page: Page): List<TutorialContent> {
        // 1. 從資料庫取得已觀看清單
        val watchedDrawableNames = tutorialRepository.getAllTutorials().mapNotNull {
            // The database stores names rather than ids, so each name is turned back into an id
            // before the comparison; a name that gives null is dropped by mapNotNull. Example:
            // stored names for the ids of home_guide_1 and search_chat_tutorial_1, with page
            // tutorials for home_guide_1 and delivery, give back only the delivery entry.
            it.drawableName.toDrawableResId(context)
        }

        // 2. 過濾出尚未觀看的教學內容
        return page.tutorials.filterNot { watchedDrawableNames.contains(it.drawableResId) }
    }
    /**
     * Wrapper for callers that are not coroutines.
     */
    fun getUnwatchedTutorialsAsync(context: Context, page: Page,  callback: (List<TutorialContent>) -> Unit) {
        // A new scope is created on each call and the job is not returned, so the caller cannot
        // cancel the lookup.
        CoroutineScope(Dispatchers.IO).launch {
            val result = getUnwatchedTutorials(context, page)
            // Switches to the main thread before calling back, so the callback may update views
            // directly.
            withContext(Dispatchers.Main) {
                callback(result)
            }
        }
    }

    /**
     * Must finish before the database is used as the only record, otherwise images seen under the
     * old preferences would show again. Clearing both preferences at the end makes later calls
     * return early.
     */
    suspend fun migrateTutorialDataToDatabase(context: Context) {
        val tutorialJson = PreferenceHelper.canShowTutorial
        val hasNoTutorialPlay = PreferenceHelper.guideMatch1
        // Returns early when neither the JSON nor the flag holds anything to move.
        if (tutorialJson.isEmpty() && !hasNoTutorialPlay) {
            return
        }

        // 遷移教學記錄 json 內容
        if (tutorialJson.isNotEmpty()) {
            // The JSON is read as a map from the old key to a Boolean.
            val type = object : TypeToken<Map<String, Boolean>>() {}.type
            val map: Map<String, Boolean> = gson.fromJson(tutorialJson, type)

            // 原本是顯示就記錄，不顯示不紀錄
            // 故取出 map item value = false 的
            // 再利用 Type.fromKey 拿到原顯示圖號
            // 再存到資料庫
            val notWatchTutorialMap = map.filter { !it.value }
            // Only entries whose value is false are kept, and each becomes all the images of its
            // Type. Example: {TUTORIAL_HOME_FULL_KEY: false, TUTORIAL_SEARCH_CHAT_KEY: true} saves
            // only home_guide_1. A key that fromKey does not recognise adds no images.
            val notWatchTutorialDrawableNames = notWatchTutorialMap.flatMap { entry ->
                Type.fromKey(entry.key)?.pictures ?: emptyList()
            }
            notWatchTutorialDrawableNames.forEach {
                // The id is turned into its resource entry name, the same form that
                // getUnwatchedTutorials turns back into an id.
                val drawableName = context.resources.getResourceEntryName(it)
                tutorialRepository.saveTutorial(TutorialEntity(drawableName))
            }
        }

        // 特別處理媒合教學欄位
        if (hasNoTutorialPlay) {
            // When guideMatch1 is true, both match images are stored as watched, even if the JSON
            // was empty.
            listOf(R.drawable.match_1, R.drawable.match_2).forEach {
                val drawableName = context.resources.getResourceEntryName(it)
                tutorialRepository.saveTutorial(TutorialEntity(drawableName))
            }
        }

        // 清空原本的 pref 欄位
        PreferenceHelper.canShowTutorial = ""
        // Runs only after every save above has returned; if parsing or a save throws, the
        // preferences are left as they were and the next call tries the whole migration again.
        PreferenceHelper.guideMatch1 = false
    }


    /**
     * Removes rows whose names no longer appear in any Page, so stale names do not build up in the
     * database.
     */
    suspend fun removeUnusedDrawableNames(context: Context) {
        val dbSet = tutorialRepository.getAllTutorials().map { it.drawableName }

        // Collects the drawable names of every tutorial in every Page entry as a set, for quick
        // lookups.
        val inCodeSet = Page.entries.flatMap { it.tutorials.toDrawableNames(context) }.toSet()

        // Keeps each stored name that no Page uses. Example: stored [a, b, c] with page names {a,
        // c} leaves [b] to delete.
        val toRemove = dbSet - inCodeSet
        // The repository is called only when at least one name is to be removed.
        if (toRemove.isNotEmpty()) {
            tutorialRepository.deleteTutorials(toRemove)
        }
    }


    /**
     * Saves one entity per id, one after another, converting each id to its drawable name; an
     * empty list saves nothing.
     */
    suspend fun saveWatchedDrawableIds(context: Context, drawableIds: List<Int>) {
        drawableIds.forEach {
            tutorialRepository.saveTutorial(TutorialEntity(it.toDrawableName(context)))
        }
    }
    fun saveWatchedDrawableIdsAsync(
        context: Context,
        drawableIds: List<Int>,
        onComplete: (() -> Unit)? = null
    ) {
        // Same pattern as getUnwatchedTutorialsAsync: the work runs on the IO dispatcher in a new
        // scope that cannot be cancelled from outside.
        CoroutineScope(Dispatchers.IO).launch {
            saveWatchedDrawableIds(context, drawableIds)
            // onComplete is optional; when given, it runs on the main thread after every save has
            // returned.
            withContext(Dispatchers.Main) {
                onComplete?.invoke()
            }
        }
    }

    /**
     * Forgets every watched tutorial, so each Page shows all its images again.
     */
    suspend fun clearAll() = tutorialRepository.clearAll()
}
