package dorvovia.app1111.UtilsView.widget.homeBottomTabBar

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * 單一 Tab icon 的資料來源描述：
 * 未選與選取 icon 的 URL，以及本地預設 icon 與其未選、選取色調。
 */
data class TabIconSourceSpec(
    val unselectUrl: String? = null,
    val selectedUrl: String? = null,
    @param:DrawableRes
    val defaultIconRes: Int,
    @param:ColorInt
    val defaultIconUnselectTint: Int,
    @param:ColorInt
    val defaultIconSelectedTint: Int,
)
