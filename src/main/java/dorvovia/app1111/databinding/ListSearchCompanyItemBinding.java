/*
 * Binds the list_search_company_item layout: a LinearLayout root with a company row of name, area,
 * job count, watch date and description texts. The row also holds collect controls, a
 * SwitchCompat, several AppCompatTextViews, ConstraintLayout helpers (Barrier, Flow) and an
 * included view wrapped as a ViewListHandpickedBinding. The inflate overloads build the layout and
 * pass its root to bind. bind searches for twenty-four child views in a fixed order, stops at the
 * first absent one, reports its resource name and returns null. Only when every lookup succeeds
 * does it build the binding.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ListSearchCompanyItemBinding implements ViewBinding {
  /**
   * The root LinearLayout returned by getRoot; mainLayout below refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout checkBoxLayout;

  @NonNull
  public final ImageView collectButton;

  @NonNull
  public final CheckBox collectCheckBox;

  @NonNull
  public final TextView companyArea;

  @NonNull
  public final TextView companyJobCount;

  @NonNull
  public final RelativeLayout companyJobCountLayout;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final TextView companyWatchDate;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final Barrier endBarrier;

  /**
   * Flow and Barrier are ConstraintLayout helpers that arrange other views inside their
   * ConstraintLayout. Both are required here, so removing either from the layout makes bind return
   * null.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final AppCompatTextView foreignText;

  /**
   * Not a View but a nested binding built from the included handpickedLayout view, so that view's
   * own children are reached through this field.
   */
  @NonNull
  public final ViewListHandpickedBinding handpickedLayout;

  @NonNull
  public final LinearLayout listlayout;

  @NonNull
  public final AppCompatTextView ltdText;

  /**
   * Same object as rootView; bind takes it from the root by cast instead of looking it up by id.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final SwitchCompat newJobSwitch;

  @NonNull
  public final AppCompatTextView rinitiativeText;

  @NonNull
  public final AppCompatTextView science;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final AppCompatTextView topText;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final ConstraintLayout typeLayout;

  private ListSearchCompanyItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout checkBoxLayout, @NonNull ImageView collectButton,
      @NonNull CheckBox collectCheckBox, @NonNull TextView companyArea,
      @NonNull TextView companyJobCount, @NonNull RelativeLayout companyJobCountLayout,
      @NonNull TextView companyNameText, @NonNull TextView companyWatchDate,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView descriptionText,
      @NonNull Barrier endBarrier, @NonNull Flow flow, @NonNull AppCompatTextView foreignText,
      @NonNull ViewListHandpickedBinding handpickedLayout, @NonNull LinearLayout listlayout,
      @NonNull AppCompatTextView ltdText, @NonNull LinearLayout mainLayout,
      @NonNull SwitchCompat newJobSwitch, @NonNull AppCompatTextView rinitiativeText,
      @NonNull AppCompatTextView science, @NonNull TextView titleText,
      @NonNull RelativeLayout titleView, @NonNull AppCompatTextView topText,
      @NonNull AppCompatTextView tvClose, @NonNull ConstraintLayout typeLayout) {
    this.rootView = rootView;
    this.checkBoxLayout = checkBoxLayout;
    this.collectButton = collectButton;
    this.collectCheckBox = collectCheckBox;
    this.companyArea = companyArea;
    this.companyJobCount = companyJobCount;
    this.companyJobCountLayout = companyJobCountLayout;
    this.companyNameText = companyNameText;
    this.companyWatchDate = companyWatchDate;
    this.contentLayout = contentLayout;
    this.descriptionText = descriptionText;
    this.endBarrier = endBarrier;
    this.flow = flow;
    this.foreignText = foreignText;
    this.handpickedLayout = handpickedLayout;
    this.listlayout = listlayout;
    this.ltdText = ltdText;
    this.mainLayout = mainLayout;
    this.newJobSwitch = newJobSwitch;
    this.rinitiativeText = rinitiativeText;
    this.science = science;
    this.titleText = titleText;
    this.titleView = titleView;
    this.topText = topText;
    this.tvClose = tvClose;
    this.typeLayout = typeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSearchCompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSearchCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the view joins parent via addView only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.list_search_company_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSearchCompanyItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookups follow the field order, except mainLayout, which comes from the root. With several
    // views absent, the first in this order is the one reported, e.g. check_box_layout before
    // type_layout.
    missingId: {
      id = R.id.check_box_layout;
      RelativeLayout checkBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLayout == null) {
        break missingId;
      }

      id = R.id.collectButton;
      ImageView collectButton = ViewBindings.findChildViewById(rootView, id);
      if (collectButton == null) {
        break missingId;
      }

      id = R.id.collectCheckBox;
      CheckBox collectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (collectCheckBox == null) {
        break missingId;
      }

      id = R.id.company_area;
      TextView companyArea = ViewBindings.findChildViewById(rootView, id);
      if (companyArea == null) {
        break missingId;
      }

      id = R.id.company_job_count;
      TextView companyJobCount = ViewBindings.findChildViewById(rootView, id);
      if (companyJobCount == null) {
        break missingId;
      }

      id = R.id.company_job_count_layout;
      RelativeLayout companyJobCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyJobCountLayout == null) {
        break missingId;
      }

      id = R.id.companyNameText;
      TextView companyNameText = ViewBindings.findChildViewById(rootView, id);
      if (companyNameText == null) {
        break missingId;
      }

      id = R.id.company_watch_date;
      TextView companyWatchDate = ViewBindings.findChildViewById(rootView, id);
      if (companyWatchDate == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.endBarrier;
      Barrier endBarrier = ViewBindings.findChildViewById(rootView, id);
      if (endBarrier == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.foreignText;
      AppCompatTextView foreignText = ViewBindings.findChildViewById(rootView, id);
      if (foreignText == null) {
        break missingId;
      }

      id = R.id.handpickedLayout;
      View handpickedLayout = ViewBindings.findChildViewById(rootView, id);
      if (handpickedLayout == null) {
        break missingId;
      }
      // Wrapped right after its null check, so ViewListHandpickedBinding.bind here only receives a
      // view that was found; the resulting binding, not the View, is what gets stored.
      ViewListHandpickedBinding binding_handpickedLayout = ViewListHandpickedBinding.bind(handpickedLayout);

      id = R.id.listlayout;
      LinearLayout listlayout = ViewBindings.findChildViewById(rootView, id);
      if (listlayout == null) {
        break missingId;
      }

      id = R.id.ltdText;
      AppCompatTextView ltdText = ViewBindings.findChildViewById(rootView, id);
      if (ltdText == null) {
        break missingId;
      }

      // findChildViewById only searches beneath rootView, so the root is cast directly; a root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.newJobSwitch;
      SwitchCompat newJobSwitch = ViewBindings.findChildViewById(rootView, id);
      if (newJobSwitch == null) {
        break missingId;
      }

      id = R.id.rinitiativeText;
      AppCompatTextView rinitiativeText = ViewBindings.findChildViewById(rootView, id);
      if (rinitiativeText == null) {
        break missingId;
      }

      id = R.id.science;
      AppCompatTextView science = ViewBindings.findChildViewById(rootView, id);
      if (science == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.title_view;
      RelativeLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.topText;
      AppCompatTextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.tvClose;
      AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.type_layout;
      ConstraintLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Six parameters are TextView
      // and six are AppCompatTextView, so swapping two of the same type would still compile but
      // store the wrong view in a field.
      return new ListSearchCompanyItemBinding((LinearLayout) rootView, checkBoxLayout,
          collectButton, collectCheckBox, companyArea, companyJobCount, companyJobCountLayout,
          companyNameText, companyWatchDate, contentLayout, descriptionText, endBarrier, flow,
          foreignText, binding_handpickedLayout, listlayout, ltdText, mainLayout, newJobSwitch,
          rinitiativeText, science, titleText, titleView, topText, tvClose, typeLayout);
    }
    // id is the last one assigned before the break. For example, if every view through science is
    // found but title_text is not, the message names title_text and the remaining lookups never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
