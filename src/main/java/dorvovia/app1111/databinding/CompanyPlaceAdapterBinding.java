/*
 * Wraps the company_place_adapter layout, a ConstraintLayout root with two image views, and gives
 * typed access to them. inflate builds the tree, and bind looks up both children in order,
 * building the holder only when both are present and otherwise reporting the first missing ID.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.view.CustomView.CustomImageView;

import unnamed.ProviderOptionsSupplier;

public final class CompanyPlaceAdapterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomImageView companyImage;

    @NonNull
    public final ImageView videoImage;

    private CompanyPlaceAdapterBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomImageView companyImage, @NonNull ImageView videoImage) {
        this.rootView = rootView;
        this.companyImage = companyImage;
        this.videoImage = videoImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompanyPlaceAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompanyPlaceAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view manually afterward, so bind always
        // receives the layout root, never the parent.
        View root = inflater.inflate(R.layout.company_place_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * company_image is checked before video_Image, so when both are absent the report names
     * company_image. Its lookup result is cast to CustomImageView, so the layout must use that
     * exact type or a subclass.
     */
    @NonNull
    public static CompanyPlaceAdapterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.company_image;
            CustomImageView companyImage = (CustomImageView) ViewBindings.findChildViewById(rootView, id);
            if (companyImage == null) {
                break missingId;
            }

            id = R.id.video_Image;
            ImageView videoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (videoImage == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout.
            return new CompanyPlaceAdapterBinding((ConstraintLayout) rootView, companyImage,
                    videoImage);
        }
        // Converts the ID of the first missing view into its resource name for the message passed
        // to reportMissingView. If that call returns, bind returns null.
        String missingId = rootView.getResources().getResourceName(id);
        ProviderOptionsSupplier.reportMissingView("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
