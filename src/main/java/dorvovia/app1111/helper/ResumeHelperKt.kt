/*
 * Formats a possibly null language certificate as its translated name, with the score in
 * parentheses when present, as "name (score)"; a null receiver or a blank name yields an empty
 * string.
 */
@file:JvmName("ResumeHelperKt")

package dorvovia.app1111.helper

import com.lorderel.newapi.model.LangCertify

import dorvovia.app1111.core_lib.helper.LanguageHelper

import java.util.Locale

fun LangCertify?.toCertificateSummary(): String {
        val name = LanguageHelper.INSTANCE.getTranslatedText(this?.certifyN.orEmpty())
        val score = this?.certifyScore.orEmpty()
        return when {
            name.isBlank() -> ""
            score.isBlank() -> name
            else -> String.format(Locale.getDefault(), "%s (%s)", name, score)
        }

}
