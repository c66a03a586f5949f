/*
 * Supplies one of three values from ApplicationBoxFragment on demand, calling the fragment's
 * resolver anew on every invoke(); nothing is cached here.
 */
package unnamed;

import dorvovia.app1111.view.Application.ApplicationBoxFragment;

import kotlin.jvm.functions.Function0;

public final class ApplicationBoxIntProvider implements Function0 {
    // Selects which value invoke() resolves
    public final int mode;
    public final ApplicationBoxFragment fragment;

    /**
     * Mode 0 resolves the selected tab indicator color, mode 1 the quiz filled-out background
     * color, and any other value the primary color.
     */
    public ApplicationBoxIntProvider(ApplicationBoxFragment applicationBoxFragment, int mode) {
        this.mode = mode;
        this.fragment = applicationBoxFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            default: {
                ApplicationBoxFragment applicationBoxFragment = this.fragment;
                return ApplicationBoxFragment.resolvePrimaryColor(applicationBoxFragment);
            }
            case 0: {
                ApplicationBoxFragment applicationBoxFragment = this.fragment;
                return ApplicationBoxFragment.resolveSelectedTabIndicatorColor(applicationBoxFragment);
            }
            // Case 1 is empty and leaves the switch for the call below. Case 0 returns on its own,
            // so the order of the labels has no effect.
            case 1: 
        }
        ApplicationBoxFragment applicationBoxFragment = this.fragment;
        return ApplicationBoxFragment.resolveQuizFilledOutBackgroundColor(applicationBoxFragment);
    }
}
