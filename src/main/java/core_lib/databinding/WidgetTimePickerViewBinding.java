/*
 * Binds the time-picker layout to typed view fields so callers can reach its views without
 * repeated id lookups. Callers either inflate the layout through one of the inflate methods, which
 * always end by calling bind, or pass an existing root view straight to bind. The layout has three
 * scrollers (left, center and right), and each one has five views looked up in a fixed order. If
 * every view is found, bind builds one immutable binding. Otherwise it reports the first missing
 * id and returns null.
 */
package core_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import core_lib.R;

import unnamed.ProviderOptionsSupplier;

public final class WidgetTimePickerViewBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. It is the same object that was passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The public fields come in three sets of five, one set per scroller. Each set is a divider, a
     * Group, a RecyclerView, a TextView and a plain View. The constructor receives them in
     * alphabetical order of their field names, not grouped by scroller.
     */
    @NonNull
    public final MaterialDivider dividerCenterScroller;

    @NonNull
    public final MaterialDivider dividerLeftScroller;

    @NonNull
    public final MaterialDivider dividerRightScroller;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so these can
     * show or hide a scroller's views together.
     */
    @NonNull
    public final Group groupCenterScroller;

    @NonNull
    public final Group groupLeftScroller;

    @NonNull
    public final Group groupRightScroller;

    @NonNull
    public final RecyclerView rvCenterScroller;

    @NonNull
    public final RecyclerView rvLeftScroller;

    @NonNull
    public final RecyclerView rvRightScroller;

    @NonNull
    public final TextView tvCenterScrollerText;

    @NonNull
    public final TextView tvLeftScrollerText;

    @NonNull
    public final TextView tvRightScrollerText;

    /**
     * Held as a plain View, so bind applies no cast and accepts any view type with this id.
     */
    @NonNull
    public final View viewCenterScrollerPicked;

    @NonNull
    public final View viewLeftScrollerPicked;

    @NonNull
    public final View viewRightScrollerPicked;

    /**
     * Private, so the only way to build a binding is through bind, which calls this only after
     * every lookup has returned non-null.
     */
    private WidgetTimePickerViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialDivider dividerCenterScroller,
            @NonNull MaterialDivider dividerLeftScroller,
            @NonNull MaterialDivider dividerRightScroller, @NonNull Group groupCenterScroller,
            @NonNull Group groupLeftScroller, @NonNull Group groupRightScroller,
            @NonNull RecyclerView rvCenterScroller, @NonNull RecyclerView rvLeftScroller,
            @NonNull RecyclerView rvRightScroller, @NonNull TextView tvCenterScrollerText,
            @NonNull TextView tvLeftScrollerText, @NonNull TextView tvRightScrollerText,
            @NonNull View viewCenterScrollerPicked, @NonNull View viewLeftScrollerPicked,
            @NonNull View viewRightScrollerPicked) {
        this.rootView = rootView;
        this.dividerCenterScroller = dividerCenterScroller;
        this.dividerLeftScroller = dividerLeftScroller;
        this.dividerRightScroller = dividerRightScroller;
        this.groupCenterScroller = groupCenterScroller;
        this.groupLeftScroller = groupLeftScroller;
        this.groupRightScroller = groupRightScroller;
        this.rvCenterScroller = rvCenterScroller;
        this.rvLeftScroller = rvLeftScroller;
        this.rvRightScroller = rvRightScroller;
        this.tvCenterScrollerText = tvCenterScrollerText;
        this.tvLeftScrollerText = tvLeftScrollerText;
        this.tvRightScrollerText = tvRightScrollerText;
        this.viewCenterScrollerPicked = viewCenterScrollerPicked;
        this.viewLeftScrollerPicked = viewLeftScrollerPicked;
        this.viewRightScrollerPicked = viewRightScrollerPicked;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetTimePickerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetTimePickerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here, so the parent only supplies layout params; attaching is done
        // separately below. A true attachToParent with a null parent fails at addView with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.widget_time_picker_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Returns null if bind finds a view missing, even though this method is annotated NonNull.
        return bind(root);
    }

    @NonNull
    public static WidgetTimePickerViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported.
        int id;
        // Any break leaves this block with id still holding the id that failed. For example, if
        // dividerCenterScroller is found but dividerLeftScroller is not, execution jumps past the
        // return with id equal to R.id.dividerLeftScroller, and no later lookup runs.
        missingId: {
            id = R.id.dividerCenterScroller;
            MaterialDivider dividerCenterScroller = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
            if (dividerCenterScroller == null) {
                break missingId;
            }

            id = R.id.dividerLeftScroller;
            MaterialDivider dividerLeftScroller = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
            if (dividerLeftScroller == null) {
                break missingId;
            }

            id = R.id.dividerRightScroller;
            MaterialDivider dividerRightScroller = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
            if (dividerRightScroller == null) {
                break missingId;
            }

            id = R.id.groupCenterScroller;
            Group groupCenterScroller = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupCenterScroller == null) {
                break missingId;
            }

            id = R.id.groupLeftScroller;
            Group groupLeftScroller = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupLeftScroller == null) {
                break missingId;
            }

            id = R.id.groupRightScroller;
            Group groupRightScroller = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupRightScroller == null) {
                break missingId;
            }

            id = R.id.rvCenterScroller;
            RecyclerView rvCenterScroller = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvCenterScroller == null) {
                break missingId;
            }

            id = R.id.rvLeftScroller;
            RecyclerView rvLeftScroller = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvLeftScroller == null) {
                break missingId;
            }

            id = R.id.rvRightScroller;
            RecyclerView rvRightScroller = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvRightScroller == null) {
                break missingId;
            }

            id = R.id.tvCenterScrollerText;
            TextView tvCenterScrollerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCenterScrollerText == null) {
                break missingId;
            }

            id = R.id.tvLeftScrollerText;
            TextView tvLeftScrollerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLeftScrollerText == null) {
                break missingId;
            }

            id = R.id.tvRightScrollerText;
            TextView tvRightScrollerText = (TextView) ViewBindings.findChildViewById(rootView, id);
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

            // Reached only when all fifteen lookups succeeded, so every NonNull field receives a
            // real view.
            return new WidgetTimePickerViewBinding((ConstraintLayout) rootView, dividerCenterScroller,
                    dividerLeftScroller, dividerRightScroller, groupCenterScroller, groupLeftScroller,
                    groupRightScroller, rvCenterScroller, rvLeftScroller, rvRightScroller,
                    tvCenterScrollerText, tvLeftScrollerText, tvRightScrollerText, viewCenterScrollerPicked,
                    viewLeftScrollerPicked, viewRightScrollerPicked);
        }
        // getResourceName gives the full package:type/entry name of the failing id, so the message
        // names the exact view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
        // Only reached if the fail call returns, so callers must handle a null binding.
        return null;
    }
}
