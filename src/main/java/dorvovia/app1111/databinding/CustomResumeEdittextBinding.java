/*
 * Binds the custom_resume_edittext layout, whose root is a RelativeLayout, to twelve typed child
 * views. These include three EditText fields, several TextViews, a divider View and an ImageView.
 * inflate creates the tree and hands it to bind, and bind can also take a tree inflated elsewhere.
 * bind looks up the twelve ids in a fixed order and stops at the first one missing. It reports
 * that id's resource name through ProviderOptionsSupplier.fail and returns null; otherwise it
 * returns a binding whose fields are all non-null.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class CustomResumeEdittextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * customItemEdittext, customItemEdittextEn and customItemEdittextMail are three separate
   * EditText children; bind requires all three, not just one.
   */
  @NonNull
  public final EditText customItemEdittext;

  @NonNull
  public final EditText customItemEdittextEn;

  @NonNull
  public final EditText customItemEdittextMail;

  /**
   * This is a RelativeLayout here, while CustomEdittextBinding types the same id
   * custom_item_layout as LinearLayout. Each binding's types come from its own layout, so a view
   * under this id that is not a RelativeLayout fails the assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout customItemLayout;

  /**
   * Looked up as a plain View, so any widget under custom_item_lineView is accepted.
   */
  @NonNull
  public final View customItemLineView;

  @NonNull
  public final RelativeLayout customItemSetLayout;

  @NonNull
  public final TextView customItemText;

  @NonNull
  public final TextView customItemTitle;

  @NonNull
  public final LinearLayout customTitle;

  @NonNull
  public final TextView errText;

  /**
   * getBindCode is a TextView field named after the id get_bind_code, not a method.
   */
  @NonNull
  public final TextView getBindCode;

  @NonNull
  public final ImageView titleImg;

  /**
   * The constructor is private and called only from bind, after every argument has passed its null
   * check.
   */
  private CustomResumeEdittextBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText customItemEdittext, @NonNull EditText customItemEdittextEn,
      @NonNull EditText customItemEdittextMail, @NonNull RelativeLayout customItemLayout,
      @NonNull View customItemLineView, @NonNull RelativeLayout customItemSetLayout,
      @NonNull TextView customItemText, @NonNull TextView customItemTitle,
      @NonNull LinearLayout customTitle, @NonNull TextView errText, @NonNull TextView getBindCode,
      @NonNull ImageView titleImg) {
    this.rootView = rootView;
    this.customItemEdittext = customItemEdittext;
    this.customItemEdittextEn = customItemEdittextEn;
    this.customItemEdittextMail = customItemEdittextMail;
    this.customItemLayout = customItemLayout;
    this.customItemLineView = customItemLineView;
    this.customItemSetLayout = customItemSetLayout;
    this.customItemText = customItemText;
    this.customItemTitle = customItemTitle;
    this.customTitle = customTitle;
    this.errText = errText;
    this.getBindCode = getBindCode;
    this.titleImg = titleImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomResumeEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params only. addView attaches the root afterwards when asked, and
   * that call requires parent to be non-null.
   */
  @NonNull
  public static CustomResumeEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_resume_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomResumeEdittextBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing one can be reported.
    int id;
    // The order of lookups decides which id is reported. For example, if custom_item_edittext_mail
    // and err_text are both absent, the third check breaks first, so only
    // custom_item_edittext_mail appears in the message.
    missingId: {
      id = R.id.custom_item_edittext;
      EditText customItemEdittext = ViewBindings.findChildViewById(rootView, id);
      if (customItemEdittext == null) {
        break missingId;
      }

      id = R.id.custom_item_edittext_en;
      EditText customItemEdittextEn = ViewBindings.findChildViewById(rootView, id);
      if (customItemEdittextEn == null) {
        break missingId;
      }

      id = R.id.custom_item_edittext_mail;
      EditText customItemEdittextMail = ViewBindings.findChildViewById(rootView, id);
      if (customItemEdittextMail == null) {
        break missingId;
      }

      id = R.id.custom_item_layout;
      RelativeLayout customItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (customItemLayout == null) {
        break missingId;
      }

      id = R.id.custom_item_lineView;
      View customItemLineView = ViewBindings.findChildViewById(rootView, id);
      if (customItemLineView == null) {
        break missingId;
      }

      id = R.id.custom_item_setLayout;
      RelativeLayout customItemSetLayout = ViewBindings.findChildViewById(rootView, id);
      if (customItemSetLayout == null) {
        break missingId;
      }

      id = R.id.custom_item_text;
      TextView customItemText = ViewBindings.findChildViewById(rootView, id);
      if (customItemText == null) {
        break missingId;
      }

      id = R.id.custom_item_title;
      TextView customItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (customItemTitle == null) {
        break missingId;
      }

      id = R.id.custom_title;
      LinearLayout customTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.err_text;
      TextView errText = ViewBindings.findChildViewById(rootView, id);
      if (errText == null) {
        break missingId;
      }

      id = R.id.get_bind_code;
      TextView getBindCode = ViewBindings.findChildViewById(rootView, id);
      if (getBindCode == null) {
        break missingId;
      }

      id = R.id.title_img;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new CustomResumeEdittextBinding((RelativeLayout) rootView, customItemEdittext,
          customItemEdittextEn, customItemEdittextMail, customItemLayout, customItemLineView,
          customItemSetLayout, customItemText, customItemTitle, customTitle, errText, getBindCode,
          titleImg);
    }
    // This runs only after a break; the resource name replaces the raw integer id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
