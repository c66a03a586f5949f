/*
 * Binds the views of the widget_date_picker_view layout into one holder, so callers reach its
 * three scroller columns (left, center and right) through final fields instead of repeated
 * lookups. Callers either inflate the layout, which then hands the new root to bind, or call bind
 * directly on a root that is already inflated. bind looks up fifteen child views by id in a fixed
 * order and builds the holder only if every one is found. If a view is missing, the first missing
 * id is turned into an error message instead.
 */
package core_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import core_lib.R;

import unnamed.ProviderOptionsSupplier;

/**
 * Instances come only from bind, since the constructor is private, and every field is final and
 * non-null once built.
 */
public final class WidgetDatePickerViewBinding implements ViewBinding {
    /**
     * Each view kind comes in left, center and right variants, one set per scroller column.
     */
    public final  MaterialDivider dividerCenterScroller;
    public final  MaterialDivider dividerLeftScroller;
    public final  MaterialDivider dividerRightScroller;
    /**
     * A ConstraintLayout Group sets the visibility of the views it references in the layout, so
     * changing one group's visibility shows or hides that column's members together.
     */
    public final  Group           groupCenterScroller;
    public final  Group           groupLeftScroller;
    public final  Group           groupRightScroller;
    public final  RecyclerView    rvCenterScroller;
    public final  RecyclerView    rvLeftScroller;
    public final  RecyclerView    rvRightScroller;
    public final  TextView        tvCenterScrollerText;
    public final  TextView        tvLeftScrollerText;
    public final  TextView        tvRightScrollerText;
    public final  View            viewCenterScrollerPicked;
    public final  View            viewLeftScrollerPicked;
    public final  View            viewRightScrollerPicked;

    /**
     * This is the same object passed to bind, cast to ConstraintLayout, and it is what getRoot
     * returns.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private WidgetDatePickerViewBinding(ConstraintLayout rootView, MaterialDivider dividerCenterScroller, MaterialDivider dividerLeftScroller, MaterialDivider dividerRightScroller, Group groupCenterScroller, Group groupLeftScroller, Group groupRightScroller, RecyclerView rvCenterScroller, RecyclerView rvLeftScroller, RecyclerView rvRightScroller, TextView tvCenterScrollerText, TextView tvLeftScrollerText, TextView tvRightScrollerText, View viewCenterScrollerPicked, View viewLeftScrollerPicked, View viewRightScrollerPicked) {
        this.rootView                 = rootView;
        this.dividerCenterScroller    = dividerCenterScroller;
        this.dividerLeftScroller      = dividerLeftScroller;
        this.dividerRightScroller     = dividerRightScroller;
        this.groupCenterScroller      = groupCenterScroller;
        this.groupLeftScroller        = groupLeftScroller;
        this.groupRightScroller       = groupRightScroller;
        this.rvCenterScroller         = rvCenterScroller;
        this.rvLeftScroller           = rvLeftScroller;
        this.rvRightScroller          = rvRightScroller;
        this.tvCenterScrollerText     = tvCenterScrollerText;
        this.tvLeftScrollerText       = tvLeftScrollerText;
        this.tvRightScrollerText      = tvRightScrollerText;
        this.viewCenterScrollerPicked = viewCenterScrollerPicked;
        this.viewLeftScrollerPicked   = viewLeftScrollerPicked;
        this.viewRightScrollerPicked  = viewRightScrollerPicked;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and the caller
     * must attach getRoot() itself.
     */
    public static WidgetDatePickerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns the layout root rather than parent,
     * and bind needs that root. Parent still supplies layout params, and it must be non-null when
     * attachToParent is true.
     */
    public static WidgetDatePickerViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_date_picker_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WidgetDatePickerViewBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id that
        // failed.
        int id;
        missingId:
        {
            id = R.id.dividerCenterScroller;
            // findChildViewById searches the root's descendants and returns null when none has the
            // id. The result type is inferred from the variable, so a view of another class throws
            // ClassCastException here instead of returning null.
            MaterialDivider dividerCenterScroller = ViewBindings.findChildViewById(rootView, id);
            if (dividerCenterScroller == null) {
                // Lookups run in field order and stop at the first failure. For example, with both
                // dividerLeftScroller and tvRightScrollerText absent, id stays
                // R.id.dividerLeftScroller and only that name is reported.
                break missingId;
            }

            id = R.id.dividerLeftScroller;
            MaterialDivider dividerLeftScroller = ViewBindings.findChildViewById(rootView, id);
            if (dividerLeftScroller == null) {
                break missingId;
            }

            id = R.id.dividerRightScroller;
            MaterialDivider dividerRightScroller = ViewBindings.findChildViewById(rootView, id);
            if (dividerRightScroller == null) {
                break missingId;
            }

            id = R.id.groupCenterScroller;
            Group groupCenterScroller = ViewBindings.findChildViewById(rootView, id);
            if (groupCenterScroller == null) {
                break missingId;
            }

            id = R.id.groupLeftScroller;
            Group groupLeftScroller = ViewBindings.findChildViewById(rootView, id);
            if (groupLeftScroller == null) {
                break missingId;
            }

            id = R.id.groupRightScroller;
            Group groupRightScroller = ViewBindings.findChildViewById(rootView, id);
            if (groupRightScroller == null) {
                break missingId;
            }

            id = R.id.rvCenterScroller;
            RecyclerView rvCenterScroller = ViewBindings.findChildViewById(rootView, id);
            if (rvCenterScroller == null) {
                break missingId;
            }

            id = R.id.rvLeftScroller;
            RecyclerView rvLeftScroller = ViewBindings.findChildViewById(rootView, id);
            if (rvLeftScroller == null) {
                break missingId;
            }

            id = R.id.rvRightScroller;
            RecyclerView rvRightScroller = ViewBindings.findChildViewById(rootView, id);
            if (rvRightScroller == null) {
                break missingId;
            }

            id = R.id.tvCenterScrollerText;
            TextView tvCenterScrollerText = ViewBindings.findChildViewById(rootView, id);
            if (tvCenterScrollerText == null) {
                break missingId;
            }

            id = R.id.tvLeftScrollerText;
            TextView tvLeftScrollerText = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftScrollerText == null) {
                break missingId;
            }

            id = R.id.tvRightScrollerText;
            TextView tvRightScrollerText = ViewBindings.findChildViewById(rootView, id);
            if (tvRightScrollerText == null) {
                break missingId;
            }

            id = R.id.viewCenterScrollerPicked;
            View viewCenterScrollerPicked = ViewBindings.findChildViewById(rootView, id);
            if (viewCenterScrollerPicked == null) {
                break missingId;
            }

            id = R.id.viewLeftScrollerPicked;
            View viewLeftScrollerPicked = ViewBindings.findChildViewById(rootView, id);
            if (viewLeftScrollerPicked == null) {
                break missingId;
            }

            id = R.id.viewRightScrollerPicked;
            View viewRightScrollerPicked = ViewBindings.findChildViewById(rootView, id);
            if (viewRightScrollerPicked == null) {
                break missingId;
            }

            // The root cast happens only after all fifteen lookups succeed, so a root that is not
            // a ConstraintLayout passes every check above and throws here.
            return new WidgetDatePickerViewBinding((ConstraintLayout) rootView, dividerCenterScroller, dividerLeftScroller, dividerRightScroller, groupCenterScroller, groupLeftScroller, groupRightScroller, rvCenterScroller, rvLeftScroller, rvRightScroller, tvCenterScrollerText, tvLeftScrollerText, tvRightScrollerText, viewCenterScrollerPicked, viewLeftScrollerPicked, viewRightScrollerPicked);
        }
        // getResourceName turns the int into a package:id/entry name, so the message shows which
        // view is missing rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
        // Reached only if reportError returns; callers must then check for null before touching
        // any field.
        return null;
    }
}
