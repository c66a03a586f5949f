/*
 * Binds R.layout.layout_part_treat_sheet, whose ConstraintLayout root contains a RecyclerView, a
 * NestedScrollView, two ImageButtons, several text views and the layouts around them. inflate
 * builds the tree and passes its root to bind, which checks twelve IDs in order and calls the
 * private constructor only when all of them resolve. On the first missing ID bind reports that
 * ID's resource name through ProviderOptionsSupplier.reportError and returns null; a present view
 * of the wrong type instead throws ClassCastException at its cast.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class LayoutPartTreatSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed ImageView, not ImageButton like closeBtn and closePolicyBtn, and bind casts it to that
   * more general type.
   */
  @NonNull
  public final ImageView book;

  /**
   * Its layout ID is bottom_sheet_recyclerview; several IDs here are snake_case while the fields
   * are camelCase, so search the layout by the ID names used in bind, not by field names.
   */
  @NonNull
  public final RecyclerView bottomSheetRecyclerview;

  @NonNull
  public final TextView bottomTitle;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final ImageButton closePolicyBtn;

  /**
   * Exposed as LinearLayout because bind casts R.id.custom_view_ctrl to that type; changing the
   * view's class in the layout means changing this field and that cast together.
   */
  @NonNull
  public final LinearLayout customViewCtrl;

  @NonNull
  public final RelativeLayout policyButtonLayout;

  @NonNull
  public final TextView policyTextView;

  @NonNull
  public final NestedScrollView policyView;

  @NonNull
  public final TextView rightTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final RelativeLayout topLeftLayout;

  /**
   * Arguments are positional and several share a type, four TextViews, two ImageButtons and two
   * RelativeLayouts, so reordering them would compile but bind views to the wrong fields.
   */
  private LayoutPartTreatSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView book,
      @NonNull RecyclerView bottomSheetRecyclerview, @NonNull TextView bottomTitle,
      @NonNull ImageButton closeBtn, @NonNull ImageButton closePolicyBtn,
      @NonNull LinearLayout customViewCtrl, @NonNull RelativeLayout policyButtonLayout,
      @NonNull TextView policyTextView, @NonNull NestedScrollView policyView,
      @NonNull TextView rightTextView, @NonNull TextView titleTextView,
      @NonNull RelativeLayout topLeftLayout) {
    this.rootView = rootView;
    this.book = book;
    this.bottomSheetRecyclerview = bottomSheetRecyclerview;
    this.bottomTitle = bottomTitle;
    this.closeBtn = closeBtn;
    this.closePolicyBtn = closePolicyBtn;
    this.customViewCtrl = customViewCtrl;
    this.policyButtonLayout = policyButtonLayout;
    this.policyTextView = policyTextView;
    this.policyView = policyView;
    this.rightTextView = rightTextView;
    this.titleTextView = titleTextView;
    this.topLeftLayout = topLeftLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPartTreatSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPartTreatSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout params while the adding is
    // left to the next line, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_part_treat_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPartTreatSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This order decides which ID is reported when several are missing: with book present but
      // bottom_sheet_recyclerview and closeBtn absent, the message names bottom_sheet_recyclerview
      // and closeBtn is never looked up.
      id = R.id.book;
      ImageView book = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (book == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_recyclerview;
      RecyclerView bottomSheetRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetRecyclerview == null) {
        break missingId;
      }

      id = R.id.bottomTitle;
      TextView bottomTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomTitle == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageButton closeBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.closePolicyBtn;
      ImageButton closePolicyBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closePolicyBtn == null) {
        break missingId;
      }

      id = R.id.custom_view_ctrl;
      LinearLayout customViewCtrl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (customViewCtrl == null) {
        break missingId;
      }

      id = R.id.policy_button_layout;
      RelativeLayout policyButtonLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (policyButtonLayout == null) {
        break missingId;
      }

      id = R.id.policy_text_view;
      TextView policyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (policyTextView == null) {
        break missingId;
      }

      id = R.id.policy_view;
      NestedScrollView policyView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (policyView == null) {
        break missingId;
      }

      id = R.id.right_text_view;
      TextView rightTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topLeftLayout;
      RelativeLayout topLeftLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLeftLayout == null) {
        break missingId;
      }

      // The root cast runs only after all twelve lookups succeed, so a non-ConstraintLayout root
      // with a missing child is reported as missing rather than throwing.
      return new LayoutPartTreatSheetBinding((ConstraintLayout) rootView, book,
          bottomSheetRecyclerview, bottomTitle, closeBtn, closePolicyBtn, customViewCtrl,
          policyButtonLayout, policyTextView, policyView, rightTextView, titleTextView,
          topLeftLayout);
    }
    // id still holds the ID of the failed lookup, which getResourceName turns into
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
