/*
 * Adapts one Kotlin Function1 to twenty-nine unrelated one-argument static calls. The int kind is
 * set once in the constructor and picks, in invoke, which method receives the argument. The
 * argument is cast to the type that method expects, and the method's return value is handed back
 * unchanged. Instances share no state and cache nothing, so every invoke is independent.
 */
package unnamed;

import android.content.Context;
import android.view.SurfaceView;
import android.view.TextureView;

import androidx.compose.animation.core.AnimationKt;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.foundation.AndroidExternalSurface_androidKt;
import androidx.compose.foundation.gestures.AnchoredDraggableDefaults;
import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt;
import androidx.compose.material3.internal.AccessibilityUtilKt;
import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.lifecycle.Lifecycle;

import com.lorderel.api.data.JobData.JobData;
import com.lorderel.newapi.core.aiAssistant.AIAssistantVoiceWSImpl;
import com.lorderel.newapi.core.aiAssistant.TTSAudioStream;

import dorvovia.app1111.Data.ImageResumeData;
import dorvovia.app1111.auth.AccessTokenAuthenticator;
import dorvovia.app1111.helper.AIAssistantQuestionsHelper;
import dorvovia.app1111.holder.AIAssistantDataHolder;
import dorvovia.app1111.view.NoticeMessage.IM.AIAssistantChatFragment;
import dorvovia.app1111.view.aichat.AIChatFragment;
import dorvovia.app1111.view.newResume.ai_import.AIImportImageResumeFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

import okhttp3.Response;

public final class SingleArgRouterFunction1 implements Function1 {
    /**
     * Final, so an instance routes to one method for its whole life. Values 0 to 28 each have
     * their own case, and any other value, negative or above 28, falls to the default branch.
     */
    public final int kind;

    public SingleArgRouterFunction1(int type) {
        this.kind = type;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object invocation) {
        // Most cases cast before calling, so an argument of the wrong type for the chosen kind
        // throws ClassCastException before the target runs. For example, kind 1 given a String
        // fails at the MatchResult cast.
        switch (this.kind) {
            case 0:
                return AIAssistantChatFragment.formatJobSummary((JobData) invocation);
            case 1:
                return AIAssistantDataHolder.transformMatch((MatchResult) invocation);
            case 2:
                return AIAssistantQuestionsHelper.unwrapPlaceholder((MatchResult) invocation);
            // Kinds 3 and 4 both take a TTSAudioStream but call two different
            // AIAssistantVoiceWSImpl methods. Swapping these two kind values still compiles and
            // casts without error, yet changes which method runs.
            case 3:
                return AIAssistantVoiceWSImpl.isStreamClosedForHandle((TTSAudioStream) invocation);
            case 4:
                return AIAssistantVoiceWSImpl.isStreamClosedForCheck((TTSAudioStream) invocation);
            case 5:
                return AIChatFragment.toStateList((List) invocation);
            case 6:
                return AIChatFragment.ignoreObserverError((Exception) invocation);
            case 7:
                return AIImportImageResumeFragment.onImageItemClicked((ImageResumeData.SelectedImage) invocation);
            case 8:
                return AccessTokenAuthenticator.getPriorResponse((Response) invocation);
            case 9:
                return AccessibilityServiceStateProvider_androidKt.c((Lifecycle.Event) invocation);
            case 10:
                return AccessibilityUtilKt.c((SemanticsPropertyReceiver) invocation);
            case 11:
                return AccessibilityUtilKt.a((SemanticsPropertyReceiver) invocation);
            case 12:
                return AnchoredDraggableDefaults.a((Float) invocation);
            // Kinds 13, 14 and 17 through 25 forward the argument without a cast, so nothing here
            // checks its type; a mismatch shows up only inside the called method.
            case 13:
                return AnchoredDraggableKt.c(invocation);
            case 14:
                return AnchoredDraggableKt.e(invocation);
            case 15:
                return AnchoredDraggableKt.b((PointerType) invocation);
            case 16:
                return AnchoredDraggableKt.a((Integer) invocation);
            // Kinds 17 to 22 use three different classes with the same simple name
            // AnchoredDraggableState: the imported material3.internal one, the foundation.gestures
            // one and the material one. Only the fully qualified names tell them apart.
            case 17:
                return AnchoredDraggableState.b(invocation);
            case 18:
                return androidx.compose.foundation.gestures.AnchoredDraggableState.c(invocation);
            case 19:
                return AnchoredDraggableState.d(invocation);
            case 20:
                return androidx.compose.material.AnchoredDraggableState.b(invocation);
            case 21:
                return androidx.compose.foundation.gestures.AnchoredDraggableState.b(invocation);
            case 22:
                return androidx.compose.material.AnchoredDraggableState.c(invocation);
            case 23:
                return ((androidx.compose.foundation.gestures.AnchoredDraggableState.Companion) null).f(invocation);
            case 24:
                return ((androidx.compose.foundation.gestures.AnchoredDraggableState.Companion) null).e(invocation);
            case 25:
                return ((androidx.compose.foundation.gestures.AnchoredDraggableState.Companion) null).c(invocation);
            case 26:
                return AndroidExternalSurface_androidKt.f((SurfaceView) invocation);
            case 27:
                return AndroidExternalSurface_androidKt.c((Context) invocation);
            case 28:
                return AndroidExternalSurface_androidKt.a((TextureView) invocation);
            // Reached by kind 29 and by every value outside 0 to 28. A mistyped kind is therefore
            // not rejected; it is routed here and fails only if the argument is not an
            // AnimationVector.
            default:
                return AnimationKt.b((AnimationVector) invocation);
        }
    }
}
