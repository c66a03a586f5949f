/*
 * Wraps nine filtering rules in one java.util.function.Predicate: index chooses the rule, and
 * nodeType carries the object each rule compares against. The same captured object is reused for
 * every tested element, so a filter built once can be handed to APIs that call test repeatedly.
 * Because the real type of nodeType depends on index, the two must match, or the cast in test
 * throws ClassCastException.
 */
package unnamed;

import com.lorderel.api.data.JobPost.BaseOptionType;

import dorvovia.app1111.core_lib.dialog.jobCategoryPicker.JobCategoryViewModel;
import dorvovia.app1111.core_lib.dialog.regionPicker.RegionPickerViewModel;
import dorvovia.app1111.view.Search.Area.JobAreaAdapter;
import dorvovia.app1111.view.newResume.RecruitConditionFragment;
import dorvovia.app1111.view.newResume.adapter.SelectImageResumeAdapter;

import java.util.function.Predicate;

import org.jsoup.nodes.Node;

public final class FilterPredicate implements Predicate {
    public final int index;
    public final Object nodeType;

    public FilterPredicate(Object nodeType, int index) {
        this.index = index;
        this.nodeType = nodeType;
    }
    @Override
    public final boolean test(Object node) {
        int index = this.index;
        Object nodeType = this.nodeType;
        switch (index) {
            // The node is cast to Node before isInstance, so a non-Node element throws; null
            // passes the cast, and isInstance returns false for it.
            case 0: {
                return ((Class) nodeType).isInstance((Node) node);
            }
            case 1: {
                return JobAreaAdapter.matchesOption((BaseOptionType) nodeType, (BaseOptionType) node);
            }
            case 2: {
                return JobCategoryViewModel.matchesCategory((CategoryFilter) nodeType, node);
            }
            case 3: {
                return RecruitConditionFragment.matchesTradeFilter((RecruitConditionState) nodeType, node);
            }
            case 4: {
                return RecruitConditionFragment.matchesVacationFilter((RecruitConditionState) nodeType, node);
            }
            case 5: {
                return RecruitConditionFragment.matchesWorkTimeFilter((RecruitConditionState) nodeType, node);
            }
            case 6: {
                return RegionPickerViewModel.matchesRegion((RegionFilter) nodeType, node);
            }
            case 7: {
                return RegionPickerViewModel.matchesRegionItem((RegionItemFilter) nodeType, node);
            }
            // Index 8 and any other unlisted value reach the default branch.
            default: {
                return SelectImageResumeAdapter.matchesFilter((ObjectCallDispatcher) nodeType, node);
            }
        }
    }
}
