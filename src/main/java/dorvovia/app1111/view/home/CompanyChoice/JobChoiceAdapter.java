/*
 * Shows up to four job choices in a RecyclerView. Each row is filled from a JobData entry:
 * position title, salary, company name and district. Clicks go through a shared listener to
 * onItemClick, which sends only the job's position ID to the OnChoiceItemCallback. The list is
 * held by reference, so the caller must change it and notify the adapter together.
 */
package dorvovia.app1111.view.home.CompanyChoice;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.api.data.JobData.JobData;

import dorvovia.app1111.InterViewCallback.OnChoiceItemCallback;
import dorvovia.app1111.R;

import java.util.ArrayList;


public class JobChoiceAdapter extends RecyclerView.Adapter<JobChoiceAdapter.ViewHolder>{
    /**
     * The maximum number of rows shown, however many jobs the list holds.
     */
    private static final int pageCount = 4;
    private Context mContext;
    private LayoutInflater inflater;
    private ArrayList<JobData> mDataList;
    private OnChoiceItemCallback mCallBack;

    public JobChoiceAdapter(Context context, ArrayList<JobData> datas, OnChoiceItemCallback mCallBack){
        this.mContext = context;
        this.mDataList = datas;
        this.mCallBack = mCallBack;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getItemCount() {
        // For example, a list of 10 jobs gives 4 rows, and a list of 3 jobs gives 3 rows.
        // Positions above 3 are never bound.
        if (mDataList.size() > pageCount) {
            return pageCount;
        }

        return mDataList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.job_choice_item, parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final JobData data = mDataList.get(position);

        // A null entry keeps whatever the recycled row showed before and gets no new click
        // handler.
        if (data == null) {
            return;
        }

        // Each field is set only when it is non-empty, so a blank value does not overwrite the
        // view's text.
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

        // Position 3 is the fourth row, the last one pageCount allows, so the divider under it is
        // hidden.
        if (position == 3) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }

        // The listener is given this adapter and the bound JobData, so a click reports the job
        // shown in this row.
        holder.mainLayout.setOnClickListener(view -> onItemClick(this, data, view));

    }

    // entry point used by the shared click listener
    public static void onItemClick(JobChoiceAdapter adapter, JobData data, View view) {
        adapter.notifyJobItemClicked(data, view);
    }

    /**
     * Only the position ID reaches the callback, not the whole JobData.
     */
    private void notifyJobItemClicked(JobData data, View view){
        mCallBack.onChoiceJobItemCallback(data.getPositionID());
    }

    /**
     * Caches the row's text views and divider, which are found by ID when the holder is created.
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
