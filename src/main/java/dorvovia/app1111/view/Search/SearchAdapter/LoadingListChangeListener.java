/*
 * As an AsyncListDiffer list listener, it forwards every list change, with the previous and
 * current lists, to LoadingViewHolder.onListUpdated. The stored error item binding and adapter go
 * along with each call.
 */
package dorvovia.app1111.view.Search.SearchAdapter;

import androidx.recyclerview.widget.AsyncListDiffer;

import dorvovia.app1111.databinding.ListErrorItemBinding;

import java.util.List;

/**
 * 列表內容變更時通知載入中的 ViewHolder
 */
public final class LoadingListChangeListener implements AsyncListDiffer.ListListener {

    public final ListErrorItemBinding binding;
    public final SearchResultAdapter adapter;

    public LoadingListChangeListener(SearchResultAdapter adapter,
                                     ListErrorItemBinding binding) {
        this.binding = binding;
        this.adapter = adapter;
    }

    /**
     * AsyncListDiffer calls this after a submitted list becomes current, so the two arguments are
     * the lists before and after that swap.
     */
    @Override
    public final void onCurrentListChanged(List previousList, List currentList) {
        SearchResultAdapter.LoadingViewHolder.onListUpdated(this.binding,
                this.adapter, previousList, currentList);
    }
}
