/*
 * Rings the device's vibrator for an incoming call (one second on, one second off, until
 * cancelled) and stops it.
 */
package com.jaldelin.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

private val RING_PATTERN = longArrayOf(0L, 1000L, 1000L)

fun vibrate(context: Context) {
    val vibrator = getVibrator(context) ?: return
    if (!vibrator.hasVibrator()) return
    // Repeats from index 0 until cancelVibrate.
    vibrator.vibrate(VibrationEffect.createWaveform(RING_PATTERN, 0))
}

fun cancelVibrate(context: Context) {
    getVibrator(context)?.cancel()
}

private fun getVibrator(context: Context): Vibrator? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        context.getSystemService(VibratorManager::class.java)?.defaultVibrator
    } else {
        @Suppress("DEPRECATION")
        context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
    }
