/*
 * Serves two unrelated callbacks through one Function1, and the constructor used decides which.
 * The constructor taking JobData sets kind 0 and stores a job, an adapter and a fragment for
 * handling a Boolean result. The one taking two functions and a tag sets kind 1 and stores
 * arguments for a LazyListScope call. The untyped first, second and third fields change meaning
 * with kind, so invoke casts them back to the types its constructor stored.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import com.lorderel.api.data.JobData.JobData;

import dorvovia.app1111.view.Application.resumecheck.ResumeCheckResultScreenKt;
import dorvovia.app1111.view.home.HomeBaseFragment;
import dorvovia.app1111.view.home.HomeBaseFragment$getOnJobEventHandle$1;
import dorvovia.app1111.view.home.HomeTab.HomeJobAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class JobListLambda implements Function1 {
    public final Object first;
    public final Object second;
    /**
     * Both kinds store position and forward it unchanged to their target.
     */
    public final int position;
    public final Object third;
    public final int kind;
    public JobListLambda(Function2 onImageClick, Function1 onJobCheckChange, String jobTag, int position) {
        this.kind = 1;
        this.first = onImageClick;
        this.second = onJobCheckChange;
        this.third = jobTag;
        this.position = position;
    }
    public JobListLambda(JobData jobData, HomeJobAdapter adapter, int position, HomeBaseFragment fragment) {
        this.kind = 0;
        this.first = jobData;
        this.second = adapter;
        this.position = position;
        this.third = fragment;
    }
    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        int position = this.position;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Kind 0 expects the invoke argument to be a Boolean; any other object throws
            // ClassCastException at the cast.
            case 0: {
                JobData jobData = (JobData)first;
                HomeJobAdapter adapter = (HomeJobAdapter)second;
                HomeBaseFragment fragment = (HomeBaseFragment)third;
                Boolean result = (Boolean)value;
                return HomeBaseFragment$getOnJobEventHandle$1.handleUncollectResult(jobData, adapter, position, fragment, result);
            }
            // Only kind 1 reaches here, so the argument must be a LazyListScope.
            default: {
                Function2 onImageClick = (Function2)first;
                Function1 onJobCheckChange = (Function1)second;
                String jobTag = (String)third;
                LazyListScope listScope = (LazyListScope)value;
                return ResumeCheckResultScreenKt.resumeResultContentPage(onImageClick, onJobCheckChange, jobTag, position, listScope);
            }
        }
    }
}
