/*
 * Holds the arguments for one of two click handlers, a language-level selection in a resume
 * fragment or a job-type selection in a search fragment. When a click arrives, it forwards them
 * together with the clicked view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.lorderel.api.data.JobData.SearchData;
import com.lorderel.api.data.JobPost.LanguageInfo;

import dorvovia.app1111.view.JobDetail.DetailAdapter.BottomSheetCheckBoxAdapter;
import dorvovia.app1111.view.Search.SearchBaseFragment;
import dorvovia.app1111.view.newResume.ResumeLanguageAbilityFragment;

import java.io.Serializable;

public final class SearchClickListener implements View.OnClickListener {
    /**
     * Typed as SearchBaseFragment, yet for kind 0 it holds a ResumeLanguageAbilityFragment, which
     * the assignment shows is a subtype; onClick casts it back down.
     */
    public final SearchBaseFragment searchFragment;
    public final Object target;
    /**
     * Holds a LanguageInfo for kind 0 or a SearchData for kind 1, both stored as Serializable.
     */
    public final Serializable data;
    public final boolean flag;
    public final int position;
    public final int kind;

    /**
     * This constructor takes position before flag, and the other takes flag before position; named
     * fields keep them apart.
     */
    public SearchClickListener(ResumeLanguageAbilityFragment resumeLanguageAbilityFragment, BottomSheetCheckBoxAdapter bottomSheetCheckBoxAdapter, LanguageInfo languageInfo, int i, boolean z) {
        this.kind = 0;
        this.searchFragment = resumeLanguageAbilityFragment;
        this.target = bottomSheetCheckBoxAdapter;
        this.data = languageInfo;
        this.position = i;
        this.flag = z;
    }

    public SearchClickListener(SearchBaseFragment searchBaseFragment, TextView textView, SearchData searchData, boolean z, int i) {
        this.kind = 1;
        this.searchFragment = searchBaseFragment;
        this.target = textView;
        this.data = searchData;
        this.flag = z;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Serializable serializable = this.data;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Kind 0 passes position before flag, while kind 1 passes flag before position,
                // matching each handler's parameter order.
                ResumeLanguageAbilityFragment.onLangListenLevelSelected((ResumeLanguageAbilityFragment) this.searchFragment, (BottomSheetCheckBoxAdapter) obj, (LanguageInfo) serializable, this.position, this.flag, view);
                break;
            default:
                SearchBaseFragment.jobTypeSelectClick(this.searchFragment, (TextView) obj, (SearchData) serializable, this.flag, this.position, view);
                break;
        }
    }
}
