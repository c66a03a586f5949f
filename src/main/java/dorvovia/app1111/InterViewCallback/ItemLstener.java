/*
 * Taps on a list row: the row itself with its position and a text such as an id, and the
 * apply button of the row with its label.
 */
package dorvovia.app1111.InterViewCallback;

public interface ItemLstener {
    void ItemListener(int pos, String text);
    void ItemDelivery(int pos, String text);
}
