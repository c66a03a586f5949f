/*
 * Top-level helpers that show a screen's tutorial pages, in order, as one image tutorial.
 */
package unnamed

import dorvovia.app1111.Data.TutorialSection
import dorvovia.app1111.helper.TutorialUIUseCase

/**
 * Shows the pages, in order, as one image tutorial.
 */
fun List<TutorialSection.Page.WithCustomButton>.showTutorialImages(tutorialUiUseCase: TutorialUIUseCase) {
    tutorialUiUseCase.showTutorial(listOf(TutorialSection.Image(this)))
}

@JvmName("showTutorialImagesOf")
fun showTutorialImages(pages: List<TutorialSection.Page.WithCustomButton>, tutorialUiUseCase: TutorialUIUseCase) {
    pages.showTutorialImages(tutorialUiUseCase)
}

/**
 * Shows the pages, in order, as one tutorial.
 */
fun List<TutorialSection.Page.WithCustomButton>.showTutorialPages(tutorialUiUseCase: TutorialUIUseCase) {
    showTutorialImages(tutorialUiUseCase)
}
