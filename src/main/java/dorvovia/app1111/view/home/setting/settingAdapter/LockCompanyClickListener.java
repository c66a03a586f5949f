/*
 * Routes clicks on a lock-company row to the edit or delete handler of
 * LockCompanyDataAdapter.LockCompanyViewHolder. It passes along the callback, the holder and the
 * row's CorpHideData, all captured when the listener was built.
 */
package dorvovia.app1111.view.home.setting.settingAdapter;

import android.view.View;

import com.lorderel.api.data.JobData.CorpHideData;

import dorvovia.app1111.InterViewCallback.LockCompanyDeleteAndEdit;

public final class LockCompanyClickListener implements View.OnClickListener {
    public final int type;
    public final LockCompanyDeleteAndEdit listener;
    public final LockCompanyDataAdapter.LockCompanyViewHolder holder;
    public final CorpHideData data;

    public LockCompanyClickListener(LockCompanyDeleteAndEdit listener, LockCompanyDataAdapter.LockCompanyViewHolder holder, CorpHideData data, int type) {
        this.type = type;
        this.listener = listener;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 means edit; every other value, not only 1, is handled as delete.
        switch (type) {
            case 0:
                LockCompanyDataAdapter.LockCompanyViewHolder.handleEditClick(listener, holder, data, view);
                return;
            default:
                LockCompanyDataAdapter.LockCompanyViewHolder.handleDeleteClick(listener, holder, data, view);
                return;
        }
    }
}
