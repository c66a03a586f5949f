/*
 * Binds a HomeTabNew, a JobData and a position so that a later two-argument callback of a Boolean
 * and a String can be forwarded. It goes to onApplicationBoxAdded for variant 0 or to
 * onApplicationBoxRemoved for any other value. Both handlers get the captured values first and the
 * callback arguments after.
 */
package unnamed;

import com.lorderel.api.data.JobData.JobData;

import dorvovia.app1111.view.home.HomeTab.HomeTabNew;

import kotlin.jvm.functions.Function2;

public final class HomeTabNewAction implements Function2 {
    public final int variant;
    public final HomeTabNew homeTabNew;
    public final JobData jobData;
    public final int position;

    public HomeTabNewAction(HomeTabNew homeTabNew, JobData jobData, int i, int variant) {
        this.variant = variant;
        this.homeTabNew = homeTabNew;
        this.jobData = jobData;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj, Object message) {
        int i = this.variant;
        int position = this.position;
        JobData jobData = this.jobData;
        HomeTabNew homeTabNew = this.homeTabNew;
        // Both arguments are only cast, never unboxed, so a null Boolean or String reaches the
        // handler unchanged.
        Boolean bool = (Boolean) obj;
        String str = (String) message;
        switch (i) {
            case 0:
                return HomeTabNew.onApplicationBoxAdded(homeTabNew, jobData, position, bool, str);
            default:
                return HomeTabNew.onApplicationBoxRemoved(homeTabNew, jobData, position, bool, str);
        }
    }
}
