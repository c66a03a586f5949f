/*
 * Shows extra experience entries with name, position title and a date-range text, and lets each
 * row either open for editing or, in delete mode, be removed through the ExtraExpListener. edit()
 * toggles delete mode and redraws, reSetAdapter() swaps in a new list and redraws, and setShow()
 * controls the arrow icon. Every bind reads the current item by position from the held list, so
 * the list should not change size without one of these redraw calls.
 */
package dorvovia.app1111.view.newResume.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.api.data.JobPost.ExtraExpInfo;

import dorvovia.app1111.InterViewCallback.ExtraExpListener;
import dorvovia.app1111.R;
import dorvovia.app1111.helper.ResumeHelper;

import java.util.ArrayList;

public class SchoolExperienceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ExtraExpListener extraExpListener;

    private ArrayList<ExtraExpInfo> extraExpInfoArrayList;
    private boolean isDelete = false;
    /**
     * Defaults to true, so the arrow shows in normal mode unless setShow(false) is called.
     */
    private boolean isShow = true;

    // 建構子
    public SchoolExperienceAdapter(ArrayList<ExtraExpInfo> extraExpInfoArrayList , ExtraExpListener extraExpListener) {
        this.extraExpInfoArrayList = extraExpInfoArrayList;
        this.extraExpListener = extraExpListener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_school_experience_item, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        final MyHolder itemViewHolder = (MyHolder) holder;
        final ExtraExpInfo currentItem = extraExpInfoArrayList.get(position);
        itemViewHolder.clubName.setText(currentItem.getExpName());
        itemViewHolder.positionName.setText(currentItem.getExpPositionName());
        // The date range is built by ResumeHelper from the entry's month data, so its format is
        // decided outside this adapter.
        itemViewHolder.dateRange.setText(ResumeHelper.INSTANCE.getDateRangeText(currentItem.getExpMonths()));
        if (isDelete) {
            // In delete mode the row itself stops taking clicks and only the delete icon reports
            // the item, passing the item without its position.
            holder.itemView.setClickable(false);
            itemViewHolder.deleteButton.setVisibility(View.VISIBLE);
            itemViewHolder.arrowIcon.setVisibility(View.GONE);
            itemViewHolder.deleteButton.setOnClickListener(v -> extraExpListener.EducationDeleteListener(currentItem));
        }else {
            itemViewHolder.deleteButton.setVisibility(View.GONE);
            if(isShow){
                itemViewHolder.arrowIcon.setVisibility(View.VISIBLE);
            }else{
                itemViewHolder.arrowIcon.setVisibility(View.GONE);
            }
            // The position is captured at bind time and passed with the item, so the listener can
            // tell which row was opened.
            holder.itemView.setOnClickListener(v -> extraExpListener.ExtraExpListener(currentItem, position));
        }
    }


    /**
     * Replaces the held list and redraws every row; item count and binding then follow the new
     * list.
     */
    public void reSetAdapter(ArrayList<ExtraExpInfo> extraExpInfoArrayList) {
        this.extraExpInfoArrayList = extraExpInfoArrayList;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return extraExpInfoArrayList.size();
    }

    public void edit(boolean bol) {
        isDelete = bol;
        notifyDataSetChanged();
    }

    /**
     * Only stores the flag; it takes effect for rows bound afterwards, such as on the next edit()
     * or reSetAdapter() call.
     */
    public void setShow(boolean bol){
        isShow = bol;
    }



    // ViewHolder class
    public static class MyHolder extends RecyclerView.ViewHolder {
        private final TextView clubName;
        private final TextView positionName;
        private final TextView dateRange;
        private final ImageView deleteButton;
        private final ImageView arrowIcon;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            clubName = itemView.findViewById(R.id.club_name);
            positionName = itemView.findViewById(R.id.position_name);
            dateRange = itemView.findViewById(R.id.date_range);
            deleteButton = itemView.findViewById(R.id.delete_button);
            arrowIcon = itemView.findViewById(R.id.arrow_icon);
        }
    }
}
