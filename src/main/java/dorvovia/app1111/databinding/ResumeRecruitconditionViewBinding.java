/*
 * Binds a resume_recruitcondition_view tree, a ConstraintLayout root with thirty-three required
 * descendants of mixed widget types, to one immutable holder of final references. inflate creates
 * the tree and always delegates to bind. bind resolves every child by ID in a fixed sequence and
 * stops at the first one that is absent. Only when all are present does it call the private
 * constructor. Nothing here sets listeners, text or adapters, so callers configure the views after
 * they obtain the binding.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

import dorvovia.app1111.R;
import dorvovia.app1111.UtilsView.widget.CustomEditText;

import unnamed.ProviderOptionsSupplier;

public final class ResumeRecruitconditionViewBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot(). It is the same object as
   * recruitconditionLayout, since bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final View bottomShadow;

  @NonNull
  public final ChipGroup cgRecommendJobCategory;

  @NonNull
  public final MaterialCardView cvRelatedKeyword;

  @NonNull
  public final AppCompatRadioButton doJobNowNo;

  @NonNull
  public final RadioGroup doJobNowRadioGroup;

  @NonNull
  public final TextView doJobNowTitle;

  @NonNull
  public final AppCompatRadioButton doJobNowYes;

  @NonNull
  public final CustomEditText etCanWorkDay;

  @NonNull
  public final CustomEditText etIndustryKind;

  @NonNull
  public final CustomEditText etJobApplyKeyword;

  @NonNull
  public final CustomEditText etJobArea;

  @NonNull
  public final CustomEditText etJobCategory;

  @NonNull
  public final CustomEditText etJobDescription;

  @NonNull
  public final CustomEditText etJobType;

  @NonNull
  public final CustomEditText etSalary;

  @NonNull
  public final CustomEditText etVacation;

  @NonNull
  public final CustomEditText etWorkTime;

  @NonNull
  public final TextView jobCount;

  @NonNull
  public final AppCompatRadioButton rbAgree;

  @NonNull
  public final AppCompatRadioButton rbUnagree;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references in the layout.
   */
  @NonNull
  public final Group recommendJobCategoryGroup;

  @NonNull
  public final ConstraintLayout recruitconditionLayout;

  @NonNull
  public final RelativeLayout resumeTitleBar;

  /**
   * Handed over without an adapter or layout manager, which a RecyclerView needs before it shows
   * any rows.
   */
  @NonNull
  public final RecyclerView rvRelatedKeyword;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView titleWishOfDispatch;

  @NonNull
  public final TextView tvChosewrite;

  @NonNull
  public final TextView tvNeedwrite;

  @NonNull
  public final TextView tvRecommendJobCategory;

  @NonNull
  public final TextView tvUnfilledPrompt;

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * constructor just copies the thirty-five references.
   */
  private ResumeRecruitconditionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull View bottomShadow,
      @NonNull ChipGroup cgRecommendJobCategory, @NonNull MaterialCardView cvRelatedKeyword,
      @NonNull AppCompatRadioButton doJobNowNo, @NonNull RadioGroup doJobNowRadioGroup,
      @NonNull TextView doJobNowTitle, @NonNull AppCompatRadioButton doJobNowYes,
      @NonNull CustomEditText etCanWorkDay, @NonNull CustomEditText etIndustryKind,
      @NonNull CustomEditText etJobApplyKeyword, @NonNull CustomEditText etJobArea,
      @NonNull CustomEditText etJobCategory, @NonNull CustomEditText etJobDescription,
      @NonNull CustomEditText etJobType, @NonNull CustomEditText etSalary,
      @NonNull CustomEditText etVacation, @NonNull CustomEditText etWorkTime,
      @NonNull TextView jobCount, @NonNull AppCompatRadioButton rbAgree,
      @NonNull AppCompatRadioButton rbUnagree, @NonNull Group recommendJobCategoryGroup,
      @NonNull ConstraintLayout recruitconditionLayout, @NonNull RelativeLayout resumeTitleBar,
      @NonNull RecyclerView rvRelatedKeyword, @NonNull TextView save,
      @NonNull TextView saveButton, @NonNull TextView title, @NonNull ImageView titleBack,
      @NonNull TextView titleWishOfDispatch, @NonNull TextView tvChosewrite,
      @NonNull TextView tvNeedwrite, @NonNull TextView tvRecommendJobCategory,
      @NonNull TextView tvUnfilledPrompt) {
    // Fields are final and set once here, so a binding's references never change after
    // construction; inflating again needs a new binding.
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomShadow = bottomShadow;
    this.cgRecommendJobCategory = cgRecommendJobCategory;
    this.cvRelatedKeyword = cvRelatedKeyword;
    this.doJobNowNo = doJobNowNo;
    this.doJobNowRadioGroup = doJobNowRadioGroup;
    this.doJobNowTitle = doJobNowTitle;
    this.doJobNowYes = doJobNowYes;
    this.etCanWorkDay = etCanWorkDay;
    this.etIndustryKind = etIndustryKind;
    this.etJobApplyKeyword = etJobApplyKeyword;
    this.etJobArea = etJobArea;
    this.etJobCategory = etJobCategory;
    this.etJobDescription = etJobDescription;
    this.etJobType = etJobType;
    this.etSalary = etSalary;
    this.etVacation = etVacation;
    this.etWorkTime = etWorkTime;
    this.jobCount = jobCount;
    this.rbAgree = rbAgree;
    this.rbUnagree = rbUnagree;
    this.recommendJobCategoryGroup = recommendJobCategoryGroup;
    this.recruitconditionLayout = recruitconditionLayout;
    this.resumeTitleBar = resumeTitleBar;
    this.rvRelatedKeyword = rvRelatedKeyword;
    this.save = save;
    this.saveButton = saveButton;
    this.title = title;
    this.titleBack = titleBack;
    this.titleWishOfDispatch = titleWishOfDispatch;
    this.tvChosewrite = tvChosewrite;
    this.tvNeedwrite = tvNeedwrite;
    this.tvRecommendJobCategory = tvRecommendJobCategory;
    this.tvUnfilledPrompt = tvUnfilledPrompt;
  }

  /**
   * Returns ConstraintLayout rather than View as a covariant override, so callers can use
   * ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResumeRecruitconditionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree. With no parent, the inflater cannot derive layout parameters from
    // one, and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResumeRecruitconditionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so root is always the inflated
    // ConstraintLayout itself. Had the inflater attached it, it would return the parent and bind
    // would search the wrong tree.
    View root = inflater.inflate(R.layout.resume_recruitcondition_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResumeRecruitconditionViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // Each step assigns id before its lookup. When a break leaves this block, id names the first
    // absent view and every later lookup is skipped. For example, if etSalary is missing, the
    // fifteen lookups before it have succeeded, the seventeen after it never run, and the report
    // names etSalary.
    missingId: {
      id = R.id.bottom_layout;
      // findChildViewById is generic, so the declared variable type fixes the expected widget. A
      // view with this ID of an incompatible class throws ClassCastException at the assignment
      // rather than being reported as missing.
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_shadow;
      // Declared as plain View, so any widget class is accepted for bottom_shadow.
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.cgRecommendJobCategory;
      ChipGroup cgRecommendJobCategory = ViewBindings.findChildViewById(rootView, id);
      if (cgRecommendJobCategory == null) {
        break missingId;
      }

      id = R.id.cvRelatedKeyword;
      MaterialCardView cvRelatedKeyword = ViewBindings.findChildViewById(rootView, id);
      if (cvRelatedKeyword == null) {
        break missingId;
      }

      // The doJobNow buttons, title and radio group are each looked up on their own by ID; nothing
      // here checks that the buttons sit inside doJobNowRadioGroup.
      id = R.id.doJobNowNo;
      AppCompatRadioButton doJobNowNo = ViewBindings.findChildViewById(rootView, id);
      if (doJobNowNo == null) {
        break missingId;
      }

      id = R.id.doJobNowRadioGroup;
      RadioGroup doJobNowRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (doJobNowRadioGroup == null) {
        break missingId;
      }

      id = R.id.doJobNowTitle;
      TextView doJobNowTitle = ViewBindings.findChildViewById(rootView, id);
      if (doJobNowTitle == null) {
        break missingId;
      }

      id = R.id.doJobNowYes;
      AppCompatRadioButton doJobNowYes = ViewBindings.findChildViewById(rootView, id);
      if (doJobNowYes == null) {
        break missingId;
      }

      id = R.id.etCanWorkDay;
      CustomEditText etCanWorkDay = ViewBindings.findChildViewById(rootView, id);
      if (etCanWorkDay == null) {
        break missingId;
      }

      id = R.id.etIndustryKind;
      CustomEditText etIndustryKind = ViewBindings.findChildViewById(rootView, id);
      if (etIndustryKind == null) {
        break missingId;
      }

      id = R.id.etJobApplyKeyword;
      CustomEditText etJobApplyKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etJobApplyKeyword == null) {
        break missingId;
      }

      id = R.id.etJobArea;
      CustomEditText etJobArea = ViewBindings.findChildViewById(rootView, id);
      if (etJobArea == null) {
        break missingId;
      }

      id = R.id.etJobCategory;
      CustomEditText etJobCategory = ViewBindings.findChildViewById(rootView, id);
      if (etJobCategory == null) {
        break missingId;
      }

      id = R.id.etJobDescription;
      CustomEditText etJobDescription = ViewBindings.findChildViewById(rootView, id);
      if (etJobDescription == null) {
        break missingId;
      }

      id = R.id.etJobType;
      CustomEditText etJobType = ViewBindings.findChildViewById(rootView, id);
      if (etJobType == null) {
        break missingId;
      }

      id = R.id.etSalary;
      CustomEditText etSalary = ViewBindings.findChildViewById(rootView, id);
      if (etSalary == null) {
        break missingId;
      }

      id = R.id.etVacation;
      CustomEditText etVacation = ViewBindings.findChildViewById(rootView, id);
      if (etVacation == null) {
        break missingId;
      }

      id = R.id.etWorkTime;
      CustomEditText etWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (etWorkTime == null) {
        break missingId;
      }

      id = R.id.job_count;
      TextView jobCount = ViewBindings.findChildViewById(rootView, id);
      if (jobCount == null) {
        break missingId;
      }

      id = R.id.rb_agree;
      AppCompatRadioButton rbAgree = ViewBindings.findChildViewById(rootView, id);
      if (rbAgree == null) {
        break missingId;
      }

      id = R.id.rb_unagree;
      AppCompatRadioButton rbUnagree = ViewBindings.findChildViewById(rootView, id);
      if (rbUnagree == null) {
        break missingId;
      }

      id = R.id.recommendJobCategoryGroup;
      Group recommendJobCategoryGroup = ViewBindings.findChildViewById(rootView, id);
      if (recommendJobCategoryGroup == null) {
        break missingId;
      }

      // The root is reused as recruitconditionLayout. This cast runs only after the twenty-two
      // lookups before it succeed. A root of another type therefore throws ClassCastException
      // here, while an earlier missing child is still reported the normal way.
      ConstraintLayout recruitconditionLayout = (ConstraintLayout) rootView;

      // resume_title_bar is looked up after the root cast, so it is reached only once the root is
      // known to be a ConstraintLayout.
      id = R.id.resume_title_bar;
      RelativeLayout resumeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (resumeTitleBar == null) {
        break missingId;
      }

      id = R.id.rvRelatedKeyword;
      RecyclerView rvRelatedKeyword = ViewBindings.findChildViewById(rootView, id);
      if (rvRelatedKeyword == null) {
        break missingId;
      }

      // save and save_button are separate IDs and both must be present; finding one does not
      // satisfy the other.
      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // title, title_back, save, bottom_layout and resume_title_bar also appear in the referer
      // binding. Each lookup is limited to this rootView, so views with the same ID in other
      // inflated layouts are not matched.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_wish_of_dispatch;
      TextView titleWishOfDispatch = ViewBindings.findChildViewById(rootView, id);
      if (titleWishOfDispatch == null) {
        break missingId;
      }

      id = R.id.tvChosewrite;
      TextView tvChosewrite = ViewBindings.findChildViewById(rootView, id);
      if (tvChosewrite == null) {
        break missingId;
      }

      id = R.id.tvNeedwrite;
      TextView tvNeedwrite = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedwrite == null) {
        break missingId;
      }

      id = R.id.tvRecommendJobCategory;
      TextView tvRecommendJobCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendJobCategory == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor below means all thirty-three descendants
      // were found with compatible types.
      id = R.id.tvUnfilledPrompt;
      TextView tvUnfilledPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfilledPrompt == null) {
        break missingId;
      }

      // The same root object is cast again for rootView, so rootView and recruitconditionLayout
      // are one instance.
      return new ResumeRecruitconditionViewBinding((ConstraintLayout) rootView, bottomLayout,
          bottomShadow, cgRecommendJobCategory, cvRelatedKeyword, doJobNowNo, doJobNowRadioGroup,
          doJobNowTitle, doJobNowYes, etCanWorkDay, etIndustryKind, etJobApplyKeyword, etJobArea,
          etJobCategory, etJobDescription, etJobType, etSalary, etVacation, etWorkTime, jobCount,
          rbAgree, rbUnagree, recommendJobCategoryGroup, recruitconditionLayout, resumeTitleBar,
          rvRelatedKeyword, save, saveButton, title, titleBack, titleWishOfDispatch, tvChosewrite,
          tvNeedwrite, tvRecommendJobCategory, tvUnfilledPrompt);
    }
    // getResourceName turns the numeric ID back into its full resource name for the message. This
    // is reached only through a break, so a lookup step has always assigned id.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    // If reportError returns instead of throwing, the caller receives null and no binding object
    // is created.
    return null;
  }
}
