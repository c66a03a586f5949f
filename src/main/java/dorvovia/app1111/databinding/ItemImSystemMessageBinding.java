/*
 * Binds the system-message item: a MaterialCardView, a MarkdownView for the message text and a
 * time TextView, under a ConstraintLayout root that also serves as receiverLayout. inflate builds
 * item_im_system_message and hands it to bind. bind finds cardMessage, tvMsg and tvTime by id in
 * that order and returns the holder, or returns null after reporting the first id that is absent.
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

import com.google.android.material.card.MaterialCardView;

import dorvovia.app1111.R;
import dorvovia.app1111.UtilsView.widget.markdown.MarkdownView;

import unnamed.ProviderOptionsSupplier;

public final class ItemImSystemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardMessage;

  /**
   * The same object as the root view, not a separate child, so getRoot and receiverLayout give the
   * same view.
   */
  @NonNull
  public final ConstraintLayout receiverLayout;

  /**
   * Typed as MarkdownView rather than TextView; the generic lookup result is cast on assignment,
   * so a view with this id of another class fails there with ClassCastException.
   */
  @NonNull
  public final MarkdownView tvMsg;

  @NonNull
  public final TextView tvTime;

  private ItemImSystemMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardMessage, @NonNull ConstraintLayout receiverLayout,
      @NonNull MarkdownView tvMsg, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cardMessage = cardMessage;
    this.receiverLayout = receiverLayout;
    this.tvMsg = tvMsg;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_im_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImSystemMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardMessage;
      MaterialCardView cardMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardMessage == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than by id, so it needs no null check, and id still
      // names the cardMessage lookup that succeeded.
      ConstraintLayout receiverLayout = (ConstraintLayout) rootView;

      id = R.id.tvMsg;
      MarkdownView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemImSystemMessageBinding((ConstraintLayout) rootView, cardMessage,
          receiverLayout, tvMsg, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
