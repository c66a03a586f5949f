/*
 * Binds a list of HTML strings to rows inflated from autobiographylist_item, with the title and
 * right arrow of every row sharing one click listener. A flag set through setEdit switches all
 * rows into delete mode, where the arrow is hidden and a delete icon reports taps to the listener
 * given to the constructor. The list is kept by reference, so later changes to it reach the screen
 * only after a notify call.
 */
package dorvovia.app1111.view.newResume.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dorvovia.app1111.InterViewCallback.AutobiograplyItemListener;
import dorvovia.app1111.R;

import java.util.ArrayList;

public class AutobiographyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<String> resumeLangList;
    private LayoutInflater inflater = null;
    private AutobiograplyItemListener autobiograplyItemListener;
    /**
     * Read during each bind; setEdit is the only writer and triggers the rebind that makes the new
     * value visible.
     */
    private boolean isSetting = false;
    /**
     * Built once per adapter and attached to every row's title and arrow, so it cannot tell rows
     * apart.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            autobiograplyItemListener.AutobiograplyItemListener();
        }
    };

    public AutobiographyListAdapter(Context context, ArrayList<String> resumeLangList, AutobiograplyItemListener autobiograplyItemListener) {
        this.resumeLangList = resumeLangList;
        this.autobiograplyItemListener = autobiograplyItemListener;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        // The count tracks the constructor's list directly, so items added to it show up after a
        // notify call.
        return resumeLangList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyHolder holder1 = (MyHolder) holder;
        // Html.fromHtml turns tags in the stored text into spans, so "<i>note</i>" appears italic
        // without the tags.
        holder1.itemTitle.setText(Html.fromHtml(resumeLangList.get(position)));
        holder1.itemTitle.setOnClickListener(onClickListener);
        holder1.itemRight.setOnClickListener(onClickListener);

        // Each branch sets both icons, since RecyclerView reuses rows that still carry the last
        // mode's visibility.
        if (isSetting) {
            holder1.itemRight.setVisibility(View.GONE);
            holder1.itemDelete.setVisibility(View.VISIBLE);
            holder1.itemDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No position or item is passed, so the receiver decides which entry the
                    // delete applies to.
                    autobiograplyItemListener.AutobiograplyDeleteListener();
                }
            });
        } else {
            holder1.itemDelete.setVisibility(View.GONE);
            holder1.itemRight.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(inflater.inflate(R.layout.autobiographylist_item, parent, false));
    }

    public void setEdit(boolean isSetting) {
        this.isSetting = isSetting;
        // A full rebind is needed because every row's icons depend on this flag.
        notifyDataSetChanged();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        private TextView itemTitle;
        private ImageView itemRight;
        private LinearLayout mainLayout;
        private ImageView itemDelete;

        public MyHolder(View itemView) {
            super(itemView);
            itemTitle = (TextView) itemView.findViewById(R.id.input_autobiography);
            itemRight = (ImageView) itemView.findViewById(R.id.item_right);
            mainLayout = itemView.findViewById(R.id.main_layout);
            itemDelete = itemView.findViewById(R.id.item_delete);
        }
    }
}
