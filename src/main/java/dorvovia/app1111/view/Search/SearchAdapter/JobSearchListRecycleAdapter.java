/*
 * Drives a RecyclerView list of job search results in which every position is either a job card
 * (JobViewHolder) or, in the last slot, a loading/error row (LoadingViewHolder), chosen by
 * getItemViewType from the list size and mNextFlag. Binding a card fills it from its JobData,
 * checks the applied-job set that DataManager holds under CORP_AND_JOB, and, when fieldSort is 2
 * or 3, shows a group header worked out by isItemHeader and getGroupName. Clicks are passed on to
 * OnJobListHandle, JobSearchListButtonCallback and OnApplicationBoxButtonClickListener. The menu
 * button stores mPosition before it opens MenuBottomSheet, whose callbacks read that index. The
 * setters for type, sort and paging state do not refresh the list, so callers must notify after
 * calling them.
 */
package dorvovia.app1111.view.Search.SearchAdapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.CustomLib.framework.DataManager;
import com.lorderel.api.data.JobData.CropAndJobStatusData;
import com.lorderel.api.data.JobData.JobData;
import com.lorderel.api.data.JobData.JobDetailData;
import com.lorderel.newapi.element.Role;
import com.google.android.flexbox.FlexboxLayout;

import dorvovia.app1111.InterViewCallback.JobSearchListButtonCallback;
import dorvovia.app1111.InterViewCallback.OnApplicationBoxButtonClickListener;
import dorvovia.app1111.InterViewCallback.OnJobListHandle;
import dorvovia.app1111.R;
import dorvovia.app1111.Utils.DataManagerKey;
import dorvovia.app1111.Utils.Utils;
import dorvovia.app1111.core_lib.helper.PreferenceHelper;
import dorvovia.app1111.helper.JobCollectHelper;
import dorvovia.app1111.helper.JobViewHelper;
import dorvovia.app1111.helper.TestHelper;
import dorvovia.app1111.view.Search.SearchList.view.MenuBottomSheet;
import dorvovia.app1111.view.Search.SearchList.view.MenuBottomSheetIDListener;
import dorvovia.app1111.view.Search.SearchList.view.MenuBottomSheetListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Overrides isItemHeader and getGroupName from StickyViewAdapter to drive sticky group headers. As
 * the MenuBottomSheetListener it receives the sheet's actions for the row whose menu was tapped
 * last.
 */
public class JobSearchListRecycleAdapter extends StickyViewAdapter implements MenuBottomSheetListener {
    private static final int TYPE_DATA = 0;
    private static final int TYPE_LOADING = 1;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Kept by reference from the constructor, so changes the caller makes to this list show up
     * here once the adapter is notified. When mNextFlag is 1, the last entry's slot is drawn as
     * the loading row.
     */
    private ArrayList<JobData> mJobDataList;
    /**
     * Views placed into placeholder rows, one for each block of five positions, and looked up by
     * position / 5.
     */
    private ArrayList<View> viewList;
    private OnJobListHandle mHandle;
    /**
     * Set by the host after a failed page load; the loading row then shows a tap-to-retry layout
     * instead of requesting more.
     */
    private boolean isNextError;
    private MenuBottomSheetIDListener mMenuBottomSheetIDListener;
    /**
     * Either 0 or 1, set through setNextFlag; 1 makes the final position render as the loading
     * row.
     */
    private int mNextFlag = 0;
    /**
     * Adapter position of the row whose menu button was tapped last. onExcludeIndustry and
     * onHideCompany read it.
     */
    private int mPosition;
    /**
     * Grouping mode: 2 groups rows by district, 3 groups them by how old the post date is, and any
     * other value (default -1) shows no headers.
     */
    private int fieldSort = -1;
    private boolean hideMenu = false;
    /**
     * 0 is the plain list. Any value above 0 turns on card styling and placeholder rows, and 1
     * also hides the top post-time text.
     */
    private int type = 0;
    private boolean showBottom = false;
    private JobSearchListButtonCallback jobSearchListButtonCallback;
    /**
     * Rewritten on each bind when the applied-job set is available; it drives the look and
     * clickability of the resume button.
     */
    private boolean isApplication= false;
    private OnApplicationBoxButtonClickListener onApplicationBoxButtonClickListener;

    /**
     * A bind that carries payloads does nothing, so only full binds (empty or null payloads)
     * refresh a row. notifyItemChanged without a payload still goes through the full path.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if(payloads == null || payloads.isEmpty())
            onBindViewHolder(holder,position);
    }

    /**
     * Fills one job card in a fixed order: header, card styling or placeholder swap (which can
     * return early), texts, read colouring, badges, tags, click listeners, then the bottom action
     * area. Each listener is set again on every bind, so a recycled holder never keeps a listener
     * tied to an earlier JobData.
     */
    private void onItemBindViewHolder(final JobViewHolder holder, final int position) {
        if (mJobDataList != null && mJobDataList.size() >= position) {
            final JobData data = mJobDataList.get(position);

            // Headers appear only in the two grouping modes, and only on the first row of each
            // group as decided by isItemHeader.
            if ((fieldSort == 2 || fieldSort == 3)
                    && isItemHeader(position)) {
                JobViewHolder.getTitleLayout(holder).setVisibility(View.VISIBLE);
                if (fieldSort == 3) {
                    JobViewHolder.getTitleText(holder).setText(getGroupName(position));
                } else if (fieldSort == 2) {
                    JobViewHolder.getTitleText(holder).setText(mJobDataList.get(position).getDistrict());
                }
            } else {
                JobViewHolder.getTitleLayout(holder).setVisibility(View.GONE);
            }

            // Card mode. Entries that have a position ID are styled as cards, and entries without
            // one become placeholder rows. otherLayout is emptied first so that a recycled holder
            // drops any view it hosted before.
            if (type > 0) {
                JobViewHolder.getOtherLayout(holder).removeAllViews();
                if (data.getPositionID() != null && !data.getPositionID().isEmpty()) {
                    JobViewHolder.getItemMainLayout(holder).setVisibility(View.VISIBLE);
                    // type 1 hides the top post-time text; other card types keep it visible.
                    int vType = type == 1 ? View.GONE : View.VISIBLE;
                    JobViewHolder.getPostTimeText(holder).setVisibility(vType);
                    JobViewHolder.getOtherLayout(holder).setVisibility(View.GONE);
                    JobViewHolder.getSwipeLayout(holder).setBackgroundResource(R.drawable.relayout_type_normal);
                    JobViewHolder.getSwipeLayout(holder).setElevation(3);
                    // Margins are set in code on every bind so that a holder last used as a
                    // placeholder goes back to the normal card geometry.
                    LinearLayout.LayoutParams listLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT , LinearLayout.LayoutParams.WRAP_CONTENT);
                    listLayoutParams.setMargins(2,2,2,2);
                    JobViewHolder.getListLayout(holder).setLayoutParams(listLayoutParams);
                    LinearLayout.LayoutParams swipeLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT , LinearLayout.LayoutParams.WRAP_CONTENT);
                    swipeLayoutParams.setMargins(Utils.getdp(mContext, 15), Utils.getdp(mContext, 6), Utils.getdp(mContext, 15), Utils.getdp(mContext, 6));
                    JobViewHolder.getSwipeLayout(holder).setLayoutParams(swipeLayoutParams);
                } else {
                    // Items without a position ID show an inserted view, one per group of five items
                    int groupIndex = position / 5;
                    // For example, position 7 uses viewList entry 7 / 5 = 1. When no such entry
                    // exists, the row's job content is hidden and the method returns.
                    if (viewList != null && viewList.size() > groupIndex) {
                        // A View can have only one parent, and addView throws
                        // IllegalStateException if the view is still attached elsewhere. The view
                        // is therefore detached from the row that hosted it before.
                        ViewParent parent = viewList.get(groupIndex).getParent();
                        if (parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(viewList.get(groupIndex));
                        }
                        JobViewHolder.getItemMainLayout(holder).setVisibility(View.GONE);
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0, 0, 0, Utils.getdp(mContext, 12));
                        JobViewHolder.getOtherLayout(holder).addView(viewList.get(groupIndex), layoutParams);
                        JobViewHolder.getOtherLayout(holder).setVisibility(View.VISIBLE);
                        JobViewHolder.getTopBadge(holder).setVisibility(View.GONE);
                        // Placeholder rows skip all job binding and listeners below.
                        return;
                    }
                    JobViewHolder.getItemMainLayout(holder).setVisibility(View.GONE);
                    JobViewHolder.getTopBadge(holder).setVisibility(View.GONE);
                    return;
                }
            }

            // Storing the data on the holder lets the click listeners hand the callbacks the item
            // the holder currently shows.
            JobViewHolder.setJobData(holder,data);
            JobViewHolder.getDataLayout(holder).setVisibility(View.VISIBLE);
            // The title goes through Utils.getHtmlFromTitle and Html.fromHtml, so markup in the
            // position text is rendered rather than shown raw.
            JobViewHolder.getPositionText(holder).setText(Html.fromHtml(Utils.getHtmlFromTitle(data.getPosition())));
            // Logged-in test accounts see the company name formatted by TestHelper together with
            // the delivery type.
            if (PreferenceHelper.INSTANCE.isLogin() && TestHelper.isTestAccount()) {
                JobViewHolder.getCompanyNameText(holder).setText(
                        TestHelper.formatTestCompanyName(
                                data.getCompanyName(),
                                data.getDeliveryType()
                        )
                );
            } else {
                JobViewHolder.getCompanyNameText(holder).setText(data.getCompanyName());
            }
            JobViewHolder.getCompanySalaryText(holder).setText(JobViewHelper.INSTANCE.getWorkLocationAndWorkTreatmentText(mContext, data.getDistrict(), data.getSalary(), ContextCompat.getColor(mContext, R.color.blue_color), data.getSalaryCommit()));
            // The post date arrives as yyyy-MM-dd and is shown as yyyy/MM/dd, or as the today
            // string. Both time views are set only when the parse returns a timestamp.
            Long timestamp = JobViewHelper.INSTANCE.stringToTimestamp(data.getPostTime(),"yyyy-MM-dd");
            if (timestamp != null) {
                String time = JobViewHelper.INSTANCE.timestampToFormattedDate(timestamp,"yyyy/MM/dd", mContext.getString(R.string.today));
                JobViewHolder.getPostTimeText(holder).setText(time);
                JobViewHolder.getPostTimeTextBottom(holder).setText(time);
            }

            /*底下按鈕區*/
            if (type == 0) JobViewHolder.getPostTimeText(holder).setVisibility(View.VISIBLE);
            final int bottomLayoutVisibility = showBottom ? View.VISIBLE : View.GONE;
            JobViewHolder.getBottomLayout(holder).setVisibility(bottomLayoutVisibility);
            JobViewHolder.getDetailContentText(holder).setVisibility(bottomLayoutVisibility);

            // The top and bottom heart buttons get the same collected state so that whichever one
            // is visible matches.
            collectButton(data.isCollected(), JobViewHolder.getCollectButton(holder));
            collectButton(data.isCollected(), JobViewHolder.getCollectButtonBottom(holder));

            JobViewHolder.getDetailContentText(holder).setText(
                    data.getMatter()
            );

            // setup() is called before the lookup, and the applied-job check is a membership test
            // of this position ID in the delivered-job set.
            CropAndJobStatusData cropAndJobStatusData = (CropAndJobStatusData) DataManager.getInstance(mContext).getData(DataManagerKey.CORP_AND_JOB);
            if(cropAndJobStatusData != null){
                cropAndJobStatusData.setup();
                isApplication = cropAndJobStatusData.getJobDeliverHashSet().contains(data.getPositionID());
                // Read rows get the read background on the list layout, and in card mode also the
                // read card drawable; unread rows get notice_bar_color. The else branch below
                // applies the same colouring when no status data is held.
                if (data.isRead()) {
                    JobViewHolder.getListLayout(holder).setBackgroundColor(ContextCompat.getColor(mContext, R.color.read_background_2));
                    if (type > 0) {
                        JobViewHolder.getListLayout(holder).setBackgroundColor(ContextCompat.getColor(mContext, R.color.read_background_2));
                        JobViewHolder.getSwipeLayout(holder).setBackgroundResource(R.drawable.relayout_type_read);
                    }
                } else {
                    JobViewHolder.getListLayout(holder).setBackgroundColor(ContextCompat.getColor(mContext, R.color.notice_bar_color));
                }
            }else{
                if(data.isRead()){
                    JobViewHolder.getListLayout(holder).setBackgroundColor(ContextCompat.getColor(mContext,R.color.read_background_2));
                    if (type > 0) {
                        JobViewHolder.getListLayout(holder).setBackgroundColor(ContextCompat.getColor(mContext, R.color.read_background_2));
                        JobViewHolder.getSwipeLayout(holder).setBackgroundResource(R.drawable.relayout_type_read);
                    }
                }else{
                    JobViewHolder.getListLayout(holder).setBackgroundColor(ContextCompat.getColor(mContext,R.color.notice_bar_color));
                }
            }

            // The menu button follows hideMenu but is always hidden on top (pinned) jobs, which
            // show the top badge instead.
            JobViewHolder.getMenuButton(holder).setVisibility(hideMenu ? View.GONE : View.VISIBLE);
            if(data.isTop()){
                JobViewHolder.getTopBadge(holder).setVisibility(View.VISIBLE);
                JobViewHolder.getMenuButton(holder).setVisibility(View.GONE);
            }
            else{
                JobViewHolder.getTopBadge(holder).setVisibility(View.GONE);
            }

            // In the plain list the badge's layout margins are cleared, which removes any margins
            // the layout resource sets.
            if(type == 0){
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) JobViewHolder.getTopBadge(holder).getLayoutParams();
                lp.setMargins(0,0,0,0);
                lp.setMarginStart(0);
                JobViewHolder.getTopBadge(holder).setLayoutParams(lp);
            }

            // The tag row is built from reminder, initiative, experience, whether a handpicked URL
            // exists, whether the role is FAST_ON_JOB, search-condition info and fast-on-job time.
            JobViewHelper.INSTANCE.setTagLayout(
                    JobViewHolder.getTagLayout(holder),
                    data.isRemind(),
                    data.getIsRinitiative(),
                    data.getExperience(),
                    !TextUtils.isEmpty(data.getHandpickedUrl()),
                    Role.fromCode(data.getRole()) == Role.FAST_ON_JOB,
                    data.getSearchConditionInfo(),
                    data.getFastOnJobTime()
            );

            // Returning true consumes the long press, so the click does not also fire on
            // release.
            JobViewHolder.getDataLayout(holder).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // -1 is RecyclerView.NO_POSITION, which is returned while the holder is being
                    // removed or re-laid out; taps in that state are ignored.
                    if (holder.getAdapterPosition() != -1) {
                        mHandle.onClickJobMore(holder.getAdapterPosition(), JobViewHolder.getJobData(holder));
                    }

                    return true;
                }
            });

            JobViewHolder.getDataLayout(holder).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Opening a job marks it read and rebinds the row, which applies the read
                    // background right away.
                    if (holder.getAdapterPosition() != -1) {
                        mHandle.onClickJobItem(holder.getAdapterPosition(), JobViewHolder.getJobData(holder));
                        data.setRead(true);
                        notifyItemChanged(holder.getAdapterPosition());
                    }
                }
            });

            // The tap is only reported to the host and the icon animated. The collected flag
            // changes when the host calls changeCollectData and refreshes the row.
            JobViewHolder.getCollectButton(holder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mHandle != null && holder.getAdapterPosition() != -1) {

                        mHandle.onClickCollect(holder.getAdapterPosition(), data);
                        ScaleAnimation myAnim = (ScaleAnimation) AnimationUtils.loadAnimation(mContext, R.anim.collect_click);
                        JobViewHolder.getCollectButton(holder).startAnimation(myAnim);
                    }
                }
            });

            JobViewHolder.getCollectButtonBottom(holder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mHandle != null && holder.getAdapterPosition() != -1) {

                        mHandle.onClickCollect(holder.getAdapterPosition(), data);
                        ScaleAnimation myAnim = (ScaleAnimation) AnimationUtils.loadAnimation(mContext, R.anim.collect_click);
                        JobViewHolder.getCollectButtonBottom(holder).startAnimation(myAnim);
                    }
                }
            });

            // Jobs without the recruit flag go to RecruitFlag with their position ID. Recruiting
            // jobs not yet applied to build a JobDetailData with the HTML-stripped title and ask
            // the callback to start the interview request.
            final boolean applied = isApplication;
            JobViewHolder.getResumeInterview(holder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!data.isRecruitFlag()){
                        jobSearchListButtonCallback.RecruitFlag(data.getPositionID());
                    }
                    else if (!applied){
                        String position = "";
                        if(data.getPosition() != null && !data.getPosition().isEmpty()){
                            position = Utils.clearHtml(data.getPosition());
                        }

                        JobDetailData jobDetailData = new JobDetailData();
                        jobDetailData.setPositionID(data.getPositionID());
                        jobDetailData.setPosition(position);
                        jobDetailData.setCompanyName(data.getCompanyName());
                        jobDetailData.setDeliveryType(data.getDeliveryType());
                        jobDetailData.setIsMultiApply(data.getIsMultiApply());
                        jobSearchListButtonCallback.JobInterviewed(jobDetailData);
                    }
                }
            });
            // In bottom mode the top post time is hidden and the resume button is styled by
            // applied state: applied rows get the dimmed, non-clickable look, and the rest get the
            // active one.
            if (showBottom) {
                JobViewHolder.getPostTimeText(holder).setVisibility(View.GONE);
                JobViewHolder.getResumeInterview(holder).setText(mContext.getString(isApplication ? R.string.resume_btn_interviewed : R.string.resume_btn_interview));
                JobViewHolder.getResumeInterview(holder).setTextColor(ContextCompat.getColor(mContext, isApplication ? R.color.black_text_color_4 : R.color.only_white));
                JobViewHolder.getResumeInterview(holder).setBackground(ContextCompat.getDrawable(mContext, isApplication ? R.drawable.keyword_background :R.drawable.btn_secondary_2));
                JobViewHolder.getResumeInterview(holder).setAlpha(isApplication ? 0.3F :1.0F);
                JobViewHolder.getResumeInterview(holder).setClickable(!isApplication);
                // An applied job whose first mail is more than 24 hours old shows the apply-again
                // text at full opacity and is clickable again. A first-mail time that cannot be
                // parsed leaves the applied styling as it was.
                if(data.getFirstMailTime() != null){
                    try {
                        Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(data.getFirstMailTime());
                        if(date != null){
                            if(!isIn24hour(date)){
                                JobViewHolder.getResumeInterview(holder).setText(mContext.getString(R.string.resume_btn_interview_again));
                                JobViewHolder.getResumeInterview(holder).setClickable(!isApplication);
                                JobViewHolder.getResumeInterview(holder).setTextColor(ContextCompat.getColor(mContext, R.color.only_white));
                                JobViewHolder.getResumeInterview(holder).setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_secondary_2));
                                JobViewHolder.getResumeInterview(holder).setAlpha(1.0F);
                                JobViewHolder.getResumeInterview(holder).setClickable(true);
                            }
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // Jobs without the recruit flag always end with the call-company text and active
                // styling, which overrides the choices made above.
                if(!data.isRecruitFlag()){
                    JobViewHolder.getResumeInterview(holder).setText(mContext.getString(R.string.call_company));
                    JobViewHolder.getResumeInterview(holder).setTextColor(ContextCompat.getColor(mContext, R.color.only_white));
                    JobViewHolder.getResumeInterview(holder).setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_secondary_2));
                }
            }
            // The tapped row's position is saved before the sheet opens because the sheet's
            // callbacks carry no position and read mPosition instead.
            JobViewHolder.getMenuButton(holder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (holder.getAdapterPosition() != -1) {
                        mPosition = holder.getAdapterPosition();
                    }
                    // The sheet receives this adapter as its listener and learns whether the job
                    // is on top.
                    new MenuBottomSheet(mContext, data.isTop(), JobSearchListRecycleAdapter.this).show();
                }
            });
            // The application-box icon shows the selected drawable when the job is already in the
            // deliver folder; the bottom copy below follows the same rule.
            if(data.isDeliverFolder()){
                JobViewHolder.getApplicationBoxButton(holder).setImageResource(R.drawable.icon_list_application_box_selected);
            }else {
                JobViewHolder.getApplicationBoxButton(holder).setImageResource(R.drawable.icon_list_application_box);
            }
            JobViewHolder.getApplicationBoxButton(holder).setOnClickListener(view -> handleApplicationBoxClick0(holder, data, view));
            if(data.isDeliverFolder()){
                JobViewHolder.getApplicationBoxButtonBottom(holder).setImageResource(R.drawable.icon_list_application_box_selected);
            }else {
                JobViewHolder.getApplicationBoxButtonBottom(holder).setImageResource(R.drawable.icon_list_application_box);
            }
            JobViewHolder.getApplicationBoxButtonBottom(holder).setOnClickListener(view -> handleApplicationBoxClick1(holder, data, view));
        }
    }

    /**
     * True when the date is less than one day before now. For example, a first mail 23 hours ago
     * gives 82,800,000 < 86,400,000, which is true; a date in the future gives a negative gap and
     * also counts as within 24 hours. The constant 86,400,000 fits in an int.
     */
    private boolean isIn24hour(Date date)
    {
        Calendar now = Calendar.getInstance();
        Date curDate = now.getTime();
        return (curDate.getTime() - date.getTime()  < 1000*60*60*24);
    }

    /**
     * Reports the top application-box tap with the holder's absolute adapter position and its
     * data. The listener must have been set through setOnApplicationBoxButtonClickListener before
     * any tap.
     */
    private void handleApplicationBoxClick0(JobViewHolder holder, JobData data, View view){
        onApplicationBoxButtonClickListener.onApplicationButtonBoxClick(
                holder.getAbsoluteAdapterPosition(),
                data
        );
    }

    /**
     * Same report for the bottom application-box button.
     */
    private void handleApplicationBoxClick1(JobViewHolder holder, JobData data, View view){
        onApplicationBoxButtonClickListener.onApplicationButtonBoxClick(
                holder.getAbsoluteAdapterPosition(),
                data
        );
    }

    /**
     * Binding the loading row is the load-more trigger: the row comes into view when the list is
     * scrolled to its end, and the host is asked for the next page at that point. In error mode it
     * instead shows the retry layout and requests nothing.
     */
    private void onLoadingBindViewHolder(LoadingViewHolder holder) {
        if (isNextError) {
            holder.nextLayout.setVisibility(View.GONE);
            holder.errorLayout.setVisibility(View.VISIBLE);
            holder.errorLayout.setOnClickListener(this::invokeErrorRetry);
        } else {
            holder.nextLayout.setVisibility(View.VISIBLE);
            holder.errorLayout.setVisibility(View.GONE);
            if (mHandle != null) {
                mHandle.onLoadMoreLHandle();
            }
        }
    }

    /**
     * The error flag is cleared before the host retries, so the next bind of the loading row asks
     * for more data again unless setNextError(true) is called once more.
     */
    private void invokeErrorRetry(View view) {
        isNextError = false;
        if (mHandle != null) {
            mHandle.onErrorClickHandle();
        }
    }

    /**
     * The loading row takes the last list slot rather than an extra one. For example, with 10
     * entries and mNextFlag 1, position 9 gives 9 + 1 >= 10 and becomes the loading row; with
     * mNextFlag 0 every position below 10 is a data row.
     */
    @Override
    public int getItemViewType(int position) {
        int mViewType = position + mNextFlag >= mJobDataList.size() ? TYPE_LOADING
                : TYPE_DATA;

        return mViewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Anything other than TYPE_DATA inflates the loading/error row layout.
        if (viewType == TYPE_DATA) {
            View v = mInflater.inflate(R.layout.list_search_job_item, parent, false);
            return new JobViewHolder(v);
        }else {
            View v = mInflater.inflate(R.layout.list_error_item, parent, false);
            return new LoadingViewHolder(v);
        }
    }

    /**
     * Flips the collected flag without notifying, so the caller must refresh the row. An
     * out-of-range position is caught and only logged.
     */
    public void changeCollectData(int position) {
        try {
            mJobDataList.get(position).setCollected(!mJobDataList.get(position).isCollected());
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * Changing bottom-area mode affects every row, so the whole list is rebound.
     */
    public void changeType(boolean showBottom) {
        this.showBottom = showBottom;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof JobViewHolder) {
            onItemBindViewHolder((JobViewHolder) holder, position);
        }else if (holder instanceof LoadingViewHolder) {
            onLoadingBindViewHolder(((LoadingViewHolder) holder));
        }
    }

    /**
     * Returns the list size alone; when mNextFlag is 1, the loading row is counted inside this
     * total.
     */
    @Override
    public int getItemCount() {
        return mJobDataList.size();
    }

    /**
     * The first row of a non-empty group is a header when it is position 0 or when its group
     * differs from the previous row's. Sort 3 compares group names and sort 2 compares districts.
     * For example, names A, A, B make positions 0 and 2 headers. Rows with an empty group name are
     * never headers, and the base class result is ignored.
     */
    @Override
    public boolean isItemHeader(int position) {
        super.isItemHeader(position);
        if(fieldSort == 3 || fieldSort == 2) {
            if(position < mJobDataList.size()){
                if(!getGroupName(position).isEmpty()){
                    if (position == 0) {
                        return true;
                    } else {
                        if (fieldSort == 3) {
                            return !getGroupName(position - 1).equals(getGroupName(position));
                        } else
                            return !mJobDataList.get(position).getDistrict().equals(mJobDataList.get(position - 1).getDistrict());
                    }
                } else{
                    return false;
                }
            }
        }

        return false;
    }

    /**
     * In sort 3, a top job takes the group of the row above it, found by recursion; a top job at
     * position 0 gets one_two_day. Other rows are bucketed by the gap getGapCount gives between
     * their post date and today: up to 2 is one_two_day, up to 7 three_day_to_week, up to 30
     * week_ago, up to 60 month_ago, and anything beyond is along_ago. For example, a gap of 5
     * gives three_day_to_week. Sort 2 uses the district, and every other case returns an empty
     * string.
     */
    @Override
    public String getGroupName(int position) {
        super.getGroupName(position);
        Date todayDate = new Date(System.currentTimeMillis());
        if (mJobDataList.size() > 0 && mJobDataList.get(position) != null) {
            if (fieldSort == 3) {
                if (mJobDataList.get(position).isTop()) {
                    if (position == 0) {
                        return mContext.getString(R.string.one_two_day);
                    } else {
                        return getGroupName(position - 1);
                    }
                } else {
                    try {
                        if (mJobDataList.get(position).getPostTime() != null && !mJobDataList.get(position).getPostTime().isEmpty()) {
                            Date postDate = null;
                            // The date pattern is picked by separator: "/" uses yyyy/MM/dd, and
                            // "-" uses yyyy-MM-dd. A string with neither leaves postDate null and
                            // gives an empty group, and a parse failure also falls through to the
                            // empty string.
                            if (mJobDataList.get(position).getPostTime().contains("/"))
                                postDate = new SimpleDateFormat("yyyy/MM/dd").parse(mJobDataList.get(position).getPostTime());
                            else if (mJobDataList.get(position).getPostTime().contains("-"))
                                postDate = new SimpleDateFormat("yyyy-MM-dd").parse(mJobDataList.get(position).getPostTime());

                            if (postDate != null) {
                                int gapCountDate = getGapCount(postDate, todayDate);
                                if (gapCountDate <= 2) {
                                    return mContext.getString(R.string.one_two_day);
                                } else if (gapCountDate <= 7) {
                                    return mContext.getString(R.string.three_day_to_week);
                                } else if (gapCountDate <= 30) {
                                    return mContext.getString(R.string.week_ago);
                                } else if (gapCountDate <= 60) {
                                    return mContext.getString(R.string.month_ago);
                                } else {
                                    return mContext.getString(R.string.along_ago);
                                }
                            } else {
                                return "";
                            }
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            } else if (fieldSort == 2) {
                return mJobDataList.get(position).getDistrict();
            }
        }
        return "";
    }

    /**
     * Marks each incoming job as collected when its position ID is among JobCollectHelper's
     * collected IDs, then starts with no loading row.
     */
    public JobSearchListRecycleAdapter(Context context, ArrayList<JobData> jobDataList, boolean hideMenu, OnJobListHandle handle, MenuBottomSheetIDListener mMenuBottomSheetIDListener,JobSearchListButtonCallback jobSearchListButtonCallback) {
        this.mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mJobDataList = jobDataList;
        mHandle = handle;
        this.hideMenu = hideMenu;
        this.mMenuBottomSheetIDListener = mMenuBottomSheetIDListener;
        this.jobSearchListButtonCallback = jobSearchListButtonCallback;
        List<String> collectIDs = JobCollectHelper.getINSTANCE().getCollectJobIds();
        for (int i=0;i< mJobDataList.size();i++){
            mJobDataList.get(i).setCollected(collectIDs.contains(mJobDataList.get(i).getPositionID()));
        }
        setNextFlag(false);
    }

    /**
     * Acts on the row saved in mPosition when the menu was opened, passing that job's company
     * trade ID on.
     */
    @Override
    public void onExcludeIndustry() {
        mMenuBottomSheetIDListener.onExcludeIndustry(mJobDataList.get(mPosition).getCompanyTradeID());
    }

    /**
     * Passes the saved row's company ID and name to the hide-company listener.
     */
    @Override
    public void onHideCompany() {
        mMenuBottomSheetIDListener.onHideCompany(mJobDataList.get(mPosition).getCompanyID(),
                mJobDataList.get(mPosition).getCompanyName());
    }

    /**
     * Takes effect only on the next bind of the loading row; the caller must notify for it to
     * show.
     */
    public void setNextError(boolean err) {
        this.isNextError = err;
    }

    /**
     * Like the other setters below, this does not rebind rows, so the caller must notify
     * afterwards.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Maps true to 1 and false to 0, which getItemViewType adds to the position to decide whether
     * the last slot is the loading row.
     */
    public void setNextFlag(boolean isNext) {
        this.mNextFlag = (isNext) ? 1 : 0;
    }

    public void setFieldSort(int sort) {
        this.fieldSort = sort;
    }

    public void setOnApplicationBoxButtonClickListener(OnApplicationBoxButtonClickListener onApplicationBoxButtonClickListener) {
        this.onApplicationBoxButtonClickListener = onApplicationBoxButtonClickListener;
    }

    /**
     * Collected jobs get the filled like icon tinted collect_red, and others get the favourite
     * outline tinted new_love. Both states set the tint explicitly so that a recycled view never
     * keeps the wrong one.
     */
    private void collectButton(boolean collect, ImageView collectButton){
        if (collect){
            collectButton.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon_24_list_like));
            ImageViewCompat.setImageTintList(collectButton, AppCompatResources.getColorStateList(mContext, R.color.collect_red));
        }
        else {
            collectButton.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.ic_drawer_favorite));
            ImageViewCompat.setImageTintList(collectButton, AppCompatResources.getColorStateList(mContext, R.color.new_love));
        }
    }

    public boolean isShowBottom() {
        return showBottom;
    }

    /**
     * One-way switch: there is no way back to showing menus, and rows pick it up on their next
     * bind.
     */
    public void hideMenu() {
        this.hideMenu = true;
    }

    /**
     * Holds the two alternate layouts of the last row; exactly one of nextLayout and errorLayout
     * is visible after a bind.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout mainLayout;
        public ViewGroup nextLayout;
        public ViewGroup errorLayout;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            mainLayout = itemView.findViewById(R.id.mainLayout);
            nextLayout = itemView.findViewById(R.id.nextLayout);
            errorLayout = itemView.findViewById(R.id.errorLayout);
        }
    }

    /**
     * Looks up the card's views once per inflated layout and exposes them through static accessors
     * that take the holder. It also holds the JobData bound last, which the click listeners read.
     */
    public class JobViewHolder extends RecyclerView.ViewHolder {
        private FrameLayout mainLayout;
        private LinearLayout dataLayout;
        private RelativeLayout swipeLayout;
        private LinearLayout itemMainLayout;
        private RelativeLayout otherLayout;
        private RelativeLayout listLayout;
        private ImageView topBadge;
        private TextView positionText;
        private TextView companyNameText;
        private TextView postTimeText;
        private TextView postTimeTextBottom;
        private ImageView collectButton;
        private ImageView menuButton;
        private TextView companySalaryText;
        private RelativeLayout titleLayout;
        private TextView titleText;
        private RelativeLayout bottomLayout;
        private ImageView collectButtonBottom;
        private TextView detailContentText;
        private TextView resumeInterview;
        private FlexboxLayout tagLayout;
        private ImageView applicationBoxButtonBottom;
        private ImageView applicationBoxButton;
        /**
         * Set on each full bind of a job row; placeholder rows return before setting it, so it
         * keeps the previous value there.
         */
        private JobData jobData;

        public JobViewHolder(View itemView) {
            super(itemView);
            mainLayout = itemView.findViewById(R.id.search_job_mainLayout);
            dataLayout = itemView.findViewById(R.id.contentLayout);
            swipeLayout = itemView.findViewById(R.id.swipe_layout);
            itemMainLayout = itemView.findViewById(R.id.item_main_layout);
            otherLayout = itemView.findViewById(R.id.other_view_layout);
            listLayout = itemView.findViewById(R.id.listlayout);
            topBadge = itemView.findViewById(R.id.topBadge);
            positionText = itemView.findViewById(R.id.positionText);
            companyNameText = itemView.findViewById(R.id.companyNameText);
            postTimeText = itemView.findViewById(R.id.postTimeText);
            postTimeTextBottom = itemView.findViewById(R.id.postTimeText_bottom);
            collectButton = itemView.findViewById(R.id.collectButton);
            menuButton = itemView.findViewById(R.id.menuButton);
            companySalaryText = itemView.findViewById(R.id.companySalaryText);
            titleLayout = itemView.findViewById(R.id.title_view);
            titleText = itemView.findViewById(R.id.title_text);
            bottomLayout = itemView.findViewById(R.id.bottom_layout);
            collectButtonBottom = itemView.findViewById(R.id.collectButton_bottom);
            detailContentText = itemView.findViewById(R.id.detail_content_text);
            resumeInterview = itemView.findViewById(R.id.resume_interview);
            applicationBoxButton = itemView.findViewById(R.id.application_box_button);
            applicationBoxButtonBottom = itemView.findViewById(R.id.application_box_button_bottom);
            tagLayout = itemView.findViewById(R.id.tag_layout);
        }

        public static ImageView getApplicationBoxButton(JobViewHolder holder) {
            return holder.applicationBoxButton;
        }

        public static ImageView getApplicationBoxButtonBottom(JobViewHolder holder) {
            return holder.applicationBoxButtonBottom;
        }

        public static RelativeLayout getBottomLayout(JobViewHolder holder) {
            return holder.bottomLayout;
        }

        public static ImageView getCollectButton(JobViewHolder holder) {
            return holder.collectButton;
        }

        public static ImageView getCollectButtonBottom(JobViewHolder holder) {
            return holder.collectButtonBottom;
        }

        public static TextView getCompanyNameText(JobViewHolder holder) {
            return holder.companyNameText;
        }

        public static TextView getCompanySalaryText(JobViewHolder holder) {
            return holder.companySalaryText;
        }

        public static LinearLayout getDataLayout(JobViewHolder holder) {
            return holder.dataLayout;
        }

        public static TextView getDetailContentText(JobViewHolder holder) {
            return holder.detailContentText;
        }

        public static LinearLayout getItemMainLayout(JobViewHolder holder) {
            return holder.itemMainLayout;
        }

        public static JobData getJobData(JobViewHolder holder) {
            return holder.jobData;
        }

        public static RelativeLayout getListLayout(JobViewHolder holder) {
            return holder.listLayout;
        }

        public static ImageView getMenuButton(JobViewHolder holder) {
            return holder.menuButton;
        }

        public static RelativeLayout getOtherLayout(JobViewHolder holder) {
            return holder.otherLayout;
        }

        public static TextView getPositionText(JobViewHolder holder) {
            return holder.positionText;
        }

        public static TextView getPostTimeText(JobViewHolder holder) {
            return holder.postTimeText;
        }

        public static TextView getPostTimeTextBottom(JobViewHolder holder) {
            return holder.postTimeTextBottom;
        }

        public static TextView getResumeInterview(JobViewHolder holder) {
            return holder.resumeInterview;
        }

        public static RelativeLayout getSwipeLayout(JobViewHolder holder) {
            return holder.swipeLayout;
        }

        public static FlexboxLayout getTagLayout(JobViewHolder holder) {
            return holder.tagLayout;
        }

        public static RelativeLayout getTitleLayout(JobViewHolder holder) {
            return holder.titleLayout;
        }

        public static TextView getTitleText(JobViewHolder holder) {
            return holder.titleText;
        }

        public static ImageView getTopBadge(JobViewHolder holder) {
            return holder.topBadge;
        }

        public static void setJobData(JobViewHolder holder, JobData jobData) {
            holder.jobData = jobData;
        }
    }
}
