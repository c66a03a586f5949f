/*
 * Binds the four child views of view_job_detail_application_box_button, a ConstraintLayout-rooted
 * layout with an icon, a Space, a CircleTextView and a title. inflate creates the tree and calls
 * bind, which finds each child by id and builds the binding only if all four are present.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.view.CustomView.CircleTextView;

import unnamed.ProviderOptionsSupplier;

public final class ViewJobDetailApplicationBoxButtonBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivIcon;

    public final Space space;

    public final CircleTextView tvCount;

    public final TextView tvTitle;

    /**
     * Called only from bind with non-null views; it stores the references and does nothing more.
     */
    private ViewJobDetailApplicationBoxButtonBinding(ConstraintLayout rootView,
            ImageView ivIcon, Space space, CircleTextView tvCount,
            TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.space = space;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewJobDetailApplicationBoxButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the layout root, not parent, is returned to bind; when
     * attachToParent is true the root is added to parent afterwards, and parent must then be
     * non-null.
     */
    public static ViewJobDetailApplicationBoxButtonBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_job_detail_application_box_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewJobDetailApplicationBoxButtonBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // Even a Space, which draws nothing, is required; binding fails if it is absent.
            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.tvCount;
            CircleTextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only after all four lookups succeed, so a missing child is reported
            // before a wrong root type.
            return new ViewJobDetailApplicationBoxButtonBinding((ConstraintLayout) rootView,
                    ivIcon, space, tvCount, tvTitle);
        }
        // id still holds the id of the lookup that failed, and getResourceName turns it into a
        // readable name for the message.
        ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
