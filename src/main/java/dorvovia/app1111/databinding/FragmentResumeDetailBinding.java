/*
 * Turns the fragment_resume_detail layout into an object whose typed fields point at its views, so
 * callers don't have to look up ids again. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up nineteen required children by id, wraps five included
 * sub-layouts in their own binding classes, and hands everything to the private constructor. The
 * result never changes: every field is final and set once, and getRoot returns the same
 * ConstraintLayout that bind received. If any required view is absent, bind reports the first one
 * it failed to find and builds no partial binding.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class FragmentResumeDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reachable only through getRoot, and the cast in
   * bind is what lets it be typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addBonusButton;

  /**
   * Nested binding created from the child view found under add_bonus_reminder_view. The other four
   * binding-typed fields below are made the same way, so their own fields are already resolved
   * once this object exists.
   */
  @NonNull
  public final ViewAddBonusReminderBinding addBonusReminderView;

  @NonNull
  public final ViewResumeBonusBinding bonusItemLayout;

  @NonNull
  public final TextView pageTitle;

  /**
   * Guideline and the Barrier further down are constraint helpers, but they are still required
   * lookups, so a layout without them makes bind fail like any other missing view.
   */
  @NonNull
  public final Guideline reminderGuideline;

  @NonNull
  public final ViewResumeRequiredBinding requiredItemLayout;

  @NonNull
  public final ViewResumeDetailResumeImportConfirmBinding resumeImportConfirmLayout;

  @NonNull
  public final TextView resumeName;

  @NonNull
  public final ImageView resumeNameEditIcon;

  @NonNull
  public final ConstraintLayout resumeNameLayout;

  @NonNull
  public final ConstraintLayout resumeTitleBar;

  @NonNull
  public final ViewResumeDetailResumeUpdateReminderBinding resumeUpdateReminderLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final Barrier topReminderBarrier;

  @NonNull
  public final AppCompatImageView tvMore;

  @NonNull
  public final AppCompatTextView tvResumePreview;

  @NonNull
  public final AppCompatTextView tvResumeReview;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null here.
   * Several parameters share a type, for example resumeNameLayout and resumeTitleBar, or
   * tvResumePreview and tvResumeReview. A swapped pair in the call from bind would still compile,
   * so the argument order there must match this list exactly.
   */
  private FragmentResumeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addBonusButton,
      @NonNull ViewAddBonusReminderBinding addBonusReminderView,
      @NonNull ViewResumeBonusBinding bonusItemLayout, @NonNull TextView pageTitle,
      @NonNull Guideline reminderGuideline, @NonNull ViewResumeRequiredBinding requiredItemLayout,
      @NonNull ViewResumeDetailResumeImportConfirmBinding resumeImportConfirmLayout,
      @NonNull TextView resumeName, @NonNull ImageView resumeNameEditIcon,
      @NonNull ConstraintLayout resumeNameLayout, @NonNull ConstraintLayout resumeTitleBar,
      @NonNull ViewResumeDetailResumeUpdateReminderBinding resumeUpdateReminderLayout,
      @NonNull NestedScrollView scrollView, @NonNull Space spaceTop,
      @NonNull AppCompatImageView titleBack, @NonNull Barrier topReminderBarrier,
      @NonNull AppCompatImageView tvMore, @NonNull AppCompatTextView tvResumePreview,
      @NonNull AppCompatTextView tvResumeReview) {
    this.rootView = rootView;
    this.addBonusButton = addBonusButton;
    this.addBonusReminderView = addBonusReminderView;
    this.bonusItemLayout = bonusItemLayout;
    this.pageTitle = pageTitle;
    this.reminderGuideline = reminderGuideline;
    this.requiredItemLayout = requiredItemLayout;
    this.resumeImportConfirmLayout = resumeImportConfirmLayout;
    this.resumeName = resumeName;
    this.resumeNameEditIcon = resumeNameEditIcon;
    this.resumeNameLayout = resumeNameLayout;
    this.resumeTitleBar = resumeTitleBar;
    this.resumeUpdateReminderLayout = resumeUpdateReminderLayout;
    this.scrollView = scrollView;
    this.spaceTop = spaceTop;
    this.titleBack = titleBack;
    this.topReminderBarrier = topReminderBarrier;
    this.tvMore = tvMore;
    this.tvResumePreview = tvResumePreview;
    this.tvResumeReview = tvResumeReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until the caller
   * adds it somewhere.
   */
  @NonNull
  public static FragmentResumeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is always called with attachToRoot false, so it returns the layout's own root
   * rather than the parent, which is what bind needs. The parent is still passed so that its
   * layout params apply to that root. attachToParent true requires a non-null parent, because
   * addView is then called on it directly.
   */
  @NonNull
  public static FragmentResumeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_resume_detail, parent, false);
    if (attachToParent) {
      // The root is added to the parent before bind runs, so if a required view is missing the
      // tree is already attached when that is reported.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when every required id resolves, and rootView must be a
   * ConstraintLayout because the constructor call casts it. id is reassigned right before each
   * lookup, so at a break it names the view that just came back null. The checks run in a fixed
   * order, so when several views are absent only the earliest is reported.
   */
  @NonNull
  public static FragmentResumeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_bonus_button;
      AppCompatTextView addBonusButton = ViewBindings.findChildViewById(rootView, id);
      if (addBonusButton == null) {
        break missingId;
      }

      id = R.id.add_bonus_reminder_view;
      View addBonusReminderView = ViewBindings.findChildViewById(rootView, id);
      if (addBonusReminderView == null) {
        break missingId;
      }
      // The found view is wrapped at once, so whatever checks the child binding class performs run
      // here, before any of the remaining ids below are looked up.
      ViewAddBonusReminderBinding binding_addBonusReminderView = ViewAddBonusReminderBinding.bind(addBonusReminderView);

      id = R.id.bonus_item_layout;
      View bonusItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (bonusItemLayout == null) {
        break missingId;
      }
      ViewResumeBonusBinding binding_bonusItemLayout = ViewResumeBonusBinding.bind(bonusItemLayout);

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.reminder_guideline;
      Guideline reminderGuideline = ViewBindings.findChildViewById(rootView, id);
      if (reminderGuideline == null) {
        break missingId;
      }

      id = R.id.required_item_layout;
      View requiredItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (requiredItemLayout == null) {
        break missingId;
      }
      ViewResumeRequiredBinding binding_requiredItemLayout = ViewResumeRequiredBinding.bind(requiredItemLayout);

      id = R.id.resume_import_confirm_layout;
      View resumeImportConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (resumeImportConfirmLayout == null) {
        break missingId;
      }
      ViewResumeDetailResumeImportConfirmBinding binding_resumeImportConfirmLayout = ViewResumeDetailResumeImportConfirmBinding.bind(resumeImportConfirmLayout);

      id = R.id.resume_name;
      TextView resumeName = ViewBindings.findChildViewById(rootView, id);
      if (resumeName == null) {
        break missingId;
      }

      id = R.id.resume_name_edit_icon;
      ImageView resumeNameEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (resumeNameEditIcon == null) {
        break missingId;
      }

      id = R.id.resume_name_layout;
      ConstraintLayout resumeNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (resumeNameLayout == null) {
        break missingId;
      }

      id = R.id.resume_title_bar;
      ConstraintLayout resumeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (resumeTitleBar == null) {
        break missingId;
      }

      id = R.id.resume_update_reminder_layout;
      View resumeUpdateReminderLayout = ViewBindings.findChildViewById(rootView, id);
      if (resumeUpdateReminderLayout == null) {
        break missingId;
      }
      ViewResumeDetailResumeUpdateReminderBinding binding_resumeUpdateReminderLayout = ViewResumeDetailResumeUpdateReminderBinding.bind(resumeUpdateReminderLayout);

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.title_back;
      AppCompatImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.top_reminder_barrier;
      Barrier topReminderBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topReminderBarrier == null) {
        break missingId;
      }

      id = R.id.tvMore;
      AppCompatImageView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvResumePreview;
      AppCompatTextView tvResumePreview = ViewBindings.findChildViewById(rootView, id);
      if (tvResumePreview == null) {
        break missingId;
      }

      id = R.id.tvResumeReview;
      AppCompatTextView tvResumeReview = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeReview == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. If the root is any type other than
      // ConstraintLayout, this cast throws ClassCastException.
      return new FragmentResumeDetailBinding((ConstraintLayout) rootView, addBonusButton,
          binding_addBonusReminderView, binding_bonusItemLayout, pageTitle, reminderGuideline,
          binding_requiredItemLayout, binding_resumeImportConfirmLayout, resumeName,
          resumeNameEditIcon, resumeNameLayout, resumeTitleBar, binding_resumeUpdateReminderLayout,
          scrollView, spaceTop, titleBack, topReminderBarrier, tvMore, tvResumePreview,
          tvResumeReview);
    }
    // Example: if only page_title is absent, the first three lookups succeed and id is set to
    // R.id.page_title. The null check then breaks out, and the message is "Missing required view
    // with ID: " followed by getResourceName for that id, in package:type/entry form.
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // bind returns null only if the fail call returns normally. The inflate overloads return
    // whatever bind returns.
    return null;
  }
}
