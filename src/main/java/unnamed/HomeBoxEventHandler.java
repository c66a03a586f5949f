/*
 * Carries the context of one job row (fragment, position, job data, adapter and adapter position)
 * into a callback that receives a success flag and a String. When invoked, variant 0 hands
 * everything to addApplicationBoxResult and any other variant hands it to
 * removeApplicationBoxResult on HomeBaseFragment$getOnApplicationBoxEventHandle$1. One class
 * therefore serves both the add and the remove outcome for the same row.
 */
package unnamed;

import com.lorderel.api.data.JobData.JobData;

import dorvovia.app1111.view.home.HomeBaseFragment;
import dorvovia.app1111.view.home.HomeBaseFragment$getOnApplicationBoxEventHandle$1;
import dorvovia.app1111.view.home.HomeTab.HomeJobAdapter;

import kotlin.jvm.functions.Function2;

public final class HomeBoxEventHandler implements Function2 {
    public final HomeJobAdapter adapter;
    public final HomeBaseFragment fragment;
    public final JobData jobData;
    /**
     * position and adapterPosition are separate ints that fill different argument slots, so
     * passing one for the other compiles but feeds the target the wrong index.
     */
    public final int position;
    public final int adapterPosition;
    public final int variant;

    public HomeBoxEventHandler(
            final HomeBaseFragment homeBaseFragment,
            final int position,
            final JobData jobData,
            final HomeJobAdapter homeJobAdapter,
            int adapterPosition,
            int variant) {
        this.variant =
                variant;
        this.fragment = homeBaseFragment;
        this.position = position;
        this.jobData = jobData;
        this.adapter = homeJobAdapter;
        this.adapterPosition = adapterPosition;
    }

    /**
     * obj must be a non-null Boolean and obj2 a String or null; a wrong type or a null first
     * argument throws before any target runs.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        boolean success = ((Boolean) obj).booleanValue();
        String str = (String) obj2;
        int variant = this.variant;
        HomeJobAdapter homeJobAdapter = this.adapter;
        int adapterPosition = this.adapterPosition;
        JobData jobData = this.jobData;
        int position = this.position;
        HomeBaseFragment homeBaseFragment = this.fragment;
        switch (variant) {
            case 0:
                // The captured values go in constructor order, followed by the callback's boolean
                // and String.
                return HomeBaseFragment$getOnApplicationBoxEventHandle$1.addApplicationBoxResult(
                        homeBaseFragment,
                        position,
                        jobData,
                        homeJobAdapter,
                        adapterPosition,
                        success,
                        str);
            default:
                return HomeBaseFragment$getOnApplicationBoxEventHandle$1
                        .removeApplicationBoxResult(
                                homeBaseFragment,
                                position,
                                jobData,
                                homeJobAdapter,
                                adapterPosition,
                                success,
                                str);
        }
    }
}
