/*
 * Lists the jobs grouped in one map cluster and shows each job's title, company, salary and
 * district in a map_cluster_item row. Tapping a row passes the job and its position to
 * JobMapClusterHandle. The payload-aware bind accepts Integer codes such as CHANGE_COLLECT_STATUS,
 * while a bind without payloads falls back to the full bind. The job list is the caller's own, so
 * it is read at bind time and must stay in step with notify calls.
 */
package dorvovia.app1111.view.Search.SearchAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.api.data.JobData.JobData;

import dorvovia.app1111.InterViewCallback.JobMapClusterHandle;
import dorvovia.app1111.R;

import java.util.ArrayList;
import java.util.List;

public class MapClusterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The payload code compared against the first payload in the payload-aware bind.
     */
    public static final int CHANGE_COLLECT_STATUS = 1;

    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<JobData> mJobDataList;
    private JobMapClusterHandle mHandle;
    private ArrayList<String> collectJobArraylist;

    /**
     * Caches the text views and the clickable main layout of one map_cluster_item row.
     */
    public class ClusterViewHoldernew extends RecyclerView.ViewHolder {

        ConstraintLayout mMainLayout;
        TextView mJobTitle;
        TextView mCompanyTitle;
        TextView mJobSalary;
        TextView mJobArea;
        public ClusterViewHoldernew(View itemView) {
            super(itemView);
            mMainLayout = itemView.findViewById(R.id.map_main_layout_item);
            mJobTitle = itemView.findViewById(R.id.map_title_item);
            mCompanyTitle = itemView.findViewById(R.id.map_companyname_item);
            mJobSalary = itemView.findViewById(R.id.map_salary_item);
            mJobArea = itemView.findViewById(R.id.map_company_area_item);
        }
    }

    public MapClusterAdapter(Context context, ArrayList<JobData> jobDataList, JobMapClusterHandle handle) {
        this.mContext = context;
        // The list is stored by reference, and getItemCount reads its size directly, so it must be
        // non-null.
        this.mJobDataList = jobDataList;
        this.mHandle = handle;
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    private void onItemBindViewHolder(ClusterViewHoldernew viewHolder, final int position) {
        // An exception while binding, such as an out-of-range position, is caught, so the row
        // keeps whatever values it had before.
        try {
            final JobData jobData = mJobDataList.get(position);

            viewHolder.mJobTitle.setText(jobData.getPosition());
            viewHolder.mCompanyTitle.setText(jobData.getCompanyName());
            viewHolder.mJobSalary.setText(jobData.getSalary());
            viewHolder.mJobArea.setText(jobData.getDistrict());

            viewHolder.mMainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The job and position are captured when the row is bound, so a tap reports
                    // the data shown at that time.
                    mHandle.onClickJobClusterItem(jobData, position);
                }
            });
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mJobDataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever creates ClusterViewHoldernew, so this check passes for
        // every row.
        if (holder instanceof MapClusterAdapter.ClusterViewHoldernew) {
            onItemBindViewHolder((MapClusterAdapter.ClusterViewHoldernew) holder, position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // RecyclerView.Adapter's default three-argument bind calls the two-argument bind, so this
        // line already refreshes the texts and click listener on every path.
        super.onBindViewHolder(holder, position, payloads);

        final boolean payload = payloads != null && !payloads.isEmpty();
        if (payload) {
            final JobData data = mJobDataList.get(position);
            // Only the first payload is read, and it is cast to int, so payloads must be Integer
            // codes or the cast throws.
            final int payloadType = (int) payloads.get(0);
            final MapClusterAdapter.ClusterViewHoldernew viewHolder = (MapClusterAdapter.ClusterViewHoldernew) holder;
            // Codes other than CHANGE_COLLECT_STATUS go through the switch with no further work.
            switch (payloadType) {
                case CHANGE_COLLECT_STATUS:
                    if (data.isCollected())
                        ;
                    else
                        ;
                    break;
            }
        } else {
            // With no payload, the full bind runs through the two-argument method.
            onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // One layout serves every view type, because this adapter has only one kind of row.
        View view = mInflater.inflate(R.layout.map_cluster_item, viewGroup, false);
        return new MapClusterAdapter.ClusterViewHoldernew(view);
    }
}
