/*
 * Function2 bound to a _ResumeCheckupApiImpl that takes two ktor URLBuilder objects and returns
 * what one of three URL helpers on the impl returns: resume AI count, wait-for-result or new
 * resume check, picked by selector.
 */
package unnamed;

import com.melnero.shared.api.resumecheckup._ResumeCheckupApiImpl;

import io.ktor.http.URLBuilder;

import kotlin.jvm.functions.Function2;

public final class ResumeCheckupUrlFunction implements Function2 {
    public final int selector;
    public final _ResumeCheckupApiImpl impl;

    public ResumeCheckupUrlFunction(_ResumeCheckupApiImpl _resumecheckupapiimpl, int i) {
        this.selector = i;
        this.impl = _resumecheckupapiimpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        // Both arguments are cast before the switch, so a non-URLBuilder fails for every selector;
        // their order is kept when passed on.
        URLBuilder uRLBuilder = (URLBuilder) obj;
        URLBuilder uRLBuilder2 = (URLBuilder) obj2;
        _ResumeCheckupApiImpl _resumecheckupapiimpl = this.impl;
        switch (i) {
            case 0:
                return _ResumeCheckupApiImpl.getResumeAiCountUrl(_resumecheckupapiimpl, uRLBuilder, uRLBuilder2);
            case 1:
                return _ResumeCheckupApiImpl.waitForResultUrl(_resumecheckupapiimpl, uRLBuilder, uRLBuilder2);
            default:
                return _ResumeCheckupApiImpl.postNewResumeCheckUrl(_resumecheckupapiimpl, uRLBuilder, uRLBuilder2);
        }
    }
}
