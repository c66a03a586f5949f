/*
 * Receives the result of a picker page: the caller's type code and the chosen options.
 */
package dorvovia.app1111.InterViewCallback;

import java.util.ArrayList;
import com.lorderel.api.data.JobPost.BaseOptionType;

public interface SearchCallback {
    void searchPosition(int type, ArrayList<BaseOptionType> list);
}
