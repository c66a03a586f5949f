/*
 * Shows recommended jobs from a HomeRecommedDataNew in a RecyclerView, at most four rows. Each row
 * shows a RecommedItem's position title, salary, company and district. A click goes through a
 * shared listener to onItemClick, which sends the item's position ID to the OnChoiceItemCallback.
 * getRecommendlist is read on every count and bind, so the wrapper and its list must not be null.
 */
package dorvovia.app1111.view.home.CompanyChoice;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.api.data.JobData.HomeRecommedDataNew;

import dorvovia.app1111.InterViewCallback.OnChoiceItemCallback;
import dorvovia.app1111.R;


public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.ViewHolder>{
    private HomeRecommedDataNew mDataList;
    private OnChoiceItemCallback mCallBack;

    public RecommendAdapter(HomeRecommedDataNew mJobChoiceAllJobPositionDatas, OnChoiceItemCallback mCallBack){
        this.mDataList = mJobChoiceAllJobPositionDatas;
        this.mCallBack = mCallBack;

    }

    @Override
    public int getItemCount() {
        // The row count is capped at 4. For example, 7 recommendations give 4 rows, and 2
        // recommendations give 2 rows.
        if (mDataList.getRecommendlist().size() > 4) {
            return 4;
        }

        return mDataList.getRecommendlist().size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is no stored context or inflater, so the inflater is taken from the parent's
        // context each time.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.job_choice_item, parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final HomeRecommedDataNew.RecommedItem data = mDataList.getRecommendlist().get(position);

        // A null item keeps whatever the recycled row showed before and gets no new click handler.
        if (data == null) {
            return;
        }

        // Blank fields are skipped, so a blank value does not overwrite the view's current text.
        if (!TextUtils.isEmpty(data.getPosition())) {
            holder.title.setText(data.getPosition());
        }

        if (!TextUtils.isEmpty(data.getSalary())) {
            holder.salary.setText(data.getSalary());
        }

        if (!TextUtils.isEmpty(data.getCompanyName())) {
            holder.value.setText(data.getCompanyName());
        }

        if (!TextUtils.isEmpty(data.getDistrict())) {
            holder.location.setText(data.getDistrict());
        }

        // The divider is hidden when the position is the last shown row. For example,
        // with 3 items, position 2 hides its line.
        if (position == getItemCount()-1) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }

        // The listener is built with this adapter and the bound RecommedItem, so a click reports
        // this row's item.
        holder.mainLayout.setOnClickListener(view -> onItemClick(this, data, view));

    }

    // entry point used by the shared click listener
    public static void onItemClick(RecommendAdapter adapter, HomeRecommedDataNew.RecommedItem data, View view) {
        adapter.notifyRecommendItemClicked(data, view);
    }

    /**
     * Only the position ID is passed on, through the same callback method that JobChoiceAdapter
     * uses.
     */
    private void notifyRecommendItemClicked(HomeRecommedDataNew.RecommedItem data, View view){
        mCallBack.onChoiceJobItemCallback(data.getPositionID());
    }

    /**
     * Finds the row's text views and divider once when the holder is created, and reuses them
     * across binds.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mainLayout;
        private TextView title;
        private TextView value;
        private TextView salary;
        private TextView location;
        private View line;

        public ViewHolder(View v) {
            super(v);

            mainLayout = v.findViewById(R.id.recent_main_layout);
            title = v.findViewById(R.id.recent_item_title);
            value = v.findViewById(R.id.recent_item_value);
            salary = v.findViewById(R.id.recent_item_salary);
            location = v.findViewById(R.id.recent_item_location);

            line = v.findViewById(R.id.choice_line);
        }
    }
}
