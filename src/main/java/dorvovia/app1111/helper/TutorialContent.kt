/*
 * Pairs a tutorial page's drawable with an optional text resource.
 */
package dorvovia.app1111.helper

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class TutorialContent(
    @param:DrawableRes
    @SuppressLint("SupportAnnotationUsage")
    val drawableResId: Int,

    @param:StringRes
    val stringResId: Int? = null
)
