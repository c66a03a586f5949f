/*
 * Extension functions that map an Android audio device's type constant to a VoIP yes/no check, a
 * display name, an icon resource and a label. Each decides by type alone, and they share no state.
 */
package com.jaldelin.extension

import android.media.AudioDeviceInfo

import se.talvitec.mumla.R

/**
 * True only for earpiece, speaker, Bluetooth A2DP and Bluetooth SCO; wired and USB headsets are
 * excluded even though they have names below.
 */
fun AudioDeviceInfo.isForVoIP() = this.type in listOf(
    // 聽筒
    AudioDeviceInfo.TYPE_BUILTIN_EARPIECE,
    // 擴音
    AudioDeviceInfo.TYPE_BUILTIN_SPEAKER,
    // A2DP
    AudioDeviceInfo.TYPE_BLUETOOTH_A2DP,
    // 藍芽 SCO
    AudioDeviceInfo.TYPE_BLUETOOTH_SCO
)

fun AudioDeviceInfo.toHumanReadableString(): String {
    return when (this.type) {
        AudioDeviceInfo.TYPE_BUILTIN_EARPIECE -> "Phone Earpiece (聽筒)"
        AudioDeviceInfo.TYPE_BUILTIN_SPEAKER -> "Phone Speaker (擴音)"
        AudioDeviceInfo.TYPE_WIRED_HEADSET -> "Wired Headset"
        AudioDeviceInfo.TYPE_WIRED_HEADPHONES -> "Wired Headphones"
        AudioDeviceInfo.TYPE_BLUETOOTH_SCO -> "Bluetooth Call (SCO)"
        AudioDeviceInfo.TYPE_BLUETOOTH_A2DP -> "Bluetooth Music (A2DP)"
        AudioDeviceInfo.TYPE_HDMI -> "HDMI Output"
        AudioDeviceInfo.TYPE_HEARING_AID -> "Hearing Aid"
        AudioDeviceInfo.TYPE_USB_DEVICE -> "USB Audio Device"
        AudioDeviceInfo.TYPE_USB_HEADSET -> "USB Headset"
        else -> "Unknown Device (${this.type})"
    }
}

/**
 * Any type other than speaker or Bluetooth, wired headsets included, gets the same icon as the
 * earpiece.
 */
fun AudioDeviceInfo.toIcon(): Int {
    return when (this.type) {
        AudioDeviceInfo.TYPE_BUILTIN_SPEAKER -> R.drawable.ic_amplify
        AudioDeviceInfo.TYPE_BUILTIN_EARPIECE -> R.drawable.ic_amplify_off
        AudioDeviceInfo.TYPE_BLUETOOTH_SCO,
        AudioDeviceInfo.TYPE_BLUETOOTH_A2DP -> R.drawable.ic_bluetooth
        else -> { R.drawable.ic_amplify_off }
    }
}

/**
 * The speaker gets one label, earpiece and Bluetooth share the other, and every other type returns
 * an empty string.
 */
fun AudioDeviceInfo.toText(): String {
    return when (this.type) {
        AudioDeviceInfo.TYPE_BUILTIN_SPEAKER -> "關閉擴音"
        AudioDeviceInfo.TYPE_BLUETOOTH_SCO, AudioDeviceInfo.TYPE_BLUETOOTH_A2DP -> "開啟擴音"
        AudioDeviceInfo.TYPE_BUILTIN_EARPIECE -> "開啟擴音"
        else -> ""
    }
}
