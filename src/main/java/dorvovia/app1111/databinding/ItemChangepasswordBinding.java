/*
 * Binds the views of the item_changepassword layout to typed fields. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up each required child by id in a
 * fixed order and hands them all to the private constructor. When a child is absent, bind stops at
 * the first one, reports that id's resource name through ProviderOptionsSupplier and returns null.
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

public final class ItemChangepasswordBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind fills it by casting the view it
   * receives to ConstraintLayout rather than looking it up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout passwordEnter;

  @NonNull
  public final TextView secoundTitle;

  @NonNull
  public final RelativeLayout setLayout;

  @NonNull
  public final ImageButton showPassword;

  private ItemChangepasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editPassword, @NonNull View lineView,
      @NonNull LinearLayout passwordEnter, @NonNull TextView secoundTitle,
      @NonNull RelativeLayout setLayout, @NonNull ImageButton showPassword) {
    this.rootView = rootView;
    this.editPassword = editPassword;
    this.lineView = lineView;
    this.passwordEnter = passwordEnter;
    this.secoundTitle = secoundTitle;
    this.setLayout = setLayout;
    this.showPassword = showPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangepasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params suited
    // to that parent without adding it. The lines below attach it only when asked, so it is added
    // at most once.
    View root = inflater.inflate(R.layout.item_changepassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangepasswordBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the first
    // missing child. For example, if editPassword is found but lineView is not, the message uses
    // R.id.lineView and the later lookups never run.
    missingId: {
      id = R.id.editPassword;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.password_enter;
      LinearLayout passwordEnter = ViewBindings.findChildViewById(rootView, id);
      if (passwordEnter == null) {
        break missingId;
      }

      id = R.id.secound_title;
      TextView secoundTitle = ViewBindings.findChildViewById(rootView, id);
      if (secoundTitle == null) {
        break missingId;
      }

      id = R.id.setLayout;
      RelativeLayout setLayout = ViewBindings.findChildViewById(rootView, id);
      if (setLayout == null) {
        break missingId;
      }

      id = R.id.show_password;
      ImageButton showPassword = ViewBindings.findChildViewById(rootView, id);
      if (showPassword == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type throws
      // ClassCastException at this cast, since no lookup above checks the root itself.
      return new ItemChangepasswordBinding((ConstraintLayout) rootView, editPassword, lineView,
          passwordEnter, secoundTitle, setLayout, showPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
