/*
 * Binds the item_notice_switch layout, whose ConstraintLayout root holds a divider View, an
 * AppCompatButton, a SwitchCompat, three TextViews and a LinearLayout, to public final fields.
 * inflate builds the view tree and hands it to bind. bind maps each snake_case layout ID to its
 * camelCase field and constructs the binding only when all seven children are present.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ItemNoticeSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so whatever view class carries dividing_line_view in the layout is
   * accepted.
   */
  @NonNull
  public final View dividingLineView;

  @NonNull
  public final AppCompatButton noticeCellButton;

  @NonNull
  public final SwitchCompat noticeCellSwitch;

  @NonNull
  public final TextView noticeCellTitle;

  @NonNull
  public final TextView noticeCellTrailing;

  @NonNull
  public final TextView noticeCellValue;

  @NonNull
  public final LinearLayout noticeItemLayout;

  private ItemNoticeSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividingLineView, @NonNull AppCompatButton noticeCellButton,
      @NonNull SwitchCompat noticeCellSwitch, @NonNull TextView noticeCellTitle,
      @NonNull TextView noticeCellTrailing, @NonNull TextView noticeCellValue,
      @NonNull LinearLayout noticeItemLayout) {
    this.rootView = rootView;
    this.dividingLineView = dividingLineView;
    this.noticeCellButton = noticeCellButton;
    this.noticeCellSwitch = noticeCellSwitch;
    this.noticeCellTitle = noticeCellTitle;
    this.noticeCellTrailing = noticeCellTrailing;
    this.noticeCellValue = noticeCellValue;
    this.noticeItemLayout = noticeItemLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemNoticeSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemNoticeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notice_switch, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException. If it is
    // false, the caller is responsible for attaching the returned root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNoticeSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, looks the view up and breaks on null. For example, a layout lacking
    // notice_cell_switch stops at the third step with id equal to R.id.notice_cell_switch, and the
    // four later views are never checked.
    missingId: {
      id = R.id.dividing_line_view;
      View dividingLineView = ViewBindings.findChildViewById(rootView, id);
      if (dividingLineView == null) {
        break missingId;
      }

      id = R.id.notice_cell_button;
      AppCompatButton noticeCellButton = ViewBindings.findChildViewById(rootView, id);
      if (noticeCellButton == null) {
        break missingId;
      }

      id = R.id.notice_cell_switch;
      // The generic lookup returns whatever view has this ID. If that view is not a SwitchCompat,
      // the assignment throws ClassCastException instead of reaching the missing-ID report.
      SwitchCompat noticeCellSwitch = ViewBindings.findChildViewById(rootView, id);
      if (noticeCellSwitch == null) {
        break missingId;
      }

      id = R.id.notice_cell_title;
      TextView noticeCellTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeCellTitle == null) {
        break missingId;
      }

      id = R.id.notice_cell_trailing;
      TextView noticeCellTrailing = ViewBindings.findChildViewById(rootView, id);
      if (noticeCellTrailing == null) {
        break missingId;
      }

      id = R.id.notice_cell_value;
      TextView noticeCellValue = ViewBindings.findChildViewById(rootView, id);
      if (noticeCellValue == null) {
        break missingId;
      }

      id = R.id.notice_item_layout;
      LinearLayout noticeItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeItemLayout == null) {
        break missingId;
      }

      // Construction happens only on the path where every lookup succeeded, and the root cast
      // requires a ConstraintLayout.
      return new ItemNoticeSwitchBinding((ConstraintLayout) rootView, dividingLineView,
          noticeCellButton, noticeCellSwitch, noticeCellTitle, noticeCellTrailing, noticeCellValue,
          noticeItemLayout);
    }
    // Only the first missing ID is reported. The return value is null if reportError returns, so
    // callers must handle a null binding.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
