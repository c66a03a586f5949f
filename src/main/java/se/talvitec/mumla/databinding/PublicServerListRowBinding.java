/*
 * Binds one public server row from public_server_list_row: a CardView root holding a LinearLayout
 * card, a RelativeLayout info area, an ImageView serverRowMore, a ProgressBar
 * serverRowPingProgress, and TextViews for address, latency, location, name, user count and
 * version status. inflate inflates the row detached, adds it when asked, and delegates to bind.
 * bind performs ten lookups in the order of the field declarations, setting the shared id before
 * each one, and abandons the rest at the first view missing. When all ten exist, the root is cast
 * to CardView and every view goes to the constructor.
 */
package se.talvitec.mumla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.talvitec.mumla.R;

import unnamed.ProviderOptionsSupplier;

public final class PublicServerListRowBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout serverCard;

  @NonNull
  public final TextView serverRowAddress;

  @NonNull
  public final RelativeLayout serverRowInfo;

  @NonNull
  public final TextView serverRowLatency;

  @NonNull
  public final TextView serverRowLocation;

  @NonNull
  public final ImageView serverRowMore;

  @NonNull
  public final TextView serverRowName;

  @NonNull
  public final ProgressBar serverRowPingProgress;

  @NonNull
  public final TextView serverRowUsercount;

  @NonNull
  public final TextView serverRowVersionStatus;

  /**
   * Private, so instances come only from bind. Several parameters are TextViews, so reordering the
   * arguments at the call in bind would still compile and would silently swap the fields.
   */
  private PublicServerListRowBinding(@NonNull CardView rootView,
      @NonNull LinearLayout serverCard, @NonNull TextView serverRowAddress,
      @NonNull RelativeLayout serverRowInfo, @NonNull TextView serverRowLatency,
      @NonNull TextView serverRowLocation, @NonNull ImageView serverRowMore,
      @NonNull TextView serverRowName, @NonNull ProgressBar serverRowPingProgress,
      @NonNull TextView serverRowUsercount, @NonNull TextView serverRowVersionStatus) {
    this.rootView = rootView;
    this.serverCard = serverCard;
    this.serverRowAddress = serverRowAddress;
    this.serverRowInfo = serverRowInfo;
    this.serverRowLatency = serverRowLatency;
    this.serverRowLocation = serverRowLocation;
    this.serverRowMore = serverRowMore;
    this.serverRowName = serverRowName;
    this.serverRowPingProgress = serverRowPingProgress;
    this.serverRowUsercount = serverRowUsercount;
    this.serverRowVersionStatus = serverRowVersionStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicServerListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicServerListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.public_server_list_row, parent, false);
    // Adding the view here, rather than passing true to inflate, keeps the returned root the row
    // itself, because inflating with attach set to true would return the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicServerListRowBinding bind(@NonNull View rootView) {
    // Records the id of the view currently sought. For example, if the first six lookups succeed
    // and server_row_name is absent, id equals R.id.server_row_name at the break; the message
    // names that resource, and the remaining three views are never searched.
    int id;
    missingId: {
      id = R.id.server_card;
      LinearLayout serverCard = ViewBindings.findChildViewById(rootView, id);
      if (serverCard == null) {
        break missingId;
      }

      id = R.id.server_row_address;
      TextView serverRowAddress = ViewBindings.findChildViewById(rootView, id);
      if (serverRowAddress == null) {
        break missingId;
      }

      id = R.id.server_row_info;
      RelativeLayout serverRowInfo = ViewBindings.findChildViewById(rootView, id);
      if (serverRowInfo == null) {
        break missingId;
      }

      id = R.id.server_row_latency;
      TextView serverRowLatency = ViewBindings.findChildViewById(rootView, id);
      if (serverRowLatency == null) {
        break missingId;
      }

      id = R.id.server_row_location;
      TextView serverRowLocation = ViewBindings.findChildViewById(rootView, id);
      if (serverRowLocation == null) {
        break missingId;
      }

      id = R.id.server_row_more;
      ImageView serverRowMore = ViewBindings.findChildViewById(rootView, id);
      if (serverRowMore == null) {
        break missingId;
      }

      id = R.id.server_row_name;
      TextView serverRowName = ViewBindings.findChildViewById(rootView, id);
      if (serverRowName == null) {
        break missingId;
      }

      id = R.id.server_row_ping_progress;
      ProgressBar serverRowPingProgress = ViewBindings.findChildViewById(rootView, id);
      if (serverRowPingProgress == null) {
        break missingId;
      }

      id = R.id.server_row_usercount;
      TextView serverRowUsercount = ViewBindings.findChildViewById(rootView, id);
      if (serverRowUsercount == null) {
        break missingId;
      }

      id = R.id.server_row_version_status;
      TextView serverRowVersionStatus = ViewBindings.findChildViewById(rootView, id);
      if (serverRowVersionStatus == null) {
        break missingId;
      }

      // The argument order mirrors the constructor parameters one to one, and the CardView cast
      // comes only after every child is confirmed.
      return new PublicServerListRowBinding((CardView) rootView, serverCard, serverRowAddress,
          serverRowInfo, serverRowLatency, serverRowLocation, serverRowMore, serverRowName,
          serverRowPingProgress, serverRowUsercount, serverRowVersionStatus);
    }
    // The message is the fixed prefix joined with getResourceName of the recorded id, so it gives
    // the package, type and entry name instead of the raw integer.
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
    return null;
  }
}
