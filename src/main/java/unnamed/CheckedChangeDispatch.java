/*
 * Turns a compound button's checked change into a call on one of four static handlers. Each
 * handler gets two objects captured at construction plus the button and its new state. What the
 * two objects are depends on kind: an adapter and view holder, a fragment and its binding, resume
 * data and a fragment, or a fragment and auth data.
 */
package unnamed;

import android.widget.CompoundButton;

import com.lorderel.api.data.JobData.AuthData;
import com.lorderel.api.data.JobData.ResumeData;

import dorvovia.app1111.databinding.FragmentEditSelfImprovementBinding;
import dorvovia.app1111.view.Application.Adapter.ApplyMoreAdapter;
import dorvovia.app1111.view.CStar.TestResultFragment;
import dorvovia.app1111.view.Match.ResumePairFragmentNew;
import dorvovia.app1111.view.newResume.EditSelfImprovementFragment;

// Checked-change listener that forwards to one of several handlers, selected by kind.
public final class CheckedChangeDispatch implements CompoundButton.OnCheckedChangeListener {
    public final int $kind;
    public final Object $target;
    /**
     * Second captured object; its type varies by kind and is cast only when the button changes, so
     * a mismatch surfaces as ClassCastException at that moment.
     */
    public final Object $extra;

    public CheckedChangeDispatch(Object obj, Object obj2, int i) {
        this.$kind = i;
        this.$target = obj;
        this.$extra = obj2;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.$kind) {
            case 0:
                ApplyMoreAdapter.JobViewHolder.onItemCheckedChanged((ApplyMoreAdapter) this.$target, (ApplyMoreAdapter.JobViewHolder) this.$extra, compoundButton, z);
                return;
            case 1:
                EditSelfImprovementFragment.onImprovingChanged((EditSelfImprovementFragment) this.$target, (FragmentEditSelfImprovementBinding) this.$extra, compoundButton, z);
                return;
            case 2:
                // Kind 2 reverses the usual order: the data object is the target and the fragment
                // is the extra.
                ResumePairFragmentNew.onNotifySwitchChanged((ResumeData) this.$target, (ResumePairFragmentNew) this.$extra, compoundButton, z);
                return;
            default:
                TestResultFragment.onMatchSwitchChanged((TestResultFragment) this.$target, (AuthData) this.$extra, compoundButton, z);
                return;
        }
    }
}
