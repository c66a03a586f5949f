/*
 * What an ItemMoveCallback reports back to its owner: a dragged row moved from one adapter
 * position to another.
 */
package dorvovia.app1111.view.home.homeNotice

interface ItemTouchHelperContract {
    fun onRowMoved(fromPosition: Int, toPosition: Int)
}
