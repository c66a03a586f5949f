/*
 * Gives typed access to the two children of a token_row layout, a delete ImageButton and a title
 * TextView, under a LinearLayout root. Callers inflate the row, optionally into a parent, or bind
 * one that already exists. bind checks that both children exist before constructing the instance,
 * and reports the first one missing.
 */
package se.talvitec.mumla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.talvitec.mumla.R;

import unnamed.ProviderOptionsSupplier;

public final class TokenRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton tokenItemDelete;

    @NonNull
    public final TextView tokenItemTitle;

    /**
     * Private; bind is the only caller, and it passes children already checked for null.
     */
    private TokenRowBinding(@NonNull LinearLayout rootView, @NonNull ImageButton tokenItemDelete,
            @NonNull TextView tokenItemTitle) {
        this.rootView = rootView;
        this.tokenItemDelete = tokenItemDelete;
        this.tokenItemTitle = tokenItemTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TokenRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TokenRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only for layout parameters; it must be non-null when attachToParent
        // is true.
        View view = inflater.inflate(R.layout.token_row, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static TokenRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // tokenItemDelete is checked first, so when both children are missing the error names
            // it rather than tokenItemTitle.
            id = R.id.tokenItemDelete;
            ImageButton tokenItemDelete = ViewBindings.findChildViewById(rootView, id);
            if (tokenItemDelete == null) {
                break missingId;
            }

            id = R.id.tokenItemTitle;
            TextView tokenItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tokenItemTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws.
            return new TokenRowBinding((LinearLayout) rootView, tokenItemDelete, tokenItemTitle);
        }
        // id still holds the lookup that failed; its full resource name is appended to the
        // message.
        ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
