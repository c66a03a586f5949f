/*
 * Routes one View click to one of fifteen static handlers in other screens and adapters, picked by
 * caseIndex. A caller builds a router with the object the handler needs (target), a list position
 * and a second value (extra), then sets it as a view's click listener. onClick casts target and
 * extra to the types that case expects and hands them over together with the clicked view. Since
 * every field is final, a router always forwards to the same handler with the same arguments.
 * Indexes 0 to 13 each have their own case, and every other index goes to the resume item handler.
 */
package unnamed;

import android.view.View;

import com.lorderel.api.data.JobData.MapKeywordItemData;
import com.lorderel.api.data.JobData.SimilarJobData;
import com.lorderel.api.data.JobData.SpecialActivityData;
import com.lorderel.api.data.JobPost.ExtraExpInfo;

import dorvovia.app1111.Data.HomePTChip;
import dorvovia.app1111.Data.SimilarJobViewData;
import dorvovia.app1111.Data.TutorialSection;
import dorvovia.app1111.UtilsView.TutorialFragment;
import dorvovia.app1111.view.Application.Adapter.MemoAdapter;
import dorvovia.app1111.view.Collection.MyCompanyCollectFragment;
import dorvovia.app1111.view.Collection.MyJobCollectFragment;
import dorvovia.app1111.view.JobDetail.DetailAdapter.SameJobAdapterK;
import dorvovia.app1111.view.JobDetail.DetailAdapter.SimilarJobAdapter;
import dorvovia.app1111.view.Search.SearchAdapter.RecordAdapter;
import dorvovia.app1111.view.Search.SearchAdapter.UserResumeAdapter;
import dorvovia.app1111.view.Search.SearchCompanyFragment;
import dorvovia.app1111.view.Search.SearchJobFragment;
import dorvovia.app1111.view.Search.SearchWorkFragment;
import dorvovia.app1111.view.home.Activity.TaskListAdapterK;
import dorvovia.app1111.view.home.PartTimeHomeFragment;
import dorvovia.app1111.view.newResume.adapter.SchoolExperienceAdapter;

public final class ClickRouter implements View.OnClickListener {
    // selects which handler the click is forwarded to
    public final int caseIndex;
    /**
     * Holds a holder, adapter, fragment, list or tutorial image, depending on caseIndex. Its
     * runtime type must match the cast in the chosen case, or onClick throws ClassCastException.
     */
    public final java.lang.Object target;
    /**
     * Item index handed to the handler unchanged; the router does no range check on it.
     */
    public final int position;
    /**
     * Second argument whose role also depends on caseIndex. It is an adapter or fragment for cases
     * 0 to 2 and 13, and a data item or keyword string in the other cases.
     */
    public final Object extra;

    /**
     * The three constructors store the same four fields and differ only in parameter order, so a
     * call site can pass its values in the order it has them. caseIndex is the last parameter in
     * all of them.
     */
    public ClickRouter(java.lang.Object target, int position, Object extra, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.position = position;
        this.extra = extra;
    }

    public ClickRouter(java.lang.Object target, Object extra, int position, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.extra = extra;
        this.position = position;
    }

    public ClickRouter(int position, java.lang.Object target, Object extra, int caseIndex) {
        this.caseIndex = caseIndex;
        this.position = position;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Each case reads the stored fields back with its own casts. For example, new
        // ClickRouter(holder, 3, memoAdapter, 0) ends in MemoAdapter.onMemoClick(holder,
        // memoAdapter, 3, view).
        switch (this.caseIndex) {
            case 0: {
                MemoAdapter.onMemoClick((MemoAdapter.ViewHolder) this.target, (MemoAdapter) this.extra, this.position, view);
                return;
            }
            case 1: {
                MyCompanyCollectFragment.onCategorizeItemClick((java.util.ArrayList) this.target, this.position, (MyCompanyCollectFragment) this.extra, view);
                return;
            }
            case 2: {
                MyJobCollectFragment.onCategoryClick((java.util.ArrayList) this.target, this.position, (MyJobCollectFragment) this.extra, view);
                return;
            }
            case 3: {
                PartTimeHomeFragment.onRecommendChipClick((PartTimeHomeFragment) this.target, (HomePTChip) this.extra, this.position, view);
                return;
            }
            case 4: {
                RecordAdapter.onRecordDeleteClick((RecordAdapter) this.target, (MapKeywordItemData) this.extra, this.position, view);
                return;
            }
            case 5: {
                SameJobAdapterK.dispatchItemClick((SameJobAdapterK) this.target, this.position, (SimilarJobData) this.extra, view);
                return;
            }
            case 6: {
                SchoolExperienceAdapter.onExtraExpClick((SchoolExperienceAdapter) this.target, (ExtraExpInfo) this.extra, this.position, view);
                return;
            }
            case 7: {
                SearchCompanyFragment.onRecordKeywordClicked((SearchCompanyFragment) this.target, this.position, (String) this.extra, view);
                return;
            }
            case 8: {
                SearchJobFragment.onKeywordRecordClick((SearchJobFragment) this.target, this.position, (String) this.extra, view);
                return;
            }
            case 9: {
                SearchWorkFragment.onKeywordRecordClick((SearchWorkFragment) this.target, this.position, (String) this.extra, view);
                return;
            }
            case 10: {
                SimilarJobAdapter.ViewHolder.handleItemClick((SimilarJobAdapter) this.target, this.position, (SimilarJobData) this.extra, view);
                return;
            }
            case 11: {
                SimilarJobAdapter.ViewHolder.handleCollectIconClick((SimilarJobAdapter) this.target, this.position, (SimilarJobViewData) this.extra, view);
                return;
            }
            case 12: {
                TaskListAdapterK.onFeedbackClick((TaskListAdapterK) this.target, (SpecialActivityData.ResultData) this.extra, this.position, view);
                return;
            }
            case 13: {
                // Here target holds the tutorial image and extra holds the fragment, the reverse
                // of the other fragment cases, and position is passed first.
                TutorialFragment.onImagePageClick(this.position, (TutorialSection.Image) this.target, (TutorialFragment) this.extra, view);
                return;
            }
            default: {
                // Reached for any index outside 0 to 13, so a wrong index lands here instead of
                // failing at the switch. In that case extra must be a String or null.
                UserResumeAdapter.onResumeItemClick(this.position, (UserResumeAdapter) this.target, (String) this.extra, view);
            }
        }
    }
}
