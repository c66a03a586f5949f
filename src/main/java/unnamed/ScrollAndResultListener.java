/*
 * One set of captured objects serves two roles. As a FragmentResultListener, it forwards each
 * result, plus the three captured extras, to the folder-choice handler of CompanyCollectHelper or
 * JobCollectHelper. As a NestedScrollView scroll listener, it forwards every scroll change to
 * JobDetailAdapterK.handleScrollChange. Only fragment results use kind, since onScrollChange
 * ignores it. The captured objects must therefore fit whichever role the instance is registered
 * for.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentResultListener;

import com.lorderel.CustomLib.framework.BaseFragment;

import dorvovia.app1111.helper.CompanyCollectHelper;
import dorvovia.app1111.helper.JobCollectHelper;
import dorvovia.app1111.view.JobDetail.DetailAdapter.JobDetailAdapterK;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Forwards fragment results (by kind) or scroll changes to the captured target.
public final class ScrollAndResultListener implements FragmentResultListener, NestedScrollView.OnScrollChangeListener {
    /**
     * 0 selects the company helper; any other value selects the job helper.
     */
    public final int kind;
    public final Object target;
    /**
     * For fragment results this holds a BaseFragment, and for scroll changes a Handler. The second
     * and third fields likewise change type between the two roles.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ScrollAndResultListener(int kind, Object target, Object first, Object second, Object third) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public void onFragmentResult(String requestKey, Bundle result) {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Both helpers take the same argument list: the target, the fragment, a
                // no-argument callback, a one-argument callback, then the request key and result
                // bundle.
                CompanyCollectHelper.onChooseFolderResult((CompanyCollectHelper) target, (BaseFragment) first, (Function0) second, (Function1) third, requestKey, result);
                return;
            default:
                JobCollectHelper.onChooseFolderResult((JobCollectHelper) target, (BaseFragment) first, (Function0) second, (Function1) third, requestKey, result);
                return;
        }
    }

    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object target = this.target;
        // Every scroll event is forwarded unfiltered with both new and old offsets. For example,
        // scrollY 120 and oldScrollY 80 reach the handler as they are.
        JobDetailAdapterK.handleScrollChange((JobDetailAdapterK) target, (Handler) first, (JobDetailTask) second, (JobDetailAdapterK.ViewHolder) third, nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY);
    }
}
