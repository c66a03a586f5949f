/*
 * Shows a list of menu choices in a bottom sheet and tracks which ones are picked in the des list.
 * Each bind marks a row as selected when an entry in des has the same getNo. A tap on a row
 * changes des and the row's selected state. In single mode, or when the job_no_matter choice is
 * involved, a tap replaces the whole selection and redraws every row. Otherwise picks are added or
 * removed one at a time. Callers read the result through getDes.
 */
package dorvovia.app1111.view.Search.SearchAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.api.data.JobPost.BaseMenuType;

import dorvovia.app1111.R;

import java.util.ArrayList;

public class BottomSheetMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater = null;
    private Context context;
    private ArrayList<BaseMenuType> baseMenuTypes;

    /**
     * Working copy of the caller's selection, filled in the constructor, so later clicks never
     * change the list that was passed in.
     */
    private ArrayList<BaseMenuType> des = new ArrayList<>();

    /**
     * When true, every new pick replaces the previous one instead of being appended.
     */
    private boolean isSingle;

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView itemText;
        RelativeLayout layout;

        public MyHolder(View itemView) {
            super(itemView);
            itemText = (TextView) itemView.findViewById(R.id.item_text);
            layout = (RelativeLayout) itemView.findViewById(R.id.item_layout);
        }

    }

    /**
     * baseMenuTypes is kept by reference, so the caller must not change it without notifying the
     * adapter; des is copied element by element.
     */
    public BottomSheetMenuAdapter(Context context, ArrayList<BaseMenuType> baseMenuTypes, ArrayList<BaseMenuType> des, boolean isSingle) {
        this.baseMenuTypes = baseMenuTypes;
        this.context = context;
        this.des.addAll(des);
        this.isSingle = isSingle;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return baseMenuTypes.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(inflater.inflate(R.layout.bottom_sheet_item_one_black, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final MyHolder myHolder = (MyHolder) viewHolder;
        final BaseMenuType baseMenuType = baseMenuTypes.get(position);
        myHolder.itemText.setText(baseMenuType.getDes());
        myHolder.itemText.setSelected(false);
        myHolder.layout.setSelected(false);

        // An empty selection falls back to the first menu entry as the default pick; this changes
        // des itself, so getDes also returns that default.
        if (des.size() == 0) {
            des.add(baseMenuTypes.get(0));
        }

        // Matching is by getNo, not by object identity, so a selection built from other
        // BaseMenuType instances still highlights the right rows.
        for (int i = 0; i < des.size(); i++) {
            if (des.get(i).getNo() == baseMenuType.getNo()) {
                myHolder.itemText.setSelected(true);
                myHolder.layout.setSelected(true);
            }
        }

        myHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping an unselected row selects it. If des starts with the job_no_matter
                // entry, or the mode is single, or the tapped row is job_no_matter itself, des
                // becomes just this item and all rows redraw. Example: des [no matter], tap A
                // gives [A]; then tap B (multi) gives [A, B]; then tap no matter gives [no
                // matter].
                if (!myHolder.itemText.isSelected()) {
                    myHolder.itemText.setSelected(true);
                    myHolder.layout.setSelected(true);
                    // 清除預設的不否
                    if (des.size() > 0 && des.get(0).getDes().equals(context.getString(R.string.job_no_matter))) {
                        des.clear();
                        des.add(baseMenuType);
                        notifyDataSetChanged();
                        return;
                    } else if (isSingle || myHolder.itemText.getText().equals(context.getString(R.string.job_no_matter))) {
                        des.clear();
                        des.add(baseMenuType);
                        notifyDataSetChanged();
                        return;
                    } else {
                        des.add(baseMenuType);
                    }
                    // 等於自己 remove
                } else {
                    // Tapping a selected row removes the first des entry with the same getNo; the
                    // row is unhighlighted only when des was not already empty.
                    if (des.size() > 0) {
                        for (int i = 0; i < des.size(); i++) {
                            if (des.get(i).getNo() == baseMenuType.getNo()) {
                                des.remove(i);
                                break;
                            }
                        }
                    } else {
                        return;
                    }

                    myHolder.itemText.setSelected(false);
                    myHolder.layout.setSelected(false);
                    if (des.size() == 0) {
                        des.add(baseMenuTypes.get(0));
                        notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Returns the live list, so later taps keep changing what the caller holds.
     */
    public ArrayList<BaseMenuType> getDes() {
        return this.des;
    }
}
