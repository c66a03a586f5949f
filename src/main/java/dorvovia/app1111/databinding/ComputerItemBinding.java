/*
 * Binds R.layout.computer_item, whose root must be a LinearLayout holding two TextViews, to final
 * fields. inflate inflates the layout detached, adds it to the parent if asked, and passes the
 * root to bind. bind looks up both ids in order and reports the first one that is absent by its
 * resource name.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ComputerItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtScoreComputer;

    @NonNull
    public final TextView txtTitleComputerItem;

    private ComputerItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView txtScoreComputer, @NonNull TextView txtTitleComputerItem) {
        this.rootView = rootView;
        this.txtScoreComputer = txtScoreComputer;
        this.txtTitleComputerItem = txtTitleComputerItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComputerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComputerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the item's own root, which bind needs.
        // parent only supplies layout params until the explicit addView, and it must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.computer_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComputerItemBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's id.
        int id;
        missingId: {
            // txt_score_computer is checked first, so a layout missing both ids reports only this
            // one.
            id = R.id.txt_score_computer;
            TextView txtScoreComputer = ViewBindings.findChildViewById(rootView, id);
            if (txtScoreComputer == null) {
                break missingId;
            }

            id = R.id.txt_title_computer_item;
            TextView txtTitleComputerItem = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleComputerItem == null) {
                break missingId;
            }

            // The LinearLayout cast runs after both lookups. A root of another type throws
            // ClassCastException instead of producing the missing-id report.
            return new ComputerItemBinding((LinearLayout) rootView, txtScoreComputer,
                    txtTitleComputerItem);
        }
        // Reached only through a break, with id still holding the absent view's id.
        String missingId = rootView.getResources().getResourceName(id);
        ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
