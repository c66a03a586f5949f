/*
 * Flow collector that reloads the fragment's resume list on each emitted true and ignores false.
 */
package dorvovia.app1111.view.newResume

import kotlinx.coroutines.flow.FlowCollector

class ResumeListRefreshCollector(
    private val fragment: ResumeMainFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            fragment.getResumeListFromApi()
        }
    }
}
