/*
 * Gives callers typed, final references to the views of the notice_message_item layout, so they do
 * not need repeated id lookups. Both inflate overloads inflate the layout and pass its root to
 * bind, and a caller may also pass an already inflated view to bind directly. bind looks up each
 * required id in a fixed order and stops at the first one it cannot find. It reports that id by
 * resource name through ProviderOptionsSupplier.fail. Only when every lookup succeeds does it call
 * the private constructor, which stores the references once; an instance therefore holds the views
 * as they were found at bind time.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.view.CustomView.CustomImageView;
import dorvovia.app1111.view.CustomView.LogoView;

import unnamed.ProviderOptionsSupplier;

public final class NoticeMessageItemBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, the ViewBinding method; it is the same object
     * as noticeCompanyMainlayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout actMainView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final RelativeLayout checkboxLayout;

    @NonNull
    public final TextView closeText;

    @NonNull
    public final RelativeLayout deliverLayout;

    @NonNull
    public final LinearLayout noticeBlockLayout;

    /**
     * Not found by id: bind sets it to the root view itself, cast to ConstraintLayout, so this
     * field and getRoot() return one object.
     */
    @NonNull
    public final ConstraintLayout noticeCompanyMainlayout;

    @NonNull
    public final TextView noticeMessageCompanyname;

    @NonNull
    public final TextView noticeMessageDate;

    @NonNull
    public final CustomImageView noticeMessageImage;

    @NonNull
    public final LogoView noticeMessageLogo;

    @NonNull
    public final TextView noticeMessageMailtype;

    @NonNull
    public final TextView noticeMessagePosition;

    @NonNull
    public final TextView noticeMessageStatus;

    @NonNull
    public final ImageView noticeReportIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RelativeLayout titleView;

    /**
     * Only bind calls this, and only after every lookup returned non-null, so each stored
     * reference is non-null.
     */
    private NoticeMessageItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull LinearLayout actMainView,
        @NonNull CheckBox checkBox,
        @NonNull RelativeLayout checkboxLayout,
        @NonNull TextView closeText,
        @NonNull RelativeLayout deliverLayout,
        @NonNull LinearLayout noticeBlockLayout,
        @NonNull ConstraintLayout noticeCompanyMainlayout,
        @NonNull TextView noticeMessageCompanyname,
        @NonNull TextView noticeMessageDate,
        @NonNull CustomImageView noticeMessageImage,
        @NonNull LogoView noticeMessageLogo,
        @NonNull TextView noticeMessageMailtype,
        @NonNull TextView noticeMessagePosition,
        @NonNull TextView noticeMessageStatus,
        @NonNull ImageView noticeReportIcon,
        @NonNull TextView titleText,
        @NonNull RelativeLayout titleView
    ) {
        this.rootView = rootView;
        this.actMainView = actMainView;
        this.checkBox = checkBox;
        this.checkboxLayout = checkboxLayout;
        this.closeText = closeText;
        this.deliverLayout = deliverLayout;
        this.noticeBlockLayout = noticeBlockLayout;
        this.noticeCompanyMainlayout = noticeCompanyMainlayout;
        this.noticeMessageCompanyname = noticeMessageCompanyname;
        this.noticeMessageDate = noticeMessageDate;
        this.noticeMessageImage = noticeMessageImage;
        this.noticeMessageLogo = noticeMessageLogo;
        this.noticeMessageMailtype = noticeMessageMailtype;
        this.noticeMessagePosition = noticeMessagePosition;
        this.noticeMessageStatus = noticeMessageStatus;
        this.noticeReportIcon = noticeReportIcon;
        this.titleText = titleText;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoticeMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached anywhere; the caller must add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoticeMessageItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing parent with attachToRoot forced to false lets the inflater build layout
        // parameters for parent without adding the view yet. When attachToParent is true, parent
        // must be non-null, because addView is called on it directly.
        View root = inflater.inflate(R.layout.notice_message_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on both paths, so a layout that lacks a required id fails here whether or not
        // the root was attached.
        return bind(root);
    }

    @NonNull
    public static NoticeMessageItemBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after a break it names exactly the
        // first missing view; ids after it are never checked.
        int id;
        // Each failed lookup leaves this labeled block for the error path below; a successful pass
        // never reaches that path because the block ends in a return.
        missingId: {
            id = R.id.act_main_view;
            // findChildViewById searches below rootView and returns null when no view there has
            // the id; a view of a different class makes this typed assignment throw
            // ClassCastException instead.
            LinearLayout actMainView = ViewBindings.findChildViewById(rootView, id);
            if (actMainView == null) {
                break missingId;
            }

            id = R.id.check_box;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.checkbox_layout;
            RelativeLayout checkboxLayout = ViewBindings.findChildViewById(rootView, id);
            if (checkboxLayout == null) {
                break missingId;
            }

            id = R.id.close_text;
            TextView closeText = ViewBindings.findChildViewById(rootView, id);
            if (closeText == null) {
                break missingId;
            }

            id = R.id.deliver_layout;
            RelativeLayout deliverLayout = ViewBindings.findChildViewById(rootView, id);
            if (deliverLayout == null) {
                break missingId;
            }

            id = R.id.notice_block_layout;
            LinearLayout noticeBlockLayout = ViewBindings.findChildViewById(rootView, id);
            if (noticeBlockLayout == null) {
                break missingId;
            }

            // No lookup for this one: the root fills this role. The cast throws ClassCastException
            // if the layout root is not a ConstraintLayout, and it is reached only after the six
            // earlier lookups succeed.
            ConstraintLayout noticeCompanyMainlayout = (ConstraintLayout) rootView;

            id = R.id.notice_message_companyname;
            TextView noticeMessageCompanyname = ViewBindings.findChildViewById(rootView, id);
            if (noticeMessageCompanyname == null) {
                break missingId;
            }

            id = R.id.notice_message_date;
            TextView noticeMessageDate = ViewBindings.findChildViewById(rootView, id);
            if (noticeMessageDate == null) {
                break missingId;
            }

            id = R.id.notice_message_image;
            CustomImageView noticeMessageImage = ViewBindings.findChildViewById(rootView, id);
            if (noticeMessageImage == null) {
                break missingId;
            }

            id = R.id.notice_message_logo;
            LogoView noticeMessageLogo = ViewBindings.findChildViewById(rootView, id);
            if (noticeMessageLogo == null) {
                break missingId;
            }

            id = R.id.notice_message_mailtype;
            TextView noticeMessageMailtype = ViewBindings.findChildViewById(rootView, id);
            if (noticeMessageMailtype == null) {
                break missingId;
            }

            id = R.id.notice_message_position;
            TextView noticeMessagePosition = ViewBindings.findChildViewById(rootView, id);
            if (noticeMessagePosition == null) {
                break missingId;
            }

            id = R.id.notice_message_status;
            TextView noticeMessageStatus = ViewBindings.findChildViewById(rootView, id);
            if (noticeMessageStatus == null) {
                break missingId;
            }

            id = R.id.notice_report_icon;
            ImageView noticeReportIcon = ViewBindings.findChildViewById(rootView, id);
            if (noticeReportIcon == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.title_view;
            RelativeLayout titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups found their views; the root is cast again for
            // the private rootView field.
            return new NoticeMessageItemBinding((ConstraintLayout) rootView, actMainView, checkBox,
                    checkboxLayout, closeText, deliverLayout, noticeBlockLayout,
                    noticeCompanyMainlayout, noticeMessageCompanyname, noticeMessageDate,
                    noticeMessageImage, noticeMessageLogo, noticeMessageMailtype,
                    noticeMessagePosition, noticeMessageStatus, noticeReportIcon, titleText,
                    titleView);
        }
        // getResourceName turns the numeric id into its full resource name for the message; for
        // example, a missing title_view gives a name ending in id/title_view.
        String missingId = rootView.getResources().getResourceName(id);
        ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
