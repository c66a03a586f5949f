/*
 * Adapter for the hot keyword list. It sizes itself from a TopKeywordData array, inflates one
 * hot_keyword_item row per entry, and attaches a click handler to each row's text.
 */
package dorvovia.app1111.view.Search.SearchAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.api.data.JobData.TopKeywordData;

import dorvovia.app1111.InterViewCallback.HotKeyListener;
import dorvovia.app1111.R;

public class HotKeyAdapter extends RecyclerView.Adapter<HotKeyAdapter.ViewHolder> {

    private HotKeyListener itemLstener;
    /**
     * The array may be null; getItemCount then reports an empty list.
     */
    private TopKeywordData[] topKeywordData;
    private LayoutInflater inflater;

    public HotKeyAdapter(Context context, TopKeywordData[] topKeywordData, HotKeyListener hotKeyListener) {
        this.topKeywordData = topKeywordData;
        this.itemLstener = hotKeyListener;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        // A null array gives zero rows, so no bind is ever attempted against it.
        if (topKeywordData == null) {
            return 0;
        } else {
            return topKeywordData.length;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {

        // Views are recycled, so the listener is replaced on every bind so that it holds the
        // current position.
        viewHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemLstener.HotKeyListener(position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.hot_keyword_item, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Caches the hot_keyword TextView of each row so it is looked up once per holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.hot_keyword);
        }
    }
}
