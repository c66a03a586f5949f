/*
 * Defers one of six calls until invoke runs, holding its receiver, an object argument and an int
 * argument in three generic fields. The index picks the call and decides how objArg2, objArg1 and
 * intArg are cast and where each is placed in the argument list. The calls include the voice
 * WebSocket start action, an HTTP/2 connection call and a regex call.
 */
package unnamed;

import com.lorderel.api.data.JobData.JobData;
import com.lorderel.newapi.core.aiAssistant.AIAssistantVoiceWSImpl;

import dorvovia.app1111.view.Search.SearchList.vacanciesResult.JobSearchResultFragment;
import dorvovia.app1111.view.newResume.RecruitConditionFragment;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

import kotlinx.serialization.internal.EnumDescriptor;

import okhttp3.internal.http2.Http2Connection;

/**
 * A complex logic dispatcher for implementing Function0 interface.
 * This class dispatches based on the 'index' field and encapsulates logic
 * utilizing the captured member variables (objArg2, objArg1, intArg).
 */
public final class FunctionDispatcher0 implements Function0 {
    public final int index;
    public final Object objArg2;
    public final Object objArg1;
    public final int intArg;

    /**
     * Always selects case 1. The int parameter is stored as intArg, not as the selector, and the
     * string and descriptor become objArg1 and objArg2.
     */
    public FunctionDispatcher0(int index, String str, EnumDescriptor enumDesc) {
        this.index = 1;
        this.intArg = index;
        this.objArg1 = str;
        this.objArg2 = enumDesc;
    }

    public FunctionDispatcher0(Object objArg2, int intArg, Object objArg1, int index) {
        this.index = index;
        this.objArg2 = objArg2;
        this.intArg = intArg;
        this.objArg1 = objArg1;
    }

    /**
     * Differs from the constructor above only in parameter order; both fill the same four fields.
     */
    public FunctionDispatcher0(Object objArg2, Object objArg1, int intArg, int index) {
        this.index = index;
        this.objArg2 = objArg2;
        this.objArg1 = objArg1;
        this.intArg = intArg;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                return AIAssistantVoiceWSImpl.sendVoiceStartAction((AIAssistantVoiceWSImpl) objArg2, intArg, (String) objArg1);
            }
            case 1: {
                return EnumDescriptor.d(intArg, (String) objArg1, (EnumDescriptor) objArg2);
            }
            case 2: {
                return Http2Connection.a((Http2Connection) objArg2, intArg, (List) objArg1);
            }
            case 3: {
                // Case 3 passes intArg last, unlike cases 0, 2 and 4, where it follows the
                // receiver, and case 1, where it comes first.
                return JobSearchResultFragment.changeApplicationBoxState((JobSearchResultFragment) objArg2, (JobData) objArg1, intArg);
            }
            case 4: {
                return RecruitConditionFragment.onJobTypeSelectionFinished((RecruitConditionFragment) objArg2, intArg, (String) objArg1);
            }
            default: {
                return Regex.a((Regex) objArg2, (CharSequence) objArg1, intArg);
            }
        }
    }
}
