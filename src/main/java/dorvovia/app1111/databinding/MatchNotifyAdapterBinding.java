/*
 * Binds the match_notify_adapter layout, whose root RelativeLayout also serves as itemLayout,
 * together with one child TextView, title. inflate always ends in bind. bind returns the object,
 * or, when title is absent, reports the missing id through ProviderOptionsSupplier.reportError and
 * returns null.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

/**
 * A view binding for the match_notify_adapter.xml layout resource.
 */
public final class MatchNotifyAdapterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout itemLayout;

    @NonNull
    public final TextView title;

    private MatchNotifyAdapterBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout itemLayout, @NonNull TextView title) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchNotifyAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchNotifyAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is left to addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.match_notify_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchNotifyAdapterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // itemLayout is the root itself, so it needs no lookup and can never be the missing
            // view. The cast throws ClassCastException if the root is not a RelativeLayout.
            RelativeLayout itemLayout = (RelativeLayout) rootView;

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // itemLayout and getRoot refer to the same object.
            return new MatchNotifyAdapterBinding((RelativeLayout) rootView, itemLayout, title);
        }
        ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
