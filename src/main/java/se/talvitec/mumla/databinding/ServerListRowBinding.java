/*
 * Binds the children of the server_list_row layout to typed fields, so callers can reach each view
 * without looking it up again. Both inflate overloads build the layout and pass its root to bind.
 * bind finds ten child views by id in a fixed order and, only if all are present, hands them to
 * the private constructor along with the root cast to CardView. Callers may also call bind
 * directly on a row that is already inflated. If any child is absent, lookup stops and the id of
 * the first missing view is reported.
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

public final class ServerListRowBinding implements ViewBinding {
    /**
     * Root of the layout; it is private and exposed only through getRoot, which keeps its CardView
     * type so callers need no cast.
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
    public final ImageView serverRowMore;

    @NonNull
    public final TextView serverRowName;

    @NonNull
    public final ProgressBar serverRowPingProgress;

    @NonNull
    public final TextView serverRowUser;

    @NonNull
    public final TextView serverRowUsercount;

    @NonNull
    public final TextView serverRowVersionStatus;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; each field is final and set once here.
     */
    private ServerListRowBinding(@NonNull CardView rootView, @NonNull LinearLayout serverCard,
            @NonNull TextView serverRowAddress, @NonNull RelativeLayout serverRowInfo,
            @NonNull TextView serverRowLatency, @NonNull ImageView serverRowMore,
            @NonNull TextView serverRowName, @NonNull ProgressBar serverRowPingProgress,
            @NonNull TextView serverRowUser, @NonNull TextView serverRowUsercount,
            @NonNull TextView serverRowVersionStatus) {
        this.rootView = rootView;
        this.serverCard = serverCard;
        this.serverRowAddress = serverRowAddress;
        this.serverRowInfo = serverRowInfo;
        this.serverRowLatency = serverRowLatency;
        this.serverRowMore = serverRowMore;
        this.serverRowName = serverRowName;
        this.serverRowPingProgress = serverRowPingProgress;
        this.serverRowUser = serverRowUser;
        this.serverRowUsercount = serverRowUsercount;
        this.serverRowVersionStatus = serverRowVersionStatus;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ServerListRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout parameters on the root element of server_list_row
        // are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServerListRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but not attaching lets the root's layout width and height become
        // parameters for that parent type, and makes inflate return the row root rather than the
        // parent. Attaching is done separately on the next lines. parent must be non-null whenever
        // attachToParent is true, because it is dereferenced there.
        View view = inflater.inflate(R.layout.server_list_row, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ServerListRowBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it still names the view that
        // was not found. For example, if server_row_latency is absent, id is
        // R.id.server_row_latency and the three lookups before it have succeeded.
        int id;
        // Each lookup breaks out of this labeled block on null, which skips the constructor and
        // falls through to the error report below. The order of the lookups decides which id is
        // reported when several views are missing.
        missingId: {
            id = R.id.server_card;
            // findChildViewById searches the views below rootView, so the root itself never
            // satisfies a lookup.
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

            id = R.id.server_row_user;
            TextView serverRowUser = ViewBindings.findChildViewById(rootView, id);
            if (serverRowUser == null) {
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

            // The cast assumes the root passed to bind is a CardView; a root of another type fails
            // here with a ClassCastException, even after every child was found.
            return new ServerListRowBinding((CardView) rootView, serverCard, serverRowAddress,
                    serverRowInfo, serverRowLatency, serverRowMore, serverRowName,
                    serverRowPingProgress, serverRowUser, serverRowUsercount, serverRowVersionStatus);
        }
        // The message ends with the full resource name of the missing id, that is package, type
        // and entry, taken from the root's resources.
        ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
