/*
 * Extracts drawable IDs, drawable names or text resource IDs from tutorial page lists, one output
 * entry per page.
 */
package dorvovia.app1111.helper

import android.content.Context
import dorvovia.app1111.core_lib.extension.toDrawableName

fun List<TutorialContent>.toDrawableIds(): List<Int> = this.map { it.drawableResId }

fun List<TutorialContent>.toDrawableNames(context: Context): List<String> = this.map { it.drawableResId.toDrawableName(context) }

/**
 * Pages without text are dropped, so indices may not line up with the pages.
 */
fun List<TutorialContent>.toStringResIds(): List<Int> = this.mapNotNull { it.stringResId }
