/*
 * Pushes each value from the fragment's job category flow into the category adapter.
 */
package dorvovia.app1111.view.newResume.resumeOptions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Observe 職務類別
 */
internal fun EditExperienceFragment.observeJobCategories(coroutineScope: CoroutineScope) {
    coroutineScope.launch {
        // Collection runs until the given scope is cancelled.
        jobCategoryList.collect {
            jobCategoryAdapter.submitData(it)
        }
    }
}
