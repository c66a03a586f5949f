/*
 * Binds the views of view_job_detail_content_item after they have been inflated straight into a
 * caller's container, so the binding has no root of its own and its root is that container.
 * inflate adds the layout's views to parent and binds from parent; bind can also wrap a container
 * that already holds them, and it requires all four ids to be present.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ViewJobDetailContentItemBinding implements ViewBinding {
    /**
     * Typed as a plain View, since it is whatever container the views were inflated into.
     */
    private final View rootView;

    public final TextView content;

    public final ImageView image;

    public final TextView subContent;

    public final TextView title;

    private ViewJobDetailContentItemBinding(View rootView, TextView content,
            ImageView image, TextView subContent, TextView title) {
        this.rootView = rootView;
        this.content = content;
        this.image = image;
        this.subContent = subContent;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewJobDetailContentItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // A parent is mandatory because the layout is attached directly to it; with null, "parent"
        // is passed as the message and null is returned only if that call does not throw.
        if (parent == null) {
            ProviderOptionsSupplier.throwNullPointer("parent");
            return null;
        }
        // With a non-null root, this inflate overload attaches the views and returns parent
        // itself, so the result is ignored and bind searches from parent.
        inflater.inflate(R.layout.view_job_detail_content_item, parent);
        return bind(parent);
    }

    public static ViewJobDetailContentItemBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.sub_content;
            TextView subContent = ViewBindings.findChildViewById(rootView, id);
            if (subContent == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ViewJobDetailContentItemBinding(rootView, content, image, subContent, title
                    );
        }
        ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
