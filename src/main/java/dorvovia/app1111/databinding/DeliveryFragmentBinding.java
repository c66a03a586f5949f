/*
 * Holds typed references to every view in the delivery_fragment layout, so a screen can reach them
 * without doing its own id lookups. Control enters through inflate, which builds the view tree
 * from R.layout.delivery_fragment and passes its root to bind, or through bind directly when a
 * tree already exists. bind resolves each id beneath the root and wraps the two success panels in
 * their own DeliverySuccessLayoutBinding objects. It then hands everything to the private
 * constructor, which stores the results in final fields. Nothing is looked up again later, so
 * every field keeps pointing into the same tree that getRoot returns.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.core_lib.widget.checkbox.CheckboxView;
import dorvovia.app1111.view.CustomView.CustomResumeEditText;

import unnamed.ProviderOptionsSupplier;

/**
 * Only bind calls the constructor, and only after every lookup has returned a non-null view, so
 * any instance that exists has all of its fields filled.
 */
public final class DeliveryFragmentBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. Its static type is ConstraintLayout because bind
     * casts the received root to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout applicationTitlebar;

    @NonNull
    public final RelativeLayout backgroundLayout;

    @NonNull
    public final RelativeLayout backgroundLayoutWithoutList;

    /**
     * Stored as a nested binding rather than a plain View, so the views inside this panel are
     * reached through that binding's own fields.
     */
    @NonNull
    public final DeliverySuccessLayoutBinding bgDeliverySuccessLayout;

    /**
     * A second, separate DeliverySuccessLayoutBinding, built from a different view than
     * bgDeliverySuccessLayout. The two objects share no views, so a change made through one does
     * not show up in the other.
     */
    @NonNull
    public final DeliverySuccessLayoutBinding bgWithoutListDeliverySuccessLayout;

    @NonNull
    public final LinearLayout bottomBarLayout;

    @NonNull
    public final TextView btHealthCheck;

    @NonNull
    public final TextView btResume;

    @NonNull
    public final ImageView caveat;

    /**
     * Typed as the project's CheckboxView. The layout must declare that class at R.id.cbReapply,
     * or the typed assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final CheckboxView cbReapply;

    @NonNull
    public final ImageView clickImg;

    @NonNull
    public final LinearLayout clickLayout;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView firstGoBack;

    @NonNull
    public final TextView goGooglePlay;

    @NonNull
    public final RelativeLayout gotoGooglePlayLayout;

    @NonNull
    public final ImageView icBack;

    @NonNull
    public final ImageView imageDown;

    @NonNull
    public final ImageView ivReapplyInfo;

    @NonNull
    public final LinearLayout mainLayout;

    /**
     * Typed as CustomResumeEditText, as is memoTitle. Both ids must map to that class in the
     * layout for bind to succeed.
     */
    @NonNull
    public final CustomResumeEditText memoContent;

    @NonNull
    public final TextView memoContextCount;

    @NonNull
    public final CustomResumeEditText memoTitle;

    @NonNull
    public final RelativeLayout memoTitleCount;

    @NonNull
    public final TextView memoTotalCount;

    @NonNull
    public final LinearLayout noResumeLayout;

    @NonNull
    public final TextView positionCount;

    /**
     * This is one of four RecyclerView fields, along with resumeRecycler, sameJobRecycle and
     * selfRecommendList. This class attaches no adapter or layout manager to any of them, so the
     * code that uses the binding has to do that.
     */
    @NonNull
    public final RecyclerView positionRecyclerview;

    @NonNull
    public final LinearLayout questionLayout;

    @NonNull
    public final RelativeLayout remindLayout;

    @NonNull
    public final TextView reset;

    @NonNull
    public final ImageView resumeCaveat;

    @NonNull
    public final ImageView resumeClose;

    @NonNull
    public final RecyclerView resumeRecycler;

    @NonNull
    public final RelativeLayout resumeRemindLayout;

    @NonNull
    public final TextView resumeTitle;

    @NonNull
    public final TextView resumedText;

    @NonNull
    public final RelativeLayout sameJobLayout;

    @NonNull
    public final RecyclerView sameJobRecycle;

    @NonNull
    public final TextView sameJobText;

    /**
     * The NestedScrollView found at R.id.scrollView. Like every other field, it is only a
     * reference; this class never changes its scroll state.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView selfRecommendList;

    @NonNull
    public final TextView titleContextCount;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView titleTotalCount;

    @NonNull
    public final TextView tvAutomaticStorage;

    @NonNull
    public final TextView tvChooseRecommend;

    @NonNull
    public final TextView tvGetThisCompanyLetter;

    @NonNull
    public final TextView tvMailNotification;

    @NonNull
    public final TextView tvResumeRemind;

    @NonNull
    public final TextView tvSendResumeSuccess;

    @NonNull
    public final TextView tvSendResumeSuccessContent;

    @NonNull
    public final TextView tvUnfilledResumeDelivery;

    @NonNull
    public final ImageView watchArrow;

    @NonNull
    public final LinearLayout watchMore;

    @NonNull
    public final TextView watchView;

    /**
     * The parameters are positional and must follow the same order as the call at the end of bind.
     * Many of them share the type TextView, ImageView or RelativeLayout, so swapping two of the
     * same type still compiles. For example, swapping titleText with titleTotalCount would
     * silently wire each field to the other's view.
     */
    private DeliveryFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout applicationTitlebar,
            @NonNull RelativeLayout backgroundLayout,
            @NonNull RelativeLayout backgroundLayoutWithoutList,
            @NonNull DeliverySuccessLayoutBinding bgDeliverySuccessLayout,
            @NonNull DeliverySuccessLayoutBinding bgWithoutListDeliverySuccessLayout,
            @NonNull LinearLayout bottomBarLayout, @NonNull TextView btHealthCheck,
            @NonNull TextView btResume, @NonNull ImageView caveat, @NonNull CheckboxView cbReapply,
            @NonNull ImageView clickImg, @NonNull LinearLayout clickLayout,
            @NonNull ImageView close, @NonNull TextView firstGoBack,
            @NonNull TextView goGooglePlay, @NonNull RelativeLayout gotoGooglePlayLayout,
            @NonNull ImageView icBack, @NonNull ImageView imageDown,
            @NonNull ImageView ivReapplyInfo, @NonNull LinearLayout mainLayout,
            @NonNull CustomResumeEditText memoContent, @NonNull TextView memoContextCount,
            @NonNull CustomResumeEditText memoTitle, @NonNull RelativeLayout memoTitleCount,
            @NonNull TextView memoTotalCount, @NonNull LinearLayout noResumeLayout,
            @NonNull TextView positionCount, @NonNull RecyclerView positionRecyclerview,
            @NonNull LinearLayout questionLayout, @NonNull RelativeLayout remindLayout,
            @NonNull TextView reset, @NonNull ImageView resumeCaveat,
            @NonNull ImageView resumeClose, @NonNull RecyclerView resumeRecycler,
            @NonNull RelativeLayout resumeRemindLayout, @NonNull TextView resumeTitle,
            @NonNull TextView resumedText, @NonNull RelativeLayout sameJobLayout,
            @NonNull RecyclerView sameJobRecycle, @NonNull TextView sameJobText,
            @NonNull NestedScrollView scrollView, @NonNull RecyclerView selfRecommendList,
            @NonNull TextView titleContextCount, @NonNull TextView titleText,
            @NonNull TextView titleTotalCount, @NonNull TextView tvAutomaticStorage,
            @NonNull TextView tvChooseRecommend, @NonNull TextView tvGetThisCompanyLetter,
            @NonNull TextView tvMailNotification, @NonNull TextView tvResumeRemind,
            @NonNull TextView tvSendResumeSuccess, @NonNull TextView tvSendResumeSuccessContent,
            @NonNull TextView tvUnfilledResumeDelivery, @NonNull ImageView watchArrow,
            @NonNull LinearLayout watchMore, @NonNull TextView watchView) {
        // These are plain assignments with no checks. Non-null values are ensured only by the null
        // tests in bind, which has to stay the sole caller.
        this.rootView = rootView;
        this.applicationTitlebar = applicationTitlebar;
        this.backgroundLayout = backgroundLayout;
        this.backgroundLayoutWithoutList = backgroundLayoutWithoutList;
        this.bgDeliverySuccessLayout = bgDeliverySuccessLayout;
        this.bgWithoutListDeliverySuccessLayout = bgWithoutListDeliverySuccessLayout;
        this.bottomBarLayout = bottomBarLayout;
        this.btHealthCheck = btHealthCheck;
        this.btResume = btResume;
        this.caveat = caveat;
        this.cbReapply = cbReapply;
        this.clickImg = clickImg;
        this.clickLayout = clickLayout;
        this.close = close;
        this.firstGoBack = firstGoBack;
        this.goGooglePlay = goGooglePlay;
        this.gotoGooglePlayLayout = gotoGooglePlayLayout;
        this.icBack = icBack;
        this.imageDown = imageDown;
        this.ivReapplyInfo = ivReapplyInfo;
        this.mainLayout = mainLayout;
        this.memoContent = memoContent;
        this.memoContextCount = memoContextCount;
        this.memoTitle = memoTitle;
        this.memoTitleCount = memoTitleCount;
        this.memoTotalCount = memoTotalCount;
        this.noResumeLayout = noResumeLayout;
        this.positionCount = positionCount;
        this.positionRecyclerview = positionRecyclerview;
        this.questionLayout = questionLayout;
        this.remindLayout = remindLayout;
        this.reset = reset;
        this.resumeCaveat = resumeCaveat;
        this.resumeClose = resumeClose;
        this.resumeRecycler = resumeRecycler;
        this.resumeRemindLayout = resumeRemindLayout;
        this.resumeTitle = resumeTitle;
        this.resumedText = resumedText;
        this.sameJobLayout = sameJobLayout;
        this.sameJobRecycle = sameJobRecycle;
        this.sameJobText = sameJobText;
        this.scrollView = scrollView;
        this.selfRecommendList = selfRecommendList;
        this.titleContextCount = titleContextCount;
        this.titleText = titleText;
        this.titleTotalCount = titleTotalCount;
        this.tvAutomaticStorage = tvAutomaticStorage;
        this.tvChooseRecommend = tvChooseRecommend;
        this.tvGetThisCompanyLetter = tvGetThisCompanyLetter;
        this.tvMailNotification = tvMailNotification;
        this.tvResumeRemind = tvResumeRemind;
        this.tvSendResumeSuccess = tvSendResumeSuccess;
        this.tvSendResumeSuccessContent = tvSendResumeSuccessContent;
        this.tvUnfilledResumeDelivery = tvUnfilledResumeDelivery;
        this.watchArrow = watchArrow;
        this.watchMore = watchMore;
        this.watchView = watchView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object on every call: the root view that bind received, already cast to
        // ConstraintLayout.
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach the result. With a null parent, LayoutInflater
     * drops the layout_* attributes of the XML root, so the caller supplies layout params when it
     * adds the root somewhere.
     */
    @NonNull
    public static DeliveryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is given, it supplies the LayoutParams for the inflated root. attachToParent
     * only decides whether that root is then added as parent's child.
     */
    @NonNull
    public static DeliveryFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here, so LayoutInflater returns the new root itself rather than the
        // parent. bind needs the layout root to find its ids and to cast it to ConstraintLayout.
        View root = inflater.inflate(R.layout.delivery_fragment, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional attach, so the returned object refers to the same views
        // that were just added to parent.
        return bind(root);
    }

    /**
     * Precondition: rootView must be a ConstraintLayout, and every required id must sit in the
     * tree beneath it. Lookups run top to bottom in the order shown, and a later view is searched
     * for only once all earlier ones were found.
     */
    @NonNull
    public static DeliveryFragmentBinding bind(@NonNull View rootView) {
        // Looks up every required view in order and stops at the first missing id.
        int id;
        // id is declared outside the labeled block, so after a break it still holds the id whose
        // lookup came back null. The failure message after the block reads it from there.
        missingId:
        {
            // Each step first records its id in id, then does the lookup. This order matters: if
            // the two were swapped, a failure would report the id from the step before.
            id = R.id.application_titlebar;
            // findChildViewById searches beneath rootView and returns null when nothing matches.
            // The generic result is cast at this assignment, so a view found under the right id
            // but of another class throws a ClassCastException instead of reaching the null test.
            RelativeLayout applicationTitlebar = ViewBindings.findChildViewById(rootView, id);
            if (applicationTitlebar == null) {
                break missingId;
            }

            id = R.id.background_layout;
            RelativeLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
            if (backgroundLayout == null) {
                break missingId;
            }

            id = R.id.background_layout_without_list;
            RelativeLayout backgroundLayoutWithoutList = ViewBindings.findChildViewById(rootView, id);
            if (backgroundLayoutWithoutList == null) {
                break missingId;
            }

            // Fetched as a plain View, because the nested binding's bind method takes a View and
            // checks the panel's inner ids itself.
            id = R.id.bgDeliverySuccessLayout;
            View bgDeliverySuccessLayout = ViewBindings.findChildViewById(rootView, id);
            if (bgDeliverySuccessLayout == null) {
                break missingId;
            }
            // Runs only after the null test has passed. What happens if the panel's own required
            // views are missing is decided inside DeliverySuccessLayoutBinding.bind, not here.
            DeliverySuccessLayoutBinding binding_bgDeliverySuccessLayout = DeliverySuccessLayoutBinding.bind(bgDeliverySuccessLayout);

            // Same pattern as the first success panel, but for a different id. Each panel gets its
            // own nested binding object.
            id = R.id.bgWithoutListDeliverySuccessLayout;
            View bgWithoutListDeliverySuccessLayout = ViewBindings.findChildViewById(rootView, id);
            if (bgWithoutListDeliverySuccessLayout == null) {
                break missingId;
            }
            // Because this bind call receives bgWithoutListDeliverySuccessLayout, its fields refer
            // only to views inside that panel.
            DeliverySuccessLayoutBinding binding_bgWithoutListDeliverySuccessLayout = DeliverySuccessLayoutBinding.bind(bgWithoutListDeliverySuccessLayout);

            id = R.id.bottom_bar_layout;
            LinearLayout bottomBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarLayout == null) {
                break missingId;
            }

            id = R.id.bt_healthCheck;
            TextView btHealthCheck = ViewBindings.findChildViewById(rootView, id);
            if (btHealthCheck == null) {
                break missingId;
            }

            id = R.id.bt_resume;
            TextView btResume = ViewBindings.findChildViewById(rootView, id);
            if (btResume == null) {
                break missingId;
            }

            id = R.id.caveat;
            ImageView caveat = ViewBindings.findChildViewById(rootView, id);
            if (caveat == null) {
                break missingId;
            }

            // The result is assigned to a CheckboxView local. A plain View declared at this id in
            // the layout would therefore fail the cast instead of being treated as missing.
            id = R.id.cbReapply;
            CheckboxView cbReapply = ViewBindings.findChildViewById(rootView, id);
            if (cbReapply == null) {
                break missingId;
            }

            id = R.id.click_img;
            ImageView clickImg = ViewBindings.findChildViewById(rootView, id);
            if (clickImg == null) {
                break missingId;
            }

            id = R.id.click_layout;
            LinearLayout clickLayout = ViewBindings.findChildViewById(rootView, id);
            if (clickLayout == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.first_go_back;
            TextView firstGoBack = ViewBindings.findChildViewById(rootView, id);
            if (firstGoBack == null) {
                break missingId;
            }

            id = R.id.go_google_play;
            TextView goGooglePlay = ViewBindings.findChildViewById(rootView, id);
            if (goGooglePlay == null) {
                break missingId;
            }

            id = R.id.goto_google_play_layout;
            RelativeLayout gotoGooglePlayLayout = ViewBindings.findChildViewById(rootView, id);
            if (gotoGooglePlayLayout == null) {
                break missingId;
            }

            id = R.id.ic_back;
            ImageView icBack = ViewBindings.findChildViewById(rootView, id);
            if (icBack == null) {
                break missingId;
            }

            id = R.id.image_down;
            ImageView imageDown = ViewBindings.findChildViewById(rootView, id);
            if (imageDown == null) {
                break missingId;
            }

            id = R.id.ivReapplyInfo;
            ImageView ivReapplyInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivReapplyInfo == null) {
                break missingId;
            }

            id = R.id.mainLayout;
            LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            // memoContent and memoTitle are both assigned to CustomResumeEditText locals. Each
            // needs that exact class, or a subclass of it, in the layout.
            id = R.id.memo_content;
            CustomResumeEditText memoContent = ViewBindings.findChildViewById(rootView, id);
            if (memoContent == null) {
                break missingId;
            }

            id = R.id.memo_context_count;
            TextView memoContextCount = ViewBindings.findChildViewById(rootView, id);
            if (memoContextCount == null) {
                break missingId;
            }

            id = R.id.memo_title;
            CustomResumeEditText memoTitle = ViewBindings.findChildViewById(rootView, id);
            if (memoTitle == null) {
                break missingId;
            }

            id = R.id.memo_title_count;
            RelativeLayout memoTitleCount = ViewBindings.findChildViewById(rootView, id);
            if (memoTitleCount == null) {
                break missingId;
            }

            id = R.id.memo_total_count;
            TextView memoTotalCount = ViewBindings.findChildViewById(rootView, id);
            if (memoTotalCount == null) {
                break missingId;
            }

            id = R.id.no_resume_layout;
            LinearLayout noResumeLayout = ViewBindings.findChildViewById(rootView, id);
            if (noResumeLayout == null) {
                break missingId;
            }

            id = R.id.position_count;
            TextView positionCount = ViewBindings.findChildViewById(rootView, id);
            if (positionCount == null) {
                break missingId;
            }

            // A RecyclerView local. A view at this id that is not a RecyclerView fails the cast at
            // this assignment.
            id = R.id.position_recyclerview;
            RecyclerView positionRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (positionRecyclerview == null) {
                break missingId;
            }

            id = R.id.questionLayout;
            LinearLayout questionLayout = ViewBindings.findChildViewById(rootView, id);
            if (questionLayout == null) {
                break missingId;
            }

            id = R.id.remind_layout;
            RelativeLayout remindLayout = ViewBindings.findChildViewById(rootView, id);
            if (remindLayout == null) {
                break missingId;
            }

            id = R.id.reset;
            TextView reset = ViewBindings.findChildViewById(rootView, id);
            if (reset == null) {
                break missingId;
            }

            id = R.id.resume_caveat;
            ImageView resumeCaveat = ViewBindings.findChildViewById(rootView, id);
            if (resumeCaveat == null) {
                break missingId;
            }

            id = R.id.resume_close;
            ImageView resumeClose = ViewBindings.findChildViewById(rootView, id);
            if (resumeClose == null) {
                break missingId;
            }

            id = R.id.resume_recycler;
            RecyclerView resumeRecycler = ViewBindings.findChildViewById(rootView, id);
            if (resumeRecycler == null) {
                break missingId;
            }

            id = R.id.resume_remind_layout;
            RelativeLayout resumeRemindLayout = ViewBindings.findChildViewById(rootView, id);
            if (resumeRemindLayout == null) {
                break missingId;
            }

            id = R.id.resume_title;
            TextView resumeTitle = ViewBindings.findChildViewById(rootView, id);
            if (resumeTitle == null) {
                break missingId;
            }

            id = R.id.resumed_text;
            TextView resumedText = ViewBindings.findChildViewById(rootView, id);
            if (resumedText == null) {
                break missingId;
            }

            id = R.id.same_job_layout;
            RelativeLayout sameJobLayout = ViewBindings.findChildViewById(rootView, id);
            if (sameJobLayout == null) {
                break missingId;
            }

            id = R.id.same_job_recycle;
            RecyclerView sameJobRecycle = ViewBindings.findChildViewById(rootView, id);
            if (sameJobRecycle == null) {
                break missingId;
            }

            id = R.id.same_job_text;
            TextView sameJobText = ViewBindings.findChildViewById(rootView, id);
            if (sameJobText == null) {
                break missingId;
            }

            // The scroll container is looked up like any other child. It is not treated as the
            // root, so it must sit beneath rootView.
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.self_recommend_list;
            RecyclerView selfRecommendList = ViewBindings.findChildViewById(rootView, id);
            if (selfRecommendList == null) {
                break missingId;
            }

            id = R.id.title_context_count;
            TextView titleContextCount = ViewBindings.findChildViewById(rootView, id);
            if (titleContextCount == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.title_total_count;
            TextView titleTotalCount = ViewBindings.findChildViewById(rootView, id);
            if (titleTotalCount == null) {
                break missingId;
            }

            id = R.id.tvAutomaticStorage;
            TextView tvAutomaticStorage = ViewBindings.findChildViewById(rootView, id);
            if (tvAutomaticStorage == null) {
                break missingId;
            }

            id = R.id.tvChooseRecommend;
            TextView tvChooseRecommend = ViewBindings.findChildViewById(rootView, id);
            if (tvChooseRecommend == null) {
                break missingId;
            }

            id = R.id.tvGetThisCompanyLetter;
            TextView tvGetThisCompanyLetter = ViewBindings.findChildViewById(rootView, id);
            if (tvGetThisCompanyLetter == null) {
                break missingId;
            }

            id = R.id.tvMailNotification;
            TextView tvMailNotification = ViewBindings.findChildViewById(rootView, id);
            if (tvMailNotification == null) {
                break missingId;
            }

            id = R.id.tvResumeRemind;
            TextView tvResumeRemind = ViewBindings.findChildViewById(rootView, id);
            if (tvResumeRemind == null) {
                break missingId;
            }

            id = R.id.tvSendResumeSuccess;
            TextView tvSendResumeSuccess = ViewBindings.findChildViewById(rootView, id);
            if (tvSendResumeSuccess == null) {
                break missingId;
            }

            id = R.id.tvSendResumeSuccessContent;
            TextView tvSendResumeSuccessContent = ViewBindings.findChildViewById(rootView, id);
            if (tvSendResumeSuccessContent == null) {
                break missingId;
            }

            id = R.id.tvUnfilledResumeDelivery;
            TextView tvUnfilledResumeDelivery = ViewBindings.findChildViewById(rootView, id);
            if (tvUnfilledResumeDelivery == null) {
                break missingId;
            }

            id = R.id.watch_arrow;
            ImageView watchArrow = ViewBindings.findChildViewById(rootView, id);
            if (watchArrow == null) {
                break missingId;
            }

            id = R.id.watch_more;
            LinearLayout watchMore = ViewBindings.findChildViewById(rootView, id);
            if (watchMore == null) {
                break missingId;
            }

            // This is the last required lookup. Once it passes, control reaches the constructor
            // call without leaving the block.
            id = R.id.watch_view;
            TextView watchView = ViewBindings.findChildViewById(rootView, id);
            if (watchView == null) {
                break missingId;
            }

            // Casting rootView to ConstraintLayout happens only after all lookups have succeeded.
            // So if rootView is the wrong class, every lookup still runs first and the
            // ClassCastException comes at this step.
            return new DeliveryFragmentBinding((ConstraintLayout) rootView, applicationTitlebar,
                    backgroundLayout, backgroundLayoutWithoutList, binding_bgDeliverySuccessLayout,
                    binding_bgWithoutListDeliverySuccessLayout, bottomBarLayout, btHealthCheck,
                    btResume, caveat, cbReapply, clickImg, clickLayout, close, firstGoBack,
                    goGooglePlay, gotoGooglePlayLayout, icBack, imageDown, ivReapplyInfo,
                    mainLayout, memoContent, memoContextCount, memoTitle, memoTitleCount,
                    memoTotalCount, noResumeLayout, positionCount, positionRecyclerview,
                    questionLayout, remindLayout, reset, resumeCaveat, resumeClose, resumeRecycler,
                    resumeRemindLayout, resumeTitle, resumedText, sameJobLayout, sameJobRecycle,
                    sameJobText, scrollView, selfRecommendList, titleContextCount, titleText,
                    titleTotalCount, tvAutomaticStorage, tvChooseRecommend,
                    tvGetThisCompanyLetter, tvMailNotification, tvResumeRemind, tvSendResumeSuccess,
                    tvSendResumeSuccessContent, tvUnfilledResumeDelivery, watchArrow, watchMore,
                    watchView);
        }
        // Reached only through a break. For example, if R.id.caveat is missing, the eight lookups
        // before it succeed, id still holds R.id.caveat, and the message ends with that id's
        // resource name, which getResourceName gives in package:type/entry form.
        ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Runs only if the call above returns normally. In that case, callers receive null instead
        // of a binding.
        return null;
    }
}
