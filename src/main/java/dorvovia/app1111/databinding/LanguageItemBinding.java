/*
 * Wraps the language_item layout, whose root is a LinearLayout, and resolves eight children: six
 * LinearLayout sections, an ImageView and a title TextView. The inflate overloads inflate the
 * layout and pass the root to bind. bind looks the children up in a fixed order and hands them to
 * the private constructor. Any missing child ends the chain and is reported by its resource name,
 * so a binding is only constructed when every child exists.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class LanguageItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout dialectLayout;

    @NonNull
    public final LinearLayout hearLayout;

    @NonNull
    public final ImageView imgOpenClose;

    @NonNull
    public final LinearLayout languageLayout;

    @NonNull
    public final LinearLayout readLayout;

    @NonNull
    public final LinearLayout sayLayout;

    @NonNull
    public final TextView txtLanguageTitle;

    @NonNull
    public final LinearLayout writeLayout;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LanguageItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the returned root is detached and has no parent-specific
        // layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LanguageItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is not passed to the inflater; the view is added by hand below. This
        // means viewGroup may be null only when attachToParent is false.
        View viewInflate = layoutInflater.inflate(R.layout.language_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @NonNull
    public static LanguageItemBinding bind(@NonNull View view) {
        // Each lookup updates id before it runs, so after a null result id names exactly that
        // child. The eight IDs are checked in the order written, and when several are missing only
        // the first in this order is reported. For example, if both hear_layout and write_layout
        // are absent, only hear_layout appears in the message.
        int id = R.id.dialect_layout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.dialect_layout);
        if (linearLayout != null) {
            id = R.id.hear_layout;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.hear_layout);
            if (linearLayout2 != null) {
                id = R.id.img_open_close;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.img_open_close);
                if (imageView != null) {
                    id = R.id.language_layout;
                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.language_layout);
                    if (linearLayout3 != null) {
                        id = R.id.read_layout;
                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.read_layout);
                        if (linearLayout4 != null) {
                            id = R.id.say_layout;
                            LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.say_layout);
                            if (linearLayout5 != null) {
                                id = R.id.txt_language_title;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.txt_language_title);
                                if (textView != null) {
                                    id = R.id.write_layout;
                                    LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.write_layout);
                                    if (linearLayout6 != null) {
                                        // Arguments go in lookup order after the root, and the
                                        // constructor assigns them by position. The root must be a
                                        // LinearLayout for the cast to succeed.
                                        return new LanguageItemBinding((LinearLayout) view, linearLayout, linearLayout2, imageView, linearLayout3, linearLayout4, linearLayout5, textView, linearLayout6);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Builds the message from the last ID that was tried, which is the first one that was
        // missing.
        ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Seven of the nine parameters are LinearLayout, so the compiler would not flag a swapped
     * argument here or at the call in bind. Only position ties each one to its field.
     */
    private LanguageItemBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6, @NonNull TextView textView, @NonNull LinearLayout linearLayout7) {
        this.rootView = linearLayout;
        this.dialectLayout = linearLayout2;
        this.hearLayout = linearLayout3;
        this.imgOpenClose = imageView;
        this.languageLayout = linearLayout4;
        this.readLayout = linearLayout5;
        this.sayLayout = linearLayout6;
        this.txtLanguageTitle = textView;
        this.writeLayout = linearLayout7;
    }
}
