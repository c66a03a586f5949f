/*
 * Runs one of two fragment actions later through Function0.invoke, holding the fragment as a
 * JobBaseFragment and downcasting it by type. Type 0 is the ApplicationBoxFragment
 * displayActivitySheet callback (showTutorial), any other value the DeliveryFragment
 * checkIsForeigners callback of submitResume (processingBeforeSendingResume).
 */
package dorvovia.app1111.view.Application;

import dorvovia.app1111.JobBaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ApplicationBoxSheetAction implements Function0 {
    // 0 expects an ApplicationBoxFragment, anything else a DeliveryFragment.
    public final int type;
    public final JobBaseFragment fragment;

    public ApplicationBoxSheetAction(JobBaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Each branch's cast throws ClassCastException if the fragment given at construction does
        // not match its type.
        switch (type) {
            case 0:
                ((ApplicationBoxFragment) fragment).showTutorial();
                return Unit.INSTANCE;
            default:
                ((DeliveryFragment) fragment).processingBeforeSendingResume();
                return Unit.INSTANCE;
        }
    }
}
