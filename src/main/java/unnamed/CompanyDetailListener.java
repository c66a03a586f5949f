/*
 * Lets one object serve as three listener types for CompanyDetailFragment: fragment results,
 * marquee item clicks and nested scroll changes. Each callback forwards its arguments unchanged
 * and in the same order to a static handler that also receives the fragment.
 */
package unnamed;

import android.os.Bundle;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentResultListener;

import dorvovia.app1111.core_lib.widget.MarqueeView;
import dorvovia.app1111.view.CompanyDetail.CompanyDetailFragment;

public final class CompanyDetailListener implements NestedScrollView.OnScrollChangeListener, MarqueeView.OnItemClickListener, FragmentResultListener {

    /**
     * No kind field is needed, because each interface method has its own handler. One instance can
     * be registered for all three events, and every callback always goes to the same fragment.
     */
    public final CompanyDetailFragment fragment;

    public CompanyDetailListener(CompanyDetailFragment companyDetailFragment) {
        this.fragment = companyDetailFragment;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        CompanyDetailFragment.onSheetResult(this.fragment, str, bundle);
    }

    @Override
    public final void onItemClick(MarqueeView.Item item, int i) {
        CompanyDetailFragment.onMarqueeItemClick(this.fragment, item, i);
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        CompanyDetailFragment.onScrollChanged(this.fragment, nestedScrollView, i, i2, i3, i4);
    }
}
