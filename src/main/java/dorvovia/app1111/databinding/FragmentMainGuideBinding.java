/*
 * Inflates fragment_main_guide and binds two Guideline views, a CircleIndicator and two included
 * layouts, each included layout wrapped in its own binding class. bind checks bottom_guideline,
 * circle_indicator, jobConditionSelectView, top_guideline and workTypeSelectView in that order.
 * Each included view is bound by its nested binding as soon as it is found, before the next lookup
 * runs. The first missing ID is reported through ProviderOptionsSupplier.fail.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import me.relex.circleindicator.CircleIndicator;

import unnamed.ProviderOptionsSupplier;

public final class FragmentMainGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are looked up by ID like any other child, so a missing guideline fails bind just as
   * a missing visible view does.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final CircleIndicator circleIndicator;

  /**
   * This field and workTypeSelectView hold nested binding objects, not views; reach their views
   * through each object's own fields.
   */
  @NonNull
  public final ViewJobConditionSelectBinding jobConditionSelectView;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final ViewWorkTypeSelectBinding workTypeSelectView;

  private FragmentMainGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull CircleIndicator circleIndicator,
      @NonNull ViewJobConditionSelectBinding jobConditionSelectView,
      @NonNull Guideline topGuideline,
      @NonNull ViewWorkTypeSelectBinding workTypeSelectView) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.circleIndicator = circleIndicator;
    this.jobConditionSelectView = jobConditionSelectView;
    this.topGuideline = topGuideline;
    this.workTypeSelectView = workTypeSelectView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentMainGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMainGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMainGuideBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // For example, if both guidelines and the indicator are present but jobConditionSelectView is
    // not, the break leaves id at R.id.jobConditionSelectView, and neither top_guideline nor
    // workTypeSelectView is searched.
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.circle_indicator;
      CircleIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.jobConditionSelectView;
      View jobConditionSelectView = ViewBindings.findChildViewById(rootView, id);
      if (jobConditionSelectView == null) {
        break missingId;
      }
      // Runs before top_guideline is searched, so the nested bind works on the included view while
      // the later IDs are still unchecked.
      ViewJobConditionSelectBinding binding_jobConditionSelectView = ViewJobConditionSelectBinding.bind(jobConditionSelectView);

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.workTypeSelectView;
      View workTypeSelectView = ViewBindings.findChildViewById(rootView, id);
      if (workTypeSelectView == null) {
        break missingId;
      }
      // The same step for the second include; it is the last thing done before construction.
      ViewWorkTypeSelectBinding binding_workTypeSelectView = ViewWorkTypeSelectBinding.bind(workTypeSelectView);

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all five lookups.
      return new FragmentMainGuideBinding((ConstraintLayout) rootView, bottomGuideline,
          circleIndicator, binding_jobConditionSelectView, topGuideline, binding_workTypeSelectView);
    }
    // Names, in package:id/entry form, the last id set before the break.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    // Callers receive null only if fail returns normally.
    return null;
  }
}
