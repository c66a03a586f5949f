/*
 * Reports a selection change in a bottom-sheet option list: whether the list is single-choice,
 * how many items are checked and how many the list holds beyond its maximum.
 */
package dorvovia.app1111.InterViewCallback;

public interface BottomSheetCountListener {
    void BottomSheetCountListener(boolean isSingle, int isCheckCount, int moreCount);
}
