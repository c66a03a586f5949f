/*
 * Wraps the custom_edittext layout, whose root is a ConstraintLayout, and seven child views found
 * by id, so callers reach them through typed fields. Both inflate overloads build the view tree
 * with LayoutInflater and then call bind. bind is also the entry point for a tree that already
 * exists. It looks up each id in a fixed order and builds the binding only when all seven are
 * found. At the first id it cannot find, it passes that id's resource name to
 * ProviderOptionsSupplier.fail and returns null.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class CustomEdittextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText customItemEdittext;

  @NonNull
  public final LinearLayout customItemLayout;

  @NonNull
  public final View customItemLineView;

  @NonNull
  public final RelativeLayout customItemSetLayout;

  @NonNull
  public final TextView customItemText;

  @NonNull
  public final TextView customItemTitle;

  @NonNull
  public final ImageButton showPassword;

  /**
   * The constructor is private, so bind is the only caller, and bind passes only lookups it has
   * already checked for null; every field is therefore non-null.
   */
  private CustomEdittextBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText customItemEdittext, @NonNull LinearLayout customItemLayout,
      @NonNull View customItemLineView, @NonNull RelativeLayout customItemSetLayout,
      @NonNull TextView customItemText, @NonNull TextView customItemTitle,
      @NonNull ImageButton showPassword) {
    this.rootView = rootView;
    this.customItemEdittext = customItemEdittext;
    this.customItemLayout = customItemLayout;
    this.customItemLineView = customItemLineView;
    this.customItemSetLayout = customItemSetLayout;
    this.customItemText = customItemText;
    this.customItemTitle = customItemTitle;
    this.showPassword = showPassword;
  }

  /**
   * Returns the object handed to bind, already narrowed to ConstraintLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * container and is not attached.
   */
  @NonNull
  public static CustomEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater with attachToRoot false, so it only supplies layout params;
   * attaching is done here by addView. parent must therefore be non-null whenever attachToParent
   * is true.
   */
  @NonNull
  public static CustomEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEdittextBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing one can be reported.
    int id;
    // The lookups break at the first null, so id names the first missing view. For example, if
    // custom_item_layout is absent, the second check breaks with id = R.id.custom_item_layout, and
    // the later five ids are never looked up.
    missingId: {
      id = R.id.custom_item_edittext;
      // findChildViewById returns a generic type. A view with this id that is not an EditText
      // fails with ClassCastException on assignment instead of being reported as missing.
      EditText customItemEdittext = ViewBindings.findChildViewById(rootView, id);
      if (customItemEdittext == null) {
        break missingId;
      }

      id = R.id.custom_item_layout;
      LinearLayout customItemLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.show_password;
      ImageButton showPassword = ViewBindings.findChildViewById(rootView, id);
      if (showPassword == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CustomEdittextBinding((ConstraintLayout) rootView, customItemEdittext,
          customItemLayout, customItemLineView, customItemSetLayout, customItemText,
          customItemTitle, showPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
