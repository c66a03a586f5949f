/*
 * Binds the three views of the fragment_self_employed_reminder_dialog layout, whose root is a
 * CardView, to typed final fields. inflate creates the layout and passes its root to bind. bind
 * checks close_button, description and title in that order and builds the instance only if all
 * three exist; otherwise it reports the first missing id by resource name through
 * ProviderOptionsSupplier.fail.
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

public final class FragmentSelfEmployedReminderDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  private FragmentSelfEmployedReminderDialogBinding(@NonNull CardView rootView,
      @NonNull ImageView closeButton, @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfEmployedReminderDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfEmployedReminderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the CardView root that bind expects;
    // adding it to parent happens by hand when asked.
    View root = inflater.inflate(R.layout.fragment_self_employed_reminder_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfEmployedReminderDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the id of the first absent
    // view; if only description is missing, close_button passed and id is R.id.description.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a CardView, or this cast throws.
      return new FragmentSelfEmployedReminderDialogBinding((CardView) rootView, closeButton,
          description, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    // Null comes back only if the fail call returns, so callers must allow for it.
    return null;
  }
}
