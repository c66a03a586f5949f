/*
 * Binds the memo_item layout: a RelativeLayout root with a memoItem TextView and a memoItemSpace
 * view. inflate ends in bind, which looks up both children in order. If one is missing, bind
 * reports the first missing id through ProviderOptionsSupplier.reportError and returns null.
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

public final class MemoItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView memoItem;

    /**
     * Typed as a plain View, so any widget with this id satisfies the lookup; only its presence is
     * checked.
     */
    @NonNull
    public final View memoItemSpace;

    private MemoItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView memoItem,
            @NonNull View memoItemSpace) {
        this.rootView = rootView;
        this.memoItem = memoItem;
        this.memoItemSpace = memoItemSpace;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MemoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.memo_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MemoItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.memo_item;
            TextView memoItem = ViewBindings.findChildViewById(rootView, id);
            if (memoItem == null) {
                break missingId;
            }

            // Reached only if memo_item was found. If memo_item is absent, the break leaves id at
            // R.id.memo_item and this lookup never runs, so the report names only that first gap.
            id = R.id.memo_item_space;
            View memoItemSpace = ViewBindings.findChildViewById(rootView, id);
            if (memoItemSpace == null) {
                break missingId;
            }

            // The root cast throws ClassCastException when the layout root is not a
            // RelativeLayout, even when both children were found.
            return new MemoItemBinding((RelativeLayout) rootView, memoItem, memoItemSpace);
        }
        ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
