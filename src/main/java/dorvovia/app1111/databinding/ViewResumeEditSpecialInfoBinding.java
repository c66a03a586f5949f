/*
 * Wraps the resume special-info editing layout, whose root is a LinearLayout, in an object with
 * one typed field for each of its 23 child views, so callers can skip repeated lookups. A caller
 * either uses inflate, which builds R.layout.view_resume_edit_special_info and passes the new view
 * to bind, or calls bind on a view it already has. bind looks up every child by ID in a fixed
 * order and calls the private constructor only when all of them are found. When a child is absent,
 * its resource name is reported through ProviderOptionsSupplier.reportError. Every field is final,
 * so a binding never changes after it is built.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.view.newResume.ResumeTitleBar;

import unnamed.ProviderOptionsSupplier;

public final class ViewResumeEditSpecialInfoBinding implements ViewBinding {
  /**
   * Holds the same view object that bind received, cast to LinearLayout; code outside this class
   * can reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public child field is assigned once, in the constructor. The only caller is bind, which
   * rejects every null lookup, so no field of a built binding is ever null.
   */
  @NonNull
  public final TextView aidTitle;

  /**
   * Only the reference is held here; nothing in this class attaches an adapter or layout manager,
   * so callers must set them before the list can show items.
   */
  @NonNull
  public final RecyclerView characterRecycle;

  @NonNull
  public final CheckBox checkboxDisabledtype;

  @NonNull
  public final TextView disableBookTitle;

  @NonNull
  public final TextView inputAid;

  @NonNull
  public final EditText inputOthertool;

  @NonNull
  public final LinearLayout layoutAid;

  @NonNull
  public final LinearLayout layoutDisableAdd;

  @NonNull
  public final LinearLayout layoutDisabledtype;

  @NonNull
  public final LinearLayout layoutOtherAid;

  @NonNull
  public final LinearLayout layoutSpecial;

  @NonNull
  public final LinearLayout listDisableType;

  @NonNull
  public final TextView newDisableButtonText;

  @NonNull
  public final RelativeLayout newdisable;

  @NonNull
  public final TextView otherAidTitle;

  @NonNull
  public final RadioGroup radioDisableBook;

  @NonNull
  public final RadioButton rbNoDisableBook;

  @NonNull
  public final RadioButton rbYesDisableBook;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The lookup's generic return type is inferred from this declared type, so the layout must hold
   * a ResumeTitleBar under this ID or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ResumeTitleBar titlebarSpecialinfo;

  @NonNull
  public final TextView tvCountDisabled;

  @NonNull
  public final TextView tvDisabledtype;

  @NonNull
  public final TextView txtSpecialLevel;

  /**
   * Private, so the only way to get an instance is through bind, which checks every view first.
   */
  private ViewResumeEditSpecialInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aidTitle, @NonNull RecyclerView characterRecycle,
      @NonNull CheckBox checkboxDisabledtype, @NonNull TextView disableBookTitle,
      @NonNull TextView inputAid, @NonNull EditText inputOthertool,
      @NonNull LinearLayout layoutAid, @NonNull LinearLayout layoutDisableAdd,
      @NonNull LinearLayout layoutDisabledtype, @NonNull LinearLayout layoutOtherAid,
      @NonNull LinearLayout layoutSpecial, @NonNull LinearLayout listDisableType,
      @NonNull TextView newDisableButtonText, @NonNull RelativeLayout newdisable,
      @NonNull TextView otherAidTitle, @NonNull RadioGroup radioDisableBook,
      @NonNull RadioButton rbNoDisableBook, @NonNull RadioButton rbYesDisableBook,
      @NonNull ScrollView scrollView, @NonNull ResumeTitleBar titlebarSpecialinfo,
      @NonNull TextView tvCountDisabled, @NonNull TextView tvDisabledtype,
      @NonNull TextView txtSpecialLevel) {
    this.rootView = rootView;
    this.aidTitle = aidTitle;
    this.characterRecycle = characterRecycle;
    this.checkboxDisabledtype = checkboxDisabledtype;
    this.disableBookTitle = disableBookTitle;
    this.inputAid = inputAid;
    this.inputOthertool = inputOthertool;
    this.layoutAid = layoutAid;
    this.layoutDisableAdd = layoutDisableAdd;
    this.layoutDisabledtype = layoutDisabledtype;
    this.layoutOtherAid = layoutOtherAid;
    this.layoutSpecial = layoutSpecial;
    this.listDisableType = listDisableType;
    this.newDisableButtonText = newDisableButtonText;
    this.newdisable = newdisable;
    this.otherAidTitle = otherAidTitle;
    this.radioDisableBook = radioDisableBook;
    this.rbNoDisableBook = rbNoDisableBook;
    this.rbYesDisableBook = rbYesDisableBook;
    this.scrollView = scrollView;
    this.titlebarSpecialinfo = titlebarSpecialinfo;
    this.tvCountDisabled = tvCountDisabled;
    this.tvDisabledtype = tvDisabledtype;
    this.txtSpecialLevel = txtSpecialLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResumeEditSpecialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResumeEditSpecialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can create matching layout params. Attach is
    // always false here, because with true the call would return the parent instead of the
    // layout's own root.
    View root = inflater.inflate(R.layout.view_resume_edit_special_info, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs whether or not the view was attached; the lookups search only under root, so the
    // result is the same either way.
    return bind(root);
  }

  @NonNull
  public static ViewResumeEditSpecialInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.aid_title;
      TextView aidTitle = ViewBindings.findChildViewById(rootView, id);
      if (aidTitle == null) {
        break missingId;
      }

      id = R.id.character_recycle;
      RecyclerView characterRecycle = ViewBindings.findChildViewById(rootView, id);
      if (characterRecycle == null) {
        break missingId;
      }

      id = R.id.checkbox_disabledtype;
      CheckBox checkboxDisabledtype = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDisabledtype == null) {
        break missingId;
      }

      id = R.id.disable_book_title;
      TextView disableBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (disableBookTitle == null) {
        break missingId;
      }

      id = R.id.input_aid;
      TextView inputAid = ViewBindings.findChildViewById(rootView, id);
      if (inputAid == null) {
        break missingId;
      }

      id = R.id.input_othertool;
      EditText inputOthertool = ViewBindings.findChildViewById(rootView, id);
      if (inputOthertool == null) {
        break missingId;
      }

      id = R.id.layoutAid;
      LinearLayout layoutAid = ViewBindings.findChildViewById(rootView, id);
      if (layoutAid == null) {
        break missingId;
      }

      id = R.id.layoutDisableAdd;
      LinearLayout layoutDisableAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisableAdd == null) {
        break missingId;
      }

      id = R.id.layout_disabledtype;
      LinearLayout layoutDisabledtype = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisabledtype == null) {
        break missingId;
      }

      id = R.id.layout_otherAid;
      LinearLayout layoutOtherAid = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherAid == null) {
        break missingId;
      }

      id = R.id.layout_special;
      LinearLayout layoutSpecial = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpecial == null) {
        break missingId;
      }

      id = R.id.list_disable_type;
      LinearLayout listDisableType = ViewBindings.findChildViewById(rootView, id);
      if (listDisableType == null) {
        break missingId;
      }

      id = R.id.new_disable_button_text;
      TextView newDisableButtonText = ViewBindings.findChildViewById(rootView, id);
      if (newDisableButtonText == null) {
        break missingId;
      }

      id = R.id.newdisable;
      RelativeLayout newdisable = ViewBindings.findChildViewById(rootView, id);
      if (newdisable == null) {
        break missingId;
      }

      id = R.id.other_aid_title;
      TextView otherAidTitle = ViewBindings.findChildViewById(rootView, id);
      if (otherAidTitle == null) {
        break missingId;
      }

      id = R.id.radio_disable_book;
      RadioGroup radioDisableBook = ViewBindings.findChildViewById(rootView, id);
      if (radioDisableBook == null) {
        break missingId;
      }

      id = R.id.rb_no_disable_book;
      RadioButton rbNoDisableBook = ViewBindings.findChildViewById(rootView, id);
      if (rbNoDisableBook == null) {
        break missingId;
      }

      id = R.id.rb_yes_disable_book;
      RadioButton rbYesDisableBook = ViewBindings.findChildViewById(rootView, id);
      if (rbYesDisableBook == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titlebar_specialinfo;
      ResumeTitleBar titlebarSpecialinfo = ViewBindings.findChildViewById(rootView, id);
      if (titlebarSpecialinfo == null) {
        break missingId;
      }

      id = R.id.tv_countDisabled;
      TextView tvCountDisabled = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDisabled == null) {
        break missingId;
      }

      id = R.id.tv_disabledtype;
      TextView tvDisabledtype = ViewBindings.findChildViewById(rootView, id);
      if (tvDisabledtype == null) {
        break missingId;
      }

      id = R.id.txtSpecialLevel;
      TextView txtSpecialLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecialLevel == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeed. rootView must also be a LinearLayout, or this
      // cast throws ClassCastException even though every child was found.
      return new ViewResumeEditSpecialInfoBinding((LinearLayout) rootView, aidTitle,
          characterRecycle, checkboxDisabledtype, disableBookTitle, inputAid, inputOthertool,
          layoutAid, layoutDisableAdd, layoutDisabledtype, layoutOtherAid, layoutSpecial,
          listDisableType, newDisableButtonText, newdisable, otherAidTitle, radioDisableBook,
          rbNoDisableBook, rbYesDisableBook, scrollView, titlebarSpecialinfo, tvCountDisabled,
          tvDisabledtype, txtSpecialLevel);
    }
    // Turns the numeric ID into a readable name of the form package:id/entry, such as
    // dorvovia.app1111:id/aid_title, so the report names the layout entry and not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built by concatenation and handed to ProviderOptionsSupplier.reportError. The
    // next line runs only if that call returns normally.
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    // On that path bind gives back null rather than a binding.
    return null;
  }
}
