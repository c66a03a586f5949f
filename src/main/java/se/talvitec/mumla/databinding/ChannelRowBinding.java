/*
 * Binds the channel_row layout: a LinearLayout root, itself exposed as channelRowTitle, holding a
 * name, a count and three image views for expand, join and more. inflate() produces the root, and
 * bind() looks up the five children in order. It fails at the first missing one through
 * ProviderOptionsSupplier.throwNullPointer; otherwise it hands the children, with the root, to the
 * private constructor.
 */
package se.talvitec.mumla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.talvitec.mumla.R;

import unnamed.ProviderOptionsSupplier;

public final class ChannelRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView channelRowCount;

  @NonNull
  public final ImageView channelRowExpand;

  @NonNull
  public final ImageView channelRowJoin;

  @NonNull
  public final ImageView channelRowMore;

  @NonNull
  public final TextView channelRowName;

  /**
   * Same object as rootView; bind() assigns it by casting the root, not by looking it up.
   */
  @NonNull
  public final LinearLayout channelRowTitle;

  /**
   * Three ImageView parameters sit next to each other, so swapping expand, join and more here
   * would still compile. bind() passes them in field order.
   */
  private ChannelRowBinding(@NonNull LinearLayout rootView, @NonNull TextView channelRowCount,
      @NonNull ImageView channelRowExpand, @NonNull ImageView channelRowJoin,
      @NonNull ImageView channelRowMore, @NonNull TextView channelRowName,
      @NonNull LinearLayout channelRowTitle) {
    this.rootView = rootView;
    this.channelRowCount = channelRowCount;
    this.channelRowExpand = channelRowExpand;
    this.channelRowJoin = channelRowJoin;
    this.channelRowMore = channelRowMore;
    this.channelRowName = channelRowName;
    this.channelRowTitle = channelRowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so root stays the LinearLayout. When the caller asks to
    // attach, parent.addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.channel_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null, so id names the earliest missing
      // child. For example, with both channel_row_count and channel_row_name absent, the error
      // names channel_row_count.
      id = R.id.channel_row_count;
      TextView channelRowCount = ViewBindings.findChildViewById(rootView, id);
      if (channelRowCount == null) {
        break missingId;
      }

      id = R.id.channel_row_expand;
      ImageView channelRowExpand = ViewBindings.findChildViewById(rootView, id);
      if (channelRowExpand == null) {
        break missingId;
      }

      id = R.id.channel_row_join;
      ImageView channelRowJoin = ViewBindings.findChildViewById(rootView, id);
      if (channelRowJoin == null) {
        break missingId;
      }

      id = R.id.channel_row_more;
      ImageView channelRowMore = ViewBindings.findChildViewById(rootView, id);
      if (channelRowMore == null) {
        break missingId;
      }

      id = R.id.channel_row_name;
      TextView channelRowName = ViewBindings.findChildViewById(rootView, id);
      if (channelRowName == null) {
        break missingId;
      }

      // findChildViewById never returns the root view, so the title row is the root cast to
      // LinearLayout; a root of another type throws ClassCastException here.
      LinearLayout channelRowTitle = (LinearLayout) rootView;

      return new ChannelRowBinding((LinearLayout) rootView, channelRowCount, channelRowExpand,
          channelRowJoin, channelRowMore, channelRowName, channelRowTitle);
    }
    ProviderOptionsSupplier.throwNullPointer(
              "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
