/*
 * The overseas tab's list: the same rows, badges and tap handling as JobAreaAdapter, over the
 * areas outside Taiwan.
 */
package dorvovia.app1111.view.Search.Area;

import android.content.Context;

import com.lorderel.api.data.JobPost.BaseOptionType;

import dorvovia.app1111.InterViewCallback.ListItemOnclickListener;

import java.util.ArrayList;

public class JobOverseasAreaAdapter extends JobAreaAdapter {

    public JobOverseasAreaAdapter(Context context, ArrayList<BaseOptionType> areaList, boolean showCounty, boolean isNeedAll, ListItemOnclickListener listItemOnclickListener) {
        super(context, areaList, showCounty, isNeedAll, listItemOnclickListener, true);
    }
}
