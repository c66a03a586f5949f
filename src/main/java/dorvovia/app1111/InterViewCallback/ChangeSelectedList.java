/*
 * Hands the current selection of a suggestion list back to its page.
 */
package dorvovia.app1111.InterViewCallback;

import java.util.ArrayList;
import com.lorderel.api.data.JobPost.BaseOptionType;

public interface ChangeSelectedList {
    void changeSelectedList(ArrayList<BaseOptionType> list);
}
