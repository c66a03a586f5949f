package dorvovia.app1111.view.home.GridMenu

/**
 * GridSwitchList Data
 */
data class GridMenuData(
    val id: Int,
    val titleRes: Int,
    val drawableRes: Int,
)
