/*
 * Binds layout_deliver_quiz_check_group, a LinearLayout root that holds a content LinearLayout and
 * a content TextView. The inflate overloads delegate to bind, which looks up both children. bind
 * builds the object only when both are found; otherwise it reports the missing one by resource
 * name.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class LayoutDeliverQuizCheckGroupBinding implements ViewBinding {

    @NonNull
    public final LinearLayout quizContentLayout;

    @NonNull
    public final TextView quizContentText;

    @NonNull
    private final LinearLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutDeliverQuizCheckGroupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root is detached and has no parent-specific layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutDeliverQuizCheckGroupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is handled by addView below rather than by the inflater, so viewGroup may
        // be null only when it is false.
        View viewInflate = layoutInflater.inflate(R.layout.layout_deliver_quiz_check_group, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @NonNull
    public static LayoutDeliverQuizCheckGroupBinding bind(@NonNull View view) {
        // id names the child being searched for. If quizContentLayout is found but quizContentText
        // is not, id is R.id.quizContentText when the failure line runs.
        int id = R.id.quizContentLayout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.quizContentLayout);
        if (linearLayout != null) {
            id = R.id.quizContentText;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.quizContentText);
            if (textView != null) {
                // The root and quizContentLayout are both LinearLayouts. The root comes first, so
                // the two must stay in this order to match the constructor.
                return new LayoutDeliverQuizCheckGroupBinding((LinearLayout) view, linearLayout, textView);
            }
        }
        ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    /**
     * The first LinearLayout parameter is the root and the second is quizContentLayout. Swapping
     * them would compile without error.
     */
    private LayoutDeliverQuizCheckGroupBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.quizContentLayout = linearLayout2;
        this.quizContentText = textView;
    }
}
