/*
 * View binding for the activity_resume_online_print_web layout: a ConstraintLayout root, which
 * also serves as main, holding a required ProgressBar and CustomWebView. bind finds both in that
 * order and reports the first missing ID.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderel.CustomLib.view.CustomWebView.CustomWebView;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ActivityResumeOnlinePrintWebBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Same object as rootView; no lookup fills it.
     */
    public final ConstraintLayout main;
    public final ProgressBar progressBar;
    public final CustomWebView webView;

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityResumeOnlinePrintWebBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    private ActivityResumeOnlinePrintWebBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ProgressBar progressBar, CustomWebView customWebView) {
        this.rootView = constraintLayout;
        this.main = constraintLayout2;
        this.progressBar = progressBar;
        this.webView = customWebView;
    }

    public static ActivityResumeOnlinePrintWebBinding bind(View view) {
        // The root is cast before either lookup, so it must be a ConstraintLayout whatever its
        // children are.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i is reassigned before each lookup, so a failure names the view that was actually
        // missing, e.g. webView if only the progress bar exists.
        int i = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
        if (progressBar != null) {
            i = R.id.webView;
            CustomWebView customWebView = (CustomWebView) ViewBindings.findChildViewById(view, i);
            if (customWebView != null) {
                // constraintLayout is passed twice, as rootView and main.
                return new ActivityResumeOnlinePrintWebBinding(constraintLayout, constraintLayout, progressBar, customWebView);
            }
        }
        ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static ActivityResumeOnlinePrintWebBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Detached inflation: viewGroup only lends layout params, and attachToParent true adds the view
        // afterwards, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_resume_online_print_web, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
