/*
 * Carries up to ten company-detail callbacks through one single-argument function type. The
 * selector fixed at construction decides which static fragment handler gets the fragment plus the
 * argument, cast to that handler's type. These cover folder choosing, creating and moving, link
 * opening and similar-company clicks. Any selector of 9 or above, or below 0, reaches the
 * create-folder result handler.
 */
package unnamed;

import com.lorderel.api.data.JobData.CompanyDetail;
import com.lorderel.newapi.model.company.SimilarCompany;

import dorvovia.app1111.view.Collection.adapter.ChooseFolderAdapter;
import dorvovia.app1111.view.CompanyDetail.CompanyDetailFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CompanyDetailFragmentLambda implements Function1 {
    /**
     * Expected argument per value: 0 a folder item, 1, 3 and 9 a String, 2, 4 and 8 a Boolean
     * progress flag, 5 a List, 6 an Info, 7 a SimilarCompany. A mismatched argument makes the cast
     * throw ClassCastException.
     */
    public final int kind;
    /**
     * Held for the lifetime of this function object, so any holder of this object also keeps the
     * fragment reachable.
     */
    public final CompanyDetailFragment fragment;

    public CompanyDetailFragmentLambda(CompanyDetailFragment companyDetailFragment, int kind) {
        this.kind = kind;
        this.fragment = companyDetailFragment;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        CompanyDetailFragment companyDetailFragment = this.fragment;
        switch (kind) {
            case 0:
                return CompanyDetailFragment.onFolderItemChosen(companyDetailFragment, (ChooseFolderAdapter.ItemData.Item) arg);
            case 1:
                return CompanyDetailFragment.onFolderNameSubmit(companyDetailFragment, (String) arg);
            case 2:
                return CompanyDetailFragment.onMoveFolderProgress(companyDetailFragment, (Boolean) arg);
            case 3:
                return CompanyDetailFragment.onMoveFolderResult(companyDetailFragment, (String) arg);
            case 4:
                return CompanyDetailFragment.onFolderProgress(companyDetailFragment, (Boolean) arg);
            case 5:
                return CompanyDetailFragment.showChooseFolder(companyDetailFragment, (List) arg);
            case 6:
                return CompanyDetailFragment.onOpenLinkInfo(companyDetailFragment, (CompanyDetail.Info) arg);
            case 7:
                return CompanyDetailFragment.onSimilarCompanyClick(companyDetailFragment, (SimilarCompany) arg);
            case 8:
                return CompanyDetailFragment.onCreateFolderProgress(companyDetailFragment, (Boolean) arg);
            default:
                return CompanyDetailFragment.onCreateFolderResult(companyDetailFragment, (String) arg);
        }
    }
}
