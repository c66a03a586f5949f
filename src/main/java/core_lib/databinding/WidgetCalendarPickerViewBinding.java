/*
 * Gives typed access to the widget_calendar_picker_view layout: the clController container, the
 * imgPrevMonth and imgNextMonth images, the tvCurrentMonth label, the llWeekRow container, one
 * TextView per weekday and the rvCalendar list. inflate builds the tree, optionally attaches it,
 * and passes it to bind. bind resolves all thirteen children by id under the root in the order
 * written and wraps them with the root. A single missing child makes bind report that child's
 * resource name through ProviderOptionsSupplier.reportError and return null, so no partial binding
 * is ever returned.
 */
package core_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core_lib.R;

import unnamed.ProviderOptionsSupplier;

public final class WidgetCalendarPickerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Lookups search each child's whole subtree, so this and the other bound views may sit at any
   * depth below the root, but never be the root itself.
   */
  @NonNull
  public final ConstraintLayout clController;

  @NonNull
  public final AppCompatImageView imgNextMonth;

  @NonNull
  public final AppCompatImageView imgPrevMonth;

  @NonNull
  public final LinearLayout llWeekRow;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final TextView tvCurrentMonth;

  /**
   * Weekday fields are declared alphabetically, Friday through Wednesday, not in calendar order.
   * The constructor and bind follow the same order, so anything matching arguments by position
   * must keep it.
   */
  @NonNull
  public final TextView tvFriday;

  @NonNull
  public final TextView tvMonday;

  @NonNull
  public final TextView tvSaturday;

  @NonNull
  public final TextView tvSunday;

  @NonNull
  public final TextView tvThursday;

  @NonNull
  public final TextView tvTuesday;

  @NonNull
  public final TextView tvWednesday;

  /**
   * Takes fourteen views in field order. Because many arguments share the TextView type, swapping
   * two of them would still compile but would attach the wrong label to a field.
   */
  private WidgetCalendarPickerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clController, @NonNull AppCompatImageView imgNextMonth,
      @NonNull AppCompatImageView imgPrevMonth, @NonNull LinearLayout llWeekRow,
      @NonNull RecyclerView rvCalendar, @NonNull TextView tvCurrentMonth,
      @NonNull TextView tvFriday, @NonNull TextView tvMonday, @NonNull TextView tvSaturday,
      @NonNull TextView tvSunday, @NonNull TextView tvThursday, @NonNull TextView tvTuesday,
      @NonNull TextView tvWednesday) {
    this.rootView = rootView;
    this.clController = clController;
    this.imgNextMonth = imgNextMonth;
    this.imgPrevMonth = imgPrevMonth;
    this.llWeekRow = llWeekRow;
    this.rvCalendar = rvCalendar;
    this.tvCurrentMonth = tvCurrentMonth;
    this.tvFriday = tvFriday;
    this.tvMonday = tvMonday;
    this.tvSaturday = tvSaturday;
    this.tvSunday = tvSunday;
    this.tvThursday = tvThursday;
    this.tvTuesday = tvTuesday;
    this.tvWednesday = tvWednesday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WidgetCalendarPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no parent-based layout params and is not attached.
    return inflate(inflater, null, false);
  }

  public static WidgetCalendarPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_calendar_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetCalendarPickerViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    // Each lookup overwrites id before searching, so a break leaves id naming the failed view. If
    // only tvSunday were absent, the first nine lookups would succeed, id would hold
    // R.id.tvSunday, and tvThursday onward would not be searched.
    missingId: {
      id = R.id.clController;
      ConstraintLayout clController = ViewBindings.findChildViewById(rootView, id);
      if (clController == null) {
        break missingId;
      }

      id = R.id.imgNextMonth;
      AppCompatImageView imgNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (imgNextMonth == null) {
        break missingId;
      }

      id = R.id.imgPrevMonth;
      AppCompatImageView imgPrevMonth = ViewBindings.findChildViewById(rootView, id);
      if (imgPrevMonth == null) {
        break missingId;
      }

      id = R.id.llWeekRow;
      LinearLayout llWeekRow = ViewBindings.findChildViewById(rootView, id);
      if (llWeekRow == null) {
        break missingId;
      }

      id = R.id.rvCalendar;
      RecyclerView rvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendar == null) {
        break missingId;
      }

      id = R.id.tvCurrentMonth;
      TextView tvCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMonth == null) {
        break missingId;
      }

      id = R.id.tvFriday;
      TextView tvFriday = ViewBindings.findChildViewById(rootView, id);
      if (tvFriday == null) {
        break missingId;
      }

      id = R.id.tvMonday;
      TextView tvMonday = ViewBindings.findChildViewById(rootView, id);
      if (tvMonday == null) {
        break missingId;
      }

      id = R.id.tvSaturday;
      TextView tvSaturday = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturday == null) {
        break missingId;
      }

      id = R.id.tvSunday;
      TextView tvSunday = ViewBindings.findChildViewById(rootView, id);
      if (tvSunday == null) {
        break missingId;
      }

      id = R.id.tvThursday;
      TextView tvThursday = ViewBindings.findChildViewById(rootView, id);
      if (tvThursday == null) {
        break missingId;
      }

      id = R.id.tvTuesday;
      TextView tvTuesday = ViewBindings.findChildViewById(rootView, id);
      if (tvTuesday == null) {
        break missingId;
      }

      id = R.id.tvWednesday;
      TextView tvWednesday = ViewBindings.findChildViewById(rootView, id);
      if (tvWednesday == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The root cast requires a
      // ConstraintLayout root.
      return new WidgetCalendarPickerViewBinding((ConstraintLayout) rootView, clController,
          imgNextMonth, imgPrevMonth, llWeekRow, rvCalendar, tvCurrentMonth, tvFriday, tvMonday,
          tvSaturday, tvSunday, tvThursday, tvTuesday, tvWednesday);
    }
    // getResourceName yields the package:type/entry form, so the message ends with something like
    // <package>:id/tvSunday.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
