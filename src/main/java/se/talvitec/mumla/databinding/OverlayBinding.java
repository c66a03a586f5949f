/*
 * Binds the overlay layout: a FrameLayout root with a LinearLayout title bar, a TextView title, a
 * ListView, and three ImageViews for close, drag and talk. inflate inflates the layout detached,
 * adds it to the parent when attachToParent is true, and returns the result of bind. bind runs six
 * lookups in alphabetical order of the field names: close, drag, list, talk, title, titlebar. Each
 * lookup sets the shared id before searching, and the first null jumps past the constructor to the
 * failure report naming that id.
 */
package se.talvitec.mumla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.talvitec.mumla.R;

import unnamed.ProviderOptionsSupplier;

public final class OverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView overlayClose;

  @NonNull
  public final ImageView overlayDrag;

  @NonNull
  public final ListView overlayList;

  @NonNull
  public final ImageView overlayTalk;

  @NonNull
  public final TextView overlayTitle;

  @NonNull
  public final LinearLayout overlayTitlebar;

  private OverlayBinding(@NonNull FrameLayout rootView, @NonNull ImageView overlayClose,
      @NonNull ImageView overlayDrag, @NonNull ListView overlayList,
      @NonNull ImageView overlayTalk, @NonNull TextView overlayTitle,
      @NonNull LinearLayout overlayTitlebar) {
    this.rootView = rootView;
    this.overlayClose = overlayClose;
    this.overlayDrag = overlayDrag;
    this.overlayList = overlayList;
    this.overlayTalk = overlayTalk;
    this.overlayTitle = overlayTitle;
    this.overlayTitlebar = overlayTitlebar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. For example, if the first four views are found and
    // overlay_title is not, id is R.id.overlay_title at the break, and the message ends with that
    // resource's full name.
    int id;
    missingId: {
      id = R.id.overlay_close;
      ImageView overlayClose = ViewBindings.findChildViewById(rootView, id);
      if (overlayClose == null) {
        break missingId;
      }

      id = R.id.overlay_drag;
      ImageView overlayDrag = ViewBindings.findChildViewById(rootView, id);
      if (overlayDrag == null) {
        break missingId;
      }

      id = R.id.overlay_list;
      ListView overlayList = ViewBindings.findChildViewById(rootView, id);
      if (overlayList == null) {
        break missingId;
      }

      id = R.id.overlay_talk;
      ImageView overlayTalk = ViewBindings.findChildViewById(rootView, id);
      if (overlayTalk == null) {
        break missingId;
      }

      id = R.id.overlay_title;
      TextView overlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (overlayTitle == null) {
        break missingId;
      }

      id = R.id.overlay_titlebar;
      LinearLayout overlayTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (overlayTitlebar == null) {
        break missingId;
      }

      // The root itself is not searched for but cast, so a root that is not a FrameLayout fails
      // here with ClassCastException, after all six lookups have succeeded.
      return new OverlayBinding((FrameLayout) rootView, overlayClose, overlayDrag, overlayList,
          overlayTalk, overlayTitle, overlayTitlebar);
    }
    // The lookups after the failing one are never run, so at most one missing view is reported per
    // call.
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
    return null;
  }
}
