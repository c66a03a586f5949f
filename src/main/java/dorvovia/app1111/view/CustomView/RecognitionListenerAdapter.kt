/*
 * A RecognitionListener whose callbacks all do nothing, so a listener overrides only the ones it
 * needs (as given to RecognitionProgressView.setRecognitionListener).
 */
package dorvovia.app1111.view.CustomView

import android.os.Bundle
import android.speech.RecognitionListener

open class RecognitionListenerAdapter : RecognitionListener {
    override fun onReadyForSpeech(params: Bundle?) {}
    override fun onBeginningOfSpeech() {}
    override fun onRmsChanged(rmsdB: Float) {}
    override fun onBufferReceived(buffer: ByteArray?) {}
    override fun onEndOfSpeech() {}
    override fun onError(error: Int) {}
    override fun onResults(results: Bundle) {}
    override fun onPartialResults(partialResults: Bundle?) {}
    override fun onEvent(eventType: Int, params: Bundle?) {}
}
