package dorvovia.app1111.view.NoticeMessage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager2.widget.ViewPager2;

import com.lorderel.CustomLib.framework.DataManager;
import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack;
import com.lorderel.api.ApiManager;
import com.lorderel.api.data.JobData.CompanyMailNo;
import com.lorderel.api.data.JobData.CompanyNoticeData;
import com.lorderel.api.data.JobData.CompanyNoticeListData;
import com.lorderel.api.data.JobData.CompanyViewData;
import com.lorderel.api.data.JobData.MemberInfoData;
import com.lorderel.api.data.JobData.NoticeTabListData;
import com.lorderel.api.data.JobData.ResponseInfoData;
import com.lorderel.api.data.JobData.Result;
import com.lorderel.api.data.JobData.SubscribeData;
import com.lorderel.api.data.JobPost.NoticeTabListType;
import com.lorderel.function.connect.ResultHttpData;
import com.lorderel.newapi.element.masaLog.CatchLogEvent;
import com.lorderel.newapi.element.masaLog.CatchLogName;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import dorvovia.app1111.Data.NoticeTabData;
import dorvovia.app1111.InterViewCallback.NoticeMessageDeleteCallback;
import dorvovia.app1111.InterViewCallback.NoticeWorkCallback;
import dorvovia.app1111.InterViewCallback.SearchType;
import dorvovia.app1111.R;
import dorvovia.app1111.SharedViewModel;
import dorvovia.app1111.Type.NoticeTabType;
import dorvovia.app1111.Utils.DataManagerKey;
import dorvovia.app1111.UtilsView.widget.homeBottomTabBar.BelongsToHomeTab;
import dorvovia.app1111.UtilsView.widget.homeBottomTabBar.TabBarType;
import dorvovia.app1111.helper.I18nApiLogHelper;
import dorvovia.app1111.manager.FirebaseAnalyticsManager;
import dorvovia.app1111.view.NoticeMessage.IM.AIAssistantChatFragment;
import dorvovia.app1111.view.NoticeMessage.IM.IMContainerFragment;
import dorvovia.app1111.view.NoticeMessage.adapter.NoticeFragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知
 */
public class NoticeMessageFragment extends NoticeBaseFragment implements NoticeMessageDeleteCallback,
        NoticeWorkCallback, BelongsToHomeTab, SearchType {

    private ViewPager2 mViewPager;
    private TabLayout mTabLayout;
    private TextView settingButton, deleteButtonText, readButtonText, titleText, readAllButton;
    private CheckBox checkAll;
    private View deleteElevation;
    private LinearLayout deleteLayout;
    private boolean isSetting = false;
    private IMContainerFragment imContainerFragment;
    private CompanyWatchFragment companyWatchFragment;
    private NoticeCompanyFragment noticeCompanyFragment;
    private NoticeWorkFragment noticeWorkFragment;
    private NoticeFragmentStateAdapter fragmentStateAdapter;
    private int tabPos;
    private ArrayList<CompanyNoticeData> mailList = new ArrayList<>();
    private CompanyNoticeListData coNoticeData;
    private ArrayList<SubscribeData> subscribeList = new ArrayList<>();
    private boolean isBottom = false;
    private DataManager dataManager;
    private boolean isReload = true;
    private boolean goToAiAssistantChat = false;
    private int mPage = 1;
    private NoticeTabListData tmpAllTabList = new NoticeTabListData();

    public static NoticeMessageFragment newInstance() {
        NoticeMessageFragment newFragment = new NoticeMessageFragment();
        newFragment.setBottomBar(true);
        return newFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataManager = DataManager.getInstance(requireContext());
        getUnReadCount(dataManager);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.notice_message_layout, container, false);
        titleText = root.findViewById(R.id.title_text);
        deleteLayout = root.findViewById(R.id.delete_layout);
        deleteElevation = root.findViewById(R.id.delete_elevation);
        settingButton = root.findViewById(R.id.setting_button);
        settingButton.setOnClickListener(mOnClickListener);
        readButtonText = root.findViewById(R.id.read_button_text);
        readButtonText.setOnClickListener(mOnClickListener);
        deleteButtonText = root.findViewById(R.id.delete_button_text);
        deleteButtonText.setOnClickListener(mOnClickListener);
        readAllButton = root.findViewById(R.id.read_all_button);
        readAllButton.setOnClickListener(this::onReadAllClick);
        checkAll = root.findViewById(R.id.chose_all);
        checkAll.setOnClickListener(this::onCheckAllClick);
        ImageView mMenuButton = root.findViewById(R.id.notice_menu_button);
        if (isBottom) {
            mMenuButton.setVisibility(View.GONE);
        } else {
            mMenuButton.setVisibility(View.VISIBLE);
            mMenuButton.setOnClickListener(mOnClickListener);
        }
        mTabLayout = root.findViewById(R.id.notice_tablayout);
        mViewPager = root.findViewById(R.id.notice_viewpager);
        setTabItemMargins(mTabLayout);

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initViewPager();
        changePage();
    }

    private void changePage() {
        try {
            if (dataManager.getData(DataManagerKey.NOTICE_NUMBER) != null) {
                mViewPager.setCurrentItem((int) dataManager.getData(DataManagerKey.NOTICE_NUMBER), false);
                DataManager.getInstance(getBaseActivity()).setData(DataManagerKey.NOTICE_NUMBER, null);

            }
            if (goToAiAssistantChat) {
                goToAiAssistantChat = false;
                gotoNextPage(AIAssistantChatFragment.newInstance());
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    private void initView() {
        titleText.setText(getTranslatedText(core_lib.R.string.g_message));
        readAllButton.setText(getTranslatedText(core_lib.R.string.g_read_all));
        checkAll.setText(getTranslatedText(core_lib.R.string.g_selectAllOption));
        readButtonText.setText(getTranslatedText(core_lib.R.string.g_read));
        deleteButtonText.setText(getTranslatedText(core_lib.R.string.g_delete));
    }


    private void initViewPager() {

        ArrayList<NoticeTabData> tabList = new ArrayList<>();
        NoticeTabData imTab = new NoticeTabData(NoticeTabType.NOTICE_DELIVER, getTranslatedText(core_lib.R.string.home_instantMessenger), this::createImFragment);
        NoticeTabData companyTab = new NoticeTabData(NoticeTabType.NOTICE_COMPANY, getTranslatedText(core_lib.R.string.home_companyNotifications), this::createNoticeCompanyFragment);
        NoticeTabData watchTab = new NoticeTabData(NoticeTabType.COMPANY_WATCH, getTranslatedText(core_lib.R.string.home_whoViewedMe), this::createCompanyWatchFragment);
        NoticeTabData workTab = new NoticeTabData(NoticeTabType.NOTICE_WORK, getTranslatedText(core_lib.R.string.home_jobNotifications), this::createNoticeWorkFragment);

        tabList.add(imTab);
        tabList.add(companyTab);
        tabList.add(watchTab);
        tabList.add(workTab);

        if (isAdded() && getView() != null) {
            fragmentStateAdapter = new NoticeFragmentStateAdapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle(), tabList);
            mViewPager.setAdapter(fragmentStateAdapter);
        }

        new TabLayoutMediator(mTabLayout, mViewPager,
                (tab, pos) -> setTabTitle(tabList, tab, pos)
        ).attach();

        mViewPager.registerOnPageChangeCallback(onPageChangeCallback);
        mTabLayout.addOnTabSelectedListener(onTabSelectedListener);

    }

    private static void setTabTitle(List<NoticeTabData> tabList, TabLayout.Tab tab, int i) {
        NoticeTabData tabData = tabList.get(i);
        tab.setText(tabData.getTitle());
    }


    private Fragment createImFragment() {
        imContainerFragment = new IMContainerFragment();
        return imContainerFragment;
    }

    private Fragment createNoticeCompanyFragment() {
        noticeCompanyFragment = new NoticeCompanyFragment();
        noticeCompanyFragment.setData(this, this);
        return noticeCompanyFragment;
    }

    private Fragment createCompanyWatchFragment() {
        companyWatchFragment = new CompanyWatchFragment();
        companyWatchFragment.setData(this);
        return companyWatchFragment;
    }

    private Fragment createNoticeWorkFragment() {
        noticeWorkFragment = new NoticeWorkFragment();
        noticeWorkFragment.setArray(subscribeList, this);
        return noticeWorkFragment;
    }

    private int checkSubscribeList(ArrayList<SubscribeData> subList) {
        int unReadCount = 0;
        subscribeDataRead(subList);
        for (int i = 0; i < subList.size(); i++) {
            if (!subList.get(i).isRead()) {
                unReadCount++;
            }
        }
        dataManager.setData(DataManagerKey.WORK_NOTIFY_COUNT, unReadCount);
        return unReadCount;
    }


    private final TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            checkTabUnRead();
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };


    private final ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            isSetting = false;
            reSetAdapter();
            tabPos = position;
            settingButton.setVisibility(View.VISIBLE);
            cancelSetting();
            setTitleMenu();
            switch (position) {
                case 0:
                    callApiCatchLog(CatchLogName.JOB_NOTIFY_IM, CatchLogEvent.SCREEN_VIEW, getString(R.string.event_job_notify_im_screen_view), null);
                    FirebaseAnalyticsManager.INSTANCE.sendScreenName(getBaseActivity(),
                            getString(R.string.event_im_detail));
                    break;
                case 1:
                    callApiCatchLog(CatchLogName.JOB_NOTIFY_COMPANY_MESSAGE, CatchLogEvent.SCREEN_VIEW, getString(R.string.event_job_notify_companymessage_screen_view), null);
                    FirebaseAnalyticsManager.INSTANCE.sendScreenName(getBaseActivity(),
                            getString(R.string.event_notice_company));
                    break;
                case 2:
                    callApiCatchLog(CatchLogName.JOB_NOTIFY_COMPANY_WATCH, CatchLogEvent.SCREEN_VIEW, getString(R.string.event_job_notify_companywatch_screen_view), null);
                    FirebaseAnalyticsManager.INSTANCE.sendScreenName(getBaseActivity(),
                            getString(R.string.event_notice_watched));
                    break;
                case 3:
                    callApiCatchLog(CatchLogName.JOB_NOTIFY_NEW_JOB, CatchLogEvent.SCREEN_VIEW, getString(R.string.event_job_notify_newjob_screen_view), null);
                    FirebaseAnalyticsManager.INSTANCE.sendScreenName(getBaseActivity(),
                            getBaseActivity().getString(R.string.event_notice_job));
                    break;
            }
        }
    };


    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.notice_menu_button) {
                gotoBack();
            } else if (id == R.id.setting_button) {
                if (!isSetting) {
                    switch (mViewPager.getCurrentItem()) {
                        case 0:
                            break;
                        case 1:
                            FirebaseAnalyticsManager.INSTANCE.sendEvent(getString(R.string.event_notice_company_edit), CatchLogEvent.CLICK);
                            setBottomtype(!noticeCompanyFragment.getMailList().isEmpty());
                            break;
                        case 2:
                            FirebaseAnalyticsManager.INSTANCE.sendEvent(getString(R.string.event_notice_watched_edit), CatchLogEvent.CLICK);
                            setBottomtype(!companyWatchFragment.getmCompanyList().isEmpty());
                            readAllButton.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            break;
                    }
                    isSetting = true;
                    titleText.setText(getTranslatedText(core_lib.R.string.home_isSelected));
                    settingButton.setText(getTranslatedText(core_lib.R.string.g_cancel));
                    settingButton.setTextColor(ContextCompat.getColor(getBaseActivity(), R.color.gray));

                    deleteLayout.setVisibility(View.VISIBLE);
                    deleteElevation.setVisibility(View.VISIBLE);

                    if (isBottom) {
                        getSharedViewModel().updateBottomTabBarVisible(false);
                    }

                } else {
                    isSetting = false;
                    cancelSetting();
                    if (isBottom) {
                        getSharedViewModel().updateBottomTabBarVisible(true);
                    }
                }
                reSetAdapter();
            } else if (id == R.id.delete_button_text) {
                if (hasChoose()) {
                    if (tabPos != 1) {
                        showCustomDialog(getTranslatedText(core_lib.R.string.g_delete),
                                getTranslatedText(core_lib.R.string.notification_confirm_delete_selected),
                                new CustomDialogCallBack() {
                                    @Override
                                    public void dataCallBack(String data) {

                                    }

                                    @Override
                                    public void dataCallBack() {
                                        titleText.setText(getTranslatedText(core_lib.R.string.home_isSelected));
                                        if (tabPos == 2) {
                                            ArrayList<CompanyViewData> list = companyWatchFragment.getSelectList();
                                            setWatchRead(list);
                                            showBadge();
                                            companyWatchFragment.onDeleteClick(() -> {
                                                FirebaseAnalyticsManager.INSTANCE.sendEvent(getString(R.string.event_notice_watched_delete), CatchLogEvent.CLICK);
                                            });
                                        }
                                    }
                                });
                    } else {
                        ArrayList<CompanyMailNo> mailIdList = noticeCompanyFragment.getMail();
                        if (mailIdList != null && !mailIdList.isEmpty()) {
                            showCustomDialog(getTranslatedText(core_lib.R.string.g_delete),
                                    getTranslatedText(core_lib.R.string.notification_confirm_delete_selected),
                                    new CustomDialogCallBack() {
                                        @Override
                                        public void dataCallBack(String data) {
                                        }

                                        @Override
                                        public void dataCallBack() {
                                            titleText.setText(getTranslatedText(core_lib.R.string.home_isSelected));
                                            showProgressView();
                                            ApiManager.getInstance().deleteCompanyNotice(50009,
                                                    getUserData(), mailIdList, false, NoticeMessageFragment.this);
                                        }
                                    });
                        }
                    }
                }
            } else if (id == R.id.read_button_text) {
                if (hasChoose()) {
                    showCustomDialog(getTranslatedText(core_lib.R.string.g_read),
                            getTranslatedText(core_lib.R.string.notification_confirm_read_selected),
                            new CustomDialogCallBack() {
                                @Override
                                public void dataCallBack(String data) {
                                }

                                @Override
                                public void dataCallBack() {
                                    titleText.setText(getTranslatedText(core_lib.R.string.home_isSelected));
                                    switch (tabPos) {
                                        case 0:
                                            break;
                                        case 1:
                                            if (noticeCompanyFragment != null) {
                                                ArrayList<CompanyMailNo> mailIdList = noticeCompanyFragment.getMail();
                                                setMailRead(mailIdList);
                                                showProgressView();
                                                ApiManager.getInstance().setCompanyNoticeRead(50027, getUserData(), mailIdList, 0, NoticeMessageFragment.this);
                                            }

                                            break;
                                        case 2:
                                            if (companyWatchFragment != null) {
                                                ArrayList<CompanyViewData> mList = companyWatchFragment.getmCompanyList();
                                                ArrayList<CompanyViewData> selectList = companyWatchFragment.getSelectList();
                                                StringBuilder codeList = new StringBuilder();
                                                for (int i = 0; i < selectList.size(); i++) {
                                                    if (i > 0) {
                                                        codeList.append(",");
                                                    }
                                                    codeList.append(selectList.get(i).getOrgan_no());
                                                    for (int j = 0; j < mList.size(); j++) {
                                                        if (mList.get(j).getOrgan_no().equals(selectList.get(i).getOrgan_no())) {
                                                            mList.get(j).setRead(true);
                                                        }
                                                    }
                                                }
                                                setWatchRead(selectList);
                                                dataManager.setData(DataManagerKey.NOTICE_TAB_COMPANY_WATCH_LIST, mList);
                                                ApiManager.getInstance().setCompanyWatchRead(50025, codeList.toString(), getUserData(), NoticeMessageFragment.this);
                                                companyWatchFragment.onReadClick();
                                                if (companyWatchFragment.isAllRead()) {
                                                    disEdit();
                                                }
                                                showBadge();
                                            }

                                            break;
                                        case 3:
                                            break;
                                    }
                                }
                            });
                }
            }
        }
    };

    @Override
    public void onResult(ResultHttpData result) {
        super.onResult(result);
        if (result.getRtnCode() == 200) {
            if (result.getRtnData() != null) {
                switch (result.getTag()) {
                    case 50002:
                        CompanyNoticeListData d = null;
                        if (result.getRtnData() instanceof CompanyNoticeListData) {
                            d = (CompanyNoticeListData) result.getRtnData();
                        }
                        if (d != null && d.getData() != null) {
                            if (d.getData().get(0).getDataList() != null) {
                                coNoticeData = d;
                                mailList = d.getData().get(0).getDataList();
                                if (noticeCompanyFragment != null) {
                                    noticeCompanyFragment.addMailList(mailList, coNoticeData);
                                }
                            }
                        }
                        break;
                    case 50012:
                        MemberInfoData unReadCount = (MemberInfoData) result.getRtnData();
                        if (unReadCount != null && unReadCount.getNotifications() != null) {
                            updateUnReadCountData(unReadCount);
                            if (dataManager.getData(DataManagerKey.NOTICE_TAB_LIST) != null) {
                                NoticeTabListData refreshTabData = (NoticeTabListData) dataManager.getData(DataManagerKey.NOTICE_TAB_LIST);
                                getNoticeAllDataSuccess(refreshTabData);
                            }
                        }
                        ApiManager.getInstance().getNoticeTabListByPage(20130, getUserId(), 0, this);
                        break;
                    case 50027:
                        if (result.getRtnData() != null) {
                            ResponseInfoData mailSetData = (ResponseInfoData) result.getRtnData();
                            disEdit();
                            mailList.clear();
                            mPage = 1;
                            noticeCompanyFragment.getCompanyNoticeData();
                        }
                        break;
                    case 50009:
                        if (result.getRtnData() != null) {
                            ResponseInfoData deleteData = (ResponseInfoData) result.getRtnData();
                            FirebaseAnalyticsManager.INSTANCE.sendEvent(getString(R.string.event_notice_company_delete), CatchLogEvent.CLICK);
                            disEdit();
                            mailList.clear();
                            mPage = 1;
                            noticeCompanyFragment.getCompanyNoticeData();
                        }
                        dismissProgressView();
                        break;
                    case 50025:
                    case 50026:
                        if (result.getRtnData() != null) {
                            ResponseInfoData deleteData = (ResponseInfoData) result.getRtnData();
                            if (deleteData.getStatus() == 1) {
                                disEdit();
                                showBaseSnackBar(getTranslatedText(core_lib.R.string.g_read_success));
                            }
                        }
                        dismissProgressView();
                        break;
                    case 20130:
                        NoticeTabListData data = (NoticeTabListData) result.getRtnData();
                        dataManager.setData(DataManagerKey.NOTICE_TAB_LIST, data);
                        getUnReadCount(dataManager);
                        if (isReload) {
                            tmpAllTabList = (NoticeTabListData) dataManager.getData(DataManagerKey.NOTICE_TAB_LIST);
                            getNoticeAllDataSuccess(tmpAllTabList);
                            tmpAllTabList = new NoticeTabListData();
                            isReload = false;
                        } else {
                            showBadge();
                        }
                        dismissProgressView();
                        break;
                    case 20215:
                        Result msg = (Result) result.getRtnData();
                        if (msg.getStatus() && msg.getMessage() != null && !msg.getMessage().isEmpty()) {
                            showCustomDialog(getTranslatedText(core_lib.R.string.g_delete), msg.getMessage(),
                                    getTranslatedText(core_lib.R.string.g_sure), new CustomDialogCallBack() {
                                        @Override
                                        public void dataCallBack(String data) {

                                        }

                                        @Override
                                        public void dataCallBack() {

                                        }
                                    }, getTranslatedText(core_lib.R.string.g_cancel), () -> {
                                    });
                        }
                        dismissProgressView();
                        break;
                }


            }
        }
    }

    // 設定分頁間距
    public void setTabItemMargins(TabLayout tabLayout) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            View tab = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            layoutParams.setMargins(20, 20, 20, 20);
            tab.requestLayout();
        }
    }

    private void reSetAdapter() {
        switch (tabPos) {
            case 0:
                break;
            case 1:
                if (noticeCompanyFragment != null) {
                    noticeCompanyFragment.getSetting(isSetting);
                }
                break;
            case 2:
                if (companyWatchFragment != null) {
                    companyWatchFragment.setEditMode(isSetting);
                }
                break;
            case 3:
                break;
        }
    }

    private void checkTabUnRead() {
        int unReadCount = 0;
        SharedViewModel viewModel = getSharedViewModel();
        unReadCount += viewedCount;
        unReadCount += mailCount;
        unReadCount += chatCount;

        unReadCount += checkSubscribeList(subscribeList);
        viewModel.updateMessageNotifyCount(chatCount, unReadCount);
    }

    private boolean hasChoose() {
        switch (tabPos) {
            case 0:
                break;
            case 1:
                if (noticeCompanyFragment.getMail().isEmpty()) {
                    return false;
                }
                break;
            case 2:
                if (companyWatchFragment.getSelectList().isEmpty()) {
                    return false;
                }
                break;
            case 3:
                break;
        }
        return true;
    }

    private void cancelSetting() {
        titleText.setText(getTranslatedText(core_lib.R.string.g_message));
        settingButton.setText(getTranslatedText(core_lib.R.string.home_select));
        checkAll.setChecked(false);
        settingButton.setTextColor(ContextCompat.getColor(getBaseActivity(), R.color.button_color));
        if (noticeCompanyFragment != null) {
            noticeCompanyFragment.getMail().clear();
        }
        deleteLayout.setVisibility(View.GONE);
        deleteElevation.setVisibility(View.GONE);
        readAllButton.setVisibility(View.GONE);
    }

    /**
     * 編輯按鈕只在公司通知與誰看過我分頁顯示
     */
    private void setTitleMenu() {
        if (tabPos == 0 || tabPos == 3) {
            settingButton.setVisibility(View.GONE);
        } else {
            settingButton.setVisibility(View.VISIBLE);
        }
    }

    private void callApiCatchLog(CatchLogName name, CatchLogEvent event, String text, String param) {
        I18nApiLogHelper.getINSTANCE()
                .callApiCatchLog(getBaseActivity(), name, event, text, param, null);
    }

    private void disEdit() {
        isSetting = false;
        cancelSetting();
        reSetAdapter();
        titleText.setText(getTranslatedText(core_lib.R.string.g_message));
        if (isBottom) {
            getSharedViewModel().updateBottomTabBarVisible(true);
        }
    }

    private void setBadge3() {
        if (mTabLayout.getTabCount() > 3) {
            setBadgeDrawable(3, checkSubscribeList(subscribeList) > 0);
        }
        checkTabUnRead();
    }

    private void getNoticeCount() {
        if (getUserData() == null) {
            return;
        }
        showProgressView();
        ApiManager.getInstance().getMemberInfo(50012, "1", getUserData(), this);
    }

    private void getNoticeAllDataSuccess(NoticeTabListData data) {
        if (data == null) {
            return;
        }
        setAllList(data);
        setTitleMenu();
        showBadge();
    }

    private void setAllList(NoticeTabListData data) {
        if (data.getSubscribeList() != null && !data.getSubscribeList().isEmpty()) {
            subscribeList = data.getSubscribeList();
        }
        if (noticeCompanyFragment == null) {
            noticeCompanyFragment = new NoticeCompanyFragment();
            noticeCompanyFragment.setData(this, this);
        } else {
            noticeCompanyFragment.setData(this, this);
            noticeCompanyFragment.addMailList(mailList, coNoticeData);
        }

        if (companyWatchFragment == null) {
            companyWatchFragment = new CompanyWatchFragment();
            companyWatchFragment.setData(this);
        } else {
            companyWatchFragment.setData(this);
        }
        if (noticeWorkFragment == null) {
            noticeWorkFragment = new NoticeWorkFragment();
            noticeWorkFragment.setArray(subscribeList, this);
        }

    }


    public void setBottomBar(boolean bottomBar) {
        isBottom = bottomBar;
    }

    public void setGoToAiAssistantChat(boolean goToAiAssistantChat) {
        this.goToAiAssistantChat = goToAiAssistantChat;
    }

    @Override
    public void onResume() {
        super.onResume();
        getNoticeCount();
        LocalBroadcastManager.getInstance(getBaseActivity()).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("receive_inter_view_num"));
        if (DataManager.getInstance(getBaseActivity()).getData(DataManagerKey.IS_INTERVIEW) != null) {
            isReload = true;
            DataManager.getInstance(getBaseActivity()).removeData(DataManagerKey.IS_INTERVIEW);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getBaseActivity()).unregisterReceiver(mRegistrationBroadcastReceiver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private final BroadcastReceiver mRegistrationBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getStringExtra("flagType") != null) {
                String flagType = intent.getStringExtra("flagType");
                if (flagType != null && (flagType.equals("IM") || flagType.equals("AJMN"))) {
                    getNoticeCount();
                }
            }
        }
    };

    @Override
    public TabBarType getTabBarType() {
        return TabBarType.MESSAGE;
    }

    @Override
    public boolean getTabBarVisible() {
        return isBottom && deleteLayout.getVisibility() != View.VISIBLE;
    }

    @Override
    public void deleteCallback(int itemCount) {
        titleText.setText(getTranslatedText(core_lib.R.string.home_isSelected) + "(" + itemCount + ")");
    }

    @Override
    public void AllCheckBox(boolean isCheck) {
        checkAll.setChecked(isCheck);
    }

    @Override
    public void LoadingMore() {
        if (tabPos == 1) {
            mPage = mPage + 1;
            ApiManager.getInstance().getCompanyNoticeList(50002, getUserData(),
                    mPage, getNoticeType().getFieldSortC(), getNoticeType().getFieldSortM(), this);
        }
    }

    @Override
    public void ClickType() {
        if (isSetting) {
            settingButton.callOnClick();
        }
    }

    @Override
    public void ChangeType() {
        mPage = 1;
    }

    private NoticeTabListType getNoticeType() {
        NoticeTabListType data = new NoticeTabListType();
        if (noticeCompanyFragment != null) {
            data = noticeCompanyFragment.getNoticeTabListType();
        }
        return data;
    }

    @Override
    public void NoticeWorkRead() {
        setBadge3();
    }

    private void onUnReadCountResult(ResultHttpData result) {
        dismissProgressView();
        if (result.getRtnCode() == 200) {
            MemberInfoData data = (MemberInfoData) result.getRtnData();
            updateUnReadCountData(data);
            showBadge();
        }
    }

    private void refreshUnReadCountData() {
        showProgressView();
        ApiManager.getInstance().getMemberInfo(50012, "1"
                , getUserData(), this::onUnReadCountResult);
    }

    private void updateUnReadCountData(MemberInfoData data) {
        dataManager.setData(DataManagerKey.MailCount, data.getNotifications().getInvite());
        dataManager.setData(DataManagerKey.MailFilterCount, data.getNotifications().getMailfiltercount());
        dataManager.setData(DataManagerKey.ChatCount, data.getNotifications().getChatcount());
        dataManager.setData(DataManagerKey.ViewedCount, data.getNotifications().getViewedcount());
        mailCount = data.getNotifications().getInvite();
        viewedCount = data.getNotifications().getViewedcount();
        chatCount = data.getNotifications().getChatcount();
        checkTabUnRead();
    }

    private void showBadge() {
        dataManager.setData(DataManagerKey.ChatCount, chatCount);
        dataManager.setData(DataManagerKey.MailCount, mailCount);
        dataManager.setData(DataManagerKey.ViewedCount, viewedCount);
        if (mTabLayout != null) {
            if (mTabLayout.getTabCount() > 1) {
                setBadgeDrawable(0 , chatCount > 0);
            }
            if (mTabLayout.getTabCount() > 1) {
                setBadgeDrawable(1, mailCount > 0);
            }
            if (mTabLayout.getTabCount() > 2) {
                setBadgeDrawable(2, viewedCount > 0);

            }
            if (mTabLayout.getTabCount() > 3) {
                setBadgeDrawable(3, checkSubscribeList(subscribeList) > 0);
            }
            checkTabUnRead();
        }
    }

    private BadgeDrawable getTabAtCreateBadge(int position) {
        TabLayout.Tab tab = mTabLayout.getTabAt(position);
        if (tab != null) {
            return tab.getOrCreateBadge();
        }
        return getTabAtCreateBadge(position);
    }

    private void setBadgeDrawable(int position, boolean isShow) {
        BadgeDrawable badgeDrawable = getTabAtCreateBadge(position);
        badgeDrawable.setBackgroundColor(ContextCompat.getColor(getBaseActivity(), R.color.red));
        badgeDrawable.setVisible(isShow);
    }

    private void setBottomtype(boolean Select) {
        checkAll.setTextColor(ContextCompat.getColor(getBaseActivity(),
                !Select ? R.color.gray : R.color.button_color));
        checkAll.setClickable(!Select ? false : true);
        readButtonText.setTextColor(ContextCompat.getColor(getBaseActivity(),
                !Select ? R.color.gray : R.color.button_color));
        readButtonText.setBackgroundResource(!Select ? R.drawable.button_gray :
                R.drawable.background_round_frame_green);
        readButtonText.setClickable(!Select ? false : true);
        deleteButtonText.setTextColor(ContextCompat.getColor(getBaseActivity(),
                !Select ? R.color.gray : R.color.button_color));
        deleteButtonText.setBackgroundResource(!Select ? R.drawable.button_gray :
                R.drawable.background_round_frame_green);
        deleteButtonText.setClickable(!Select ? false : true);
    }

    private void setMailRead(ArrayList<CompanyMailNo> mailIdList) {
        if (noticeCompanyFragment != null) {
            ArrayList<CompanyNoticeData> mailList = noticeCompanyFragment.getMailList();
            for (int i = 0; i < mailList.size(); i++) {
                for (CompanyMailNo no : mailIdList) {
                    if (no.getMailno().equals(mailList.get(i).getMailno()) && !mailList.get(i).isTviewed()) {
                        mailCount--;
                    }
                }
            }
        }
        showBadge();
        checkTabUnRead();

    }

    private void setWatchRead(ArrayList<CompanyViewData> list) {
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isRead()) {
                viewedCount--;
            }
        }
        showBadge();
        checkTabUnRead();
    }

    private void onCheckAllClick(View v) {
        if (isSetting) {
            boolean isChecked = checkAll.isChecked();
            switch (tabPos) {
                case 0:
                    break;
                case 1:
                    noticeCompanyFragment.choseAll(isChecked);
                    break;
                case 2:
                    companyWatchFragment.choseAll(isChecked);
                    break;
                case 3:
                    break;
            }
        }
    }

    private void onReadAllClick(View v) {
        if (tabPos == 2) {
            showCustomDialog(getTranslatedText(core_lib.R.string.g_remind),
                    getTranslatedText(core_lib.R.string.notification_read_all_viewed_me),
                    new CustomDialogCallBack() {
                        @Override
                        public void dataCallBack(String data) {

                        }

                        @Override
                        public void dataCallBack() {
                            disEdit();
                            companyWatchReadAll();
                        }
                    });
        }
    }

    private void companyWatchReadAll() {
        showProgressView();
        ApiManager.getInstance().setCompanyWatchAllRead(
                50025,
                getUserData(),
                this::onCompanyWatchReadAllResult);
    }

    private void onCompanyWatchReadAllResult(ResultHttpData result) {
        dismissProgressView();
        if (result.getRtnCode() == 200) {
            companyWatchFragment.refreshData();
            ResponseInfoData data = (ResponseInfoData) result.getRtnData();
            if (data.isSuccess()) {
                //全部已讀後，刷新小紅點
                refreshUnReadCountData();
                showBaseSnackBar(getTranslatedText(core_lib.R.string.g_read_success));
            } else {
                showCustomDialog(getTranslatedText(core_lib.R.string.g_tips), data.getMessage(), null);
            }
        }
    }

}
