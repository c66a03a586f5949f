/*
 * Adapts a no-argument Kotlin function to one of seven static methods on JobDetailPageFragment,
 * picked by kind, each receiving the captured fragment and returning its result unchanged.
 */
package unnamed;

import dorvovia.app1111.view.JobDetail.JobDetailPageFragment;

import kotlin.jvm.functions.Function0;

public final class JobDetailPageCallback implements Function0 {

    /**
     * Values 0 to 5 select v0, I, q0, t0, N and g0 in that order; every other value, including 6,
     * negatives and larger numbers, falls through to r0.
     */
    public final int kind;
    public final JobDetailPageFragment fragment;

    public JobDetailPageCallback(JobDetailPageFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return JobDetailPageFragment.v0(fragment);
            case 1:
                return JobDetailPageFragment.I(fragment);
            case 2:
                return JobDetailPageFragment.q0(fragment);
            case 3:
                return JobDetailPageFragment.t0(fragment);
            case 4:
                return JobDetailPageFragment.N(fragment);
            case 5:
                return JobDetailPageFragment.g0(fragment);
            default:
                return JobDetailPageFragment.r0(fragment);
        }
    }
}
