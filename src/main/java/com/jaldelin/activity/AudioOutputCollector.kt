/*
 * Shows each chosen audio output device as the speaker icon and label, then hands the same device
 * to the call service's updateAudioOutputDevice.
 */
package com.jaldelin.activity

import android.media.AudioDeviceInfo
import com.jaldelin.extension.toIcon
import com.jaldelin.extension.toText
import kotlinx.coroutines.flow.FlowCollector

class AudioOutputCollector(
    private val activity: CallActivity
) : FlowCollector<AudioDeviceInfo> {

    override suspend fun emit(device: AudioDeviceInfo) {
        activity.binding.ampImg.setImageResource(device.toIcon())
        activity.binding.ampTv.text = device.toText()
        activity.callService.updateAudioOutputDevice(device)
    }

}
