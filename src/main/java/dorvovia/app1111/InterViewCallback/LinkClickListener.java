/*
 * Offered each tapped link first; returning true means the link was handled.
 */
package dorvovia.app1111.InterViewCallback;

public interface LinkClickListener {
    boolean onLinkClick(String url);
}
