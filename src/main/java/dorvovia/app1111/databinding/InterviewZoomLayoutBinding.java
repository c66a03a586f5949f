/*
 * Holds typed references to the views of the interview_zoom_layout resource, under a
 * ConstraintLayout root. Either inflate overload creates the view tree and hands it to bind, and
 * bind can also be called directly on a tree inflated elsewhere. bind looks up each required child
 * by resource id and builds the holder only when all thirteen are found. The fields are final and
 * set once in the private constructor, so a holder always reflects the tree it was bound to. On
 * the first missing child, bind reports that child's resource name through
 * ProviderOptionsSupplier.fail and then returns null.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.view.CustomView.CustomEditText;

import unnamed.ProviderOptionsSupplier;

public final class InterviewZoomLayoutBinding implements ViewBinding {
    /**
     * The inflated root is kept private and exposed only through getRoot, while the child views
     * are public fields.
     */
    private final ConstraintLayout rootView;

    public final CustomEditText companyName;

    public final TextView customItemTitle;

    public final LinearLayout downloadZoom;

    public final TextView infoText;

    public final CustomEditText interviewTime;

    public final CustomEditText positionName;

    public final ImageView watchArrow;

    public final LinearLayout watchLayout;

    public final TextView watchText;

    public final CustomEditText zoomID;

    public final TextView zoomLink;

    public final CustomEditText zoomPassword;

    public final TextView zoomUrlText;

    /**
     * Private, so instances come only from bind, which passes views it has already checked for
     * null.
     */
    private InterviewZoomLayoutBinding(ConstraintLayout rootView, CustomEditText companyName,
            TextView customItemTitle, LinearLayout downloadZoom, TextView infoText,
            CustomEditText interviewTime, CustomEditText positionName,
            ImageView watchArrow, LinearLayout watchLayout, TextView watchText,
            CustomEditText zoomID, TextView zoomLink, CustomEditText zoomPassword,
            TextView zoomUrlText) {
        this.rootView = rootView;
        this.companyName = companyName;
        this.customItemTitle = customItemTitle;
        this.downloadZoom = downloadZoom;
        this.infoText = infoText;
        this.interviewTime = interviewTime;
        this.positionName = positionName;
        this.watchArrow = watchArrow;
        this.watchLayout = watchLayout;
        this.watchText = watchText;
        this.zoomID = zoomID;
        this.zoomLink = zoomLink;
        this.zoomPassword = zoomPassword;
        this.zoomUrlText = zoomUrlText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is not attached and gets no layout parameters from a
     * container; this is the same as inflate(inflater, null, false).
     */
    public static InterviewZoomLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, so parent only supplies layout parameters, then
     * adds the root itself when attachToParent is true. parent must be non-null in that case,
     * because calling addView on a null parent throws a NullPointerException.
     */
    public static InterviewZoomLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.interview_zoom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step stores the id in id before the lookup, so when a lookup returns null the break
     * leaves id naming exactly that view. Lookups run in field order, so if both company_name and
     * zoom_link were absent, only company_name would be reported.
     */
    public static InterviewZoomLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.company_name;
            CustomEditText companyName = ViewBindings.findChildViewById(rootView, id);
            if (companyName == null) {
                break missingId;
            }

            id = R.id.custom_item_title;
            TextView customItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (customItemTitle == null) {
                break missingId;
            }

            id = R.id.download_zoom;
            LinearLayout downloadZoom = ViewBindings.findChildViewById(rootView, id);
            if (downloadZoom == null) {
                break missingId;
            }

            id = R.id.info_text;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            id = R.id.interview_time;
            CustomEditText interviewTime = ViewBindings.findChildViewById(rootView, id);
            if (interviewTime == null) {
                break missingId;
            }

            id = R.id.position_name;
            CustomEditText positionName = ViewBindings.findChildViewById(rootView, id);
            if (positionName == null) {
                break missingId;
            }

            id = R.id.watch_arrow;
            ImageView watchArrow = ViewBindings.findChildViewById(rootView, id);
            if (watchArrow == null) {
                break missingId;
            }

            id = R.id.watch_layout;
            LinearLayout watchLayout = ViewBindings.findChildViewById(rootView, id);
            if (watchLayout == null) {
                break missingId;
            }

            id = R.id.watch_text;
            TextView watchText = ViewBindings.findChildViewById(rootView, id);
            if (watchText == null) {
                break missingId;
            }

            id = R.id.zoom_ID;
            CustomEditText zoomID = ViewBindings.findChildViewById(rootView, id);
            if (zoomID == null) {
                break missingId;
            }

            id = R.id.zoom_link;
            TextView zoomLink = ViewBindings.findChildViewById(rootView, id);
            if (zoomLink == null) {
                break missingId;
            }

            id = R.id.zoom_password;
            CustomEditText zoomPassword = ViewBindings.findChildViewById(rootView, id);
            if (zoomPassword == null) {
                break missingId;
            }

            id = R.id.zoom_url_text;
            TextView zoomUrlText = ViewBindings.findChildViewById(rootView, id);
            if (zoomUrlText == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout; a root of any other type throws
            // ClassCastException here, after all children were found.
            return new InterviewZoomLayoutBinding((ConstraintLayout) rootView, companyName, customItemTitle,
                    downloadZoom, infoText, interviewTime, positionName, watchArrow, watchLayout, watchText,
                    zoomID, zoomLink, zoomPassword, zoomUrlText);
        }
        // The label and this local share the name missingId, which Java allows because labels and
        // variables live in separate namespaces. getResourceName turns the numeric id into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
        // Reached only when some lookup failed; if fail returns normally, callers receive null
        // rather than a holder.
        return null;
    }
}
