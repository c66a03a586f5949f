/*
 * Holds a DeliveryFragment and an HTTP result so that one of three result handlers can run
 * later through Function0.invoke, which returns Unit. The numbering matches
 * DeliveryResultListener: 0 for the ad banner, 1 for sending a resume, and any other value for
 * sending one from the application box.
 */
package dorvovia.app1111.view.Application;

import com.lorderel.function.connect.ResultHttpData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeliveryResultAction implements Function0 {
    // Selects which request's follow-up runs in invoke.
    public final int type;
    public final DeliveryFragment fragment;
    public final ResultHttpData resultHttpData;

    /**
     * The two-argument form always fixes type 0, the ad banner case, and takes its parameters in
     * the reverse order of the three-argument constructor.
     */
    public DeliveryResultAction(ResultHttpData resultHttpData, DeliveryFragment fragment) {
        this.type = 0;
        this.resultHttpData = resultHttpData;
        this.fragment = fragment;
    }

    /**
     * Because the fragment comes first here, swapped arguments fail to compile rather than
     * silently picking the wrong case.
     */
    public DeliveryResultAction(DeliveryFragment fragment, ResultHttpData resultHttpData, int type) {
        this.type = type;
        this.fragment = fragment;
        this.resultHttpData = resultHttpData;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                DeliveryAdBannerLoaderKt.handleAdBannerData(resultHttpData, fragment);
                return Unit.INSTANCE;
            case 1:
                SendResumeCoroutine.Companion.handleSendResumeResult(resultHttpData, fragment);
                return Unit.INSTANCE;
            default:
                SendResumeFromApplicationBoxCoroutine.Companion.handleApplyBoxResult(resultHttpData, fragment);
                return Unit.INSTANCE;
        }
    }
}
