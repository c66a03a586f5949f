/*
 * Lists workplace articles on a home tab, at most five of them, and can add a trailing "more" row.
 * getItemCount caps the list and reserves the extra slot when hasMore is set. onBindViewHolder
 * uses the same count to decide whether a position is that slot or a real item. Taps are forwarded
 * to the HomeTabChildClickListener: the more row calls onHomeMoreClick, and an item row calls
 * onWorkplaceInfoClick with its item.
 */
package dorvovia.app1111.view.home.WorkPlace;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.CustomLib.framework.BaseActivity;
import com.lorderel.CustomLib.utils.ImageUtils;
import com.lorderel.api.data.JobData.ContentItemNew;

import dorvovia.app1111.R;
import dorvovia.app1111.view.CustomView.CustomImageView;
import dorvovia.app1111.view.home.HomeTab.HomeTabChildClickListener;

import java.util.ArrayList;

public class WorkplaceInfoAdapter extends RecyclerView.Adapter<WorkplaceInfoAdapter.ViewHolder> {

    private BaseActivity mContext;
    private ArrayList<ContentItemNew> mDataList;
    private LayoutInflater inflter;
    /**
     * Maximum number of data rows shown, however long the list is.
     */
    private static final int pageCount = 5;
    private boolean hasMore = false;
    private HomeTabChildClickListener homeTabChildClickListener;

    public WorkplaceInfoAdapter(BaseActivity mContext, ArrayList<ContentItemNew> data,
                                HomeTabChildClickListener listener, boolean hasMore) {
        this.mContext = mContext;
        this.mDataList = data;
        this.homeTabChildClickListener = listener;
        this.hasMore = hasMore;
        inflter = (LayoutInflater) mContext
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        // Example: 8 items with hasMore gives min(8, 5) + 1 = 6 rows, the last being the more row;
        // 3 items without hasMore gives 3 rows.
        int itemCount = mDataList.size() > pageCount ? pageCount : mDataList.size();
        return hasMore ? itemCount + 1 : itemCount;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ContentItemNew data;

        // Both visibilities are set on every bind because holders are recycled. A holder that once
        // showed the more row must show its item layout again when it is bound to a data row.
        holder.getMoreLayout().setVisibility(hasMore && position == getItemCount() - 1 ? View.VISIBLE : View.GONE);
        holder.getMainLayout().setVisibility(hasMore && position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        // The listener is attached to every row, but it can only be tapped on the last row,
        // because moreLayout is GONE everywhere else.
        holder.getMoreLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                homeTabChildClickListener.onHomeMoreClick();
            }
        });

        // Only the trailing "more" slot has no data item
        if (position >= 0 && position < (hasMore ? getItemCount() - 1 : getItemCount())) {
            // Because the count is capped at pageCount, this index always stays inside the list.
            // Example: 2 items with hasMore gives a count of 3, positions 0 and 1 get items, and
            // position 2 gets null.
            data = mDataList.get(position);
        } else {
            data = null;
        }
        if (data == null) {
            return;
        }

        // The video marker shows only when the item has a non-empty video value.
        if (data.getVideo() != null && !data.getVideo().isEmpty()) {
            holder.getVideoImage().setVisibility(View.VISIBLE);
        } else {
            holder.getVideoImage().setVisibility(View.GONE);
        }

        try {

            if (data.getImage() != null && !data.getImage().isEmpty()) {
                // An item with an empty image leaves whatever image the recycled view held before.
                // The third argument is "leave_update_" followed by the title.
                ImageUtils.getInstance(mContext).display(holder.getImageView(), data.getImage(), "leave_update_" + data.getTitle());
            }

            // A null or empty title clears the previous text.
            if (data.getTitle() != null && !data.getTitle().isEmpty()) {
                holder.getTitle().setText(data.getTitle());
            } else {
                holder.getTitle().setText("");
            }

            holder.getMainLayout().setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Passes the item captured at bind time to the listener.
                            homeTabChildClickListener.onWorkplaceInfoClick(data);
                        }
                    });

        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflter.inflate(R.layout.workplace_info_item, parent, false);
        return new ViewHolder(v);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout mainLayout;
        private TextView title;
        private CustomImageView imageView;
        private ImageView videoImage;
        private LinearLayout moreLayout;

        /**
         * The views are found by ID once; the item layout and the more layout live in the same
         * inflated row.
         */
        public ViewHolder(View view) {
            super(view);
            mainLayout = view.findViewById(R.id.work_place_item_main);
            title = view.findViewById(R.id.work_place_item_text);
            imageView = view.findViewById(R.id.work_place_item_image);
            videoImage = view.findViewById(R.id.video_image);
            moreLayout = view.findViewById(R.id.more_layout);
        }

        private LinearLayout getMainLayout() {
            return this.mainLayout;
        }

        public TextView getTitle() {
            return title;
        }

        private CustomImageView getImageView() {
            return this.imageView;
        }

        public ImageView getVideoImage() {
            return videoImage;
        }

        public LinearLayout getMoreLayout() {
            return moreLayout;
        }
    }
}
