/*
 * Wraps one resume-import failure card, whose root is a CardView, in an object with typed fields
 * for its eight children. inflate builds R.layout.view_resume_import_failure_item and passes it to
 * bind; bind can also be called on an existing view. bind looks up each child by ID and stops at
 * the first one it cannot find, reporting that ID's resource name through
 * ProviderOptionsSupplier.reportError. A binding is built only when every lookup succeeds, and its
 * fields never change afterward.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ViewResumeImportFailureItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as plain View, so any widget under this ID satisfies the lookup; the same holds for
   * horizontalDivider and topLine.
   */
  @NonNull
  public final View buttonDivider;

  @NonNull
  public final TextView discardButton;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView reimportButton;

  @NonNull
  public final TextView resumeImportTag;

  @NonNull
  public final TextView resumeName;

  @NonNull
  public final View topLine;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked for null.
   */
  private ViewResumeImportFailureItemBinding(@NonNull CardView rootView,
      @NonNull View buttonDivider, @NonNull TextView discardButton,
      @NonNull View horizontalDivider, @NonNull TextView message, @NonNull TextView reimportButton,
      @NonNull TextView resumeImportTag, @NonNull TextView resumeName, @NonNull View topLine) {
    this.rootView = rootView;
    this.buttonDivider = buttonDivider;
    this.discardButton = discardButton;
    this.horizontalDivider = horizontalDivider;
    this.message = message;
    this.reimportButton = reimportButton;
    this.resumeImportTag = resumeImportTag;
    this.resumeName = resumeName;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResumeImportFailureItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card is neither given container layout params nor attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResumeImportFailureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. Attaching is done by hand below so that this call
    // returns the card itself rather than the parent.
    View root = inflater.inflate(R.layout.view_resume_import_failure_item, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewResumeImportFailureItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.button_divider;
      View buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }

      id = R.id.discard_button;
      TextView discardButton = ViewBindings.findChildViewById(rootView, id);
      if (discardButton == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.reimport_button;
      TextView reimportButton = ViewBindings.findChildViewById(rootView, id);
      if (reimportButton == null) {
        break missingId;
      }

      id = R.id.resume_import_tag;
      TextView resumeImportTag = ViewBindings.findChildViewById(rootView, id);
      if (resumeImportTag == null) {
        break missingId;
      }

      id = R.id.resume_name;
      TextView resumeName = ViewBindings.findChildViewById(rootView, id);
      if (resumeName == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // rootView must be a CardView; any other root type throws ClassCastException here, after all
      // eight lookups have passed.
      return new ViewResumeImportFailureItemBinding((CardView) rootView, buttonDivider,
          discardButton, horizontalDivider, message, reimportButton, resumeImportTag, resumeName,
          topLine);
    }
    // Produces a name of the form package:id/entry for the ID that failed, so the report is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    // Reached only if reportError returns; the caller then gets null instead of a binding.
    return null;
  }
}
