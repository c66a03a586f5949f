/*
 * Binds an AIAssistantAudioRecorder into a no-argument function. Invoking it returns the
 * recorder's audio manager for kind 0, or the result of getVadOf for any other kind.
 */
package unnamed;

import com.lorderel.newapi.core.aiAssistant.AIAssistantAudioRecorder;

import kotlin.jvm.functions.Function0;

public final class AudioRecorderAction implements Function0 {
    public final int kind;
    public final AIAssistantAudioRecorder recorder;

    public AudioRecorderAction(AIAssistantAudioRecorder aIAssistantAudioRecorder, int i) {
        this.kind = i;
        this.recorder = aIAssistantAudioRecorder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AIAssistantAudioRecorder.getAudioManagerOf(this.recorder);
            default:
                return AIAssistantAudioRecorder.getVadOf(this.recorder);
        }
    }
}
