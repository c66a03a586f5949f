/*
 * Binds the fragment_resume_check_result layout, a FrameLayout root holding a single ComposeView,
 * so the screen's content is supplied as Jetpack Compose content through
 * resumeCheckResultComposeView. Both inflate overloads end in bind, which requires that one view
 * to be present.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class FragmentResumeCheckResultBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ComposeView resumeCheckResultComposeView;

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentResumeCheckResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    private FragmentResumeCheckResultBinding(@NonNull FrameLayout rootView,
            @NonNull ComposeView resumeCheckResultComposeView) {
        this.rootView = rootView;
        this.resumeCheckResultComposeView = resumeCheckResultComposeView;
    }

    @NonNull
    public static FragmentResumeCheckResultBinding bind(@NonNull View view) {
        int id;
        // With only one lookup, any failure reports resume_check_result_compose_view.
        missingId: {
            id = R.id.resume_check_result_compose_view;
            ComposeView resumeCheckResultComposeView = ViewBindings.findChildViewById(view, id);
            if (resumeCheckResultComposeView == null) {
                break missingId;
            }

            // The root must be the FrameLayout itself, or the cast throws a ClassCastException.
            return new FragmentResumeCheckResultBinding((FrameLayout) view,
                    resumeCheckResultComposeView);
        }
        ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @NonNull
    public static FragmentResumeCheckResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the FrameLayout root that bind casts, while
        // the parent still supplies LayoutParams.
        View root = inflater.inflate(R.layout.fragment_resume_check_result, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
