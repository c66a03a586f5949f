/*
 * Binds the chat block item layout: a ConstraintLayout root with a chatUnblockButton TextView and
 * an organName TextView. bind finds chat_unblock_button and then organ_name, and either wraps both
 * with the cast root or reports the first missing id by resource name. The inflate overloads
 * create the view and call bind.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ViewChatBlockItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Although named a button, it is bound as a TextView, so the layout's view under this id only
   * needs to be a TextView.
   */
  @NonNull
  public final TextView chatUnblockButton;

  @NonNull
  public final TextView organName;

  private ViewChatBlockItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatUnblockButton, @NonNull TextView organName) {
    this.rootView = rootView;
    this.chatUnblockButton = chatUnblockButton;
    this.organName = organName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatBlockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_chat_block_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatBlockItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // A missing chat_unblock_button breaks out before organ_name is searched, so only the first
    // gap in the layout is reported.
    missingId: {
      id = R.id.chat_unblock_button;
      TextView chatUnblockButton = ViewBindings.findChildViewById(rootView, id);
      if (chatUnblockButton == null) {
        break missingId;
      }

      id = R.id.organ_name;
      TextView organName = ViewBindings.findChildViewById(rootView, id);
      if (organName == null) {
        break missingId;
      }

      return new ViewChatBlockItemBinding((ConstraintLayout) rootView, chatUnblockButton,
          organName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
