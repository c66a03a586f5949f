/*
 * One click-listener class serves the add and edit buttons of the self-improvement list screen. It
 * holds the fragment and its view binding, and on each click passes both, plus the clicked view,
 * to the matching static handler on the fragment.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.databinding.FragmentSelfImprovementListBinding;
import dorvovia.app1111.view.newResume.SelfImprovementListFragment;

public final class SelfImprovementClickListener2 implements View.OnClickListener {

    // Selects which click handler is called.
    public final int id;
    public final SelfImprovementListFragment fragment;
    public final FragmentSelfImprovementListBinding binding;

    /**
     * Selector 0 binds the add handler and any other value binds the edit handler; no value is
     * rejected.
     */
    public SelfImprovementClickListener2(SelfImprovementListFragment selfImprovementListFragment, FragmentSelfImprovementListBinding fragmentSelfImprovementListBinding, int id) {
        this.id = id;
        this.fragment = selfImprovementListFragment;
        this.binding = fragmentSelfImprovementListBinding;
    }

    @Override
    public final void onClick(View view) {
        SelfImprovementListFragment selfImprovementListFragment = this.fragment;
        // The binding is captured when the listener is built, so the handler works on that binding
        // object even if the fragment's view has since been recreated.
        FragmentSelfImprovementListBinding fragmentSelfImprovementListBinding = this.binding;
        switch (this.id) {
            case 0:
                SelfImprovementListFragment.onAddButtonClick(selfImprovementListFragment, fragmentSelfImprovementListBinding, view);
                return;
            default:
                SelfImprovementListFragment.onEditButtonClick(selfImprovementListFragment, fragmentSelfImprovementListBinding, view);
                return;
        }
    }
}
