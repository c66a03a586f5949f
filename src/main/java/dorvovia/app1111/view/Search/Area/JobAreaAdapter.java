/*
 * Lists the Taiwan areas of the city list, the country entry and its cities, and shows beside each
 * row how many of its areas are selected. Tapping the country row hands that one entry to the
 * ListItemOnclickListener. Tapping a city hands over the city itself, relabeled as its "all"
 * option when its districts follow, and, when showCounty is on, the districts under it. The host
 * pushes the selection back through setmSelectedList, which recounts the badges and redraws.
 */
package dorvovia.app1111.view.Search.Area;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.api.data.JobPost.BaseOptionType;
import com.lorderel.api.data.JobPost.BaseOptionTypeKt;

import core_lib.R;

import dorvovia.app1111.InterViewCallback.ListItemOnclickListener;
import dorvovia.app1111.core_lib.helper.LanguageHelper;

import java.util.ArrayList;

public class JobAreaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater inflater;
    /**
     * Every area entry of this tab, in stored order; rows holds the country and city entries.
     */
    private final ArrayList<BaseOptionType> areaArray = new ArrayList<>();
    private final ArrayList<BaseOptionType> rows = new ArrayList<>();
    private final boolean showCounty;
    private final boolean isNeedAll;
    private final ListItemOnclickListener listItemOnclickListener;

    public JobAreaAdapter(Context context, ArrayList<BaseOptionType> areaList, boolean showCounty, boolean isNeedAll, ListItemOnclickListener listItemOnclickListener) {
        this(context, areaList, showCounty, isNeedAll, listItemOnclickListener, false);
    }

    /**
     * foreign picks the areas outside Taiwan (country code other than 10) instead of Taiwan's.
     */
    protected JobAreaAdapter(Context context, ArrayList<BaseOptionType> areaList, boolean showCounty, boolean isNeedAll, ListItemOnclickListener listItemOnclickListener, boolean foreign) {
        this.showCounty = showCounty;
        this.isNeedAll = isNeedAll;
        this.listItemOnclickListener = listItemOnclickListener;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (areaList != null) {
            for (BaseOptionType area : areaList) {
                if ((area.getNo() / 10000 == 10) != foreign) {
                    areaArray.add(area);
                    if (area.getLayer() <= 2) {
                        rows.add(area);
                    }
                }
            }
        }
    }

    /**
     * Whether area lies in or is the row entry: the same country code for a country row, the same
     * country and city code for a city row.
     */
    private static boolean isUnder(BaseOptionType row, BaseOptionType area) {
        int divisor = row.getLayer() == 1 ? 10000 : 100;
        return area.getNo() / divisor == row.getNo() / divisor;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        BaseOptionType row = rows.get(position);
        myHolder.itemText.setText(row.getNameA());

        int childrenCount = row.getSelectedChildCount();
        if (childrenCount > 0) {
            myHolder.totalCount.setVisibility(View.VISIBLE);
            myHolder.totalCount.setText(childrenCount + "");
        } else {
            myHolder.totalCount.setVisibility(View.GONE);
        }

        myHolder.layout.setOnClickListener(view -> listItemOnclickListener.listItemOnclickListener(getOptions(row)));
    }

    private ArrayList<BaseOptionType> getOptions(BaseOptionType row) {
        ArrayList<BaseOptionType> options = new ArrayList<>();
        if (row.getLayer() == 1) {
            options.add(row);
            return options;
        }
        ArrayList<BaseOptionType> children = new ArrayList<>();
        if (showCounty) {
            for (BaseOptionType area : areaArray) {
                if (area.getLayer() > row.getLayer() && isUnder(row, area)) {
                    children.add(area);
                }
            }
        }
        if (children.isEmpty()) {
            options.add(row);
        } else if (isNeedAll) {
            BaseOptionType all = BaseOptionTypeKt.newBaseOptionType(row);
            all.setNameA(all.getNameA() + " " + LanguageHelper.getINSTANCE().getTranslatedText(R.string.searchResult_all));
            options.add(all);
        }
        options.addAll(children);
        return options;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View item = inflater.inflate(dorvovia.app1111.R.layout.quickly_area_item, viewGroup, false);
        return new MyHolder(item);
    }

    /**
     * Counts for each row the selected areas that are it or lie in it, then redraws every row.
     */
    public void setmSelectedList(ArrayList<BaseOptionType> areaList) {
        for (BaseOptionType row : rows) {
            int count = 0;
            for (BaseOptionType area : areaList) {
                if (isUnder(row, area)) {
                    count++;
                }
            }
            row.setSelectedChildCount(count);
        }
        notifyDataSetChanged();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView itemText;
        TextView totalCount;
        RelativeLayout layout;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            itemText = itemView.findViewById(dorvovia.app1111.R.id.positionB);
            totalCount = itemView.findViewById(dorvovia.app1111.R.id.total_count);
            layout = itemView.findViewById(dorvovia.app1111.R.id.position_bor);
        }
    }
}
