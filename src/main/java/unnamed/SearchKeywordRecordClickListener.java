/*
 * Routes clicks on views of a SearchKeywordRecordFragment to one of two static handlers. Each call
 * passes the fragment captured at construction and the view that was clicked.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.Search.SearchKeywordRecordFragment;

public final /* synthetic */ class SearchKeywordRecordClickListener implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ SearchKeywordRecordFragment fragment;

    public /* synthetic */ SearchKeywordRecordClickListener(SearchKeywordRecordFragment searchKeywordRecordFragment, int i) {
        this.kind = i;
        this.fragment = searchKeywordRecordFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 reaches J. Any other value, not only 1, reaches I.
        switch (this.kind) {
            case 0:
                SearchKeywordRecordFragment.J(this.fragment, view);
                return;
            default:
                SearchKeywordRecordFragment.I(this.fragment, view);
                return;
        }
    }
}
