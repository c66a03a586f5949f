/*
 * The item picked in the contact bottom sheet, as its title.
 */
package dorvovia.app1111.InterViewCallback;

public interface JobInterViewBottomHandle {
    void OnBottomItemClick(String title);
}
