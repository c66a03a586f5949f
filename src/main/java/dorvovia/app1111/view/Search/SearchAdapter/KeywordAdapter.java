/*
 * Shows keyword suggestions for the text that was typed and highlights the matching part of each
 * suggestion. Taps are reported through ItemLstener with the row position, and the layout type set
 * through setLayoutType decides which row layout onCreateViewHolder inflates.
 */
package dorvovia.app1111.view.Search.SearchAdapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.api.data.JobData.KeywordData;

import dorvovia.app1111.InterViewCallback.ItemLstener;
import dorvovia.app1111.R;
import dorvovia.app1111.Utils.Utils;

import java.util.ArrayList;

public class KeywordAdapter extends RecyclerView.Adapter<KeywordAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private ArrayList<KeywordData> dataList;
    private ItemLstener mCallBack;
    private String mKeyword;
    /**
     * Stays at -1 until setLayoutType is called, and -1 selects the searchbar_keyword_list layout.
     */
    private int type = -1;

    public KeywordAdapter(Context context, String keyword, ArrayList<KeywordData> ketwordDate, ItemLstener callBack) {
        this.dataList = ketwordDate;
        this.mKeyword = keyword;
        this.mCallBack = callBack;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        if (dataList == null) {
            return 0;
        } else {
            return dataList.size();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        String text = dataList.get(position).getKeyword();
        // Text that already contains "<em>" and "</em" is rendered through Utils.getHtmlFromTitle
        // and Html.fromHtml instead of being highlighted locally.
        if (text.contains("<em>") && text.contains("</em")) {
            viewHolder.textView.setText(Html.fromHtml(Utils.getHtmlFromTitle(text)));
        } else if (text.contains(mKeyword)) {
            try {
                String keyword = "<font color=\"#58C1C0\">" + mKeyword + "</font>";
                // replace matches mKeyword as plain text at every occurrence; if rendering throws,
                // the catch shows the plain text.
                text = text.replace(mKeyword, keyword);
                viewHolder.textView.setText(Html.fromHtml(text));
            } catch (Exception e) {
                e.getStackTrace();
                viewHolder.textView.setText(text);
            }
        } else {
            viewHolder.textView.setText(text);
        }

        viewHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap is forwarded only when Utils.canClickAgain() allows it, and it is sent
                // with the position and an empty string.
                if (Utils.canClickAgain())
                    mCallBack.ItemListener(position, "");
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view;
        // Types 51, 52, 53 and 56 use the search_keyword_list layout, and every other value,
        // including the default -1, uses searchbar_keyword_list.
        if (type == 51 || type == 52 || type == 53 || type == 56) {
            view = inflater.inflate(R.layout.search_keyword_list, viewGroup, false);
        } else {
            view = inflater.inflate(R.layout.searchbar_keyword_list, viewGroup, false);
        }
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.record_item_text);
        }
    }

    /**
     * Affects only holders created after the call, so it should be called before the list is first
     * laid out.
     */
    public void setLayoutType(int type) {
        this.type = type;
    }
}
