/*
 * Single-argument function bound to a FragmentVoiceResumeRecordBinding that takes an Integer and
 * hands the binding and the int to VoiceResumeRecordFragment.bindRecordValue or bindRecordStatus,
 * by selector.
 */
package unnamed;

import dorvovia.app1111.databinding.FragmentVoiceResumeRecordBinding;
import dorvovia.app1111.view.newResume.ai_import.VoiceResumeRecordFragment;

import kotlin.jvm.functions.Function1;

public final class VoiceRecordBindingFunction implements Function1 {
    public final int selector;
    public final FragmentVoiceResumeRecordBinding binding;

    public VoiceRecordBindingFunction(FragmentVoiceResumeRecordBinding fragmentVoiceResumeRecordBinding, int i) {
        this.selector = i;
        this.binding = fragmentVoiceResumeRecordBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.selector;
        // Unboxing happens before the switch, so a null argument throws NullPointerException and a
        // non-Integer throws ClassCastException whichever case is chosen.
        int intValue = ((Integer) obj).intValue();
        FragmentVoiceResumeRecordBinding fragmentVoiceResumeRecordBinding = this.binding;
        switch (i) {
            case 0:
                return VoiceResumeRecordFragment.bindRecordValue(fragmentVoiceResumeRecordBinding, intValue);
            default:
                return VoiceResumeRecordFragment.bindRecordStatus(fragmentVoiceResumeRecordBinding, intValue);
        }
    }
}
