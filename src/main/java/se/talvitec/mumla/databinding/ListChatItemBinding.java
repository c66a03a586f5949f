/*
 * Holds the list_chat_item layout: a CardView root plus a LinearLayout box and three TextViews for
 * target, text and time. Both inflate overloads create the view detached, attach it when asked,
 * and delegate to bind. bind finds the four children in the order box, target, text, time, and
 * leaves the labeled block on the first one missing, so only that one is named in the failure
 * message. The root is cast to CardView and the binding is built only when all four children
 * exist.
 */
package se.talvitec.mumla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.talvitec.mumla.R;

import unnamed.ProviderOptionsSupplier;

public final class ListChatItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout listChatItemBox;

  @NonNull
  public final TextView listChatItemTarget;

  @NonNull
  public final TextView listChatItemText;

  @NonNull
  public final TextView listChatItemTime;

  private ListChatItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout listChatItemBox, @NonNull TextView listChatItemTarget,
      @NonNull TextView listChatItemText, @NonNull TextView listChatItemTime) {
    this.rootView = rootView;
    this.listChatItemBox = listChatItemBox;
    this.listChatItemTarget = listChatItemTarget;
    this.listChatItemText = listChatItemText;
    this.listChatItemTime = listChatItemTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListChatItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its resource id here before searching. For example, if the box and the
    // target are found but the text is not, id still equals R.id.list_chat_item_text at the break,
    // and getResourceName turns that id into the message.
    int id;
    missingId: {
      id = R.id.list_chat_item_box;
      LinearLayout listChatItemBox = ViewBindings.findChildViewById(rootView, id);
      if (listChatItemBox == null) {
        break missingId;
      }

      id = R.id.list_chat_item_target;
      TextView listChatItemTarget = ViewBindings.findChildViewById(rootView, id);
      if (listChatItemTarget == null) {
        break missingId;
      }

      id = R.id.list_chat_item_text;
      TextView listChatItemText = ViewBindings.findChildViewById(rootView, id);
      if (listChatItemText == null) {
        break missingId;
      }

      id = R.id.list_chat_item_time;
      TextView listChatItemTime = ViewBindings.findChildViewById(rootView, id);
      if (listChatItemTime == null) {
        break missingId;
      }

      return new ListChatItemBinding((CardView) rootView, listChatItemBox, listChatItemTarget,
          listChatItemText, listChatItemTime);
    }
    // Reached only by a break; the text passed on is the fixed prefix joined with the full
    // resource name of the missing id.
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
    return null;
  }
}
