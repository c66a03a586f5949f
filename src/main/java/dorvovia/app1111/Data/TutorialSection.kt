/*
 * Models tutorial content as two parcelable section kinds, each holding an ordered list of pages:
 * image pages that may carry a custom button config, or pages pairing an image resource with a
 * text resource.
 */
package dorvovia.app1111.Data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class TutorialSection : Parcelable {

    @Parcelize
    data class Image(val pages: List<Page.WithCustomButton>) : TutorialSection()

    @Parcelize
    data class BottomControl(val pages: List<Page.WithText>) : TutorialSection()

    sealed class Page : Parcelable {

        @Parcelize
        data class WithText(val imageResId: Int, val textResId: Int) : Page()

        @Parcelize
        data class WithCustomButton(
            val imageResId: Int,
            val customButtonConfig: CustomButtonConfig? = null
        ) : Page()

    }

}
