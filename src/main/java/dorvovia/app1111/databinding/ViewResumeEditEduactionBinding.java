/*
 * Binds the view_resume_edit_eduaction layout's view tree to typed, final references so callers
 * reach each child without their own lookups. Callers get an instance from either inflate
 * overload, which inflates R.layout.view_resume_edit_eduaction and hands the root to bind. They
 * can also call bind directly on a tree inflated elsewhere. bind looks up every required child by
 * id, wraps the included bottom_layout subtree in its own ViewResumeEditBottomLayoutBinding, and
 * only then calls the private constructor, so a returned instance has every field set. When any
 * child is absent, no instance is built and the missing id's resource name is passed to
 * ProviderOptionsSupplier.throwNullPointer.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.view.CustomView.CustomResumeEditText;
import dorvovia.app1111.view.CustomView.StudyTimeView;

import unnamed.ProviderOptionsSupplier;

/**
 * Holds no state beyond the references set once in the constructor; every field is final and never
 * reassigned, so one instance always maps to exactly one view tree.
 */
public final class ViewResumeEditEduactionBinding implements ViewBinding {
  /**
   * The root handed to bind, already cast to ConstraintLayout; kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addMinorButtonText;

  @NonNull
  public final LinearLayout applicationAlternativesLayout;

  /**
   * applicationGroup is bound directly from the root, and so are the RadioButton fields; bind
   * never checks which group a button sits in, so any link between buttons and groups comes from
   * the layout alone.
   */
  @NonNull
  public final RadioGroup applicationGroup;

  /**
   * A nested binding rather than a view: bind wraps the bottom_layout child with
   * ViewResumeEditBottomLayoutBinding.bind, so the included layout's own children are reached
   * through this object's fields.
   */
  @NonNull
  public final ViewResumeEditBottomLayoutBinding bottomLayout;

  @NonNull
  public final RadioButton btnApplication;

  @NonNull
  public final RadioButton btnUnApplication;

  /**
   * Typed as plain View, so only View methods are available without a cast; the same holds for
   * educationeditLine4 and educationeditLine6.
   */
  @NonNull
  public final View countryBottomLine;

  @NonNull
  public final RelativeLayout countryLayout;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final TextView countryTitle;

  @NonNull
  public final ImageView deleteMinor;

  @NonNull
  public final TextView educationInfoContextCount;

  /**
   * One of five CustomResumeEditText fields, with nameMainmajor, nameMinor, schoolNameEdittext and
   * titleEducationInfo; the view under each of these ids must be that class or a subclass, or bind
   * fails at the assignment.
   */
  @NonNull
  public final CustomResumeEditText educationLevelEdittext;

  @NonNull
  public final View educationeditLine4;

  @NonNull
  public final View educationeditLine6;

  @NonNull
  public final TextView educationeditRequired5;

  @NonNull
  public final TextView inputDepartmentMajor;

  @NonNull
  public final TextView inputMinor;

  @NonNull
  public final RelativeLayout itemMajor;

  @NonNull
  public final RelativeLayout itemMinor;

  @NonNull
  public final LinearLayout layoutDepartment;

  @NonNull
  public final RelativeLayout layoutEducationInfo;

  @NonNull
  public final RelativeLayout layoutMainmajor;

  @NonNull
  public final RelativeLayout layoutMinor;

  @NonNull
  public final CustomResumeEditText nameMainmajor;

  @NonNull
  public final CustomResumeEditText nameMinor;

  @NonNull
  public final TextView optionItemHeader;

  @NonNull
  public final RadioGroup optionSystem;

  @NonNull
  public final TextView positionTotalCount;

  @NonNull
  public final TextView requiredItemHeader;

  @NonNull
  public final RelativeLayout resumeNeweducation;

  @NonNull
  public final RelativeLayout resumeTitleBar;

  @NonNull
  public final TextView save;

  @NonNull
  public final RadioButton schoolDaytime;

  @NonNull
  public final RadioButton schoolInservice;

  @NonNull
  public final CustomResumeEditText schoolNameEdittext;

  @NonNull
  public final RadioButton schoolNighttime;

  @NonNull
  public final StudyTimeView studyTimeView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleBack;

  /**
   * Despite the title prefix, this is typed as CustomResumeEditText, not TextView like the other
   * title fields, so text-editing behaviour of that class is available on it.
   */
  @NonNull
  public final CustomResumeEditText titleEducationInfo;

  @NonNull
  public final TextView titleMajor;

  @NonNull
  public final TextView titleMajorCategory;

  @NonNull
  public final LinearLayout titleMajorCategoryLayout;

  @NonNull
  public final TextView titleMajorCategoryOptional;

  @NonNull
  public final TextView titleMinor;

  @NonNull
  public final TextView titleMinorCategory;

  @NonNull
  public final LinearLayout titleMinorCategoryLayout;

  @NonNull
  public final TextView titleMinorCategoryOptional;

  private ViewResumeEditEduactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addMinorButtonText, @NonNull LinearLayout applicationAlternativesLayout,
      @NonNull RadioGroup applicationGroup, @NonNull ViewResumeEditBottomLayoutBinding bottomLayout,
      @NonNull RadioButton btnApplication, @NonNull RadioButton btnUnApplication,
      @NonNull View countryBottomLine, @NonNull RelativeLayout countryLayout,
      @NonNull TextView countryText, @NonNull TextView countryTitle,
      @NonNull ImageView deleteMinor, @NonNull TextView educationInfoContextCount,
      @NonNull CustomResumeEditText educationLevelEdittext, @NonNull View educationeditLine4,
      @NonNull View educationeditLine6, @NonNull TextView educationeditRequired5,
      @NonNull TextView inputDepartmentMajor, @NonNull TextView inputMinor,
      @NonNull RelativeLayout itemMajor, @NonNull RelativeLayout itemMinor,
      @NonNull LinearLayout layoutDepartment, @NonNull RelativeLayout layoutEducationInfo,
      @NonNull RelativeLayout layoutMainmajor, @NonNull RelativeLayout layoutMinor,
      @NonNull CustomResumeEditText nameMainmajor, @NonNull CustomResumeEditText nameMinor,
      @NonNull TextView optionItemHeader, @NonNull RadioGroup optionSystem,
      @NonNull TextView positionTotalCount, @NonNull TextView requiredItemHeader,
      @NonNull RelativeLayout resumeNeweducation, @NonNull RelativeLayout resumeTitleBar,
      @NonNull TextView save, @NonNull RadioButton schoolDaytime,
      @NonNull RadioButton schoolInservice, @NonNull CustomResumeEditText schoolNameEdittext,
      @NonNull RadioButton schoolNighttime, @NonNull StudyTimeView studyTimeView,
      @NonNull TextView title, @NonNull ImageView titleBack,
      @NonNull CustomResumeEditText titleEducationInfo, @NonNull TextView titleMajor,
      @NonNull TextView titleMajorCategory, @NonNull LinearLayout titleMajorCategoryLayout,
      @NonNull TextView titleMajorCategoryOptional, @NonNull TextView titleMinor,
      @NonNull TextView titleMinorCategory, @NonNull LinearLayout titleMinorCategoryLayout,
      @NonNull TextView titleMinorCategoryOptional) {
    // Pure assignment: no view is read, changed or validated here, so building the binding has no
    // side effects on the tree.
    this.rootView = rootView;
    this.addMinorButtonText = addMinorButtonText;
    this.applicationAlternativesLayout = applicationAlternativesLayout;
    this.applicationGroup = applicationGroup;
    this.bottomLayout = bottomLayout;
    this.btnApplication = btnApplication;
    this.btnUnApplication = btnUnApplication;
    this.countryBottomLine = countryBottomLine;
    this.countryLayout = countryLayout;
    this.countryText = countryText;
    this.countryTitle = countryTitle;
    this.deleteMinor = deleteMinor;
    this.educationInfoContextCount = educationInfoContextCount;
    this.educationLevelEdittext = educationLevelEdittext;
    this.educationeditLine4 = educationeditLine4;
    this.educationeditLine6 = educationeditLine6;
    this.educationeditRequired5 = educationeditRequired5;
    this.inputDepartmentMajor = inputDepartmentMajor;
    this.inputMinor = inputMinor;
    this.itemMajor = itemMajor;
    this.itemMinor = itemMinor;
    this.layoutDepartment = layoutDepartment;
    this.layoutEducationInfo = layoutEducationInfo;
    this.layoutMainmajor = layoutMainmajor;
    this.layoutMinor = layoutMinor;
    this.nameMainmajor = nameMainmajor;
    this.nameMinor = nameMinor;
    this.optionItemHeader = optionItemHeader;
    this.optionSystem = optionSystem;
    this.positionTotalCount = positionTotalCount;
    this.requiredItemHeader = requiredItemHeader;
    this.resumeNeweducation = resumeNeweducation;
    this.resumeTitleBar = resumeTitleBar;
    this.save = save;
    this.schoolDaytime = schoolDaytime;
    this.schoolInservice = schoolInservice;
    this.schoolNameEdittext = schoolNameEdittext;
    this.schoolNighttime = schoolNighttime;
    this.studyTimeView = studyTimeView;
    this.title = title;
    this.titleBack = titleBack;
    this.titleEducationInfo = titleEducationInfo;
    this.titleMajor = titleMajor;
    this.titleMajorCategory = titleMajorCategory;
    this.titleMajorCategoryLayout = titleMajorCategoryLayout;
    this.titleMajorCategoryOptional = titleMajorCategoryOptional;
    this.titleMinor = titleMinor;
    this.titleMinorCategory = titleMinorCategory;
    this.titleMinorCategoryLayout = titleMinorCategoryLayout;
    this.titleMinorCategoryOptional = titleMinorCategoryOptional;
  }

  /**
   * Satisfies ViewBinding by returning the root passed to bind; after either inflate overload this
   * is the view inflated from R.layout.view_resume_edit_eduaction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static ViewResumeEditEduactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, which is required here because a true value would make
    // the three-argument overload call addView on the null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResumeEditEduactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but
    // attachToParent is always false here, so the inflater returns the inflated root itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.view_resume_edit_eduaction, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; the root is added before bind, so a failing bind still leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout and that contains every required id.
   * Lookups use ViewBindings.findChildViewById, which searches the root's descendants rather than
   * the root itself.
   */
  public static ViewResumeEditEduactionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Ids are tried in alphabetical order of their names, and id always holds the last one tried,
    // so after a break it names the first missing view in that order. For example, if both
    // country_text and title are absent, country_text is reported and title is never looked up.
    missingId: {
      id = R.id.add_minor_button_text;
      TextView addMinorButtonText = ViewBindings.findChildViewById(rootView, id);
      if (addMinorButtonText == null) {
        break missingId;
      }

      id = R.id.application_alternatives_layout;
      LinearLayout applicationAlternativesLayout = ViewBindings.findChildViewById(rootView, id);
      if (applicationAlternativesLayout == null) {
        break missingId;
      }

      id = R.id.application_group;
      RadioGroup applicationGroup = ViewBindings.findChildViewById(rootView, id);
      if (applicationGroup == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      // Looked up as a plain View because only its subtree is bound, not its own class.
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // The bottom_layout subtree gets its own binding right after its null check, and this
      // binding object, not the raw view, is what the constructor receives.
      ViewResumeEditBottomLayoutBinding bindingBottomLayout = ViewResumeEditBottomLayoutBinding.bind(bottomLayout);

      id = R.id.btn_application;
      RadioButton btnApplication = ViewBindings.findChildViewById(rootView, id);
      if (btnApplication == null) {
        break missingId;
      }

      id = R.id.btn_un_application;
      RadioButton btnUnApplication = ViewBindings.findChildViewById(rootView, id);
      if (btnUnApplication == null) {
        break missingId;
      }

      id = R.id.country_bottom_line;
      View countryBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (countryBottomLine == null) {
        break missingId;
      }

      id = R.id.country_layout;
      RelativeLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.country_text;
      TextView countryText = ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      id = R.id.country_title;
      TextView countryTitle = ViewBindings.findChildViewById(rootView, id);
      if (countryTitle == null) {
        break missingId;
      }

      id = R.id.delete_minor;
      ImageView deleteMinor = ViewBindings.findChildViewById(rootView, id);
      if (deleteMinor == null) {
        break missingId;
      }

      id = R.id.education_info_context_count;
      TextView educationInfoContextCount = ViewBindings.findChildViewById(rootView, id);
      if (educationInfoContextCount == null) {
        break missingId;
      }

      id = R.id.education_level_edittext;
      // The local's declared type fixes the cast applied to findChildViewById's generic result, so
      // a view of another class under this id throws ClassCastException here instead of taking the
      // null break.
      CustomResumeEditText educationLevelEdittext = ViewBindings.findChildViewById(rootView, id);
      if (educationLevelEdittext == null) {
        break missingId;
      }

      id = R.id.educationedit_line4;
      View educationeditLine4 = ViewBindings.findChildViewById(rootView, id);
      if (educationeditLine4 == null) {
        break missingId;
      }

      id = R.id.educationedit_line6;
      View educationeditLine6 = ViewBindings.findChildViewById(rootView, id);
      if (educationeditLine6 == null) {
        break missingId;
      }

      id = R.id.educationedit_required5;
      TextView educationeditRequired5 = ViewBindings.findChildViewById(rootView, id);
      if (educationeditRequired5 == null) {
        break missingId;
      }

      id = R.id.input_department_major;
      TextView inputDepartmentMajor = ViewBindings.findChildViewById(rootView, id);
      if (inputDepartmentMajor == null) {
        break missingId;
      }

      id = R.id.input_minor;
      TextView inputMinor = ViewBindings.findChildViewById(rootView, id);
      if (inputMinor == null) {
        break missingId;
      }

      id = R.id.item_major;
      RelativeLayout itemMajor = ViewBindings.findChildViewById(rootView, id);
      if (itemMajor == null) {
        break missingId;
      }

      id = R.id.item_minor;
      RelativeLayout itemMinor = ViewBindings.findChildViewById(rootView, id);
      if (itemMinor == null) {
        break missingId;
      }

      id = R.id.layout_department;
      LinearLayout layoutDepartment = ViewBindings.findChildViewById(rootView, id);
      if (layoutDepartment == null) {
        break missingId;
      }

      id = R.id.layout_education_info;
      RelativeLayout layoutEducationInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutEducationInfo == null) {
        break missingId;
      }

      id = R.id.layout_mainmajor;
      RelativeLayout layoutMainmajor = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainmajor == null) {
        break missingId;
      }

      id = R.id.layout_minor;
      RelativeLayout layoutMinor = ViewBindings.findChildViewById(rootView, id);
      if (layoutMinor == null) {
        break missingId;
      }

      id = R.id.name_mainmajor;
      CustomResumeEditText nameMainmajor = ViewBindings.findChildViewById(rootView, id);
      if (nameMainmajor == null) {
        break missingId;
      }

      id = R.id.name_minor;
      CustomResumeEditText nameMinor = ViewBindings.findChildViewById(rootView, id);
      if (nameMinor == null) {
        break missingId;
      }

      id = R.id.option_item_header;
      TextView optionItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (optionItemHeader == null) {
        break missingId;
      }

      id = R.id.option_system;
      RadioGroup optionSystem = ViewBindings.findChildViewById(rootView, id);
      if (optionSystem == null) {
        break missingId;
      }

      id = R.id.position_total_count;
      TextView positionTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (positionTotalCount == null) {
        break missingId;
      }

      id = R.id.required_item_header;
      TextView requiredItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (requiredItemHeader == null) {
        break missingId;
      }

      id = R.id.resume_neweducation;
      RelativeLayout resumeNeweducation = ViewBindings.findChildViewById(rootView, id);
      if (resumeNeweducation == null) {
        break missingId;
      }

      id = R.id.resume_title_bar;
      RelativeLayout resumeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (resumeTitleBar == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.school_daytime;
      RadioButton schoolDaytime = ViewBindings.findChildViewById(rootView, id);
      if (schoolDaytime == null) {
        break missingId;
      }

      id = R.id.school_inservice;
      RadioButton schoolInservice = ViewBindings.findChildViewById(rootView, id);
      if (schoolInservice == null) {
        break missingId;
      }

      id = R.id.school_name_edittext;
      CustomResumeEditText schoolNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (schoolNameEdittext == null) {
        break missingId;
      }

      id = R.id.school_nighttime;
      RadioButton schoolNighttime = ViewBindings.findChildViewById(rootView, id);
      if (schoolNighttime == null) {
        break missingId;
      }

      id = R.id.study_time_view;
      // The same cast rule applies to custom classes: the view at study_time_view must be a
      // StudyTimeView or a subclass of it.
      StudyTimeView studyTimeView = ViewBindings.findChildViewById(rootView, id);
      if (studyTimeView == null) {
        break missingId;
      }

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

      id = R.id.title_education_info;
      CustomResumeEditText titleEducationInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleEducationInfo == null) {
        break missingId;
      }

      id = R.id.title_major;
      TextView titleMajor = ViewBindings.findChildViewById(rootView, id);
      if (titleMajor == null) {
        break missingId;
      }

      id = R.id.title_major_category;
      TextView titleMajorCategory = ViewBindings.findChildViewById(rootView, id);
      if (titleMajorCategory == null) {
        break missingId;
      }

      id = R.id.title_major_category_layout;
      LinearLayout titleMajorCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleMajorCategoryLayout == null) {
        break missingId;
      }

      id = R.id.title_major_category_optional;
      TextView titleMajorCategoryOptional = ViewBindings.findChildViewById(rootView, id);
      if (titleMajorCategoryOptional == null) {
        break missingId;
      }

      id = R.id.title_minor;
      TextView titleMinor = ViewBindings.findChildViewById(rootView, id);
      if (titleMinor == null) {
        break missingId;
      }

      id = R.id.title_minor_category;
      TextView titleMinorCategory = ViewBindings.findChildViewById(rootView, id);
      if (titleMinorCategory == null) {
        break missingId;
      }

      id = R.id.title_minor_category_layout;
      LinearLayout titleMinorCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleMinorCategoryLayout == null) {
        break missingId;
      }

      id = R.id.title_minor_category_optional;
      TextView titleMinorCategoryOptional = ViewBindings.findChildViewById(rootView, id);
      if (titleMinorCategoryOptional == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameter list exactly, because many neighbouring parameters share a type and a swap would
      // still compile.
      return new ViewResumeEditEduactionBinding((ConstraintLayout) rootView, addMinorButtonText,
          applicationAlternativesLayout, applicationGroup, bindingBottomLayout, btnApplication,
          btnUnApplication, countryBottomLine, countryLayout, countryText, countryTitle,
          deleteMinor, educationInfoContextCount, educationLevelEdittext, educationeditLine4,
          educationeditLine6, educationeditRequired5, inputDepartmentMajor, inputMinor, itemMajor,
          itemMinor, layoutDepartment, layoutEducationInfo, layoutMainmajor, layoutMinor,
          nameMainmajor, nameMinor, optionItemHeader, optionSystem, positionTotalCount,
          requiredItemHeader, resumeNeweducation, resumeTitleBar, save, schoolDaytime,
          schoolInservice, schoolNameEdittext, schoolNighttime, studyTimeView, title, titleBack,
          titleEducationInfo, titleMajor, titleMajorCategory, titleMajorCategoryLayout,
          titleMajorCategoryOptional, titleMinor, titleMinorCategory, titleMinorCategoryLayout,
          titleMinorCategoryOptional);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/entry
    // resource name so the message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Java requires a return on every path; this one is reached only if the preceding call returns
    // normally.
    return null;
  }
}
