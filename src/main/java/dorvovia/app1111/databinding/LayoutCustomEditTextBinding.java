/*
 * Binds layout_custom_edit_text, a ConstraintLayout root that holds an edit field, an inner
 * container, an end icon, three text views and an underline. The inflate overloads inflate the
 * layout and pass the root to bind. bind resolves the seven children in a fixed order and builds
 * the object only when all are present. Otherwise it reports the first missing child by resource
 * name. The underline is held as a plain View, so its concrete class in the layout is not
 * constrained by this binding.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class LayoutCustomEditTextBinding implements ViewBinding {

    @NonNull
    public final AppCompatEditText etInput;

    @NonNull
    public final ConstraintLayout inputContainer;

    @NonNull
    public final AppCompatImageView ivEndIcon;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvCounter;

    @NonNull
    public final AppCompatTextView tvError;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Typed as View, not a subclass, so bind performs no cast for this child and any view class
     * with this ID is accepted.
     */
    @NonNull
    public final View underline;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutCustomEditTextBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Returns a root with no parent attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutCustomEditTextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches the view itself. addView below does so only when
        // attachToParent is true, and this needs a non-null viewGroup.
        View viewInflate = layoutInflater.inflate(R.layout.layout_custom_edit_text, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @NonNull
    public static LayoutCustomEditTextBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so after a null result it names the missing child.
        // For example, if etInput, inputContainer and ivEndIcon are found but tvCounter is
        // missing, the message reports tvCounter.
        int id = R.id.etInput;
        AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.etInput);
        if (appCompatEditText != null) {
            id = R.id.inputContainer;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.inputContainer);
            if (constraintLayout != null) {
                id = R.id.ivEndIcon;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivEndIcon);
                if (appCompatImageView != null) {
                    id = R.id.tvCounter;
                    // The three AppCompatTextViews are read in the order tvCounter, tvError,
                    // tvTitle, and they are passed to the constructor in that same order.
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvCounter);
                    if (appCompatTextView != null) {
                        id = R.id.tvError;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvError);
                        if (appCompatTextView2 != null) {
                            id = R.id.tvTitle;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                            if (appCompatTextView3 != null) {
                                id = R.id.underline;
                                // Unlike the lookups above, the result is kept as View without a
                                // cast.
                                View viewFindChildViewById = ViewBindings.findChildViewById(view, R.id.underline);
                                if (viewFindChildViewById != null) {
                                    // The root cast requires a ConstraintLayout. inputContainer is
                                    // a separate ConstraintLayout, not the root.
                                    return new LayoutCustomEditTextBinding((ConstraintLayout) view, appCompatEditText, constraintLayout, appCompatImageView, appCompatTextView, appCompatTextView2, appCompatTextView3, viewFindChildViewById);
                                }
                            }
                        }
                    }
                }
            }
        }
        ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Three parameters share the AppCompatTextView type and two share ConstraintLayout, so only
     * argument position keeps tvCounter, tvError, tvTitle and the root apart.
     */
    private LayoutCustomEditTextBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatEditText appCompatEditText, @NonNull ConstraintLayout constraintLayout2, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3, @NonNull View view) {
        this.rootView = constraintLayout;
        this.etInput = appCompatEditText;
        this.inputContainer = constraintLayout2;
        this.ivEndIcon = appCompatImageView;
        this.tvCounter = appCompatTextView;
        this.tvError = appCompatTextView2;
        this.tvTitle = appCompatTextView3;
        this.underline = view;
    }
}
