/*
 * Holds a typed reference to the single tvDate TextView of item_ai_assistant_date, under a
 * ConstraintLayout root. inflate builds the tree, and bind checks that tvDate exists before
 * creating the holder.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ItemAiAssistantDateBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView tvDate;

    private ItemAiAssistantDateBinding(ConstraintLayout rootView, TextView tvDate) {
        this.rootView = rootView;
        this.tvDate = tvDate;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemAiAssistantDateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout parameters. The root is added to parent only when attachToParent
     * is true, which then requires a non-null parent.
     */
    public static ItemAiAssistantDateBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ai_assistant_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With one required child, id can only be R.id.tvDate when the failure path runs. A root that
     * is not a ConstraintLayout throws ClassCastException when the holder is constructed.
     */
    public static ItemAiAssistantDateBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            return new ItemAiAssistantDateBinding((ConstraintLayout) rootView, tvDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
