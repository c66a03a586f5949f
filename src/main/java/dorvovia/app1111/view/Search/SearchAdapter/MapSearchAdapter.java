/*
 * Shows a list of map search entries as title/value rows in a RecyclerView and reports the tapped
 * entry's type to the callback. The constructor keeps the caller's list and callback and fetches
 * the LayoutInflater once. onCreateViewHolder inflates a row and ViewHolder caches its three
 * views, then onBindViewHolder fills those views from the list entry at that position. The row
 * count always equals the list size, so the list must not be null.
 */
package dorvovia.app1111.view.Search.SearchAdapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import dorvovia.app1111.InterViewCallback.MapSearchItemCallBack;
import dorvovia.app1111.R;
import dorvovia.app1111.view.Search.Data.MapSearchData;

import java.util.ArrayList;

public class MapSearchAdapter extends RecyclerView.Adapter<MapSearchAdapter.ViewHolder> {
    /**
     * Receives the type of whichever row's main layout is tapped.
     */
    private MapSearchItemCallBack callBack;
    /**
     * Held by reference, not copied, so changes the owner makes to this list show up here once the
     * adapter is notified.
     */
    private ArrayList<MapSearchData> mapSearchData;
    private Context context;
    private LayoutInflater inflater;
    public MapSearchAdapter(Context context, ArrayList<MapSearchData> mapSearchData, MapSearchItemCallBack callBack) {
        this.mapSearchData = mapSearchData;
        this.context = context;
        this.callBack = callBack;
        inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's layout params resolve against it.
        final View view = inflater.inflate(R.layout.address_layout_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final MapSearchData data = mapSearchData.get(position);
        // Only the entry whose title equals the map_filter_address string gets the green
        // background and green/purple text; every other row gets the layout's own styling back.
        if (data.getTitle().equals(context.getString(R.string.map_filter_address))){
            holder.mainLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.background_member_account_green));
            holder.title.setTextColor(ContextCompat.getColor(context, R.color.radar_green));
            holder.value.setTextColor(ContextCompat.getColor(context, R.color.radar_purple_deep_new));
        } else {
            holder.mainLayout.setBackground(holder.defaultBackground);
            holder.title.setTextColor(holder.defaultTitleColors);
            holder.value.setTextColor(holder.defaultValueColors);
        }
        holder.title.setText(data.getTitle());
        holder.value.setText(data.getValue());
        // The listener captures this entry, so a tap reports the type of the entry bound at that
        // moment.
        holder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.SearchItemCallback(data.getType());
            }
        });
    }
    @Override
    public int getItemCount() {
        return mapSearchData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout mainLayout;
        TextView title, value;
        Drawable defaultBackground;
        ColorStateList defaultTitleColors, defaultValueColors;

        public ViewHolder(View itemView) {
            super(itemView);
            mainLayout = itemView.findViewById(R.id.main_layout);
            title = itemView.findViewById(R.id.title);
            value = itemView.findViewById(R.id.value);
            defaultBackground = mainLayout.getBackground();
            defaultTitleColors = title.getTextColors();
            defaultValueColors = value.getTextColors();
        }
    }
}
