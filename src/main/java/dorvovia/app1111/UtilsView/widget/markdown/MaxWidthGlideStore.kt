/*
 * Supplies Glide requests for Markwon's image plugin, capping each image's width at maxWidth.
 * Height is left at the original size and fitCenter keeps the aspect ratio.
 */
package dorvovia.app1111.UtilsView.widget.markdown

import android.content.Context
import android.graphics.drawable.Drawable

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.Target

import io.noties.markwon.image.AsyncDrawable
import io.noties.markwon.image.glide.GlideImagesPlugin

class MaxWidthGlideStore(
    private val context: Context,
    private val maxWidth: Int
) : GlideImagesPlugin.GlideStore {
    override fun load(drawable: AsyncDrawable): RequestBuilder<Drawable> {
        return Glide.with(context)
            .load(drawable.destination)
            .override(maxWidth, Target.SIZE_ORIGINAL)
            .fitCenter()
    }

    override fun cancel(target: Target<*>) {}
}
