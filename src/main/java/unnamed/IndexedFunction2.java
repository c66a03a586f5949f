/*
 * Acts as one two-argument function class for about thirty unrelated callbacks, chosen by the
 * index set at construction. The callbacks fall into these groups: UI callbacks for the AI chat
 * and settings screens, a menu-type comparison, and Compose state-saver helpers that take a
 * SaverScope and a state. The rest are Koin definitions in AppModuleKt that take a Scope and a
 * ParametersHolder, plus one AsciiCharTree companion call. Each branch casts both arguments to the
 * types its target declares, so the index and the argument types must agree.
 */
package unnamed;

import androidx.compose.material.AnchoredDraggableState;
import androidx.compose.material.BackdropScaffoldState;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.lorderel.api.data.JobPost.AdvancedType;
import com.lorderel.api.data.JobPost.BaseMenuType;

import dorvovia.app1111.di.AppModuleKt;
import dorvovia.app1111.view.NoticeMessage.IM.AIAssistantSettingDialog;
import dorvovia.app1111.view.aichat.AIChatFragment;
import dorvovia.app1111.view.aichat.AIChatMessage;

import io.ktor.http.cio.internals.AsciiCharTree;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class IndexedFunction2 implements Function2 {

    /**
     * Set at construction. Values 0 to 28 each have a branch, and every other value reaches the
     * BackdropScaffoldState branch.
     */
    public final int index;

    public IndexedFunction2(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                return AIAssistantSettingDialog.onJobRecommendCheckedChanged((Boolean) obj, (Boolean) obj2);
            case 1:
                // The Integer comes first and the AIChatMessage second, and both are passed
                // unchanged to messageKey.
                return AIChatFragment.messageKey((Integer) obj, (AIChatMessage) obj2);
            case 2:
                return AIChatFragment.copyMessagesForSave((SaverScope) obj, (SnapshotStateList) obj2);
            case 3:
                // Index 3 takes two BaseMenuType values, so an instance with this index fits a
                // two-argument comparison callback.
                return AdvancedType.compareByNo((BaseMenuType) obj, (BaseMenuType) obj2);
            case 4:
                return ((AnchoredDraggableState.Companion) null).a((SaverScope) obj, (AnchoredDraggableState) obj2);
            case 5:
                return ((androidx.compose.material3.internal.AnchoredDraggableState.Companion) null).a((SaverScope) obj, (androidx.compose.material3.internal.AnchoredDraggableState) obj2);
            case 6:
                return ((androidx.compose.foundation.gestures.AnchoredDraggableState.Companion) null).a((SaverScope) obj, (androidx.compose.foundation.gestures.AnchoredDraggableState) obj2);
            case 7:
                return ((androidx.compose.foundation.gestures.AnchoredDraggableState.Companion) null).b((SaverScope) obj, (androidx.compose.foundation.gestures.AnchoredDraggableState) obj2);
            case 8:
                return ((androidx.compose.foundation.gestures.AnchoredDraggableState.Companion) null).d((SaverScope) obj, (androidx.compose.foundation.gestures.AnchoredDraggableState) obj2);
            case 9:
                // Indices 9 to 27 are Koin definition bodies. Koin passes the current Scope and a
                // ParametersHolder, and each branch builds one app object such as a service, view
                // model, serializer or cache.
                return AppModuleKt.createVoIPMessageService((Scope) obj, (ParametersHolder) obj2);
            case 10:
                return AppModuleKt.createMutableSharedFlow((Scope) obj, (ParametersHolder) obj2);
            case 11:
                // Indices 11 and 12 build the resume checkup API service from two separate
                // factories, one for UAT and one for production.
                return AppModuleKt.createUatResumeCheckupApiService((Scope) obj, (ParametersHolder) obj2);
            case 12:
                return AppModuleKt.createProdResumeCheckupApiService((Scope) obj, (ParametersHolder) obj2);
            case 13:
                return AppModuleKt.createCoroutineScope((Scope) obj, (ParametersHolder) obj2);
            case 14:
                return AppModuleKt.createUserPreference((Scope) obj, (ParametersHolder) obj2);
            case 15:
                return AppModuleKt.createReLoginCallback((Scope) obj, (ParametersHolder) obj2);
            case 16:
                return AppModuleKt.createInMemoryLocationCache((Scope) obj, (ParametersHolder) obj2);
            case 17:
                return AppModuleKt.createAuthenticator((Scope) obj, (ParametersHolder) obj2);
            case 18:
                return AppModuleKt.createAppInfoProvider((Scope) obj, (ParametersHolder) obj2);
            case 19:
                return AppModuleKt.createFirebaseApiEventListener((Scope) obj, (ParametersHolder) obj2);
            case 20:
                return AppModuleKt.createGson((Scope) obj, (ParametersHolder) obj2);
            case 21:
                return AppModuleKt.createJson((Scope) obj, (ParametersHolder) obj2);
            case 22:
                return AppModuleKt.createGetJobDetailUseCase((Scope) obj, (ParametersHolder) obj2);
            case 23:
                return AppModuleKt.createIMListViewModel((Scope) obj, (ParametersHolder) obj2);
            case 24:
                return AppModuleKt.createVoipSettingViewModel((Scope) obj, (ParametersHolder) obj2);
            case 25:
                return AppModuleKt.createResumeCheckInProgressViewModel((Scope) obj, (ParametersHolder) obj2);
            case 26:
                return AppModuleKt.createResumeCheckResultViewModel((Scope) obj, (ParametersHolder) obj2);
            case 27:
                return AppModuleKt.createResumeCheckViewModel((Scope) obj, (ParametersHolder) obj2);
            case 28:
                // Index 28 is the only branch whose arguments are a CharSequence and an Integer.
                return ((AsciiCharTree.Companion) null).b((CharSequence) obj, (Integer) obj2);
            default:
                // The default handles every index of 29 or more and every negative index, and
                // treats the arguments as a SaverScope and a BackdropScaffoldState.
                return ((BackdropScaffoldState.Companion) null).a((SaverScope) obj, (BackdropScaffoldState) obj2);
        }
    }
}
