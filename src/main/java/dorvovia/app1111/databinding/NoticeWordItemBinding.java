/*
 * Gives callers typed, final references to the views of notice_word_item: three TextViews, a
 * RelativeLayout, and the root ConstraintLayout, which also serves as itemLayout. Both inflate
 * overloads inflate the layout and call bind. bind looks up four ids in order, and the first
 * missing one is reported by resource name through ProviderOptionsSupplier.fail.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class NoticeWordItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView context;

    /**
     * Same object as rootView; bind assigns the cast root here instead of looking up an id.
     */
    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RelativeLayout titleView;

    /**
     * Called only from bind after all four lookups succeeded.
     */
    private NoticeWordItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView context,
        @NonNull ConstraintLayout itemLayout,
        @NonNull TextView time,
        @NonNull TextView titleText,
        @NonNull RelativeLayout titleView
    ) {
        this.rootView = rootView;
        this.context = context;
        this.itemLayout = itemLayout;
        this.time = time;
        this.titleText = titleText;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoticeWordItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller must add the returned root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoticeWordItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is fixed to false, so parent only supplies layout parameters; parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.notice_word_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoticeWordItemBinding bind(@NonNull View rootView) {
        int id;
        // On a break, id names the first missing view; for example, if time is absent, id stays at
        // R.id.time and the title lookups never run.
        missingId: {
            id = R.id.context;
            TextView context = ViewBindings.findChildViewById(rootView, id);
            if (context == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs
            // only after context was found.
            ConstraintLayout itemLayout = (ConstraintLayout) rootView;

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.title_view;
            RelativeLayout titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The root is passed as both rootView and itemLayout.
            return new NoticeWordItemBinding((ConstraintLayout) rootView, context, itemLayout, time,
                    titleText, titleView);
        }
        // Resolves the missing id to its resource name for the failure message.
        String missingId = rootView.getResources().getResourceName(id);
        ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
