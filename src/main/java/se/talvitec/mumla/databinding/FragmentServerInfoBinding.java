/*
 * Holds typed references to the text views of the server information screen, which show host,
 * protocol, OS version, codec, TCP and UDP latency, and current and maximum bandwidth, all inside
 * a ScrollView root. Callers obtain an instance through an inflate overload, which always ends in
 * bind, or by calling bind on an existing tree. bind looks up all eight TextViews in a fixed order
 * and builds the binding only when every one is present; the first absent ID is reported by its
 * resource name. Fields are final and set once by the private constructor.
 */
package se.talvitec.mumla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.talvitec.mumla.R;

import unnamed.ProviderOptionsSupplier;

public final class FragmentServerInfoBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so getRoot returns that type and callers get a scrollable container
   * holding all eight labels.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView serverInfoCodec;

  @NonNull
  public final TextView serverInfoCurrentBandwidth;

  @NonNull
  public final TextView serverInfoHost;

  @NonNull
  public final TextView serverInfoMaxBandwidth;

  @NonNull
  public final TextView serverInfoOsVersion;

  @NonNull
  public final TextView serverInfoProtocol;

  /**
   * This and serverInfoUdpLatency are separate views with their own IDs, so each protocol's
   * latency is shown in its own TextView.
   */
  @NonNull
  public final TextView serverInfoTcpLatency;

  @NonNull
  public final TextView serverInfoUdpLatency;

  private FragmentServerInfoBinding(@NonNull final ScrollView rootView,
      @NonNull final TextView serverInfoCodec, @NonNull final TextView serverInfoCurrentBandwidth,
      @NonNull final TextView serverInfoHost, @NonNull final TextView serverInfoMaxBandwidth,
      @NonNull final TextView serverInfoOsVersion, @NonNull final TextView serverInfoProtocol,
      @NonNull final TextView serverInfoTcpLatency, @NonNull final TextView serverInfoUdpLatency) {
    this.rootView = rootView;
    this.serverInfoCodec = serverInfoCodec;
    this.serverInfoCurrentBandwidth = serverInfoCurrentBandwidth;
    this.serverInfoHost = serverInfoHost;
    this.serverInfoMaxBandwidth = serverInfoMaxBandwidth;
    this.serverInfoOsVersion = serverInfoOsVersion;
    this.serverInfoProtocol = serverInfoProtocol;
    this.serverInfoTcpLatency = serverInfoTcpLatency;
    this.serverInfoUdpLatency = serverInfoUdpLatency;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServerInfoBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServerInfoBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent only supplies layout parameters to the inflater; the view is attached by addView
    // below and only on request, which then needs a non-null parent.
    final View root = inflater.inflate(R.layout.fragment_server_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServerInfoBinding bind(@NonNull final View rootView) {
    // Lookups run codec, current bandwidth, host, max bandwidth, OS version, protocol, TCP
    // latency, UDP latency; id keeps the last one tried, so if codec and current bandwidth are
    // found but host is not, the report names server_info_host.
    int id;
    missingId: {
      id = R.id.server_info_codec;
      final TextView serverInfoCodec = ViewBindings.findChildViewById(rootView, id);
      if (serverInfoCodec == null) {
        break missingId;
      }

      id = R.id.server_info_current_bandwidth;
      final TextView serverInfoCurrentBandwidth = ViewBindings.findChildViewById(rootView, id);
      if (serverInfoCurrentBandwidth == null) {
        break missingId;
      }

      id = R.id.server_info_host;
      final TextView serverInfoHost = ViewBindings.findChildViewById(rootView, id);
      if (serverInfoHost == null) {
        break missingId;
      }

      id = R.id.server_info_max_bandwidth;
      final TextView serverInfoMaxBandwidth = ViewBindings.findChildViewById(rootView, id);
      if (serverInfoMaxBandwidth == null) {
        break missingId;
      }

      id = R.id.server_info_os_version;
      final TextView serverInfoOsVersion = ViewBindings.findChildViewById(rootView, id);
      if (serverInfoOsVersion == null) {
        break missingId;
      }

      id = R.id.server_info_protocol;
      final TextView serverInfoProtocol = ViewBindings.findChildViewById(rootView, id);
      if (serverInfoProtocol == null) {
        break missingId;
      }

      id = R.id.server_info_tcp_latency;
      final TextView serverInfoTcpLatency = ViewBindings.findChildViewById(rootView, id);
      if (serverInfoTcpLatency == null) {
        break missingId;
      }

      // Last required lookup: reaching the constructor means all eight views were found.
      id = R.id.server_info_udp_latency;
      final TextView serverInfoUdpLatency = ViewBindings.findChildViewById(rootView, id);
      if (serverInfoUdpLatency == null) {
        break missingId;
      }

      // Casts the root to ScrollView, so a tree with any other root type throws a
      // ClassCastException.
      return new FragmentServerInfoBinding((ScrollView) rootView, serverInfoCodec,
          serverInfoCurrentBandwidth, serverInfoHost, serverInfoMaxBandwidth, serverInfoOsVersion,
          serverInfoProtocol, serverInfoTcpLatency, serverInfoUdpLatency);
    }
    // Runs only after a break; the failed ID is turned into a resource name so the message passed
    // to fail names the missing label.
    final String missingId = rootView.getResources().getResourceName(id);
    ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
