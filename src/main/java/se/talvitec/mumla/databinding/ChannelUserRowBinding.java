/*
 * Binds channel_user_row, a LinearLayout row with a name TextView and two image views, userRowMore
 * and userRowTalkHighlight. inflate() builds the row, and bind() looks up the three children. The
 * private constructor then stores them together with the root, which is exposed both through
 * getRoot() and as userRowTitle. A missing child is reported by id through
 * ProviderOptionsSupplier.throwNullPointer.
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

public final class ChannelUserRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView userRowMore;

  @NonNull
  public final TextView userRowName;

  @NonNull
  public final ImageView userRowTalkHighlight;

  /**
   * Refers to the root LinearLayout itself, the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout userRowTitle;

  private ChannelUserRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView userRowMore,
      @NonNull TextView userRowName, @NonNull ImageView userRowTalkHighlight,
      @NonNull LinearLayout userRowTitle) {
    this.rootView = rootView;
    this.userRowMore = userRowMore;
    this.userRowName = userRowName;
    this.userRowTalkHighlight = userRowTalkHighlight;
    this.userRowTitle = userRowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelUserRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelUserRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so that layout params fit it. Attachment happens afterwards, so bind()
    // receives the row rather than parent.
    View root = inflater.inflate(R.layout.channel_user_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelUserRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup records its id before searching, so a break leaves id on the missing view. For
      // example, if user_row_name is absent, the message names that id even though userRowMore was
      // already found.
      id = R.id.user_row_more;
      ImageView userRowMore = ViewBindings.findChildViewById(rootView, id);
      if (userRowMore == null) {
        break missingId;
      }

      id = R.id.user_row_name;
      TextView userRowName = ViewBindings.findChildViewById(rootView, id);
      if (userRowName == null) {
        break missingId;
      }

      id = R.id.user_row_talk_highlight;
      ImageView userRowTalkHighlight = ViewBindings.findChildViewById(rootView, id);
      if (userRowTalkHighlight == null) {
        break missingId;
      }

      // Cast rather than looked up, because the search skips the root. It requires the row root to
      // be a LinearLayout.
      LinearLayout userRowTitle = (LinearLayout) rootView;

      return new ChannelUserRowBinding((LinearLayout) rootView, userRowMore, userRowName,
          userRowTalkHighlight, userRowTitle);
    }
    ProviderOptionsSupplier.throwNullPointer(
              "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Unlike the fields, the annotated result is not guaranteed by this path; only the return
    // above produces a binding.
    return null;
  }
}
