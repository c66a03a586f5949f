/*
 * Connects the views of one inflated resume form layout to named final fields so callers can reach
 * each view without repeated ID lookups. The static inflate methods build the view tree from
 * R.layout.resume_base_layout and pass its root to bind. bind searches below that root for every
 * required ID in a fixed order, binds a nested bottom-layout binding, and calls the private
 * constructor only when all lookups succeed. If any ID is missing, bind passes the resource name
 * of the first missing ID to ProviderOptionsSupplier.reportError and returns null, so callers get
 * no partially filled binding.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.view.CustomView.CustomImageView;
import dorvovia.app1111.view.CustomView.CustomResumeEditText;
import dorvovia.app1111.view.CustomView.PickerView;

import unnamed.ProviderOptionsSupplier;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * a binding always points at one fixed set of views for the life of that view tree.
 */
public final class ResumeBaseLayoutBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and handed out through getRoot; bind casts whatever
   * root it receives to ConstraintLayout, so the layout's top element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view: bind finds the bottom_layout view and wraps it with
   * ViewResumeEditBottomLayoutBinding.bind, so its children are reached through this object's own
   * fields.
   */
  @NonNull
  public final ViewResumeEditBottomLayoutBinding bottomLayout;

  @NonNull
  public final CustomResumeEditText contactAddress;

  /**
   * Typed as the app's PickerView, so code that needs its picker behaviour can use this field
   * directly without a cast.
   */
  @NonNull
  public final PickerView contactArea;

  @NonNull
  public final CustomResumeEditText emailEdittext;

  @NonNull
  public final ImageView icRed;

  @NonNull
  public final TextView inputCar;

  @NonNull
  public final TextView inputCarlicense;

  /**
   * Plain EditText fields, unlike the CustomResumeEditText fields around them, so they expose only
   * the standard EditText API.
   */
  @NonNull
  public final EditText inputContactLocalcallsArea;

  @NonNull
  public final EditText inputContactLocalcallsNumber;

  @NonNull
  public final TextView inputMybirthday;

  @NonNull
  public final TextView inputMyname;

  @NonNull
  public final TextView inputMysex;

  @NonNull
  public final TextView inputOtherStatus;

  @NonNull
  public final TextView inputSoldierStatus;

  @NonNull
  public final LinearLayout itemBirthdayhint;

  @NonNull
  public final RelativeLayout itemCar;

  @NonNull
  public final RelativeLayout itemCarlicense;

  @NonNull
  public final LinearLayout itemSexhint;

  @NonNull
  public final RelativeLayout itemSoldier;

  @NonNull
  public final RelativeLayout layoutResumeBirthday;

  @NonNull
  public final CustomResumeEditText layoutResumeContacttime;

  @NonNull
  public final CustomResumeEditText layoutResumeHeight;

  @NonNull
  public final RelativeLayout layoutResumeMarry;

  @NonNull
  public final RelativeLayout layoutResumeName;

  @NonNull
  public final RelativeLayout layoutResumeOther;

  @NonNull
  public final CustomResumeEditText layoutResumeOthercontact;

  @NonNull
  public final RelativeLayout layoutResumePhoto;

  @NonNull
  public final RelativeLayout layoutResumeSex;

  @NonNull
  public final CustomResumeEditText layoutResumeWeight;

  /**
   * Found in the same pass as the two local-call EditText fields and their surrounding
   * localcallsLayout; nothing in this class links them beyond sharing the lookup order.
   */
  @NonNull
  public final TextView localcallErrText;

  @NonNull
  public final RelativeLayout localcallsLayout;

  /**
   * married, unmarried and notprivided are found one by one from the root rather than through
   * marryGroup, so each reference is valid however the buttons are nested in the layout.
   */
  @NonNull
  public final RadioButton married;

  @NonNull
  public final RadioGroup marryGroup;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView memberNumber;

  /**
   * Typed as the app's CustomImageView rather than a plain ImageView, so its added methods can be
   * called without a cast.
   */
  @NonNull
  public final CustomImageView memberPhoto;

  @NonNull
  public final RadioButton notprivided;

  @NonNull
  public final TextView numberShortline;

  @NonNull
  public final TextView optionItemHeader;

  /**
   * The personal_line entries are plain View fields with non-consecutive suffixes; each is a
   * separate required ID, and removing any one from the layout makes bind fail for the whole form.
   */
  @NonNull
  public final View personalLine1;

  @NonNull
  public final View personalLine10;

  @NonNull
  public final View personalLine12;

  @NonNull
  public final View personalLine18;

  @NonNull
  public final View personalLine19;

  @NonNull
  public final View personalLine2;

  @NonNull
  public final View personalLine3;

  @NonNull
  public final View personalLine4;

  @NonNull
  public final CustomResumeEditText phoneEdittext;

  /**
   * rbHideGender and rbPublicGender are AppCompatRadioButton, while the marriage buttons use the
   * framework RadioButton; the field types must match the classes declared in the layout, or the
   * assignment inside bind fails at runtime.
   */
  @NonNull
  public final AppCompatRadioButton rbHideGender;

  @NonNull
  public final AppCompatRadioButton rbPublicGender;

  @NonNull
  public final TextView requiredItemHeader;

  @NonNull
  public final RelativeLayout resumeTitleBar;

  /**
   * Found independently of rbHideGender and rbPublicGender, in the same way that marryGroup is
   * found apart from its buttons.
   */
  @NonNull
  public final RadioGroup rgPublicGender;

  /**
   * Typed as a TextView, so any click handling has to be set on this field by the screen that uses
   * the binding.
   */
  @NonNull
  public final TextView save;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView titleInternshiptime;

  @NonNull
  public final TextView tvBaseBirthday;

  @NonNull
  public final TextView tvBaseMarry;

  @NonNull
  public final TextView tvBaseName;

  @NonNull
  public final TextView tvBaseOther;

  @NonNull
  public final TextView tvBaseSex;

  @NonNull
  public final TextView tvBirthdayhint;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvContactLocalcalls;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvNameReviewHint;

  @NonNull
  public final TextView tvPublicGenderTitle;

  @NonNull
  public final TextView tvSexhint;

  @NonNull
  public final RadioButton unmarried;

  /**
   * Stores only what bind has already checked to be non-null. The parameter order must match the
   * argument list in bind exactly, because many neighbouring parameters share a type and a swap
   * would still compile.
   */
  private ResumeBaseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewResumeEditBottomLayoutBinding bottomLayout,
      @NonNull CustomResumeEditText contactAddress, @NonNull PickerView contactArea,
      @NonNull CustomResumeEditText emailEdittext, @NonNull ImageView icRed,
      @NonNull TextView inputCar, @NonNull TextView inputCarlicense,
      @NonNull EditText inputContactLocalcallsArea, @NonNull EditText inputContactLocalcallsNumber,
      @NonNull TextView inputMybirthday, @NonNull TextView inputMyname,
      @NonNull TextView inputMysex, @NonNull TextView inputOtherStatus,
      @NonNull TextView inputSoldierStatus, @NonNull LinearLayout itemBirthdayhint,
      @NonNull RelativeLayout itemCar, @NonNull RelativeLayout itemCarlicense,
      @NonNull LinearLayout itemSexhint, @NonNull RelativeLayout itemSoldier,
      @NonNull RelativeLayout layoutResumeBirthday,
      @NonNull CustomResumeEditText layoutResumeContacttime,
      @NonNull CustomResumeEditText layoutResumeHeight, @NonNull RelativeLayout layoutResumeMarry,
      @NonNull RelativeLayout layoutResumeName, @NonNull RelativeLayout layoutResumeOther,
      @NonNull CustomResumeEditText layoutResumeOthercontact,
      @NonNull RelativeLayout layoutResumePhoto, @NonNull RelativeLayout layoutResumeSex,
      @NonNull CustomResumeEditText layoutResumeWeight, @NonNull TextView localcallErrText,
      @NonNull RelativeLayout localcallsLayout, @NonNull RadioButton married,
      @NonNull RadioGroup marryGroup, @NonNull TextView memberName,
      @NonNull TextView memberNumber, @NonNull CustomImageView memberPhoto,
      @NonNull RadioButton notprivided, @NonNull TextView numberShortline,
      @NonNull TextView optionItemHeader, @NonNull View personalLine1,
      @NonNull View personalLine10, @NonNull View personalLine12, @NonNull View personalLine18,
      @NonNull View personalLine19, @NonNull View personalLine2, @NonNull View personalLine3,
      @NonNull View personalLine4, @NonNull CustomResumeEditText phoneEdittext,
      @NonNull AppCompatRadioButton rbHideGender,
      @NonNull AppCompatRadioButton rbPublicGender, @NonNull TextView requiredItemHeader,
      @NonNull RelativeLayout resumeTitleBar, @NonNull RadioGroup rgPublicGender,
      @NonNull TextView save, @NonNull TextView title, @NonNull ImageView titleBack,
      @NonNull TextView titleInternshiptime, @NonNull TextView tvBaseBirthday,
      @NonNull TextView tvBaseMarry, @NonNull TextView tvBaseName, @NonNull TextView tvBaseOther,
      @NonNull TextView tvBaseSex, @NonNull TextView tvBirthdayhint, @NonNull TextView tvCar,
      @NonNull TextView tvContactLocalcalls, @NonNull TextView tvDriver,
      @NonNull TextView tvNameReviewHint, @NonNull TextView tvPublicGenderTitle,
      @NonNull TextView tvSexhint, @NonNull RadioButton unmarried) {
    // Each field takes the same object that bind found, with no copying, so changes made through
    // the binding show up in the live view tree.
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.contactAddress = contactAddress;
    this.contactArea = contactArea;
    this.emailEdittext = emailEdittext;
    this.icRed = icRed;
    this.inputCar = inputCar;
    this.inputCarlicense = inputCarlicense;
    this.inputContactLocalcallsArea = inputContactLocalcallsArea;
    this.inputContactLocalcallsNumber = inputContactLocalcallsNumber;
    this.inputMybirthday = inputMybirthday;
    this.inputMyname = inputMyname;
    this.inputMysex = inputMysex;
    this.inputOtherStatus = inputOtherStatus;
    this.inputSoldierStatus = inputSoldierStatus;
    this.itemBirthdayhint = itemBirthdayhint;
    this.itemCar = itemCar;
    this.itemCarlicense = itemCarlicense;
    this.itemSexhint = itemSexhint;
    this.itemSoldier = itemSoldier;
    this.layoutResumeBirthday = layoutResumeBirthday;
    this.layoutResumeContacttime = layoutResumeContacttime;
    this.layoutResumeHeight = layoutResumeHeight;
    this.layoutResumeMarry = layoutResumeMarry;
    this.layoutResumeName = layoutResumeName;
    this.layoutResumeOther = layoutResumeOther;
    this.layoutResumeOthercontact = layoutResumeOthercontact;
    this.layoutResumePhoto = layoutResumePhoto;
    this.layoutResumeSex = layoutResumeSex;
    this.layoutResumeWeight = layoutResumeWeight;
    this.localcallErrText = localcallErrText;
    this.localcallsLayout = localcallsLayout;
    this.married = married;
    this.marryGroup = marryGroup;
    this.memberName = memberName;
    this.memberNumber = memberNumber;
    this.memberPhoto = memberPhoto;
    this.notprivided = notprivided;
    this.numberShortline = numberShortline;
    this.optionItemHeader = optionItemHeader;
    this.personalLine1 = personalLine1;
    this.personalLine10 = personalLine10;
    this.personalLine12 = personalLine12;
    this.personalLine18 = personalLine18;
    this.personalLine19 = personalLine19;
    this.personalLine2 = personalLine2;
    this.personalLine3 = personalLine3;
    this.personalLine4 = personalLine4;
    this.phoneEdittext = phoneEdittext;
    this.rbHideGender = rbHideGender;
    this.rbPublicGender = rbPublicGender;
    this.requiredItemHeader = requiredItemHeader;
    this.resumeTitleBar = resumeTitleBar;
    this.rgPublicGender = rgPublicGender;
    this.save = save;
    this.title = title;
    this.titleBack = titleBack;
    this.titleInternshiptime = titleInternshiptime;
    this.tvBaseBirthday = tvBaseBirthday;
    this.tvBaseMarry = tvBaseMarry;
    this.tvBaseName = tvBaseName;
    this.tvBaseOther = tvBaseOther;
    this.tvBaseSex = tvBaseSex;
    this.tvBirthdayhint = tvBirthdayhint;
    this.tvCar = tvCar;
    this.tvContactLocalcalls = tvContactLocalcalls;
    this.tvDriver = tvDriver;
    this.tvNameReviewHint = tvNameReviewHint;
    this.tvPublicGenderTitle = tvPublicGenderTitle;
    this.tvSexhint = tvSexhint;
    this.unmarried = unmarried;
  }

  /**
   * Returns the same ConstraintLayout on every call; it is the view to hand to setContentView or
   * to return from a fragment's view creation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attachment, so the returned root has no parent
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ResumeBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false; passing true with a null parent
   * reaches parent.addView and throws a NullPointerException.
   */
  @NonNull
  public static ResumeBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets the inflater use parent to build layout params for the root,
    // while attachment is left to the explicit addView below, so the root returned is always the
    // layout's own top view and never the parent.
    View root = inflater.inflate(R.layout.resume_base_layout, parent, false);
    if (attachToParent) {
      // Attaching before bind means the views are already in the parent when bind runs; bind
      // searches below the given root only, so the outcome does not depend on attachment.
      parent.addView(root);
    }
    // Whatever bind returns, including null when a required view is missing, is returned
    // unchanged.
    return bind(root);
  }

  /**
   * Works for any root that contains all required IDs, such as one the caller inflated itself. For
   * example, if contact_area is absent, bottom_layout and contact_address are found, id holds
   * R.id.contact_area, the lookup returns null, and control jumps to the error report with that
   * ID.
   */
  @NonNull
  public static ResumeBaseLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its ID still held in "id".
    int id;
    // Using a labelled block keeps one exit path: a successful pass returns from inside the block,
    // so reaching the statement after it always means a lookup failed.
    missingId: {
      // id is assigned before each lookup, not after, so it always names the view currently being
      // searched for when a break happens.
      id = R.id.bottom_layout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // The nested binding is built right after its root is found and before the remaining
      // lookups; if a later lookup fails, this nested object is simply dropped.
      ViewResumeEditBottomLayoutBinding bottomLayout_viewBinding = ViewResumeEditBottomLayoutBinding.bind(bottomLayout);

      // Every remaining lookup follows the same pattern: set id, search, and break on null. Adding
      // a new required view means adding one such step and one matching constructor argument in
      // the same position.
      id = R.id.contact_address;
      CustomResumeEditText contactAddress = ViewBindings.findChildViewById(rootView, id);
      if (contactAddress == null) {
        break missingId;
      }

      id = R.id.contact_area;
      PickerView contactArea = ViewBindings.findChildViewById(rootView, id);
      if (contactArea == null) {
        break missingId;
      }

      id = R.id.email_edittext;
      CustomResumeEditText emailEdittext = ViewBindings.findChildViewById(rootView, id);
      if (emailEdittext == null) {
        break missingId;
      }

      id = R.id.ic_red;
      ImageView icRed = ViewBindings.findChildViewById(rootView, id);
      if (icRed == null) {
        break missingId;
      }

      id = R.id.input_car;
      TextView inputCar = ViewBindings.findChildViewById(rootView, id);
      if (inputCar == null) {
        break missingId;
      }

      id = R.id.input_carlicense;
      TextView inputCarlicense = ViewBindings.findChildViewById(rootView, id);
      if (inputCarlicense == null) {
        break missingId;
      }

      id = R.id.input_contact_localcalls_area;
      EditText inputContactLocalcallsArea = ViewBindings.findChildViewById(rootView, id);
      if (inputContactLocalcallsArea == null) {
        break missingId;
      }

      id = R.id.input_contact_localcalls_number;
      EditText inputContactLocalcallsNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputContactLocalcallsNumber == null) {
        break missingId;
      }

      id = R.id.input_mybirthday;
      TextView inputMybirthday = ViewBindings.findChildViewById(rootView, id);
      if (inputMybirthday == null) {
        break missingId;
      }

      id = R.id.input_myname;
      TextView inputMyname = ViewBindings.findChildViewById(rootView, id);
      if (inputMyname == null) {
        break missingId;
      }

      id = R.id.input_mysex;
      TextView inputMysex = ViewBindings.findChildViewById(rootView, id);
      if (inputMysex == null) {
        break missingId;
      }

      id = R.id.input_other_status;
      TextView inputOtherStatus = ViewBindings.findChildViewById(rootView, id);
      if (inputOtherStatus == null) {
        break missingId;
      }

      id = R.id.input_soldier_status;
      TextView inputSoldierStatus = ViewBindings.findChildViewById(rootView, id);
      if (inputSoldierStatus == null) {
        break missingId;
      }

      id = R.id.item_birthdayhint;
      LinearLayout itemBirthdayhint = ViewBindings.findChildViewById(rootView, id);
      if (itemBirthdayhint == null) {
        break missingId;
      }

      id = R.id.item_car;
      RelativeLayout itemCar = ViewBindings.findChildViewById(rootView, id);
      if (itemCar == null) {
        break missingId;
      }

      id = R.id.item_carlicense;
      RelativeLayout itemCarlicense = ViewBindings.findChildViewById(rootView, id);
      if (itemCarlicense == null) {
        break missingId;
      }

      id = R.id.item_sexhint;
      LinearLayout itemSexhint = ViewBindings.findChildViewById(rootView, id);
      if (itemSexhint == null) {
        break missingId;
      }

      id = R.id.item_soldier;
      RelativeLayout itemSoldier = ViewBindings.findChildViewById(rootView, id);
      if (itemSoldier == null) {
        break missingId;
      }

      id = R.id.layout_resume_birthday;
      RelativeLayout layoutResumeBirthday = ViewBindings.findChildViewById(rootView, id);
      if (layoutResumeBirthday == null) {
        break missingId;
      }

      id = R.id.layout_resume_contacttime;
      CustomResumeEditText layoutResumeContacttime = ViewBindings.findChildViewById(rootView, id);
      if (layoutResumeContacttime == null) {
        break missingId;
      }

      id = R.id.layout_resume_height;
      CustomResumeEditText layoutResumeHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutResumeHeight == null) {
        break missingId;
      }

      id = R.id.layout_resume_marry;
      RelativeLayout layoutResumeMarry = ViewBindings.findChildViewById(rootView, id);
      if (layoutResumeMarry == null) {
        break missingId;
      }

      id = R.id.layout_resume_name;
      RelativeLayout layoutResumeName = ViewBindings.findChildViewById(rootView, id);
      if (layoutResumeName == null) {
        break missingId;
      }

      id = R.id.layout_resume_other;
      RelativeLayout layoutResumeOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutResumeOther == null) {
        break missingId;
      }

      id = R.id.layout_resume_othercontact;
      CustomResumeEditText layoutResumeOthercontact = ViewBindings.findChildViewById(rootView, id);
      if (layoutResumeOthercontact == null) {
        break missingId;
      }

      id = R.id.layout_resume_photo;
      RelativeLayout layoutResumePhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutResumePhoto == null) {
        break missingId;
      }

      id = R.id.layout_resume_sex;
      RelativeLayout layoutResumeSex = ViewBindings.findChildViewById(rootView, id);
      if (layoutResumeSex == null) {
        break missingId;
      }

      id = R.id.layout_resume_weight;
      CustomResumeEditText layoutResumeWeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutResumeWeight == null) {
        break missingId;
      }

      id = R.id.localcall_err_text;
      TextView localcallErrText = ViewBindings.findChildViewById(rootView, id);
      if (localcallErrText == null) {
        break missingId;
      }

      id = R.id.localcalls_layout;
      RelativeLayout localcallsLayout = ViewBindings.findChildViewById(rootView, id);
      if (localcallsLayout == null) {
        break missingId;
      }

      // married is looked up before marry_group and notprivided, so if both the group and a button
      // are missing, the report names married because it comes first in this order.
      id = R.id.married;
      RadioButton married = ViewBindings.findChildViewById(rootView, id);
      if (married == null) {
        break missingId;
      }

      id = R.id.marry_group;
      RadioGroup marryGroup = ViewBindings.findChildViewById(rootView, id);
      if (marryGroup == null) {
        break missingId;
      }

      id = R.id.member_name;
      TextView memberName = ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.member_number;
      TextView memberNumber = ViewBindings.findChildViewById(rootView, id);
      if (memberNumber == null) {
        break missingId;
      }

      id = R.id.member_photo;
      CustomImageView memberPhoto = ViewBindings.findChildViewById(rootView, id);
      if (memberPhoto == null) {
        break missingId;
      }

      id = R.id.notprivided;
      RadioButton notprivided = ViewBindings.findChildViewById(rootView, id);
      if (notprivided == null) {
        break missingId;
      }

      id = R.id.number_shortline;
      TextView numberShortline = ViewBindings.findChildViewById(rootView, id);
      if (numberShortline == null) {
        break missingId;
      }

      id = R.id.option_item_header;
      TextView optionItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (optionItemHeader == null) {
        break missingId;
      }

      // The eight separator-style View lookups run in this textual order (1, 10, 12, 18, 19, 2, 3,
      // 4); if several are missing, only the first in this order is reported.
      id = R.id.personal_line1;
      View personalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (personalLine1 == null) {
        break missingId;
      }

      id = R.id.personal_line10;
      View personalLine10 = ViewBindings.findChildViewById(rootView, id);
      if (personalLine10 == null) {
        break missingId;
      }

      id = R.id.personal_line12;
      View personalLine12 = ViewBindings.findChildViewById(rootView, id);
      if (personalLine12 == null) {
        break missingId;
      }

      id = R.id.personal_line18;
      View personalLine18 = ViewBindings.findChildViewById(rootView, id);
      if (personalLine18 == null) {
        break missingId;
      }

      id = R.id.personal_line19;
      View personalLine19 = ViewBindings.findChildViewById(rootView, id);
      if (personalLine19 == null) {
        break missingId;
      }

      id = R.id.personal_line2;
      View personalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (personalLine2 == null) {
        break missingId;
      }

      id = R.id.personal_line3;
      View personalLine3 = ViewBindings.findChildViewById(rootView, id);
      if (personalLine3 == null) {
        break missingId;
      }

      id = R.id.personal_line4;
      View personalLine4 = ViewBindings.findChildViewById(rootView, id);
      if (personalLine4 == null) {
        break missingId;
      }

      id = R.id.phone_edittext;
      CustomResumeEditText phoneEdittext = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdittext == null) {
        break missingId;
      }

      // The IDs from here on mix camelCase (rbHideGender, rbPublicGender, rgPublicGender,
      // tvPublicGenderTitle) with the snake_case used elsewhere, so the R.id names must be written
      // exactly as declared in the layout.
      id = R.id.rbHideGender;
      AppCompatRadioButton rbHideGender = ViewBindings.findChildViewById(rootView, id);
      if (rbHideGender == null) {
        break missingId;
      }

      id = R.id.rbPublicGender;
      AppCompatRadioButton rbPublicGender = ViewBindings.findChildViewById(rootView, id);
      if (rbPublicGender == null) {
        break missingId;
      }

      id = R.id.required_item_header;
      TextView requiredItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (requiredItemHeader == null) {
        break missingId;
      }

      id = R.id.resume_title_bar;
      RelativeLayout resumeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (resumeTitleBar == null) {
        break missingId;
      }

      id = R.id.rgPublicGender;
      RadioGroup rgPublicGender = ViewBindings.findChildViewById(rootView, id);
      if (rgPublicGender == null) {
        break missingId;
      }

      // A TextView with ID save is required even though it sits in the same layout as
      // resumeTitleBar; bind checks every view as a separate required entry.
      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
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

      id = R.id.title_internshiptime;
      TextView titleInternshiptime = ViewBindings.findChildViewById(rootView, id);
      if (titleInternshiptime == null) {
        break missingId;
      }

      id = R.id.tv_base_birthday;
      TextView tvBaseBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseBirthday == null) {
        break missingId;
      }

      id = R.id.tv_base_marry;
      TextView tvBaseMarry = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseMarry == null) {
        break missingId;
      }

      id = R.id.tv_base_name;
      TextView tvBaseName = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseName == null) {
        break missingId;
      }

      id = R.id.tv_base_other;
      TextView tvBaseOther = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseOther == null) {
        break missingId;
      }

      id = R.id.tv_base_sex;
      TextView tvBaseSex = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseSex == null) {
        break missingId;
      }

      id = R.id.tv_birthdayhint;
      TextView tvBirthdayhint = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayhint == null) {
        break missingId;
      }

      id = R.id.tv_car;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_contact_localcalls;
      TextView tvContactLocalcalls = ViewBindings.findChildViewById(rootView, id);
      if (tvContactLocalcalls == null) {
        break missingId;
      }

      id = R.id.tv_driver;
      TextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tv_name_review_hint;
      TextView tvNameReviewHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNameReviewHint == null) {
        break missingId;
      }

      id = R.id.tvPublicGenderTitle;
      TextView tvPublicGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicGenderTitle == null) {
        break missingId;
      }

      id = R.id.tv_sexhint;
      TextView tvSexhint = ViewBindings.findChildViewById(rootView, id);
      if (tvSexhint == null) {
        break missingId;
      }

      // Last required lookup; passing this check guarantees that every local handed to the
      // constructor below is non-null.
      id = R.id.unmarried;
      RadioButton unmarried = ViewBindings.findChildViewById(rootView, id);
      if (unmarried == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all lookups succeed, so a root of the wrong
      // type fails with a ClassCastException here rather than a missing-view report.
      return new ResumeBaseLayoutBinding((ConstraintLayout) rootView, bottomLayout_viewBinding,
          contactAddress, contactArea, emailEdittext, icRed, inputCar, inputCarlicense,
          inputContactLocalcallsArea, inputContactLocalcallsNumber, inputMybirthday, inputMyname,
          inputMysex, inputOtherStatus, inputSoldierStatus, itemBirthdayhint, itemCar,
          itemCarlicense, itemSexhint, itemSoldier, layoutResumeBirthday, layoutResumeContacttime,
          layoutResumeHeight, layoutResumeMarry, layoutResumeName, layoutResumeOther,
          layoutResumeOthercontact, layoutResumePhoto, layoutResumeSex, layoutResumeWeight,
          localcallErrText, localcallsLayout, married, marryGroup, memberName, memberNumber,
          memberPhoto, notprivided, numberShortline, optionItemHeader, personalLine1,
          personalLine10, personalLine12, personalLine18, personalLine19, personalLine2,
          personalLine3, personalLine4, phoneEdittext, rbHideGender, rbPublicGender,
          requiredItemHeader, resumeTitleBar, rgPublicGender, save, title, titleBack,
          titleInternshiptime, tvBaseBirthday, tvBaseMarry, tvBaseName, tvBaseOther, tvBaseSex,
          tvBirthdayhint, tvCar, tvContactLocalcalls, tvDriver, tvNameReviewHint,
          tvPublicGenderTitle, tvSexhint, unmarried);
    }
    // getResourceName turns the stored int into a readable name, for example
    // dorvovia.app1111:id/contact_area in the trace above, and throws
    // Resources.NotFoundException if the int is not a known resource.
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Reached only after a failed lookup, so any caller that can receive a layout without every
    // required ID must check the result for null before using it.
    return null;
  }
}
