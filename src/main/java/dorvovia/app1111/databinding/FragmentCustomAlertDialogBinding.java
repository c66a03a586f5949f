/*
 * Binds the custom alert dialog layout, whose root is a LinearLayout, so getRoot returns a
 * LinearLayout rather than a ConstraintLayout. It holds a title, two message texts, two buttons,
 * two layout containers and two plain View fields. Both inflate overloads pass the inflated root
 * to bind. bind looks up nine child ids in order, and only when all exist does it call the private
 * constructor, which sets each final field once.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class FragmentCustomAlertDialogBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's root element must be a LinearLayout for
   * binding to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button dialogDismiss;

  /**
   * dialogEnter and dialogDismiss are both typed as Button, so the views under those ids must be
   * Buttons, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Button dialogEnter;

  @NonNull
  public final TextView dialogFirstMessage;

  @NonNull
  public final TextView dialogSecondMessage;

  @NonNull
  public final TextView dialogTitle;

  /**
   * didverLine and line are typed as plain View, so any view type under those ids binds. Only View
   * methods are available on them without a cast.
   */
  @NonNull
  public final View didverLine;

  @NonNull
  public final View line;

  /**
   * Typed as LinearLayout and bound alongside bottomLayout. bind requires both containers to
   * exist, whatever the caller later shows or hides.
   */
  @NonNull
  public final LinearLayout singlebutton;

  private FragmentCustomAlertDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull Button dialogDismiss,
      @NonNull Button dialogEnter, @NonNull TextView dialogFirstMessage,
      @NonNull TextView dialogSecondMessage, @NonNull TextView dialogTitle,
      @NonNull View didverLine, @NonNull View line, @NonNull LinearLayout singlebutton) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.dialogDismiss = dialogDismiss;
    this.dialogEnter = dialogEnter;
    this.dialogFirstMessage = dialogFirstMessage;
    this.dialogSecondMessage = dialogSecondMessage;
    this.dialogTitle = dialogTitle;
    this.didverLine = didverLine;
    this.line = line;
    this.singlebutton = singlebutton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can build the root's layout params. The attach flag
    // is false, and attachment is handled below.
    View root = inflater.inflate(R.layout.fragment_custom_alert_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which means parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomAlertDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    // A null lookup breaks out of this block with id still naming it. For example, if dialog_enter
    // is missing, bottom_layout and dialog_dismiss succeed, id becomes R.id.dialog_enter, and the
    // report names that view; later ids are not checked.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Lookup order follows this sequence, not the layout's visual order, so when several views
      // are missing the first one in this sequence is the one reported.
      id = R.id.dialog_dismiss;
      Button dialogDismiss = ViewBindings.findChildViewById(rootView, id);
      if (dialogDismiss == null) {
        break missingId;
      }

      id = R.id.dialog_enter;
      Button dialogEnter = ViewBindings.findChildViewById(rootView, id);
      if (dialogEnter == null) {
        break missingId;
      }

      id = R.id.dialog_first_message;
      TextView dialogFirstMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogFirstMessage == null) {
        break missingId;
      }

      id = R.id.dialog_second_message;
      TextView dialogSecondMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogSecondMessage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.didver_line;
      View didverLine = ViewBindings.findChildViewById(rootView, id);
      if (didverLine == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.singlebutton;
      LinearLayout singlebutton = ViewBindings.findChildViewById(rootView, id);
      if (singlebutton == null) {
        break missingId;
      }

      // All nine lookups succeeded by this point, and the root is cast to LinearLayout to match
      // the field type.
      return new FragmentCustomAlertDialogBinding((LinearLayout) rootView, bottomLayout,
          dialogDismiss, dialogEnter, dialogFirstMessage, dialogSecondMessage, dialogTitle,
          didverLine, line, singlebutton);
    }
    // Resolves the failed id to its resource name so the message names the view rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    // Runs after the report call returns, so the caller receives null instead of a binding.
    return null;
  }
}
