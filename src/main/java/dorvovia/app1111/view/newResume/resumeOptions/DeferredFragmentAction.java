package dorvovia.app1111.view.newResume.resumeOptions;

import com.lorderel.function.connect.ResultHttpData;

import dorvovia.app1111.view.newResume.ResumeBaseFragment;

import kotlin.jvm.functions.Function0;

public final class DeferredFragmentAction implements Function0 {
    public final int type;
    public final ResultHttpData data;
    public final ResumeBaseFragment fragment;

    public DeferredFragmentAction(ResultHttpData resultHttpData, ResumeBaseFragment resumeBaseFragment, int i) {
        this.type = i;
        this.data = resultHttpData;
        this.fragment = resumeBaseFragment;
    }

    @Override
    public final Object invoke() {
        // Wraps an HTTP result and a resume fragment as a no-argument Kotlin function, so handling
        // can run later. Type 0 passes the data to the GPT autobiography list handler; any other
        // type applies the birthday result. The fragment must match the type: an
        // EditAutobiographyFragment for 0 and an EditExperienceFragment otherwise, or the cast
        // throws ClassCastException.
        switch (this.type) {
            case 0:
                return EditAutobiographyFragment$callGptAutobiographyListApi$1.handleGptListResult(this.data, (EditAutobiographyFragment) this.fragment);
            default:
                return EditExperienceFragment$callApiGetUserBirthday$1$1$1.applyBirthdayResult(this.data, (EditExperienceFragment) this.fragment);
        }
    }
}
