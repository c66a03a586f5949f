/*
 * Creates tutorial dialogs and shows them on the given FragmentManager. An optional request key is
 * passed through for fragment results.
 */
package dorvovia.app1111.helper

import androidx.fragment.app.FragmentManager
import dorvovia.app1111.Data.TutorialSection
import dorvovia.app1111.UtilsView.TutorialFragment

class TutorialUIUseCase(
    private val fragmentManager: FragmentManager
) {

    fun createTutorial(
        sections: List<TutorialSection>,
        fragmentResultRequestKey: String? = null
    ): TutorialFragment = TutorialFragment.newInstance(sections, fragmentResultRequestKey)

    fun showTutorial(
        sections: List<TutorialSection>, fragmentResultRequestKey: String? = null
    ) = createTutorial(sections, fragmentResultRequestKey).show(fragmentManager, TAG)

    companion object {
        // Fixed tag for shown tutorials, so they can be found by it.
        const val TAG = "TutorialUIUseCaseTag"
    }
}
