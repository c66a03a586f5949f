/*
 * Bottom-sheet dialog that inflates one shared layout and then, by the integer type passed in,
 * shows one of several setups: an attached content view, a list or two-column grid RecyclerView,
 * or a tabbed flow of stacked pages. In the tabbed flow, addView appends a page and a CustomTab
 * header. It also records the page's title, confirm listener, button visibility and view in
 * parallel lists indexed by tab position. Clicking a tab goes through selectTab to changeTab,
 * which drops every later page and restores the chosen one from those lists. Salary mode adds a
 * description page, opened through showDescription and left again through the close button.
 */
package com.lorderel.CustomLib.view.CustomBottomSheet;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.CustomLib.framework.BaseActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;

import core_lib.R;

import dorvovia.app1111.core_lib.helper.LanguageHelper;
import dorvovia.app1111.core_lib.utils.TextMethod;

import java.util.ArrayList;


public class CustomBottomSheet extends BottomSheetDialog {

    protected Context mContext;
    protected int mType;
    protected String title;
    protected View mView;
    protected ImageButton closeButton;
    protected TextView titleText;
    protected TextView tvDescription;
    protected TextView rightTextView;
    protected RelativeLayout tabLinearLayout;
    protected RelativeLayout moreLayout;
    protected RelativeLayout rightLayout;
    protected TabLayout tabLayout;
    protected LinearLayout mAddViewLayout;
    protected LinearLayout mAddCustomViewLayout;
    protected RelativeLayout mCheckButtonLayout;
    protected LinearLayout mCustomLayoutCtrl;
    protected AppCompatButton mCheckButton;
    protected View.OnClickListener onClickListener;
    protected RecyclerView recyclerView;
    /**
     * Parallel per-tab lists, where index i holds tab i's header, page view, title, confirm
     * listener, count and button flag. addView appends to all of them but the count list, and
     * changeTab trims each one back in step.
     */
    protected ArrayList<CustomTab> customTabArrayList = new ArrayList<>();
    protected ArrayList<View> customViewArrayList = new ArrayList<>();
    protected ArrayList<String> customStringArrayList = new ArrayList<>();
    protected ArrayList<View.OnClickListener> customOnClickListenerArrayList = new ArrayList<>();
    protected ArrayList<Integer> customIntArrayList = new ArrayList<>();
    /**
     * Confirm-button visibility for the page built by type 8 in checkUserType; later pages carry
     * their own flag in customBooleanArrayList.
     */
    protected boolean isShowButton = true;
    protected ArrayList<Boolean> customBooleanArrayList = new ArrayList<>();
    /**
     * Set by setSalaryTab; makes changeTab restore the 400dp height and the salary header whenever
     * tab 0 is selected.
     */
    protected boolean isSalary = false;
    /**
     * Set by isExpSalary(); makes changeTab restore the 400dp height for every position except 1.
     */
    protected boolean isExpSalary = false;
    /**
     * Stays true until the first changeTab call; callers read it through getIsFirst.
     */
    protected boolean isFirst = true;
    protected TextView moreText;
    protected ImageView book;
    /**
     * Optional tab colors; when either is null, CustomTab falls back to its black and gray
     * resource colors.
     */
    protected Integer nowTabColor = null;
    protected Integer notNowTabColor = null;
    protected Integer bottoomSheetTitleColor = null;
    /**
     * Caller's close handler, kept so the description page's back button can reinstall it instead
     * of the default dismiss.
     */
    protected View.OnClickListener onBtnCloseListener;

    /**
     * Title and listener stay null here, so this constructor fits types 0 and 4, which only attach
     * the view.
     */
    public CustomBottomSheet(@NonNull Context context, int mType, View view) {
        super(context);
        mContext = context;
        this.mType = mType;
        mView = view;
        setupView();
    }

    public CustomBottomSheet(@NonNull Context context, int mType, String title, View.OnClickListener onClickListener, View view, boolean isShowButton) {
        this(context, mType, title, onClickListener, view, isShowButton, null, null, null);
    }

    /**
     * Every field must be assigned before setupView, because the type-8 branch of checkUserType
     * reads title, listener, view, button flag and colors to build the first tab.
     */
    public CustomBottomSheet(@NonNull Context context, int mType, String title, View.OnClickListener onClickListener, View view, boolean isShowButton, Integer nowTabColor, Integer notNowTabColor, Integer bottoomSheetTitleColor) {
        super(context);
        mContext = context;
        this.mType = mType;
        this.title = title;
        this.onClickListener = onClickListener;
        mView = view;
        this.isShowButton = isShowButton;
        this.nowTabColor = nowTabColor;
        this.notNowTabColor = notNowTabColor;
        this.bottoomSheetTitleColor = bottoomSheetTitleColor;
        setupView();
    }

    /**
     * No content view; this suits types 1 and 2, where the caller fills the RecyclerView returned
     * by getRecyclerView.
     */
    public CustomBottomSheet(@NonNull Context context, int mType) {
        super(context);
        mContext = context;
        this.mType = mType;
        setupView();
    }

    /**
     * Inflates the layout, looks up every child view, installs the default close handler and fixed
     * texts, and caps the content area at half the screen height. It then applies the
     * type-specific setup. Each constructor calls it, so the view fields are filled before any
     * other method runs.
     */
    public void setupView() {
        setContentView(com.lorderel.CustomLib.R.layout.view_custombottomsheet);
        // The Material sheet container is made transparent so only the inflated layout's own
        // background shows.
        View bottomSheet = getDelegate().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        bottomSheet.setBackgroundColor(ContextCompat.getColor(mContext, com.lorderel.CustomLib.R.color.transparent));

        // The context must be a BaseActivity, or this cast throws ClassCastException. Example: a
        // screen 1920 pixels high gives maxHeight 960.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((BaseActivity) mContext).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int maxHeight = height / 2;


        titleText = findViewById(com.lorderel.CustomLib.R.id.bottomtitle);
        tabLayout = findViewById(com.lorderel.CustomLib.R.id.tab);
        tabLinearLayout = findViewById(com.lorderel.CustomLib.R.id.tab_layout);
        recyclerView = findViewById(com.lorderel.CustomLib.R.id.bottom_sheet_recyclerview);
        mAddViewLayout = findViewById(com.lorderel.CustomLib.R.id.addViewLayout);
        mAddCustomViewLayout = findViewById(com.lorderel.CustomLib.R.id.addCustomViewLayout);
        mCheckButtonLayout = findViewById(com.lorderel.CustomLib.R.id.bottom_check_layout);
        mCustomLayoutCtrl = findViewById(com.lorderel.CustomLib.R.id.custom_view_ctrl);
        mCheckButton = findViewById(com.lorderel.CustomLib.R.id.bottom_check_button);
        moreLayout = findViewById(com.lorderel.CustomLib.R.id.more_layout);
        moreText = findViewById(com.lorderel.CustomLib.R.id.more_text);
        rightLayout = findViewById(com.lorderel.CustomLib.R.id.rightLayout);
        book = findViewById(com.lorderel.CustomLib.R.id.book);
        tvDescription = findViewById(com.lorderel.CustomLib.R.id.description);
        rightTextView = findViewById(com.lorderel.CustomLib.R.id.right_text_view);
        closeButton = findViewById(com.lorderel.CustomLib.R.id.closeBtn);

        // Default close behaviour is dismiss; setOnBtnCloseListener can replace it.
        closeButton.setOnClickListener(mCloseBtnListener);

        rightTextView.setText(LanguageHelper.getINSTANCE().getTranslatedText(R.string.resume_clean));
        mCheckButton.setText(LanguageHelper.getINSTANCE().getTranslatedText(R.string.g_sure));

        // Fixed half-screen height for the content area; reSetHeight, setWrapHeight and
        // setHeightWrapContent change it later.
        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, maxHeight);
        mCustomLayoutCtrl.setLayoutParams(layout);

        checkUserType();
    }

    /**
     * Configures views by mType; any value other than 0, 1, 2, 4 or 8 leaves the layout as
     * inflated.
     */
    public void checkUserType() {
        switch (mType) {
            // Attaches the caller's view in place of the list; the button row and clear text stay
            // as inflated.
            case 0:
                recyclerView.setVisibility(View.GONE);
                if (mView != null && mAddViewLayout != null) {
                    mAddViewLayout.addView(mView);
                }
                break;
            // Vertical list; the caller sets the adapter through getRecyclerView.
            case 1:
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                recyclerView.setLayoutManager(manager);
                break;
            // Same as type 1, but laid out as a grid of two columns.
            case 2:
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
                recyclerView.setLayoutManager(gridLayoutManager);
                break;
            // Like type 0, but the confirm row is removed and the clear text is hidden while still
            // taking its space.
            case 4:
                mCheckButtonLayout.setVisibility(View.GONE);
                rightTextView.setVisibility(View.INVISIBLE);
                recyclerView.setVisibility(View.GONE);
                if (mView != null && mAddViewLayout != null) {
                    mAddViewLayout.addView(mView);
                }
                break;
            case 8:
                recyclerView.setVisibility(View.GONE);
                tabLinearLayout.setVisibility(View.VISIBLE);
                // Fresh lists, so the first addView call puts tab 0 at index 0 of each.
                customTabArrayList = new ArrayList<>();
                customViewArrayList = new ArrayList<>();
                customStringArrayList = new ArrayList<>();
                customOnClickListenerArrayList = new ArrayList<>();
                customIntArrayList = new ArrayList<>();
                // Builds the first tab from the constructor arguments, with an empty tag because
                // no earlier tab exists to retitle.
                addView(title, onClickListener, "", mView, isShowButton);
                break;
        }
    }

    /**
     * Replaces the default dismiss handler; passing null leaves the close button without a click
     * handler.
     */
    public void setOnBtnCloseListener(@Nullable View.OnClickListener onBtnCloseListener) {
        this.onBtnCloseListener = onBtnCloseListener;
        if(closeButton != null)
            closeButton.setOnClickListener(onBtnCloseListener);
    }

    protected View.OnClickListener mCloseBtnListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };

    /**
     * Static entry point used by the tab click listener to reach the private changeTab.
     */
    public static void selectTab(final CustomBottomSheet customBottomSheet, final int position) {
        customBottomSheet.changeTab(position);
    }

    /**
     * Makes position the current tab. It removes every later tab, along with its page view and
     * list entries, then reapplies the stored title, listener, button flag and header highlight
     * for position. Example: with tabs 0 to 3 and position 1, the loop removes index 3 and then
     * index 2, leaving tab 1 shown.
     */
    private void changeTab(int position) {
        isFirst = false;
        // Walking downward keeps lower indices valid while entries above them are removed; each
        // size check skips lists that hold fewer entries, such as the count list.
        for (int i = tabLayout.getTabCount() - 1; i > position; i--) {
            tabLayout.removeTabAt(i);
            if (customTabArrayList.size() > i) {
                customTabArrayList.remove(i);
            }
            if (customViewArrayList.size() > i) {
                // The page is taken out of the container as well as out of the list.
                mAddViewLayout.removeView(customViewArrayList.get(i));
                customViewArrayList.remove(i);
            }
            if (customStringArrayList.size() > i) {
                customStringArrayList.remove(i);
            }
            if (customIntArrayList.size() > i) {
                customIntArrayList.remove(i);
            }
            if (customOnClickListenerArrayList.size() > i) {
                customOnClickListenerArrayList.remove(i);
            }
            if (customBooleanArrayList.size() > i) {
                customBooleanArrayList.remove(i);
            }
        }
        if (customTabArrayList.size() > position) {
            customTabArrayList.get(position).setItemPressed(true);
        }
        if (customViewArrayList.size() > position) {
            // The earlier page was set to GONE when the next one was added; it is shown again
            // here.
            customViewArrayList.get(position).setVisibility(View.VISIBLE);
        }
        if (customStringArrayList.size() > position) {
            setBottomSheetTitle(customStringArrayList.get(position));
        }
        // Both the confirm button and the right text get the stored page's listener back.
        if (customOnClickListenerArrayList.size() > position) {
            getCheckButton().setOnClickListener(customOnClickListenerArrayList.get(position));
            getRightTextView().setOnClickListener(customOnClickListenerArrayList.get(position));
        }
        if (customBooleanArrayList.size() > position) {
            if (customBooleanArrayList.get(position)) {
                getCheckButton().setVisibility(View.VISIBLE);
            } else {
                getCheckButton().setVisibility(View.GONE);
            }
        }

        // In salary mode, returning to tab 0 restores the 400dp height, and setSalaryView replaces
        // the title set just above with the salary header.
        if (isSalary) {
            if (position == 0) {
                reSetHeight();
                setSalaryView();
            }
        }
        if (isExpSalary) {
            if (position != 1) {
                reSetHeight();
            }
        }
    }

    /**
     * Each CustomTab carries its own index as its tag, set in addView.
     */
    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag must be an Integer; addView stores tabLayout.getTabCount() before adding the
            // tab, so the first tab gets 0.
            final int position = (int) v.getTag();

            selectTab(CustomBottomSheet.this, position);
        }
    };

    public static void showSalaryView(CustomBottomSheet customBottomSheet) {
        customBottomSheet.setSalaryView();
    }

    /**
     * Switches the header into the salary layout: the right text is styled as confirm and stops
     * taking clicks, and the right area opens the description page.
     */
    private void setSalaryView() {
        setRightTextViewConfirm();
        tvDescription.setVisibility(View.GONE);
        book.setVisibility(View.VISIBLE);
        rightLayout.setVisibility(View.VISIBLE);
        setBottomSheetTitle(LanguageHelper.getINSTANCE().getTranslatedText(R.string.g_salaryWish));
        rightTextView.setText(LanguageHelper.getINSTANCE().getTranslatedText(R.string.searchResult_laborStandardsAct));
        rightTextView.setClickable(false);
        rightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDescription(CustomBottomSheet.this);
            }
        });
    }

    public static void showDescription(CustomBottomSheet customBottomSheet) {
        customBottomSheet.getDescription();
    }

    /**
     * Swaps to the description page by hiding the content view, tabs, list and confirm button, and
     * turns the close button into a back button. mView must be non-null here.
     */
    private void getDescription() {
        mView.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
        rightLayout.setVisibility(View.INVISIBLE);
        tvDescription.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        final int checkButtonVisibility = getCheckButton().getVisibility();
        getCheckButton().setVisibility(View.GONE);
        setBottomSheetTitle(LanguageHelper.getINSTANCE().getTranslatedText(R.string.searchResult_basicWageExplanation));
        getCloseButton().setImageResource(com.lorderel.CustomLib.R.drawable.ic_back_darkgray);
        // On the back click, it reinstalls the caller's close handler if one was set, otherwise
        // dismiss. It then shows the hidden views again and reapplies the salary header, which
        // also brings the right area back.
        getCloseButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCloseButton().setImageResource(com.lorderel.CustomLib.R.drawable.icon_close_16_gray);
                if (onBtnCloseListener != null) {
                    getCloseButton().setOnClickListener(onBtnCloseListener);
                }
                else
                    getCloseButton().setOnClickListener(mCloseBtnListener);
                mView.setVisibility(View.VISIBLE);
                tabLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                getCheckButton().setVisibility(checkButtonVisibility);
                showSalaryView(CustomBottomSheet.this);
            }
        });
    }

    /**
     * @param tag          前一個分頁要改顯示的標題
     * @param isShowButton 是否顯示確認按鈕
     */
    public void addView(String title, View.OnClickListener onClickListener, String tag, View view, boolean isShowButton) {
        // Appends a page: it sets the title, title color and confirm button for the new page,
        // creates its CustomTab, and retitles and dims the previous header with tag. It also hides
        // the previous page. The new page becomes current without going through changeTab, so
        // isFirst does not change.
        setBottomSheetTitle(title);
        if (bottoomSheetTitleColor != null) {
            setBottomSheetTitleColor(bottoomSheetTitleColor);
        }
        if (isShowButton) {
            getCheckButton().setVisibility(View.VISIBLE);
        } else {
            getCheckButton().setVisibility(View.GONE);
        }
        getCheckButton().setOnClickListener(onClickListener);
        getRightTextView().setOnClickListener(onClickListener);
        TabLayout.Tab tab = tabLayout.newTab();
        CustomTab customTab = new CustomTab(mContext, nowTabColor, notNowTabColor);
        customTab.setTabTitle(LanguageHelper.getINSTANCE().getTranslatedText(R.string.g_pleaseSelect));
        if (nowTabColor != null) {
            customTab.setDividerColor(nowTabColor);
            customTab.setTextColor(nowTabColor);
        }
        // The index this tab will have once added, read back by tabClickListener.
        customTab.setTag(tabLayout.getTabCount());
        customTab.setOnClickListener(tabClickListener);
        // The previous header is retitled and dimmed before the new one is appended; the new tab
        // keeps the "please select" title.
        if (customTabArrayList != null) {
            if (customTabArrayList.size() > 0) {
                customTabArrayList.get(customTabArrayList.size() - 1).setTabTitle(tag);
                customTabArrayList.get(customTabArrayList.size() - 1).setItemPressed(false);
            }
            customTabArrayList.add(customTab);
        }
        tab.setCustomView(customTab);
        tabLayout.addTab(tab);

        // Recorded so changeTab can restore this page's title, listener and button flag.
        if (customStringArrayList != null) {
            customStringArrayList.add(title);
        }
        if (customOnClickListenerArrayList != null) {
            customOnClickListenerArrayList.add(onClickListener);
        }
        if (customBooleanArrayList != null) {
            customBooleanArrayList.add(isShowButton);
        }

        // A null view adds the tab with no page entry.
        if (view != null && mAddViewLayout != null) {
            mAddViewLayout.addView(view);
            if (customViewArrayList != null) {
                if (customViewArrayList.size() > 0) {
                    customViewArrayList.get(customViewArrayList.size() - 1).setVisibility(View.GONE);
                }
                customViewArrayList.add(view);
            }
        }
    }

    /**
     * Sets the content area to 400dp converted to pixels, rounded to the nearest pixel. Example:
     * density 2.625 gives 400 × 2.625 + 0.5 = 1050.5, cast to 1050.
     */
    public void reSetHeight() {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        int pixels = (int) (400 * scale + 0.5f);
        ViewGroup.LayoutParams mCustomLayoutCtrlParams = mCustomLayoutCtrl.getLayoutParams();
        mCustomLayoutCtrlParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mCustomLayoutCtrlParams.height = pixels;
        mCustomLayoutCtrl.setLayoutParams(mCustomLayoutCtrlParams);
    }

    /**
     * Turns on salary mode. tabTitle becomes the description page's text, and the salary header is
     * applied at once.
     */
    public void setSalaryTab(String tabTitle) {
        isSalary = true;
        tvDescription.setText(tabTitle);
        setSalaryView();
    }

    /**
     * Only sets the flag; the height change happens on later tab changes.
     */
    public void isExpSalary() {
        isExpSalary = true;
    }

    /**
     * INVISIBLE rather than GONE keeps the text's space in the header.
     */
    public void showClearButton(boolean boo) {
        if (boo) {
            rightTextView.setVisibility(View.VISIBLE);
        } else {
            rightTextView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Called by setSalaryView to turn the clear text into a confirm label.
     */
    public void setRightTextViewConfirm() {
        rightTextView.setText(LanguageHelper.getINSTANCE().getTranslatedText(R.string.g_sure));
        rightTextView.setTextColor(ContextCompat.getColor(mContext, com.lorderel.CustomLib.R.color.button_color));
    }

    public void setBottomSheetTitleColor(int color) {
        titleText.setTextColor(color);
    }

    public void setBottomSheetTitle(String title) {
        titleText.setText(title);
    }

    /**
     * Adds a header tab with default colors and no tag, click listener, page or list entries.
     */
    public void showTab(String tabTitle) {
        tabLinearLayout.setVisibility(View.VISIBLE);
        TabLayout.Tab tab = tabLayout.newTab();
        CustomTab customTab = new CustomTab(mContext);
        customTab.setTabTitle(tabTitle);
        tab.setCustomView(customTab);
        tabLayout.addTab(tab);
    }

    public ImageButton getCloseButton() {
        return closeButton;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public LinearLayout getAddViewLayout() {
        return mAddViewLayout;
    }

    public LinearLayout getAddCustomViewLayout() {
        return mAddCustomViewLayout;
    }

    /**
     * True until the first changeTab call.
     */
    public boolean getIsFirst() {
        return isFirst;
    }

    public ImageView getBook() {
        return book;
    }

    /**
     * Builds the limit message around the translated count text and colors that count text purple
     * inside it.
     */
    public void setMoreCount(int count) {
        String numberString = LanguageHelper.getINSTANCE().getTranslatedText(R.string.resume_selectCount, count);
        String maxString = LanguageHelper.getINSTANCE().getTranslatedText(R.string.searchResult_maxConditionsReached, numberString);
        moreText.setText(TextMethod.changeColorFromText(maxString, numberString, ContextCompat.getColor(mContext, com.lorderel.CustomLib.R.color.purple)));
    }

    public RelativeLayout getMoreLayout() {
        return moreLayout;
    }

    public RelativeLayout getCheckButtonLayout() {
        return mCheckButtonLayout;
    }

    public Button getCheckButton() {
        return mCheckButton;
    }

    /**
     * Both dimensions wrap, unlike setHeightWrapContent, which keeps full width.
     */
    public void setWrapHeight() {
        ViewGroup.LayoutParams mCustomLayoutCtrlParams = mCustomLayoutCtrl.getLayoutParams();
        mCustomLayoutCtrlParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        mCustomLayoutCtrlParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mCustomLayoutCtrl.setLayoutParams(mCustomLayoutCtrlParams);
    }

    /**
     * Replaces the params with a new LinearLayout set: full width, with height wrapping the
     * content.
     */
    public void setHeightWrapContent() {
        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mCustomLayoutCtrl.setLayoutParams(layout);
    }

    /**
     * Only this method fills the count list, one value per call; changeTab trims it along with the
     * others.
     */
    public void setCountArray(int count) {
        if (customIntArrayList != null) {
            customIntArrayList.add(count);
        }
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

}
