/*
 * Pairs a text label with an image whose drawable swaps between two icons as the selected state
 * changes. setData stores both icons and shows the normal one. isSelete then marks the label and
 * container as selected or not, and picks iconChose or icon to match.
 */
package dorvovia.app1111.view.CustomView

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import dorvovia.app1111.R

class ChoseImageText : RelativeLayout {
    lateinit var mContext: Context
    var layout: RelativeLayout? = null
    var titleText: TextView? = null
    var img: ImageView? = null
    var icon: Drawable? = null
    var iconChose: Drawable? = null

    constructor(context: Context) : super(context) {
        mContext = context
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mContext = context
        init()
    }

    private fun init() {
        inflate(context, R.layout.chose_image_text, this)
        layout = findViewById(R.id.item_layout)
        titleText = findViewById(R.id.item_text)
        img = findViewById(R.id.item_img)
    }

    /**
     * If this is called before setData, both icons are still null, so the image is cleared.
     */
    fun isSelete(isSelected: Boolean) {
        titleText?.isSelected = isSelected
        layout?.isSelected = isSelected
        img?.setImageDrawable(if (isSelected) iconChose else icon)
    }

    fun setData(title: String, icon: Drawable?, iconChose: Drawable?) {
        titleText?.text = title
        img?.setImageDrawable(icon)
        this.icon = icon
        this.iconChose = iconChose
    }
}
