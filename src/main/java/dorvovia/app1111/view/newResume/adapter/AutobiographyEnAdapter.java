/*
 * Shows a list of strings, each parsed as HTML, in rows inflated from autobiographylist_item.
 * Every row has a title and a right arrow, and both share one click listener. An edit flag,
 * changed only through setEdit, swaps each row's arrow for a delete icon whose tap is reported to
 * the listener given to the constructor. The constructor keeps the list reference it was given, so
 * a caller that changes that list must notify the adapter itself.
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

import dorvovia.app1111.InterViewCallback.AutobiograplyEnItemListener;
import dorvovia.app1111.R;

import java.util.ArrayList;

public class AutobiographyEnAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<String> resumeLangList;
    private LayoutInflater inflater = null;
    private AutobiograplyEnItemListener autobiograplyEnItemListener;
    /**
     * When true, every row shows the delete icon in place of the right arrow. Rows only see a
     * change through setEdit, which rebinds them.
     */
    private boolean isSetting = false;
    /**
     * A single instance is shared by the title and arrow of every row, so a click here carries no
     * row position.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            autobiograplyEnItemListener.AutobiograplyEnItemListener();
        }
    };

    public AutobiographyEnAdapter(Context context, ArrayList<String> resumeLangList, AutobiograplyEnItemListener autobiograplyItemListener) {
        this.resumeLangList = resumeLangList;
        this.autobiograplyEnItemListener = autobiograplyItemListener;
        // Taken once from the constructor's context and reused by onCreateViewHolder for every
        // row.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return resumeLangList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates MyHolder.
        MyHolder holder1 = (MyHolder) holder;
        // Markup in the stored string becomes styled text, so "<b>Intro</b>" shows as bold "Intro"
        // with no tags.
        holder1.itemTitle.setText(Html.fromHtml(resumeLangList.get(position)));
        holder1.itemTitle.setOnClickListener(onClickListener);
        holder1.itemRight.setOnClickListener(onClickListener);

        // Both branches set both icons because a recycled row keeps whatever visibility its
        // previous bind left.
        if (isSetting) {
            holder1.itemRight.setVisibility(View.GONE);
            holder1.itemDelete.setVisibility(View.VISIBLE);
            holder1.itemDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback gets no position or text, so the listener has to know on its
                    // own which entry to remove.
                    autobiograplyEnItemListener.AutobiograplyEnDeleteListener();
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
        // Rebinds every visible row so the icons switch at once.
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
