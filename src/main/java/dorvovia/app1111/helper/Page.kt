/*
 * Maps each tutorial screen key to the ordered list of TutorialContent pages it shows; every page
 * has a drawable resource and some also have a string resource. Nothing here is computed: each
 * constant holds a fixed list created when the enum class is initialised, so reading tutorials
 * from the same constant always returns the same list instance. Several constants reuse the same
 * drawables, so replacing one image can change more than one tutorial.
 */
package dorvovia.app1111.helper

import dorvovia.app1111.R

/**
 * Tutorial pages, each with the list of tutorial images and optional texts it shows.
 */
enum class Page(
    val tutorials: List<TutorialContent>,
) {
    /**
     * This constant and SEARCH_CHAT are the only ones whose pages pass a string resource with the
     * drawable; each string number matches its image number, giving four pairs here.
     */
    NOTIFY_CHAT(
        listOf(
            TutorialContent(R.drawable.notify_chat_tutorial_1, R.string.tutorial_notify_chat_1),
            TutorialContent(R.drawable.notify_chat_tutorial_2, R.string.tutorial_notify_chat_2),
            TutorialContent(R.drawable.notify_chat_tutorial_3, R.string.tutorial_notify_chat_3),
            TutorialContent(R.drawable.notify_chat_tutorial_4, R.string.tutorial_notify_chat_4),
        ),
    ),
    /**
     * A single page given only a drawable, so whatever TutorialContent uses when no string is
     * passed applies here.
     */
    IM_LIST(
        listOf(
            TutorialContent(R.drawable.im_list_guide_1_20260126),
        ),
    ),
    SEARCH_CHAT(
        listOf(
            TutorialContent(R.drawable.search_chat_tutorial_1, R.string.tutorial_search_chat_1),
            TutorialContent(R.drawable.search_chat_tutorial_2, R.string.tutorial_search_chat_2),
            TutorialContent(R.drawable.search_chat_tutorial_3, R.string.tutorial_search_chat_3),
        ),
    ),
    HOME_FULL(
        listOf(
            TutorialContent(R.drawable.home_guide_1),
        ),
    ),
    HOME_PART_TIME(
        listOf(
            TutorialContent(R.drawable.part_time_job_recommend_guide_1),
            TutorialContent(R.drawable.part_time_job_recommend_guide_2),
        ),
    ),
    HOME_PART_TIME_FILTER(
        listOf(
            TutorialContent(R.drawable.part_time_job_recommend_guide_3),
        ),
    ),
    HOME_FAST_ON_JOB(
        listOf(
            TutorialContent(R.drawable.fast_on_job_recommend_guide_1),
            TutorialContent(R.drawable.fast_on_job_recommend_guide_2),
            TutorialContent(R.drawable.fast_on_job_recommend_guide_3),
        ),
    ),
    IM_DETAIL(
        listOf(
            TutorialContent(R.drawable.im_detail_apply_job_guide_1),
            TutorialContent(R.drawable.im_detail_guide_2_20260126),
            TutorialContent(R.drawable.im_detail_guide_3_20260126),
        ),
    ),
    SEARCH_FAST_ON_JOB(
        listOf(
            TutorialContent(R.drawable.search_fast_on_job_guide_1),
        ),
    ),
    VOICE_SEARCH(
        listOf(
            TutorialContent(R.drawable.voice_search_guid_1),
            TutorialContent(R.drawable.voice_search_guid_2),
            TutorialContent(R.drawable.voice_search_guid_3),
        ),
    ),
    MY_INTERVIEW(
        listOf(
            TutorialContent(R.drawable.future_interview),
            TutorialContent(R.drawable.pass_interview),
        ),
    ),
    SIMILAR_APPLY(
        listOf(
            TutorialContent(R.drawable.multi_apply_guide_1),
            TutorialContent(R.drawable.multi_apply_guide_2),
        ),
    ),
    DELIVERY_JOB(
        listOf(
            TutorialContent(R.drawable.delivery),
        ),
    ),

    // Resume
    RESUME_DETAIL(
        listOf(
            TutorialContent(R.drawable.edit_resume_guide_1),
            TutorialContent(R.drawable.edit_resume_guide_2),
            TutorialContent(R.drawable.resume_do_job_now_guide_1),
            TutorialContent(R.drawable.edit_resume_guide_3),
        ),
    ),
    /**
     * Reuses resume_do_job_now_guide_1, the third page of RESUME_DETAIL, as its only page;
     * replacing that drawable changes both tutorials.
     */
    CREATE_RESUME(
        listOf(
            TutorialContent(R.drawable.resume_do_job_now_guide_1),
        ),
    ),
    RESUME_EDIT_COLLECTION(
        listOf(
            TutorialContent(R.drawable.collection_link),
        ),
    ),
    APPLICATION_BOX(
        listOf(
            TutorialContent(R.drawable.application_box_guide_1),
            TutorialContent(R.drawable.application_box_guide_2),
            TutorialContent(R.drawable.application_box_guide_3),
        ),
    ),
    RESUME_MAIN(
        listOf(
            TutorialContent(R.drawable.resume_main_guide_1),
            TutorialContent(R.drawable.resume_main_guide_2),
        ),
    ),

    // Voice Resume
    VOICE_RESUME_ALL(
        listOf(
            TutorialContent(R.drawable.voice_resume_default_guide),
            TutorialContent(R.drawable.voice_resume_record_guide),
            TutorialContent(R.drawable.voice_resume_finish_record_guide_1),
            TutorialContent(R.drawable.voice_resume_finish_record_guide_2),
            TutorialContent(R.drawable.voice_resume_generate_resume_guide),
            TutorialContent(R.drawable.voice_resume_autobiography_guide),
        ),
    ),
    /**
     * VOICE_RESUME_ALL lists exactly the pages of this constant and the three after it, in the
     * same order: 2 + 2 + 1 + 1 = 6 images. Adding, removing or reordering an image in any of
     * these four means editing VOICE_RESUME_ALL too, or the combined tutorial will no longer match
     * the step tutorials.
     */
    VOICE_RESUME_START_RECORD(
        listOf(
            TutorialContent(R.drawable.voice_resume_default_guide),
            TutorialContent(R.drawable.voice_resume_record_guide),
        ),
    ),
    /**
     * These are pages three and four of VOICE_RESUME_ALL.
     */
    VOICE_RESUME_FINISH_RECORD(
        listOf(
            TutorialContent(R.drawable.voice_resume_finish_record_guide_1),
            TutorialContent(R.drawable.voice_resume_finish_record_guide_2),
        ),
    ),
    VOICE_RESUME_GENERATE_RESUME(
        listOf(
            TutorialContent(R.drawable.voice_resume_generate_resume_guide),
        ),
    ),
    /**
     * Last page of VOICE_RESUME_ALL; together with GENERATE_RESUME before it, these single-image
     * constants close the combined sequence.
     */
    VOICE_RESUME_GENERATE_AUTOBIOGRAPHY(
        listOf(
            TutorialContent(R.drawable.voice_resume_autobiography_guide),
        ),
    ),

    RESUME_PAIR(
        listOf(
            TutorialContent(R.drawable.match_1),
            TutorialContent(R.drawable.match_2),
        ),
    ),
    /**
     * The semicolon closes the constant list; it is required only when members are declared after
     * the constants, and the enum still compiles with it and an empty body.
     */
    ;
}
