/*
 * Gives typed, non-null access to every view that the view_register_personal_info layout declares,
 * so calling code reads fields instead of searching the tree by id. Either inflate overload builds
 * the tree and passes its root to bind. bind looks up twenty-nine ids in field order under that
 * root, and only if all are found does it call the private constructor that fills the public final
 * fields. Every reference is set once, so a binding always points into the single tree it was
 * built from, and inflating again yields a separate tree and binding.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.view.CustomView.CustomEditText;
import dorvovia.app1111.view.CustomView.CustomResumeEditText;
import dorvovia.app1111.view.CustomView.PickerView;

import unnamed.ProviderOptionsSupplier;

/**
 * Meets the ViewBinding contract through getRoot; because the constructor is private, instances
 * come only from inflate or bind.
 */
public final class ViewRegisterPersonalInfoBinding implements ViewBinding {
  /**
   * Same object that bind received, narrowed to LinearLayout; kept private and handed out by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here this is final and non-null, because bind never constructs a
   * binding while any lookup has returned null.
   */
  @NonNull
  public final CustomEditText birthday;

  @NonNull
  public final TextView birthdayErrorText;

  @NonNull
  public final PickerView contactArea;

  @NonNull
  public final TextView educationHeader;

  @NonNull
  public final LinearLayout educationLayout;

  @NonNull
  public final PickerView educationLevelView;

  @NonNull
  public final RadioGroup educationSystemView;

  @NonNull
  public final CustomEditText email;

  @NonNull
  public final TextView emailErrorText;

  @NonNull
  public final CustomResumeEditText majorNameView;

  @NonNull
  public final TextView next;

  /**
   * Declared as AppCompatRadioButton while schoolDaytime and its siblings are plain RadioButton,
   * so the view under this id must be that class or a subclass. findChildViewById's generic result
   * is cast on assignment in bind, and a view of a different class fails there with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatRadioButton rbNationalityForeign;

  @NonNull
  public final AppCompatRadioButton rbNationalityLocal;

  @NonNull
  public final TextView registerIdErrorText;

  @NonNull
  public final CustomEditText registerIdNumber;

  /**
   * registerManButton and registerWomanButton are independent ToggleButtons; nothing in this class
   * links their checked states.
   */
  @NonNull
  public final ToggleButton registerManButton;

  @NonNull
  public final CustomEditText registerName;

  @NonNull
  public final TextView registerNameErrorText;

  @NonNull
  public final CustomEditText registerNation;

  @NonNull
  public final RelativeLayout registerNationLayout;

  @NonNull
  public final LinearLayout registerSelectSexLayout;

  @NonNull
  public final ToggleButton registerWomanButton;

  @NonNull
  public final RadioGroup rgNationality;

  @NonNull
  public final RadioButton schoolDaytime;

  @NonNull
  public final RadioButton schoolInservice;

  @NonNull
  public final PickerView schoolNameView;

  @NonNull
  public final RadioButton schoolNighttime;

  @NonNull
  public final TextView tvNationalityIsLocal;

  @NonNull
  public final TextView tvSex;

  /**
   * Called only from bind once all twenty-nine lookups have succeeded, so it stores the views
   * without checking them. Many parameters share a type, such as the eight TextView ones, so
   * arguments swapped in the call in bind would still compile and silently bind the wrong view.
   */
  private ViewRegisterPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText birthday, @NonNull TextView birthdayErrorText,
      @NonNull PickerView contactArea, @NonNull TextView educationHeader,
      @NonNull LinearLayout educationLayout, @NonNull PickerView educationLevelView,
      @NonNull RadioGroup educationSystemView, @NonNull CustomEditText email,
      @NonNull TextView emailErrorText, @NonNull CustomResumeEditText majorNameView,
      @NonNull TextView next, @NonNull AppCompatRadioButton rbNationalityForeign,
      @NonNull AppCompatRadioButton rbNationalityLocal, @NonNull TextView registerIdErrorText,
      @NonNull CustomEditText registerIdNumber, @NonNull ToggleButton registerManButton,
      @NonNull CustomEditText registerName, @NonNull TextView registerNameErrorText,
      @NonNull CustomEditText registerNation, @NonNull RelativeLayout registerNationLayout,
      @NonNull LinearLayout registerSelectSexLayout, @NonNull ToggleButton registerWomanButton,
      @NonNull RadioGroup rgNationality, @NonNull RadioButton schoolDaytime,
      @NonNull RadioButton schoolInservice, @NonNull PickerView schoolNameView,
      @NonNull RadioButton schoolNighttime, @NonNull TextView tvNationalityIsLocal,
      @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.birthday = birthday;
    this.birthdayErrorText = birthdayErrorText;
    this.contactArea = contactArea;
    this.educationHeader = educationHeader;
    this.educationLayout = educationLayout;
    this.educationLevelView = educationLevelView;
    this.educationSystemView = educationSystemView;
    this.email = email;
    this.emailErrorText = emailErrorText;
    this.majorNameView = majorNameView;
    this.next = next;
    this.rbNationalityForeign = rbNationalityForeign;
    this.rbNationalityLocal = rbNationalityLocal;
    this.registerIdErrorText = registerIdErrorText;
    this.registerIdNumber = registerIdNumber;
    this.registerManButton = registerManButton;
    this.registerName = registerName;
    this.registerNameErrorText = registerNameErrorText;
    this.registerNation = registerNation;
    this.registerNationLayout = registerNationLayout;
    this.registerSelectSexLayout = registerSelectSexLayout;
    this.registerWomanButton = registerWomanButton;
    this.rgNationality = rgNationality;
    this.schoolDaytime = schoolDaytime;
    this.schoolInservice = schoolInservice;
    this.schoolNameView = schoolNameView;
    this.schoolNighttime = schoolNighttime;
    this.tvNationalityIsLocal = tvNationalityIsLocal;
    this.tvSex = tvSex;
  }

  /**
   * Returns the stored root unchanged on every call; this is the view to place on screen, since
   * the fields all point inside it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and never attaches, so the root's layout_ attributes from XML are dropped
   * and a container supplies default layout parameters when the view is added later.
   */
  public static ViewRegisterPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewRegisterPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true, LayoutInflater returns parent instead
    // of the new view, and bind needs the layout's own root. Passing parent still lets the root's
    // XML layout parameters be built for that parent type.
    View root = inflater.inflate(R.layout.view_register_personal_info, parent, false);
    // Attaching is done by hand after inflation; attachToParent true requires a non-null parent
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // All id lookups happen here, after any attach, so a missing id is reported when the root may
    // already be a child of parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated by other means; rootView must be a LinearLayout with all
   * twenty-nine ids among its descendants.
   */
  public static ViewRegisterPersonalInfoBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that after a break it still names the lookup that
    // failed.
    int id;
    // Labeled block that gives every failed check one exit to the reporting code after it;
    // execution cannot fall off the end of the block, because the block ends in a return.
    missingId: {
      // Each step writes id before its lookup, which is what lets the error path name the right
      // view. Lookups run in field order and the first miss stops them: with birthday and
      // birthday_error_text present but contact_area absent, the break leaves id equal to
      // R.id.contact_area and the remaining twenty-six ids are never checked.
      id = R.id.birthday;
      // findChildViewById searches the views beneath rootView, and its generic result takes the
      // type of the variable it is assigned to.
      CustomEditText birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.birthday_error_text;
      TextView birthdayErrorText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayErrorText == null) {
        break missingId;
      }

      id = R.id.contact_area;
      PickerView contactArea = ViewBindings.findChildViewById(rootView, id);
      if (contactArea == null) {
        break missingId;
      }

      id = R.id.education_header;
      TextView educationHeader = ViewBindings.findChildViewById(rootView, id);
      if (educationHeader == null) {
        break missingId;
      }

      id = R.id.education_layout;
      LinearLayout educationLayout = ViewBindings.findChildViewById(rootView, id);
      if (educationLayout == null) {
        break missingId;
      }

      id = R.id.education_level_view;
      PickerView educationLevelView = ViewBindings.findChildViewById(rootView, id);
      if (educationLevelView == null) {
        break missingId;
      }

      id = R.id.education_system_view;
      RadioGroup educationSystemView = ViewBindings.findChildViewById(rootView, id);
      if (educationSystemView == null) {
        break missingId;
      }

      id = R.id.email;
      CustomEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_error_text;
      TextView emailErrorText = ViewBindings.findChildViewById(rootView, id);
      if (emailErrorText == null) {
        break missingId;
      }

      id = R.id.major_name_view;
      CustomResumeEditText majorNameView = ViewBindings.findChildViewById(rootView, id);
      if (majorNameView == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.rbNationalityForeign;
      AppCompatRadioButton rbNationalityForeign = ViewBindings.findChildViewById(rootView, id);
      if (rbNationalityForeign == null) {
        break missingId;
      }

      id = R.id.rbNationalityLocal;
      AppCompatRadioButton rbNationalityLocal = ViewBindings.findChildViewById(rootView, id);
      if (rbNationalityLocal == null) {
        break missingId;
      }

      id = R.id.register_id_error_text;
      TextView registerIdErrorText = ViewBindings.findChildViewById(rootView, id);
      if (registerIdErrorText == null) {
        break missingId;
      }

      id = R.id.register_id_number;
      CustomEditText registerIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (registerIdNumber == null) {
        break missingId;
      }

      id = R.id.register_man_button;
      ToggleButton registerManButton = ViewBindings.findChildViewById(rootView, id);
      if (registerManButton == null) {
        break missingId;
      }

      id = R.id.register_name;
      CustomEditText registerName = ViewBindings.findChildViewById(rootView, id);
      if (registerName == null) {
        break missingId;
      }

      id = R.id.register_name_error_text;
      TextView registerNameErrorText = ViewBindings.findChildViewById(rootView, id);
      if (registerNameErrorText == null) {
        break missingId;
      }

      id = R.id.register_nation;
      CustomEditText registerNation = ViewBindings.findChildViewById(rootView, id);
      if (registerNation == null) {
        break missingId;
      }

      id = R.id.register_nation_layout;
      RelativeLayout registerNationLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerNationLayout == null) {
        break missingId;
      }

      id = R.id.register_select_sex_layout;
      LinearLayout registerSelectSexLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerSelectSexLayout == null) {
        break missingId;
      }

      id = R.id.register_woman_button;
      ToggleButton registerWomanButton = ViewBindings.findChildViewById(rootView, id);
      if (registerWomanButton == null) {
        break missingId;
      }

      id = R.id.rgNationality;
      RadioGroup rgNationality = ViewBindings.findChildViewById(rootView, id);
      if (rgNationality == null) {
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

      id = R.id.school_name_view;
      PickerView schoolNameView = ViewBindings.findChildViewById(rootView, id);
      if (schoolNameView == null) {
        break missingId;
      }

      id = R.id.school_nighttime;
      RadioButton schoolNighttime = ViewBindings.findChildViewById(rootView, id);
      if (schoolNighttime == null) {
        break missingId;
      }

      id = R.id.tvNationalityIsLocal;
      TextView tvNationalityIsLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvNationalityIsLocal == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // The cast is checked only at runtime: a root that is not a LinearLayout throws
      // ClassCastException here even though all children were found.
      return new ViewRegisterPersonalInfoBinding((LinearLayout) rootView, birthday,
          birthdayErrorText, contactArea, educationHeader, educationLayout, educationLevelView,
          educationSystemView, email, emailErrorText, majorNameView, next, rbNationalityForeign,
          rbNationalityLocal, registerIdErrorText, registerIdNumber, registerManButton,
          registerName, registerNameErrorText, registerNation, registerNationLayout,
          registerSelectSexLayout, registerWomanButton, rgNationality, schoolDaytime,
          schoolInservice, schoolNameView, schoolNighttime, tvNationalityIsLocal, tvSex);
    }
    // Reached only through a break. getResourceName turns the int back into a name of the form
    // package:type/entry, so the example above gives a name ending in id/contact_area.
    String missingId = rootView.getResources().getResourceName(id);
    // For the example above, the text passed on reads Missing required view with ID: followed by
    // the package and id/contact_area.
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    // If fail returns normally, bind yields null, and both inflate overloads pass that null on to
    // their callers.
    return null;
  }
}
