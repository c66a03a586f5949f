/*
 * One click listener shared by two adapters: it captures a callback, an ExtensionData item and a
 * view-type code, and onClick forwards all three to the matching view holder's static handler.
 */
package dorvovia.app1111.view.home.setting.settingAdapter;

import android.view.View;

import com.lorderel.api.data.JobData.CompanyData;
import com.lorderel.api.data.JobData.ExtensionData;
import com.lorderel.api.data.JobData.MemoData;

import kotlin.jvm.functions.Function1;

public final class ExtensionClickListener implements View.OnClickListener {
    public final int viewType;
    public final Function1 listener;
    public final ExtensionData data;

    public ExtensionClickListener(Function1 listener, ExtensionData data, int viewType) {
        this.viewType = viewType;
        this.listener = listener;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // 0 goes to the company-lock handler with the data cast to CompanyData. Any other value
        // goes to the self-recommend edit handler as MemoData, so a mismatched data type throws
        // ClassCastException.
        switch (viewType) {
            case 0:
                CompanyLockAdapter.CompanyLockViewHolder.forwardItemClick(this.listener, (CompanyData) this.data, view);
                return;
            default:
                SelfRecommendAdapter.SelfRecommendViewHolder.forwardEditClick(this.listener, (MemoData) this.data, view);
                return;
        }
    }
}
