/*
 * A ScrollView that caps its own height at maxHeight, which is read from the XML attribute. Its
 * content scrolls once it is taller than the cap.
 */
package dorvovia.app1111.view.Others

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

import dorvovia.app1111.R

/**
 *@Desc 設定自定義高度的ScrollView畫面顯示
 */
class MaxHeightScrollView : ScrollView {

    /**
     * Stays 0 when the view is built with only a Context, because init never runs then, so the
     * height cap is 0 px. If the XML omits the attribute, it is 200 px.
     */
    private var maxHeight: Int = 0

    constructor(context: Context?) : super(context)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView)
            maxHeight = a.getDimensionPixelSize(R.styleable.MaxHeightScrollView_maxHeight, 200)
            a.recycle()
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's height spec is dropped and replaced by an AT_MOST spec of maxHeight. For
        // example, with a cap of 200 px, content 500 px tall yields a 200 px view that scrolls,
        // while content 120 px tall yields a 120 px view.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST))
    }

}
