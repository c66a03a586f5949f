/*
 * Inflates a row layout into this ConstraintLayout and fills its image, title, content text and
 * optional sub line from XML attributes when the row is built. The constructor uses the same
 * public setters that other code calls later to change the row. It must call them only after all
 * four child views have been looked up, because each setter writes straight to one child.
 */
package dorvovia.app1111.view.JobDetail

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat
import dorvovia.app1111.R
import dorvovia.app1111.Utils.Utils

class JobDetailContentView : ConstraintLayout {
    private val imageView: ImageView
    private val titleView: TextView
    val contentView: TextView
    private val subContentView: TextView

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_job_detail_content_item, this, true)

        imageView = view.findViewById(R.id.image)
        titleView = view.findViewById(R.id.title)
        contentView = view.findViewById(R.id.content)
        subContentView = view.findViewById(R.id.sub_content)

        // Reads the JobDetailContentView styleable from attrs. Missing text attributes become
        // empty strings, except subContent, which stays null so the sub line starts hidden.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.JobDetailContentView, 0, 0)
        try {
            val img: Int = typedArray.getResourceId(R.styleable.JobDetailContentView_image, 0)
            val title: String = typedArray.getString(R.styleable.JobDetailContentView_title) ?: ""
            val content: String = typedArray.getString(R.styleable.JobDetailContentView_content) ?: ""
            val contentColor: ColorStateList? = typedArray.getColorStateList(R.styleable.JobDetailContentView_contentColor)
            val subContent: String? = typedArray.getString(R.styleable.JobDetailContentView_subContent)

            val imageGone = typedArray.getBoolean(R.styleable.JobDetailContentView_imageGone, false)

            setImage(img)
            setTitle(title)
            setContent(content)
            // Applied only when the attribute is given; otherwise the layout's own text color
            // stays.
            contentColor?.let {
                contentView.setTextColor(it)
            }
            setSubContent(subContent)
            setImageGone(imageGone)

        } finally {
            // Recycled in finally so the TypedArray is released even if a setter throws.
            typedArray.recycle()
        }
    }

    fun setTitle(title: String) {
        titleView.setText(title)
    }

    fun setTitleColor(color: Int) {
        titleView.setTextColor(color)
    }


    fun setContent(content: CharSequence) {
        contentView.setText(content)
    }

    fun setContentColor(color: Int) {
        contentView.setTextColor(color)
    }

    fun setContentUnderLineVisible(isVisible: Boolean) {
        if (isVisible) {
            contentView.paintFlags = contentView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            contentView.paint.isAntiAlias = true
        } else {
            // Clears just the underline bit and leaves the other paint flags as they are.
            contentView.paintFlags = contentView.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            contentView.paint.isAntiAlias = true
        }
    }

    fun setImage(imgRes: Int) {
        imageView.setImageResource(imgRes)
    }

    fun setImageTintList(color: ColorStateList?) {
        ImageViewCompat.setImageTintList(imageView, color)
    }

    /**
     * Null hides the sub line with GONE rather than showing empty text. Any non-null value, even
     * an empty one, makes the line visible.
     */
    fun setSubContent(change: CharSequence?){
        if (change == null){
            subContentView.visibility = View.GONE
        } else {
            subContentView.visibility = View.VISIBLE
            subContentView.setText(change)
        }
    }

    fun setOnContentViewClickListener(l: OnClickListener?){
        contentView.setOnClickListener(l)
    }

    fun setImageGone(isGone: Boolean){
        // The title's start margin follows the image. It is 0 when the image is gone, so the title
        // moves to the edge, and 8dp converted through Utils.getdp when the image shows.
        if(isGone) {
            imageView.visibility = View.GONE
            (titleView.layoutParams as LayoutParams).marginStart = 0
        } else {
            imageView.visibility = View.VISIBLE
            (titleView.layoutParams as LayoutParams).marginStart = Utils.getdp(context, 8f)
        }
    }

}
