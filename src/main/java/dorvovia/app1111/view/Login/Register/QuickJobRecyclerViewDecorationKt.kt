/*
 * Hex colour strings for the quick-apply decoration; the two SELECTED values set its border and
 * fill paints.
 */
@file:JvmName("QuickJobRecyclerViewDecorationKt")

package dorvovia.app1111.view.Login.Register

// 快速應徵 RecyclerView 裝飾使用的顏色
const val SELECTED_COLOR_OUTLINE = "#58C1C0"

const val SELECTED_COLOR_BG = "#C5EBEA"

const val UNSELECTED_COLOR_OUTLINE = "#333333"
