/*
 * Requests new-job and unread-notice counts concurrently and emits each possibly-null result as it
 * arrives, so emission order is not fixed.
 */
package dorvovia.app1111.view.home

import com.lorderel.function.connect.ResultHttpData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

fun HomeBaseFragment.fetchAndUpdateNoticeBarFlow(): Flow<ResultHttpData?> = channelFlow {
    launch {
        send(getMatchNewJobCount())
    }
    launch {
        send(getNoticeUnreadCountWithoutCallBack())
    }
}
