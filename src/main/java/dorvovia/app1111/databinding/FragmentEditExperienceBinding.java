/*
 * Inflates or wraps the edit-experience layout and hands callers typed references to its views, so
 * no code has to look views up by ID itself. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up 33 child views by resource ID and, only if every one is found,
 * passes them to the private constructor, which stores each in a final field. If any lookup fails,
 * bind passes the missing view's resource name to ProviderOptionsSupplier.reportError and returns
 * null, so every factory method here can return null. An instance holds its views and never
 * changes them.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.view.CustomView.CustomResumeEditText;

import unnamed.ProviderOptionsSupplier;

/**
 * Instances exist only through bind, which fills every field, so a non-null binding always has all
 * 34 views set.
 */
public final class FragmentEditExperienceBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout before storing it here, so the layout's
   * top-level view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clActionBar;

  @NonNull
  public final ConstraintLayout clChoseWriteItem;

  @NonNull
  public final ConstraintLayout clCompanyName;

  @NonNull
  public final ConstraintLayout clNeedWriteItem;

  @NonNull
  public final ConstraintLayout clSalaryPay;

  @NonNull
  public final ConstraintLayout clSaveButton;

  @NonNull
  public final ConstraintLayout clWorkTime;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * inputCompanyName through inputWorkplace are the eleven CustomResumeEditText views; bind looks
   * them up in that same alphabetical order.
   */
  @NonNull
  public final CustomResumeEditText inputCompanyName;

  @NonNull
  public final CustomResumeEditText inputCompanyScale;

  @NonNull
  public final CustomResumeEditText inputEndDate;

  @NonNull
  public final CustomResumeEditText inputIndustryKind;

  @NonNull
  public final CustomResumeEditText inputJobDescription;

  @NonNull
  public final CustomResumeEditText inputJobName;

  @NonNull
  public final CustomResumeEditText inputJobType;

  @NonNull
  public final CustomResumeEditText inputManagerPeople;

  @NonNull
  public final CustomResumeEditText inputSalaryPay;

  @NonNull
  public final CustomResumeEditText inputStartDate;

  @NonNull
  public final CustomResumeEditText inputWorkplace;

  /**
   * Only the view reference is kept; no adapter or layout manager is set anywhere in this class.
   */
  @NonNull
  public final RecyclerView rvJobCategory;

  /**
   * The three switches are stored as found; their checked state is neither read nor set here.
   */
  @NonNull
  public final SwitchCompat swInWorking;

  @NonNull
  public final SwitchCompat swShowCompanyName;

  @NonNull
  public final SwitchCompat swShowSalaryPay;

  @NonNull
  public final AppCompatTextView tvAddJobCategory;

  @NonNull
  public final AppCompatTextView tvChoseWrite;

  @NonNull
  public final TextView tvInWorking;

  @NonNull
  public final TextView tvJobCategoryTitle;

  @NonNull
  public final TextView tvJobDescriptionCount;

  @NonNull
  public final AppCompatTextView tvNeedWrite;

  @NonNull
  public final TextView tvSaveButton;

  @NonNull
  public final TextView tvShowCompanyName;

  @NonNull
  public final TextView tvShowSalaryPay;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind is the only caller and passes all 34 views by position.
   */
  private FragmentEditExperienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clActionBar, @NonNull ConstraintLayout clChoseWriteItem,
      @NonNull ConstraintLayout clCompanyName, @NonNull ConstraintLayout clNeedWriteItem,
      @NonNull ConstraintLayout clSalaryPay, @NonNull ConstraintLayout clSaveButton,
      @NonNull ConstraintLayout clWorkTime, @NonNull AppCompatImageView imgBack,
      @NonNull CustomResumeEditText inputCompanyName,
      @NonNull CustomResumeEditText inputCompanyScale, @NonNull CustomResumeEditText inputEndDate,
      @NonNull CustomResumeEditText inputIndustryKind,
      @NonNull CustomResumeEditText inputJobDescription, @NonNull CustomResumeEditText inputJobName,
      @NonNull CustomResumeEditText inputJobType, @NonNull CustomResumeEditText inputManagerPeople,
      @NonNull CustomResumeEditText inputSalaryPay, @NonNull CustomResumeEditText inputStartDate,
      @NonNull CustomResumeEditText inputWorkplace, @NonNull RecyclerView rvJobCategory,
      @NonNull SwitchCompat swInWorking, @NonNull SwitchCompat swShowCompanyName,
      @NonNull SwitchCompat swShowSalaryPay, @NonNull AppCompatTextView tvAddJobCategory,
      @NonNull AppCompatTextView tvChoseWrite, @NonNull TextView tvInWorking,
      @NonNull TextView tvJobCategoryTitle, @NonNull TextView tvJobDescriptionCount,
      @NonNull AppCompatTextView tvNeedWrite, @NonNull TextView tvSaveButton,
      @NonNull TextView tvShowCompanyName, @NonNull TextView tvShowSalaryPay,
      @NonNull TextView tvTitle) {
    // Each parameter is copied into the field of the same name, so the field order here does not
    // affect the result.
    this.rootView = rootView;
    this.clActionBar = clActionBar;
    this.clChoseWriteItem = clChoseWriteItem;
    this.clCompanyName = clCompanyName;
    this.clNeedWriteItem = clNeedWriteItem;
    this.clSalaryPay = clSalaryPay;
    this.clSaveButton = clSaveButton;
    this.clWorkTime = clWorkTime;
    this.imgBack = imgBack;
    this.inputCompanyName = inputCompanyName;
    this.inputCompanyScale = inputCompanyScale;
    this.inputEndDate = inputEndDate;
    this.inputIndustryKind = inputIndustryKind;
    this.inputJobDescription = inputJobDescription;
    this.inputJobName = inputJobName;
    this.inputJobType = inputJobType;
    this.inputManagerPeople = inputManagerPeople;
    this.inputSalaryPay = inputSalaryPay;
    this.inputStartDate = inputStartDate;
    this.inputWorkplace = inputWorkplace;
    this.rvJobCategory = rvJobCategory;
    this.swInWorking = swInWorking;
    this.swShowCompanyName = swShowCompanyName;
    this.swShowSalaryPay = swShowSalaryPay;
    this.tvAddJobCategory = tvAddJobCategory;
    this.tvChoseWrite = tvChoseWrite;
    this.tvInWorking = tvInWorking;
    this.tvJobCategoryTitle = tvJobCategoryTitle;
    this.tvJobDescriptionCount = tvJobDescriptionCount;
    this.tvNeedWrite = tvNeedWrite;
    this.tvSaveButton = tvSaveButton;
    this.tvShowCompanyName = tvShowCompanyName;
    this.tvShowSalaryPay = tvShowSalaryPay;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same view that was passed to bind, typed as ConstraintLayout to match the cast in
   * bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the root gets no layout params from a parent and is not
   * attached; the caller adds it where needed.
   */
  @NonNull
  public static FragmentEditExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies the layout params for the root. A caller that passes true for
   * attachToParent must also pass a parent, because the root is added to it directly.
   */
  @NonNull
  public static FragmentEditExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When asked, the root is attached on the next
    // lines instead, so root stays the inflated layout itself and not the parent.
    View root = inflater.inflate(R.layout.fragment_edit_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When a required view is missing, bind reports it and returns null, and that null comes
    // straight back to the caller.
    return bind(root);
  }

  /**
   * Looks up each required child by ID under rootView. The binding is built only when all 33 are
   * found; otherwise the result is null.
   */
  @NonNull
  public static FragmentEditExperienceBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one ends the lookup.
    int id;
    // Every failed lookup breaks out of this labeled block, which skips the return at its end and
    // falls through to the error report below.
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID whose view was not
      // found.
      id = R.id.clActionBar;
      ConstraintLayout clActionBar = ViewBindings.findChildViewById(rootView, id);
      if (clActionBar == null) {
        break missingId;
      }

      id = R.id.clChoseWriteItem;
      ConstraintLayout clChoseWriteItem = ViewBindings.findChildViewById(rootView, id);
      if (clChoseWriteItem == null) {
        break missingId;
      }

      id = R.id.clCompanyName;
      ConstraintLayout clCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (clCompanyName == null) {
        break missingId;
      }

      id = R.id.clNeedWriteItem;
      ConstraintLayout clNeedWriteItem = ViewBindings.findChildViewById(rootView, id);
      if (clNeedWriteItem == null) {
        break missingId;
      }

      id = R.id.clSalaryPay;
      ConstraintLayout clSalaryPay = ViewBindings.findChildViewById(rootView, id);
      if (clSalaryPay == null) {
        break missingId;
      }

      id = R.id.clSaveButton;
      ConstraintLayout clSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (clSaveButton == null) {
        break missingId;
      }

      id = R.id.clWorkTime;
      ConstraintLayout clWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (clWorkTime == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // findChildViewById is generic, and the result is cast to the type of the local variable. A
      // view with this ID but of another class throws ClassCastException here instead of returning
      // null.
      id = R.id.inputCompanyName;
      CustomResumeEditText inputCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (inputCompanyName == null) {
        break missingId;
      }

      id = R.id.inputCompanyScale;
      CustomResumeEditText inputCompanyScale = ViewBindings.findChildViewById(rootView, id);
      if (inputCompanyScale == null) {
        break missingId;
      }

      id = R.id.inputEndDate;
      CustomResumeEditText inputEndDate = ViewBindings.findChildViewById(rootView, id);
      if (inputEndDate == null) {
        break missingId;
      }

      id = R.id.inputIndustryKind;
      CustomResumeEditText inputIndustryKind = ViewBindings.findChildViewById(rootView, id);
      if (inputIndustryKind == null) {
        break missingId;
      }

      id = R.id.inputJobDescription;
      CustomResumeEditText inputJobDescription = ViewBindings.findChildViewById(rootView, id);
      if (inputJobDescription == null) {
        break missingId;
      }

      id = R.id.inputJobName;
      CustomResumeEditText inputJobName = ViewBindings.findChildViewById(rootView, id);
      if (inputJobName == null) {
        break missingId;
      }

      id = R.id.inputJobType;
      CustomResumeEditText inputJobType = ViewBindings.findChildViewById(rootView, id);
      if (inputJobType == null) {
        break missingId;
      }

      id = R.id.inputManagerPeople;
      CustomResumeEditText inputManagerPeople = ViewBindings.findChildViewById(rootView, id);
      if (inputManagerPeople == null) {
        break missingId;
      }

      id = R.id.inputSalaryPay;
      CustomResumeEditText inputSalaryPay = ViewBindings.findChildViewById(rootView, id);
      if (inputSalaryPay == null) {
        break missingId;
      }

      id = R.id.inputStartDate;
      CustomResumeEditText inputStartDate = ViewBindings.findChildViewById(rootView, id);
      if (inputStartDate == null) {
        break missingId;
      }

      id = R.id.inputWorkplace;
      CustomResumeEditText inputWorkplace = ViewBindings.findChildViewById(rootView, id);
      if (inputWorkplace == null) {
        break missingId;
      }

      // The RecyclerView is found like any other child; whether it has items does not matter to
      // bind.
      id = R.id.rvJobCategory;
      RecyclerView rvJobCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvJobCategory == null) {
        break missingId;
      }

      // The switch IDs are checked one after another, so a layout missing both swInWorking and
      // swShowSalaryPay reports only swInWorking.
      id = R.id.swInWorking;
      SwitchCompat swInWorking = ViewBindings.findChildViewById(rootView, id);
      if (swInWorking == null) {
        break missingId;
      }

      id = R.id.swShowCompanyName;
      SwitchCompat swShowCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (swShowCompanyName == null) {
        break missingId;
      }

      id = R.id.swShowSalaryPay;
      SwitchCompat swShowSalaryPay = ViewBindings.findChildViewById(rootView, id);
      if (swShowSalaryPay == null) {
        break missingId;
      }

      id = R.id.tvAddJobCategory;
      AppCompatTextView tvAddJobCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvAddJobCategory == null) {
        break missingId;
      }

      id = R.id.tvChoseWrite;
      AppCompatTextView tvChoseWrite = ViewBindings.findChildViewById(rootView, id);
      if (tvChoseWrite == null) {
        break missingId;
      }

      id = R.id.tvInWorking;
      TextView tvInWorking = ViewBindings.findChildViewById(rootView, id);
      if (tvInWorking == null) {
        break missingId;
      }

      id = R.id.tvJobCategoryTitle;
      TextView tvJobCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobCategoryTitle == null) {
        break missingId;
      }

      // Only presence is checked; the counter's text is left as the layout defines it.
      id = R.id.tvJobDescriptionCount;
      TextView tvJobDescriptionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJobDescriptionCount == null) {
        break missingId;
      }

      id = R.id.tvNeedWrite;
      AppCompatTextView tvNeedWrite = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedWrite == null) {
        break missingId;
      }

      id = R.id.tvSaveButton;
      TextView tvSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveButton == null) {
        break missingId;
      }

      id = R.id.tvShowCompanyName;
      TextView tvShowCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvShowCompanyName == null) {
        break missingId;
      }

      id = R.id.tvShowSalaryPay;
      TextView tvShowSalaryPay = ViewBindings.findChildViewById(rootView, id);
      if (tvShowSalaryPay == null) {
        break missingId;
      }

      // tvTitle is the last lookup, so reaching the return below means all 33 views were found.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments are passed by position and seven of them share the ConstraintLayout type, so
      // reordering them would still compile but would store views in the wrong fields.
      return new FragmentEditExperienceBinding((ConstraintLayout) rootView, clActionBar,
          clChoseWriteItem, clCompanyName, clNeedWriteItem, clSalaryPay, clSaveButton, clWorkTime,
          imgBack, inputCompanyName, inputCompanyScale, inputEndDate, inputIndustryKind,
          inputJobDescription, inputJobName, inputJobType, inputManagerPeople, inputSalaryPay,
          inputStartDate, inputWorkplace, rvJobCategory, swInWorking, swShowCompanyName,
          swShowSalaryPay, tvAddJobCategory, tvChoseWrite, tvInWorking, tvJobCategoryTitle,
          tvJobDescriptionCount, tvNeedWrite, tvSaveButton, tvShowCompanyName, tvShowSalaryPay,
          tvTitle);
    }
    // getResourceName returns a name in the form package:type/entry. For example, if the tvTitle
    // lookup failed, id is R.id.tvTitle and this gives a name ending in :id/tvTitle. The local
    // variable shares its name with the block label, which Java allows because labels and
    // variables are kept apart.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the resource name, for example "Missing required
    // view with ID: " followed by that package:id/tvTitle name.
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    // Callers of bind or of either inflate overload must check for null before using any field.
    return null;
  }
}
