/*
 * Binds layout_deliver_quiz_check_box, whose whole tree is a single AppCompatCheckBox. Because
 * there are no children to find, bind only checks the given view for null and wraps it, and
 * getRoot returns that same checkbox.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class LayoutDeliverQuizCheckBoxBinding implements ViewBinding {

    @NonNull
    private final AppCompatCheckBox rootView;

    @NonNull
    public static LayoutDeliverQuizCheckBoxBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutDeliverQuizCheckBoxBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup is used only for layout params, and addView below needs it to be non-null when
        // attachToParent is true.
        View viewInflate = layoutInflater.inflate(R.layout.layout_deliver_quiz_check_box, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @NonNull
    public static LayoutDeliverQuizCheckBoxBinding bind(@NonNull View view) {
        // No child lookups are needed because the checkbox is the root itself. The cast requires
        // the inflated root to be an AppCompatCheckBox.
        if (view != null) {
            return new LayoutDeliverQuizCheckBoxBinding((AppCompatCheckBox) view);
        }
        // The only failure case here is a null view, reported as "rootView" rather than by a
        // resource name.
        ProviderOptionsSupplier.fail("rootView");
        return null;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public AppCompatCheckBox getRoot() {
        return this.rootView;
    }

    private LayoutDeliverQuizCheckBoxBinding(@NonNull AppCompatCheckBox appCompatCheckBox) {
        this.rootView = appCompatCheckBox;
    }
}
