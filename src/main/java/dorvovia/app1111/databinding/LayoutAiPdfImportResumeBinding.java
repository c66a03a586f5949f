/*
 * Binds the layout_ai_pdf_import_resume layout, a ConstraintLayout root that holds a title
 * Barrier, two MaterialButtons, a nested ConstraintLayout, three AppCompatImageViews and three
 * TextViews. The inflate overloads inflate the layout and delegate to bind. bind resolves all ten
 * children in a fixed order, remembers the ID being tried, and reports the first one that is
 * missing. Only a complete set reaches the private constructor, which stores each view in a final
 * field, so the public fields of a built instance refer to views from this layout.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class LayoutAiPdfImportResumeBinding implements ViewBinding {

    /**
     * A Barrier is a ConstraintLayout helper but is still a View with an ID, so it is resolved and
     * held like any other child.
     */
    @NonNull
    public final Barrier brTitle;

    @NonNull
    public final MaterialButton btnConfirmImportPdf;

    @NonNull
    public final MaterialButton btnReSelect;

    @NonNull
    public final ConstraintLayout clFileSelector;

    @NonNull
    public final AppCompatImageView imgFile;

    @NonNull
    public final AppCompatImageView imgShiny;

    @NonNull
    public final AppCompatImageView imgTutorial;

    /**
     * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvFileName;

    @NonNull
    public final TextView tvPdfImportHint;

    @NonNull
    public final TextView tvPdfImportTitle;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutAiPdfImportResumeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Produces a detached root; the caller must add it to a parent or set it as content.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutAiPdfImportResumeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only shapes the layout params, and attaching happens below. Passing
        // attachToParent true with a null viewGroup makes addView fail on null.
        View viewInflate = layoutInflater.inflate(R.layout.layout_ai_pdf_import_resume, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @NonNull
    public static LayoutAiPdfImportResumeBinding bind(@NonNull View view) {
        // id tracks the child being searched for. For example, if the first six lookups succeed
        // and imgTutorial is absent, id is R.id.imgTutorial when control reaches the failure line.
        int id = R.id.brTitle;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, R.id.brTitle);
        if (barrier != null) {
            id = R.id.btnConfirmImportPdf;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnConfirmImportPdf);
            if (materialButton != null) {
                id = R.id.btnReSelect;
                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnReSelect);
                if (materialButton2 != null) {
                    id = R.id.clFileSelector;
                    // clFileSelector is another ConstraintLayout, distinct from the root, and is
                    // passed as a separate constructor argument.
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clFileSelector);
                    if (constraintLayout != null) {
                        id = R.id.imgFile;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgFile);
                        if (appCompatImageView != null) {
                            id = R.id.imgShiny;
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgShiny);
                            if (appCompatImageView2 != null) {
                                id = R.id.imgTutorial;
                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgTutorial);
                                if (appCompatImageView3 != null) {
                                    id = R.id.tvFileName;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvFileName);
                                    if (textView != null) {
                                        id = R.id.tvPdfImportHint;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvPdfImportHint);
                                        if (textView2 != null) {
                                            id = R.id.tvPdfImportTitle;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvPdfImportTitle);
                                            if (textView3 != null) {
                                                // The order of the arguments must match the
                                                // constructor's parameters. The three image views
                                                // share one type and the three text views share
                                                // another, so the compiler cannot detect a swap
                                                // within either group.
                                                return new LayoutAiPdfImportResumeBinding((ConstraintLayout) view, barrier, materialButton, materialButton2, constraintLayout, appCompatImageView, appCompatImageView2, appCompatImageView3, textView, textView2, textView3);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the ten lookups returned null. The message carries that child's full
        // resource name.
        ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Assigns purely by position: the first argument is the root and the rest follow the lookup
     * order used in bind.
     */
    private LayoutAiPdfImportResumeBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Barrier barrier, @NonNull MaterialButton materialButton, @NonNull MaterialButton materialButton2, @NonNull ConstraintLayout constraintLayout2, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatImageView appCompatImageView3, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = constraintLayout;
        this.brTitle = barrier;
        this.btnConfirmImportPdf = materialButton;
        this.btnReSelect = materialButton2;
        this.clFileSelector = constraintLayout2;
        this.imgFile = appCompatImageView;
        this.imgShiny = appCompatImageView2;
        this.imgTutorial = appCompatImageView3;
        this.tvFileName = textView;
        this.tvPdfImportHint = textView2;
        this.tvPdfImportTitle = textView3;
    }
}
