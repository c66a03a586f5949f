/*
 * Dispatches a dialog cancel to one of three handlers, each given an image view, an owner object
 * and the dialog being cancelled.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.lorderel.CustomLib.framework.BaseActivity;

import dorvovia.app1111.helper.SearchResultListHelper;
import dorvovia.app1111.view.NoticeMessage.NoticeCompanyFragment;

public final class CancelDispatchListener implements DialogInterface.OnCancelListener {
    // Selects which cancel handler runs.
    public final int kind;
    /**
     * Kinds 0 and 1 cast this to AppCompatImageView, so those kinds need that subclass. The
     * default branch passes it as a plain ImageView.
     */
    public final ImageView imageView;
    /**
     * Must be a BaseActivity for kinds 0 and 1, and a NoticeCompanyFragment for any other kind.
     */
    public final Object owner;

    public CancelDispatchListener(ImageView imageView, Object owner, int kind) {
        this.kind = kind;
        this.imageView = imageView;
        this.owner = owner;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                SearchResultListHelper.onFirstDialogCancel((AppCompatImageView) this.imageView, (BaseActivity) this.owner, dialogInterface);
                return;
            case 1:
                SearchResultListHelper.onSecondDialogCancel((AppCompatImageView) this.imageView, (BaseActivity) this.owner, dialogInterface);
                return;
            default:
                NoticeCompanyFragment.onDialogCancel(this.imageView, (NoticeCompanyFragment) this.owner, dialogInterface);
                return;
        }
    }
}
