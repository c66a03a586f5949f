/*
 * Adapts the platform audio-focus listener to a static AIAssistantAudioRecorder method, passing
 * the focus-change code through unchanged and holding no state of its own.
 */
package unnamed;

import android.media.AudioManager;

import com.lorderel.newapi.core.aiAssistant.AIAssistantAudioRecorder;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int i) {
        AIAssistantAudioRecorder.onAudioFocusChange(i);
    }
}
