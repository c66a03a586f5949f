/*
 * Wraps the inflated company_notice_detail_item layout in one object that holds direct references
 * to its LinearLayout root and twenty-three required child views. Control runs from inflate to
 * bind to the private constructor. inflate builds the view tree, and bind looks up each child by
 * ID and stops at the first one it cannot find. Only when every lookup succeeds is a holder built.
 * After that the instance never changes: callers reach child views through the public final fields
 * and the top-level view through getRoot.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class CompanyNoticeDetailItemBinding implements ViewBinding {
    /**
     * Top-level view of the layout, cast from the view passed to bind, so that view must really be
     * a LinearLayout. It is kept private and exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field is final and assigned once in the constructor, and bind checks every
     * one for null before that constructor runs, so a built instance never holds a null reference.
     */
    @NonNull
    public final RecyclerView attaches;

    @NonNull
    public final LinearLayout closeLayout;

    @NonNull
    public final RecyclerView companyAttaches;

    @NonNull
    public final LinearLayout companyFileLayout;

    @NonNull
    public final LinearLayout companyLayout;

    @NonNull
    public final TextView companyNormalContentText;

    @NonNull
    public final RelativeLayout companyNormalLayout;

    @NonNull
    public final LinearLayout companyTypeLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView date;

    @NonNull
    public final LinearLayout dateLayout;

    @NonNull
    public final TextView expiredText;

    @NonNull
    public final LinearLayout fileLayout;

    @NonNull
    public final LinearLayout memberLayout;

    @NonNull
    public final TextView memberTimeText;

    @NonNull
    public final TextView noticeFirstMessage;

    @NonNull
    public final TextView noticeMessageStyle;

    @NonNull
    public final TextView textRead;

    @NonNull
    public final RecyclerView timeDateRecyclerview;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView tvReplyMsg;

    @NonNull
    public final TextView wishDateText;

    /**
     * Private so that bind is the only way to create an instance. It does no checks of its own and
     * relies on bind having already found every view.
     */
    private CompanyNoticeDetailItemBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView attaches, @NonNull LinearLayout closeLayout,
            @NonNull RecyclerView companyAttaches, @NonNull LinearLayout companyFileLayout,
            @NonNull LinearLayout companyLayout, @NonNull TextView companyNormalContentText,
            @NonNull RelativeLayout companyNormalLayout, @NonNull LinearLayout companyTypeLayout,
            @NonNull RelativeLayout contentLayout, @NonNull TextView contentText,
            @NonNull TextView date, @NonNull LinearLayout dateLayout,
            @NonNull TextView expiredText, @NonNull LinearLayout fileLayout,
            @NonNull LinearLayout memberLayout, @NonNull TextView memberTimeText,
            @NonNull TextView noticeFirstMessage, @NonNull TextView noticeMessageStyle,
            @NonNull TextView textRead, @NonNull RecyclerView timeDateRecyclerview,
            @NonNull TextView timeText, @NonNull TextView tvReplyMsg, @NonNull TextView wishDateText) {
        this.rootView = rootView;
        this.attaches = attaches;
        this.closeLayout = closeLayout;
        this.companyAttaches = companyAttaches;
        this.companyFileLayout = companyFileLayout;
        this.companyLayout = companyLayout;
        this.companyNormalContentText = companyNormalContentText;
        this.companyNormalLayout = companyNormalLayout;
        this.companyTypeLayout = companyTypeLayout;
        this.contentLayout = contentLayout;
        this.contentText = contentText;
        this.date = date;
        this.dateLayout = dateLayout;
        this.expiredText = expiredText;
        this.fileLayout = fileLayout;
        this.memberLayout = memberLayout;
        this.memberTimeText = memberTimeText;
        this.noticeFirstMessage = noticeFirstMessage;
        this.noticeMessageStyle = noticeMessageStyle;
        this.textRead = textRead;
        this.timeDateRecyclerview = timeDateRecyclerview;
        this.timeText = timeText;
        this.tvReplyMsg = tvReplyMsg;
        this.wishDateText = wishDateText;
    }

    /**
     * Returns the same root instance on every call; this is the view an adapter or screen attaches
     * to the hierarchy.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container until someone
     * adds it to one.
     */
    @NonNull
    public static CompanyNoticeDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompanyNoticeDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so LayoutInflater returns the layout's own root
        // rather than the parent. bind needs that root to search its children and cast it to
        // LinearLayout, while parent still supplies the layout params.
        View root = inflater.inflate(R.layout.company_notice_detail_item, parent, false);
        // Adding the view by hand gives the same result as attaching during inflation, but keeps
        // root pointing at the layout. When attachToParent is true, parent must be non-null or
        // addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks views in a fixed order, writing each ID into id before the lookup, so that after a
     * break id names the first missing view. For example, if attaches exists but close_layout does
     * not, the loop breaks with id equal to R.id.close_layout and the later views are never
     * searched.
     */
    @NonNull
    public static CompanyNoticeDetailItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block replaces a chain of nested ifs: any failed lookup jumps straight past
        // the return to the reporting code below, and only a full pass reaches the constructor.
        missingId: {
            id = R.id.attaches;
            // ViewBindings.findChildViewById searches the views below rootView, not rootView
            // itself, so no required ID may sit on the root view.
            RecyclerView attaches = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (attaches == null) {
                break missingId;
            }

            id = R.id.close_layout;
            LinearLayout closeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (closeLayout == null) {
                break missingId;
            }

            id = R.id.company_attaches;
            RecyclerView companyAttaches = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (companyAttaches == null) {
                break missingId;
            }

            id = R.id.company_file_layout;
            LinearLayout companyFileLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (companyFileLayout == null) {
                break missingId;
            }

            id = R.id.company_layout;
            LinearLayout companyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (companyLayout == null) {
                break missingId;
            }

            id = R.id.company_normal_contentText;
            TextView companyNormalContentText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (companyNormalContentText == null) {
                break missingId;
            }

            id = R.id.company_normal_layout;
            RelativeLayout companyNormalLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (companyNormalLayout == null) {
                break missingId;
            }

            id = R.id.company_type_layout;
            LinearLayout companyTypeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (companyTypeLayout == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.contentText;
            TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.date_layout;
            LinearLayout dateLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (dateLayout == null) {
                break missingId;
            }

            id = R.id.expired_text;
            TextView expiredText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (expiredText == null) {
                break missingId;
            }

            id = R.id.file_layout;
            LinearLayout fileLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (fileLayout == null) {
                break missingId;
            }

            id = R.id.member_layout;
            LinearLayout memberLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (memberLayout == null) {
                break missingId;
            }

            id = R.id.member_timeText;
            TextView memberTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (memberTimeText == null) {
                break missingId;
            }

            id = R.id.notice_first_message;
            TextView noticeFirstMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noticeFirstMessage == null) {
                break missingId;
            }

            id = R.id.notice_message_style;
            TextView noticeMessageStyle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noticeMessageStyle == null) {
                break missingId;
            }

            id = R.id.text_read;
            TextView textRead = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textRead == null) {
                break missingId;
            }

            // The cast to RecyclerView assumes the layout declares this ID on a RecyclerView or a
            // subclass; a view of another type would throw a ClassCastException here rather than
            // fall into the missing-view path.
            id = R.id.time_date_recyclerview;
            RecyclerView timeDateRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (timeDateRecyclerview == null) {
                break missingId;
            }

            id = R.id.timeText;
            TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.tvReplyMsg;
            TextView tvReplyMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReplyMsg == null) {
                break missingId;
            }

            // Last required lookup. Reaching the return below means all twenty-three views were
            // found.
            id = R.id.wish_date_text;
            TextView wishDateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (wishDateText == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order exactly, because
            // several neighbouring parameters share a type and a swap would still compile.
            return new CompanyNoticeDetailItemBinding((LinearLayout) rootView, attaches, closeLayout,
                    companyAttaches, companyFileLayout, companyLayout, companyNormalContentText,
                    companyNormalLayout, companyTypeLayout, contentLayout, contentText, date,
                    dateLayout, expiredText, fileLayout, memberLayout, memberTimeText,
                    noticeFirstMessage, noticeMessageStyle, textRead, timeDateRecyclerview,
                    timeText, tvReplyMsg, wishDateText);
        }
        // Converts the numeric ID into its full resource name, in the form package:id/entry, so
        // that the report names the view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        // The report always names only the first missing view; others that are also absent go
        // unmentioned.
        ProviderOptionsSupplier.reportMissingView("Missing required view with ID: ".concat(missingId));
        // Reached only if reportMissingView returns normally, and then the caller receives null
        // despite the NonNull annotation.
        return null;
    }
}
