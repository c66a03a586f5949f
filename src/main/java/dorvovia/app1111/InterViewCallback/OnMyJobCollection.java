/*
 * The option picked in a collection list's menu sheet.
 */
package dorvovia.app1111.InterViewCallback;

public interface OnMyJobCollection {
    void moreEdit(int type);
}
