/*
 * Binds the view_application_box_empty layout: a ConstraintLayout root with one image and two text
 * views, exposed as final public fields. inflate produces the root and passes it to bind. bind
 * builds the binding only when all three children are found, and otherwise reports the missing ID.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ViewApplicationBoxEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView findJobButton;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private ViewApplicationBoxEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyIcon, @NonNull TextView emptyText,
      @NonNull TextView findJobButton) {
    this.rootView = rootView;
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
    this.findJobButton = findJobButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewApplicationBoxEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewApplicationBoxEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is this layout's root. The
    // optional parent is used only for layout params until the manual addView below.
    View root = inflater.inflate(R.layout.view_application_box_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewApplicationBoxEmptyBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the error path with id still naming that child. If empty_icon and
    // empty_text exist but find_job_button does not, the message names find_job_button.
    missingId: {
      id = R.id.empty_icon;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.find_job_button;
      TextView findJobButton = ViewBindings.findChildViewById(rootView, id);
      if (findJobButton == null) {
        break missingId;
      }

      return new ViewApplicationBoxEmptyBinding((ConstraintLayout) rootView, emptyIcon, emptyText,
          findJobButton);
    }
    // The numeric ID is resolved to its resource name for the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
