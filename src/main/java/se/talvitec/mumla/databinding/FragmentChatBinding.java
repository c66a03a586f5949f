/*
 * Wraps the chat pane layout: a message list, a text entry field and two image buttons for
 * sending, all held under a LinearLayout root. The inflate overloads build the view tree and
 * always pass it to bind, which looks up the four children in a fixed order and returns a binding
 * only when all of them are found, else reports the first missing ID.
 */
package se.talvitec.mumla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.talvitec.mumla.R;

import unnamed.ProviderOptionsSupplier;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept apart from chatTextSend: the layout has two separate send buttons with distinct IDs.
   */
  @NonNull
  public final ImageButton chatImageSend;

  @NonNull
  public final ListView chatList;

  @NonNull
  public final EditText chatTextEdit;

  @NonNull
  public final ImageButton chatTextSend;

  private FragmentChatBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageButton chatImageSend, @NonNull final ListView chatList,
      @NonNull final EditText chatTextEdit, @NonNull final ImageButton chatTextSend) {
    this.rootView = rootView;
    this.chatImageSend = chatImageSend;
    this.chatList = chatList;
    this.chatTextEdit = chatTextEdit;
    this.chatTextSend = chatTextSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Attachment is done only by addView below, so attachToParent true with a null parent throws a
    // NullPointerException.
    final View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull final View rootView) {
    // Lookup order is chatImageSend, chat_list, chatTextEdit, chatTextSend; id keeps the last
    // tried, so with only chatTextSend absent the report names chatTextSend.
    int id;
    missingId: {
      id = R.id.chatImageSend;
      final ImageButton chatImageSend = ViewBindings.findChildViewById(rootView, id);
      if (chatImageSend == null) {
        break missingId;
      }

      id = R.id.chat_list;
      final ListView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.chatTextEdit;
      final EditText chatTextEdit = ViewBindings.findChildViewById(rootView, id);
      if (chatTextEdit == null) {
        break missingId;
      }

      id = R.id.chatTextSend;
      final ImageButton chatTextSend = ViewBindings.findChildViewById(rootView, id);
      if (chatTextSend == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws a ClassCastException for any other root type.
      return new FragmentChatBinding((LinearLayout) rootView, chatImageSend, chatList, chatTextEdit,
          chatTextSend);
    }
    // Reached only through a break; the failed ID's resource name goes into the message passed to
    // fail.
    final String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
