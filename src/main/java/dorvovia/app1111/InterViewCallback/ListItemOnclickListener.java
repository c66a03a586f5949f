/*
 * Hands the options under a tapped list row to the page that shows them.
 */
package dorvovia.app1111.InterViewCallback;

import java.util.ArrayList;
import com.lorderel.api.data.JobPost.BaseOptionType;

public interface ListItemOnclickListener {
    void listItemOnclickListener(ArrayList<BaseOptionType> list);
}
