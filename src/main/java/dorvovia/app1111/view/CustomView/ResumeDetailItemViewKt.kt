/*
 * Extension that fills a ResumeDetailItemView's sync-button and incomplete-status texts with
 * strings translated by LanguageHelper; it only sets text.
 */
@file:JvmName("ResumeDetailItemViewKt")

package dorvovia.app1111.view.CustomView

import core_lib.R

import dorvovia.app1111.core_lib.helper.LanguageHelper

fun ResumeDetailItemView.setViewDefaultTranslatedText() {
    setSyncButtonText(LanguageHelper.INSTANCE.getTranslatedText(R.string.resume_syncToOtherResumes))
    setIncompleteText(LanguageHelper.INSTANCE.getTranslatedText(R.string.resume_incompleted))
}
