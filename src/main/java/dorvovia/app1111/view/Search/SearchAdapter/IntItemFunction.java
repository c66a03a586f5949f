/*
 * Maps a one-argument Kotlin function call to one of four notifications on search result items,
 * chosen by kind. 0 is the regular item's job click, 1 the regular item's more click, 2 the large
 * item's job click, and any other value the large item's more click. Each receives the stored
 * adapter and job plus the argument as an int.
 */
package dorvovia.app1111.view.Search.SearchAdapter;

import com.lorderel.api.data.JobData.JobData;

import kotlin.jvm.functions.Function1;

/**
 * 依 kind 將帶有位置參數的呼叫分派給一般或大型項目的 ViewHolder
 */
public final class IntItemFunction implements Function1 {

    public final int kind;
    public final SearchResultAdapter adapter;
    public final JobData data;

    public IntItemFunction(SearchResultAdapter adapter, JobData data, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public final Object invoke(final Object argument) {
        // The (int) cast unboxes an Integer: null throws NullPointerException, and any other type,
        // such as a Long, throws ClassCastException.
        switch (this.kind) {
            case 0:
                return SearchResultAdapter.ItemViewHolder.notifyJobItemClicked(
                        this.adapter, this.data, (int) argument);
            case 1:
                return SearchResultAdapter.ItemViewHolder.notifyJobMoreClicked(
                        this.adapter, this.data, (int) argument);
            case 2:
                return SearchResultAdapter.LargeItemViewHolder.notifyJobItemClicked(
                        this.adapter, this.data, (int) argument);
            default:
                return SearchResultAdapter.LargeItemViewHolder.notifyJobMoreClicked(
                        this.adapter, this.data, (int) argument);
        }
    }
}
