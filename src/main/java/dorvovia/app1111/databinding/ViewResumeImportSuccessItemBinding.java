/*
 * Wraps one card for a successfully imported resume, whose root is a CardView, in an object with
 * typed fields for its eight children. inflate builds R.layout.view_resume_import_success_item and
 * hands it to bind, and bind also works on a view inflated elsewhere. bind fetches each child by
 * ID in a fixed order and constructs the binding only after every fetch succeeds. At the first
 * missing ID, it reports that ID's resource name through ProviderOptionsSupplier.reportError
 * instead. Fields are final and public, so callers read the views directly.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ViewResumeImportSuccessItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A plain View, so the lookup accepts any widget under this ID; topLine works the same way.
   */
  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView resumeImportTag;

  @NonNull
  public final TextView resumeName;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView updateDateText;

  /**
   * The declared ImageView type drives the generic lookup, so a different widget under
   * update_date_tip_icon throws ClassCastException in bind.
   */
  @NonNull
  public final ImageView updateDateTipIcon;

  @NonNull
  public final TextView viewResumeButton;

  /**
   * Private; instances come only from bind, after every view passes its null check.
   */
  private ViewResumeImportSuccessItemBinding(@NonNull CardView rootView,
      @NonNull View horizontalDivider, @NonNull TextView message,
      @NonNull TextView resumeImportTag, @NonNull TextView resumeName, @NonNull View topLine,
      @NonNull TextView updateDateText, @NonNull ImageView updateDateTipIcon,
      @NonNull TextView viewResumeButton) {
    this.rootView = rootView;
    this.horizontalDivider = horizontalDivider;
    this.message = message;
    this.resumeImportTag = resumeImportTag;
    this.resumeName = resumeName;
    this.topLine = topLine;
    this.updateDateText = updateDateText;
    this.updateDateTipIcon = updateDateTipIcon;
    this.viewResumeButton = viewResumeButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResumeImportSuccessItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResumeImportSuccessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. The manual attach below keeps the return value
    // as the card rather than the parent.
    View root = inflater.inflate(R.layout.view_resume_import_success_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewResumeImportSuccessItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then holds the missing view's ID.
    int id;
    missingId: {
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

      id = R.id.update_date_text;
      TextView updateDateText = ViewBindings.findChildViewById(rootView, id);
      if (updateDateText == null) {
        break missingId;
      }

      id = R.id.update_date_tip_icon;
      ImageView updateDateTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (updateDateTipIcon == null) {
        break missingId;
      }

      id = R.id.view_resume_button;
      TextView viewResumeButton = ViewBindings.findChildViewById(rootView, id);
      if (viewResumeButton == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView, so another root type fails here even though
      // every child was found.
      return new ViewResumeImportSuccessItemBinding((CardView) rootView, horizontalDivider, message,
          resumeImportTag, resumeName, topLine, updateDateText, updateDateTipIcon,
          viewResumeButton);
    }
    // Converts the failing ID into a package:id/entry name for the report.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
    // If reportError returns, bind hands back null instead of a binding.
    return null;
  }
}
