/*
 * Shows a Glide-loaded drawable as a chip's icon. A ready image replaces the icon directly, while
 * a failed load and a cleared request both fall back to the net_error drawable.
 */
package dorvovia.app1111.view.home

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.chip.Chip
import dorvovia.app1111.R

class RecommendChipTarget(
    private val chip: Chip,
    private val context: Context
) :
    CustomTarget<Drawable>() {
    /**
     * Glide may reuse a cleared drawable, so the chip must stop showing it.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        chip.chipIcon = ContextCompat.getDrawable(context, R.drawable.net_error)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        chip.chipIcon = ContextCompat.getDrawable(context, R.drawable.net_error)
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        chip.chipIcon = resource
    }
}
