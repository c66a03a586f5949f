/*
 * Shows report reasons as a single-choice list in the bottom sheet row layout and tells an
 * ItemLstener about each tap. The chosen reason is kept as its text in reportDes, and every bind
 * compares the row text with it to decide whether to show the check image. Selecting a reason
 * triggers a full rebind so any other highlighted row is cleared. Deselecting resets only the
 * tapped row.
 */
package dorvovia.app1111.view.JobDetail.DetailAdapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dorvovia.app1111.InterViewCallback.ItemLstener;
import dorvovia.app1111.R;

import java.util.ArrayList;

public class ReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<String> reportList;
    private LayoutInflater inflater = null;
    /**
     * Text of the chosen reason. An empty string means nothing is chosen. Two rows with identical
     * text would both show as chosen.
     */
    String reportDes = "";
    private ItemLstener itemLstener;
    private Context context;

    public ReportAdapter(Context context, ArrayList<String> reportList, ItemLstener itemLstener) {
        this.reportList = reportList;
        this.context = context;
        this.itemLstener = itemLstener;
        inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView itemText;
        RelativeLayout layout;
        ImageView singleChecked;
        CheckBox checkBox;


        public MyHolder(View view) {
            super(view);
            itemText = (TextView) view.findViewById(R.id.item_text);
            layout = (RelativeLayout) view.findViewById(R.id.item_layout);
            singleChecked = (ImageView) view.findViewById(R.id.single_checked);
            checkBox = (CheckBox) view.findViewById(R.id.item_done);

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyHolder(inflater.inflate(R.layout.bottom_sheet_item_one,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        final MyHolder myHolder = (MyHolder) viewHolder;
        final String reportText = reportList.get(i);
        final int position = i;

        myHolder.itemText.setText(reportText);
        //先將沒有點選的icon設為null
        myHolder.itemText.setSelected(false);
        myHolder.layout.setSelected(false);
        myHolder.singleChecked.setVisibility(View.GONE);
        // The checkbox is always hidden here, because this list uses only the single check image.
        myHolder.checkBox.setVisibility(View.GONE);
        if (reportDes.equals(reportText)) {
            myHolder.itemText.setSelected(true);
            myHolder.layout.setSelected(true);
            myHolder.singleChecked.setVisibility(View.VISIBLE);
        }

        myHolder.layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!myHolder.itemText.isSelected()) {
                    reportDes = reportText;
                    // Rebinds every row so the new choice is drawn and the old one is cleared.
                    notifyDataSetChanged();
                } else {
                    // Clearing the choice resets this row directly, without a rebind.
                    reportDes = "";
                    myHolder.itemText.setSelected(false);
                    myHolder.layout.setSelected(false);
                    myHolder.singleChecked.setVisibility(View.GONE);
                }

                // Sent on both select and deselect with the bind-time position and an empty
                // string, so the listener has to ask elsewhere for the current choice.
                itemLstener.ItemListener(position, "");
            }
        });

    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemCount() {
        return reportList.size();
    }
}
