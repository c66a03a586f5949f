/*
 * Click listener for the close control of one of two search-result bottom sheets, selected by
 * kind: 0 for work treatment, anything else for work time. It holds the image view, the activity
 * and the sheet so the helper can act on all three together with the clicked view. These
 * references are kept for as long as the listener stays attached to a view.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.lorderel.CustomLib.framework.BaseActivity;
import com.lorderel.CustomLib.view.CustomBottomSheet.CustomBottomSheet;

import dorvovia.app1111.helper.SearchResultListHelper;

public final class SearchResultClickListener implements View.OnClickListener {
    public final int kind;
    public final AppCompatImageView imageView;
    public final BaseActivity activity;
    public final CustomBottomSheet bottomSheet;

    public SearchResultClickListener(AppCompatImageView appCompatImageView, BaseActivity baseActivity, CustomBottomSheet customBottomSheet, int i) {
        this.kind = i;
        this.imageView = appCompatImageView;
        this.activity = baseActivity;
        this.bottomSheet = customBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        // Kind never changes after construction, so one instance always reaches the same helper no
        // matter which view it is later set on.
        switch (this.kind) {
            case 0:
                SearchResultListHelper.onWorkTreatmentCloseClick(this.imageView, this.activity, this.bottomSheet, view);
                return;
            default:
                SearchResultListHelper.onWorkTimeCloseClick(this.imageView, this.activity, this.bottomSheet, view);
                return;
        }
    }
}
