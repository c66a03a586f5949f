/*
 * A company logo: the picture at a URL, round (TYPE_CIRCLE) or with rounded corners (TYPE_SQUARE),
 * and, until a picture is there, the company's name on a grey shape of the same kind. A failed load
 * keeps the name in view.
 */
package dorvovia.app1111.view.CustomView

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import dorvovia.app1111.databinding.ViewLogoBinding

class LogoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TYPE_CIRCLE = 1
        const val TYPE_SQUARE = 2
    }

    private val binding = ViewLogoBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Picture and name each fill the logo's bounds.
        listOf(binding.imageView, binding.squareImage, binding.textView).forEach {
            it.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }
        binding.textView.gravity = Gravity.CENTER
        binding.imageView.isVisible = false
        binding.squareImage.isVisible = false
        applyTextShape(TYPE_SQUARE)
    }

    /**
     * The name shown while there is no picture.
     */
    var text: String?
        get() = binding.textView.text?.toString()
        set(value) {
            binding.textView.text = value.orEmpty()
        }

    fun setText(text: String?, type: Int) {
        this.text = text
        applyTextShape(type)
    }

    /**
     * A blank url shows the name only.
     */
    @JvmOverloads
    fun setImage(url: String?, type: Int = TYPE_SQUARE) {
        val target = if (type == TYPE_CIRCLE) binding.imageView else binding.squareImage
        val other = if (type == TYPE_CIRCLE) binding.squareImage else binding.imageView
        other.isVisible = false
        Glide.with(this).clear(other)
        binding.textView.isVisible = true
        if (url.isNullOrBlank()) {
            target.isVisible = false
            Glide.with(this).clear(target)
            return
        }
        target.isVisible = true
        val request = Glide.with(this).load(url).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                binding.textView.isVisible = true
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                binding.textView.isVisible = false
                return false
            }
        })
        (if (type == TYPE_CIRCLE) request.circleCrop() else request.centerCrop()).into(target)
    }

    /**
     * Shows the company's name, and its logo over it once loaded, in the square shape.
     */
    fun setContent(name: String?, url: String?) {
        setText(name, TYPE_SQUARE)
        setImage(url, TYPE_SQUARE)
    }

    private fun applyTextShape(type: Int) {
        binding.textView.background = GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, core.designSystem.R.color.neutral_gray_200))
            if (type == TYPE_CIRCLE) {
                shape = GradientDrawable.OVAL
            } else {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = CustomImageView.radius
            }
        }
    }
}
