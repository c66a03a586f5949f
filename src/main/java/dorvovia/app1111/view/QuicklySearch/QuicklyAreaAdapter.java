/*
 * Lists the second-layer area groups from the shared area data and shows, beside each one, how
 * many of its entries are currently selected. Tapping a group collects every area entry that
 * shares the group's NameB, relabels the group's own entry as an "all" option, and hands the list
 * to SearchAreaCallback. The host later pushes the selection back through setmSelectedList, which
 * recomputes the badges and redraws.
 */
package dorvovia.app1111.view.QuicklySearch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.CustomLib.framework.DataManager;
import com.lorderel.api.data.JobPost.BaseOptionType;
import com.lorderel.api.data.JobPost.BaseOptionTypeKt;

import core_lib.R;

import dorvovia.app1111.InterViewCallback.SearchAreaCallback;
import dorvovia.app1111.Utils.DataManagerKey;
import dorvovia.app1111.core_lib.helper.LanguageHelper;

import java.util.ArrayList;

public class QuicklyAreaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    SearchAreaCallback searchAreaCallback;

    private LayoutInflater inflater = null;

    /**
     * areaArray holds every area entry in stored order, while areaArrayB holds only the layer-2
     * entries and drives the rows and their selected counts.
     */
    ArrayList<BaseOptionType> areaArray = new ArrayList<>();
    ArrayList<BaseOptionType> areaArrayB = new ArrayList<>();

    int changePos=0;

    public QuicklyAreaAdapter(Context context, SearchAreaCallback searchAreaCallback) {
        this.context = context;
        this.searchAreaCallback = searchAreaCallback;

        setAreaArray();

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    private void setAreaArray() {
        ArrayList<BaseOptionType> list = new ArrayList<>();
        // Assumes AREA_ARRAY is already stored as a list; a null value here throws from the
        // constructor.
        list = (ArrayList<BaseOptionType>) DataManager.getInstance(context).getData(DataManagerKey.AREA_ARRAY);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getLayer() == 2) {
                areaArrayB.add(list.get(i));
            }
        }
        areaArray.addAll(list);
    }

    @Override
    public int getItemCount() {
        return areaArrayB.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MyHolder myHolder = (MyHolder) holder;

        myHolder.itemText.setText(areaArrayB.get(position).getNameB());

        int childrenCount = areaArrayB.get(position).getSelectedChildCount();
        View totalCount = myHolder.totalCount;
        // The badge shows only for a positive count, so a group with nothing selected has no badge
        // at all.
        if (childrenCount > 0) {
            totalCount.setVisibility(View.VISIBLE);
            myHolder.totalCount.setText(childrenCount + "");
        } else {
            totalCount.setVisibility(View.GONE);
        }

        myHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<BaseOptionType> areaList = new ArrayList<>();
                for (int i = 0; i < areaArray.size(); i++) {
                    // Groups are matched by NameB. For example, if stored order has group X's
                    // layer-2 entry followed by three other entries with NameB X, the callback
                    // gets four items in that order, with the layer-2 one carrying NameA plus a
                    // space and the translated "all" text.
                    if (areaArrayB.get(position).getNameB().equals(areaArray.get(i).getNameB())) {
                        if (areaArray.get(i).getLayer() == 2) {
                            // The label is changed on the object that newBaseOptionType returns,
                            // not directly on the entry in areaArray.
                            BaseOptionType all = BaseOptionTypeKt.newBaseOptionType(areaArray.get(i));
                            all.setNameA(all.getNameA() + " " + LanguageHelper.getINSTANCE().getTranslatedText(R.string.searchResult_all));
                            areaList.add(all);
                        } else
                            areaList.add(areaArray.get(i));
                    }
                }
                searchAreaCallback.searchTaiwanAreaCallback(areaList);
                changePos = position;
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        View item = inflater.inflate(dorvovia.app1111.R.layout.quickly_area_item, viewGroup, false);

        return new MyHolder(item);
    }
    public void setmSelectedList(ArrayList<BaseOptionType> areaList) {
        // Counts, for each group, the selected entries whose NameB equals the group's. For
        // example, a selection of two X entries and one Y entry gives X 2, Y 1 and every other
        // group 0, and then all rows are redrawn.
        for (int i = 0; i < areaArrayB.size(); i++) {
            int count = 0;
            for (int j = 0; j < areaList.size(); j++) {
                if (areaList.get(j).getNameB().equals(areaArrayB.get(i).getNameB())) {
                    count++;
                }
            }
            areaArrayB.get(i).setSelectedChildCount(count);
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
