/*
 * Gives callers typed, final references to the views of notice_no_data_layout, an empty-state
 * screen with an image, a text and an AppCompatButton. Both inflate overloads resolve the layout
 * and hand its root to bind. bind looks up four ids in order and reports the first missing one by
 * resource name through ProviderOptionsSupplier.fail. noDataMainLayout is not looked up: it is the
 * root view itself, so it and getRoot() return the same ConstraintLayout.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class NoticeNoDataLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout noDataLayout;

    /**
     * Same object as rootView; set from the cast root in bind, not from an id lookup.
     */
    @NonNull
    public final ConstraintLayout noDataMainLayout;

    @NonNull
    public final AppCompatButton noticeFindJob;

    @NonNull
    public final ImageView noticeNodataImg;

    @NonNull
    public final TextView noticeNodataText;

    /**
     * Called only from bind once all four lookups returned non-null views.
     */
    private NoticeNoDataLayoutBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull RelativeLayout noDataLayout,
        @NonNull ConstraintLayout noDataMainLayout,
        @NonNull AppCompatButton noticeFindJob,
        @NonNull ImageView noticeNodataImg,
        @NonNull TextView noticeNodataText
    ) {
        this.rootView = rootView;
        this.noDataLayout = noDataLayout;
        this.noDataMainLayout = noDataMainLayout;
        this.noticeFindJob = noticeFindJob;
        this.noticeNodataImg = noticeNodataImg;
        this.noticeNodataText = noticeNodataText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoticeNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the returned root has no container layout parameters
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoticeNoDataLayoutBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot stays false, so parent only shapes the layout parameters; parent must be
        // non-null when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.notice_no_data_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoticeNoDataLayoutBinding bind(@NonNull View rootView) {
        int id;
        // After a break, id holds the first missing id. For example, if notice_find_job is absent,
        // no_data_layout was already found and the image and text lookups are skipped.
        missingId: {
            id = R.id.no_data_layout;
            RelativeLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (noDataLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs
            // only after no_data_layout was found.
            ConstraintLayout noDataMainLayout = (ConstraintLayout) rootView;

            id = R.id.notice_find_job;
            AppCompatButton noticeFindJob = ViewBindings.findChildViewById(rootView, id);
            if (noticeFindJob == null) {
                break missingId;
            }

            id = R.id.notice_nodata_img;
            ImageView noticeNodataImg = ViewBindings.findChildViewById(rootView, id);
            if (noticeNodataImg == null) {
                break missingId;
            }

            id = R.id.notice_nodata_text;
            TextView noticeNodataText = ViewBindings.findChildViewById(rootView, id);
            if (noticeNodataText == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as noDataMainLayout.
            return new NoticeNoDataLayoutBinding((ConstraintLayout) rootView, noDataLayout,
                    noDataMainLayout, noticeFindJob, noticeNodataImg, noticeNodataText);
        }
        // Turns the numeric id into its resource name for the failure message.
        String missingId = rootView.getResources().getResourceName(id);
        ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
