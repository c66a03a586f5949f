/*
 * Sealed set of label contents: a tab that pairs a LabelType and title with its Fragment, or an
 * empty state with a drawable, message and button text.
 */
package dorvovia.app1111.Data

import android.graphics.drawable.Drawable

import androidx.fragment.app.Fragment

import dorvovia.app1111.Type.LabelType

sealed class LabelSource {

    data class TabData(
        val type: LabelType,
        val title: String,
        val fragment: Fragment
    ) : LabelSource()

    data class NoData(
        val imageView: Drawable?,
        val content: String,
        val buttonText: String
    ) : LabelSource()

}
