/*
 * Gives typed access to the required children of the item_chat_list_message layout. inflate
 * creates the tree, optionally attaches it to a parent, and hands the root to bind. bind resolves
 * the children one after another and builds the binding only when every one is found. The first
 * missing child ends the search: its resource name is reported through ProviderOptionsSupplier and
 * null is returned.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.core_lib.widget.avatar.AvatarView;
import dorvovia.app1111.core_lib.widget.cascader.QuantityView;

import unnamed.ProviderOptionsSupplier;

public final class ItemChatListMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper positioned from the views it references, not a visible
   * widget. It is still a required lookup, so a layout without it fails to bind.
   */
  @NonNull
  public final Barrier endBarrier;

  @NonNull
  public final QuantityView imgCount;

  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemChatListMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier endBarrier, @NonNull QuantityView imgCount, @NonNull AvatarView ivAvatar,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.endBarrier = endBarrier;
    this.imgCount = imgCount;
    this.ivAvatar = ivAvatar;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatListMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build the root's layout params from, so they
    // stay unset until the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatListMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_list_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatListMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to its own id. Only when all
    // six succeed does the return inside the block run.
    missingId: {
      id = R.id.endBarrier;
      Barrier endBarrier = ViewBindings.findChildViewById(rootView, id);
      if (endBarrier == null) {
        break missingId;
      }

      id = R.id.imgCount;
      // The generic lookup result is cast to QuantityView on assignment, so a view of another type
      // under this id throws ClassCastException instead of being reported as missing.
      QuantityView imgCount = ViewBindings.findChildViewById(rootView, id);
      if (imgCount == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemChatListMessageBinding((ConstraintLayout) rootView, endBarrier, imgCount,
          ivAvatar, tvMessage, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.reportMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
