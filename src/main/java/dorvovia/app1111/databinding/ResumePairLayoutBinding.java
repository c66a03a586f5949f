/*
 * Binds the resume_pair_layout tree to typed fields, including a nested BottomRemindLayoutBinding
 * for the bottom_remind_layout section. Both inflate overloads end in bind, which looks up every
 * required child by ID in a fixed order. It builds the nested binding as soon as that section's
 * view is found, and calls the private constructor only after every lookup succeeds. A missing
 * view stops the lookups, its resource name is passed to ProviderOptionsSupplier.reportError, and
 * null is returned, so callers must expect null from every factory method.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ResumePairLayoutBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the given root to that type; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addNewTypeLayout;

  /**
   * Holds a binding object, not a view. It is built by BottomRemindLayoutBinding.bind from the
   * view found under bottom_remind_layout, and that section's children are reached through it.
   */
  @NonNull
  public final BottomRemindLayoutBinding bottomRemindLayout;

  @NonNull
  public final TextView matchCancelButton;

  @NonNull
  public final ImageView noResumeImg;

  @NonNull
  public final LinearLayout pairAddConditionLayout;

  @NonNull
  public final LinearLayout pairAddViewLayout;

  @NonNull
  public final RelativeLayout pairBackgroundLayout;

  @NonNull
  public final LinearLayout pairBackgroundLayoutSet;

  @NonNull
  public final RelativeLayout pairTitleBar;

  @NonNull
  public final TextView pairTitleSet;

  @NonNull
  public final TextView pairtitle;

  @NonNull
  public final Button readAllButton;

  @NonNull
  public final TextView resumeCountNone;

  @NonNull
  public final TextView resumeCountNoneSet;

  /**
   * Typed AppCompatButton, while readAllButton is a plain Button. Each field type must be
   * compatible with the class the layout inflates for that ID, or bind fails with a
   * ClassCastException at the lookup.
   */
  @NonNull
  public final AppCompatButton resumeGuideButton;

  @NonNull
  public final RelativeLayout resumeGuideLayout;

  @NonNull
  public final LinearLayout resumeMainDataLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView titleResumename;

  /**
   * Private; only bind calls it, after every lookup has returned non-null. Argument order must
   * match the field order and the call in bind. With six TextView and five LinearLayout
   * parameters, a swapped pair would still compile but wire the wrong view.
   */
  private ResumePairLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addNewTypeLayout,
      @NonNull BottomRemindLayoutBinding bottomRemindLayout, @NonNull TextView matchCancelButton,
      @NonNull ImageView noResumeImg, @NonNull LinearLayout pairAddConditionLayout,
      @NonNull LinearLayout pairAddViewLayout, @NonNull RelativeLayout pairBackgroundLayout,
      @NonNull LinearLayout pairBackgroundLayoutSet, @NonNull RelativeLayout pairTitleBar,
      @NonNull TextView pairTitleSet, @NonNull TextView pairtitle, @NonNull Button readAllButton,
      @NonNull TextView resumeCountNone, @NonNull TextView resumeCountNoneSet,
      @NonNull AppCompatButton resumeGuideButton, @NonNull RelativeLayout resumeGuideLayout,
      @NonNull LinearLayout resumeMainDataLayout, @NonNull ScrollView scrollView,
      @NonNull ImageView titleBack, @NonNull TextView titleResumename) {
    this.rootView = rootView;
    this.addNewTypeLayout = addNewTypeLayout;
    this.bottomRemindLayout = bottomRemindLayout;
    this.matchCancelButton = matchCancelButton;
    this.noResumeImg = noResumeImg;
    this.pairAddConditionLayout = pairAddConditionLayout;
    this.pairAddViewLayout = pairAddViewLayout;
    this.pairBackgroundLayout = pairBackgroundLayout;
    this.pairBackgroundLayoutSet = pairBackgroundLayoutSet;
    this.pairTitleBar = pairTitleBar;
    this.pairTitleSet = pairTitleSet;
    this.pairtitle = pairtitle;
    this.readAllButton = readAllButton;
    this.resumeCountNone = resumeCountNone;
    this.resumeCountNoneSet = resumeCountNoneSet;
    this.resumeGuideButton = resumeGuideButton;
    this.resumeGuideLayout = resumeGuideLayout;
    this.resumeMainDataLayout = resumeMainDataLayout;
    this.scrollView = scrollView;
    this.titleBack = titleBack;
    this.titleResumename = titleResumename;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResumePairLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResumePairLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.resume_pair_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResumePairLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the error report. id is always set just before
    // its lookup, so the report names the view that failed.
    missingId: {
      id = R.id.add_new_type_layout;
      LinearLayout addNewTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addNewTypeLayout == null) {
        break missingId;
      }

      id = R.id.bottom_remind_layout;
      // Looked up as a plain View because only the section's root is needed here; it is then
      // handed to BottomRemindLayoutBinding.bind.
      View bottomRemindLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomRemindLayout == null) {
        break missingId;
      }
      // Built before the remaining lookups, so if a later view is missing, this nested binding is
      // created and then discarded when null is returned.
      BottomRemindLayoutBinding binding_bottomRemindLayout = BottomRemindLayoutBinding.bind(bottomRemindLayout);

      id = R.id.match_cancel_button;
      TextView matchCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (matchCancelButton == null) {
        break missingId;
      }

      id = R.id.no_resume_img;
      ImageView noResumeImg = ViewBindings.findChildViewById(rootView, id);
      if (noResumeImg == null) {
        break missingId;
      }

      id = R.id.pair_add_condition_layout;
      LinearLayout pairAddConditionLayout = ViewBindings.findChildViewById(rootView, id);
      if (pairAddConditionLayout == null) {
        break missingId;
      }

      id = R.id.pair_add_view_layout;
      LinearLayout pairAddViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (pairAddViewLayout == null) {
        break missingId;
      }

      id = R.id.pair_background_layout;
      RelativeLayout pairBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (pairBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.pair_background_layout_set;
      LinearLayout pairBackgroundLayoutSet = ViewBindings.findChildViewById(rootView, id);
      if (pairBackgroundLayoutSet == null) {
        break missingId;
      }

      id = R.id.pair_title_bar;
      RelativeLayout pairTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (pairTitleBar == null) {
        break missingId;
      }

      id = R.id.pair_title_set;
      TextView pairTitleSet = ViewBindings.findChildViewById(rootView, id);
      if (pairTitleSet == null) {
        break missingId;
      }

      // The ID is pairtitle with no underscore, distinct from pair_title_set above.
      id = R.id.pairtitle;
      TextView pairtitle = ViewBindings.findChildViewById(rootView, id);
      if (pairtitle == null) {
        break missingId;
      }

      id = R.id.read_all_button;
      Button readAllButton = ViewBindings.findChildViewById(rootView, id);
      if (readAllButton == null) {
        break missingId;
      }

      id = R.id.resume_count_none;
      TextView resumeCountNone = ViewBindings.findChildViewById(rootView, id);
      if (resumeCountNone == null) {
        break missingId;
      }

      id = R.id.resume_count_none_set;
      TextView resumeCountNoneSet = ViewBindings.findChildViewById(rootView, id);
      if (resumeCountNoneSet == null) {
        break missingId;
      }

      id = R.id.resume_guide_button;
      AppCompatButton resumeGuideButton = ViewBindings.findChildViewById(rootView, id);
      if (resumeGuideButton == null) {
        break missingId;
      }

      id = R.id.resume_guide_layout;
      RelativeLayout resumeGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (resumeGuideLayout == null) {
        break missingId;
      }

      id = R.id.resume_main_data_layout;
      LinearLayout resumeMainDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (resumeMainDataLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_resumename;
      TextView titleResumename = ViewBindings.findChildViewById(rootView, id);
      if (titleResumename == null) {
        break missingId;
      }

      // Reached only after all 20 lookups succeed. The root is cast to ConstraintLayout here, so a
      // root of another type throws a ClassCastException at this point rather than producing a
      // report.
      return new ResumePairLayoutBinding((ConstraintLayout) rootView, addNewTypeLayout,
          binding_bottomRemindLayout, matchCancelButton, noResumeImg, pairAddConditionLayout,
          pairAddViewLayout, pairBackgroundLayout, pairBackgroundLayoutSet, pairTitleBar,
          pairTitleSet, pairtitle, readAllButton, resumeCountNone, resumeCountNoneSet,
          resumeGuideButton, resumeGuideLayout, resumeMainDataLayout, scrollView, titleBack,
          titleResumename);
    }
    // Example: if match_cancel_button is absent, the first two lookups succeed and the third
    // breaks out with id equal to R.id.match_cancel_button. The message then names
    // id/match_cancel_button, and the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    // Returns null instead of a partial binding, so neither inflate overload ever returns a
    // binding with missing views.
    return null;
  }
}
