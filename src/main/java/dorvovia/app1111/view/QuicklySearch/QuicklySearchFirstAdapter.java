/*
 * Adapts a list of BaseMenuType entries into tappable tiles that the user may select in any
 * number. Selection lives in selectedItems, not in the views, because RecyclerView reuses holders.
 * Each bind therefore clears the tile's selected state and sets it again from that list. Every
 * toggle, and every bind of an already selected entry, passes the whole selectedItems list to the
 * QuicklySearchListClickListener. This means the listener can be called again while rows scroll
 * back into view.
 */
package dorvovia.app1111.view.QuicklySearch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.api.data.JobPost.BaseMenuType;

import dorvovia.app1111.InterViewCallback.QuicklySearchListClickListener;
import dorvovia.app1111.R;

import java.util.ArrayList;

public class QuicklySearchFirstAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater = null;
    ArrayList<BaseMenuType> menuTypes;
    /**
     * Entries the user has chosen, in tap order. The list is handed to the listener itself, not a
     * copy, so the listener sees later changes.
     */
    ArrayList<BaseMenuType> selectedItems = new ArrayList<>();
    Context context;
    QuicklySearchListClickListener quicklySearchListClickListener;
    /**
     * Optional icon array. When it is null every icon is hidden; when it is present it is indexed
     * by position, so it must be at least as long as menuTypes.
     */
    int[] image;

    public QuicklySearchFirstAdapter(Context context, ArrayList<BaseMenuType> menuTypes, int[] image, QuicklySearchListClickListener quicklySearchListClickListener) {
        this.menuTypes = menuTypes;
        this.image = image;
        this.context = context;
        this.quicklySearchListClickListener = quicklySearchListClickListener;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return menuTypes.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MyHolder myHolder = (MyHolder) holder;
        BaseMenuType type = menuTypes.get(position);
        // An entry whose description equals quickly_work is shown with the quickly_work_new text
        // instead; every other entry shows its own description.
        if (type.getDes().equals(context.getString(R.string.quickly_work))) {
            myHolder.itemText.setText(context.getString(R.string.quickly_work_new));
        } else {
            myHolder.itemText.setText(type.getDes());
        }
        // Resets a recycled holder that may still show the previous row's selected state.
        myHolder.itemText.setSelected(false);
        myHolder.layout.setSelected(false);

        if (image == null) {
            myHolder.itemImg.setVisibility(View.GONE);
        } else {
            myHolder.itemImg.setVisibility(View.VISIBLE);
            // The entry matching jobcategory_highorder always takes image[3], whatever its
            // position, when the array has more than three icons.
            if (image.length > 3 && type.getDes().equals(context.getString(com.lorderel.R.string.jobcategory_highorder))) {
                myHolder.itemImg.setImageResource(image[3]);
            } else {
                myHolder.itemImg.setImageResource(image[position]);
            }
        }

        // indexOf relies on BaseMenuType.equals, so an equal object restores the selection after
        // rebinding.
        if (selectedItems.indexOf(type) != -1) {
            myHolder.itemText.setSelected(true);
            myHolder.layout.setSelected(true);
            quicklySearchListClickListener.ItemMenuOnClickListener(selectedItems);
        }
        myHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view's selected flag decides whether the tap adds or removes. The same
                // object is removed, so duplicates cannot build up from repeated taps.
                if (!myHolder.itemText.isSelected()) {
                    myHolder.itemText.setSelected(true);
                    myHolder.layout.setSelected(true);
                    selectedItems.add(type);
                } else {
                    myHolder.itemText.setSelected(false);
                    myHolder.layout.setSelected(false);
                    selectedItems.remove(type);
                }
                quicklySearchListClickListener.ItemMenuOnClickListener(selectedItems);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.quickly_search_list_item, parent, false);
        return new MyHolder(view);
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        TextView itemText;
        ImageView itemImg;
        RelativeLayout layout;

        public MyHolder(View itemView) {
            super(itemView);

            itemText = itemView.findViewById(R.id.quickly_search_list_item_text);
            itemImg = itemView.findViewById(R.id.quickly_search_list_item_img);
            layout = itemView.findViewById(R.id.quickly_search_item_layout);
        }
    }

}
