/*
 * Choices made on the quick-search wizard's steps: menu items, options and areas.
 */
package dorvovia.app1111.InterViewCallback;

import java.util.ArrayList;
import com.lorderel.api.data.JobPost.BaseMenuType;
import com.lorderel.api.data.JobPost.BaseOptionType;

public interface QuicklySearchListClickListener {
    void ItemMenuOnClickListener(ArrayList<BaseMenuType> menuTypeList);
    void ItemOnClickListener(ArrayList<BaseOptionType> choiceTypeList);
    void ItemAreaOnClickListener(ArrayList<BaseOptionType> areaTypeList);
}
