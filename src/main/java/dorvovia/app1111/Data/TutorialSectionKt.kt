/*
 * Builds an ImageView from a CustomButtonConfig, taking its image, size, gravity and margins into
 * FrameLayout layout params so it fits a FrameLayout parent.
 */
@file:JvmName("TutorialSectionKt")

package dorvovia.app1111.Data

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

fun CustomButtonConfig.createView(context: Context): View {
    return ImageView(context).apply {
        // The image resource ID doubles as the view ID, so two buttons using the same image get
        // the same view ID.
        id = imageResId
        setImageResource(imageResId)
        // A null width or height falls back to WRAP_CONTENT, sizing that side to the image.
        layoutParams = FrameLayout.LayoutParams(
            this@createView.width ?: ViewGroup.LayoutParams.WRAP_CONTENT,
            this@createView.height ?: ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = this@createView.gravity
            marginStart = this@createView.marginStart
            topMargin = this@createView.topMargin
            marginEnd = this@createView.marginEnd
            bottomMargin = this@createView.bottomMargin
        }
    }
}
