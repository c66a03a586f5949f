/*
 * Areas chosen on the domestic and the overseas area tabs.
 */
package dorvovia.app1111.InterViewCallback;

import java.util.ArrayList;
import com.lorderel.api.data.JobPost.BaseOptionType;

public interface SearchAreaCallback {
    void searchTaiwanAreaCallback(ArrayList<BaseOptionType> optionList);
    void searchOverseasAreaCallback(ArrayList<BaseOptionType> optionList);
}
