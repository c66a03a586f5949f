/*
 * Turns each VoIP last-message emission into a local in-app broadcast with flag type IM, after
 * logging the pair.
 */
package dorvovia.app1111

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.jaldelin.model.VoIPMessage

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

class VoIPMessageBroadcaster(
    private val activity: MainActivity
) : FlowCollector<Pair<Long, VoIPMessage>> {

    override suspend fun emit(value: Pair<Long, VoIPMessage>) {
        Timber.d("收到 Voip 發送訊息事件: $value")
        // The intent carries no data from the message, so only its arrival signals receivers.
        Intent().apply {
            action = "receive_inter_view_num"
            `package` = activity.packageName
            putExtra("flagType", "IM")
        }.let { iPushRefreshIntent ->
            LocalBroadcastManager.getInstance(activity).sendBroadcast(iPushRefreshIntent)
        }
    }

}
