/*
 * Binds layout_bottom_sheet_dialog, whose root is a CoordinatorLayout, to an object that exposes a
 * cancel ImageView and three LinearLayouts. The inflate overloads delegate to bind, which looks
 * the four children up in order. bind builds the object only if all four are found, and otherwise
 * reports the first missing ID.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class LayoutBottomSheetDialogBinding implements ViewBinding {

    @NonNull
    public final ImageView imgCancel;

    @NonNull
    public final LinearLayout linearBottomSheet;

    @NonNull
    public final LinearLayout linearDelete;

    @NonNull
    public final LinearLayout linearRename;

    /**
     * Typed as CoordinatorLayout, which is why bind casts the root to that class and getRoot
     * returns it unchanged.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutBottomSheetDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Leaves the inflated root unattached and without parent-derived layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutBottomSheetDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attaching is never delegated to the inflater; it is done with addView below only when
        // requested, and this requires a non-null viewGroup.
        View viewInflate = layoutInflater.inflate(R.layout.layout_bottom_sheet_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @NonNull
    public static LayoutBottomSheetDialogBinding bind(@NonNull View view) {
        // id is updated before every lookup, so the failure message names the first absent child.
        // For example, if img_cancel and linear_bottom_sheet exist but linear_delete does not,
        // linear_delete is reported.
        int id = R.id.img_cancel;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.img_cancel);
        if (imageView != null) {
            id = R.id.linear_bottom_sheet;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linear_bottom_sheet);
            if (linearLayout != null) {
                id = R.id.linear_delete;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linear_delete);
                if (linearLayout2 != null) {
                    id = R.id.linear_rename;
                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linear_rename);
                    if (linearLayout3 != null) {
                        // The root cast succeeds only if the layout's top element is a
                        // CoordinatorLayout. The three LinearLayouts are passed in lookup order.
                        return new LayoutBottomSheetDialogBinding((CoordinatorLayout) view, imageView, linearLayout, linearLayout2, linearLayout3);
                    }
                }
            }
        }
        // getResourceName resolves the int ID in id to its full resource name for the message.
        ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Three parameters share the LinearLayout type, so their order alone decides which field each
     * one fills.
     */
    private LayoutBottomSheetDialogBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3) {
        this.rootView = coordinatorLayout;
        this.imgCancel = imageView;
        this.linearBottomSheet = linearLayout;
        this.linearDelete = linearLayout2;
        this.linearRename = linearLayout3;
    }
}
