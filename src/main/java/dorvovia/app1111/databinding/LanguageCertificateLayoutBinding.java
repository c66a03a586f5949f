/*
 * Wraps the language_certificate_layout view tree, whose root is a CardView, in an object that
 * holds typed references to an icon container, two image views and two text views. Both inflate
 * overloads end in bind, and callers that already hold an inflated root can call bind directly.
 * bind resolves every child once, so callers can use the fields without further lookups. Every
 * field is final and is set only by the private constructor, so an instance always refers to one
 * fixed tree.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class LanguageCertificateLayoutBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final FrameLayout iconContainer;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final TextView tvCertificateName;

    @NonNull
    public final TextView tvCertificateScore;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LanguageCertificateLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent and no attach request, so the root gets no parent-derived layout params
        // and stays detached until the caller adds it.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LanguageCertificateLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params that match it, and
        // attaching is handled on the next lines. viewGroup must be non-null whenever
        // attachToParent is true, because addView is called on it directly.
        View viewInflate = layoutInflater.inflate(R.layout.language_certificate_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @NonNull
    public static LanguageCertificateLayoutBinding bind(@NonNull View view) {
        // id always holds the ID currently being looked up, so when the chain falls through it
        // names the first child that was missing. For example, if iconContainer and ivArrow are
        // found but ivDelete is not, id still equals R.id.ivDelete when the failure line runs.
        int id = R.id.iconContainer;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.iconContainer);
        if (frameLayout != null) {
            id = R.id.ivArrow;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivArrow);
            if (imageView != null) {
                id = R.id.ivDelete;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivDelete);
                if (imageView2 != null) {
                    id = R.id.tvCertificateName;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvCertificateName);
                    if (textView != null) {
                        id = R.id.tvCertificateScore;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvCertificateScore);
                        if (textView2 != null) {
                            // The cast requires the layout's root element to be a CardView,
                            // otherwise it throws ClassCastException.
                            return new LanguageCertificateLayoutBinding((CardView) view, frameLayout, imageView, imageView2, textView, textView2);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the int ID into its full
        // resource name for the message.
        ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    private LanguageCertificateLayoutBinding(@NonNull CardView cardView, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = cardView;
        this.iconContainer = frameLayout;
        this.ivArrow = imageView;
        this.ivDelete = imageView2;
        this.tvCertificateName = textView;
        this.tvCertificateScore = textView2;
    }
}
