/*
 * Broadcasts resume-list refresh signals: Kotlin callers emit through the suspend function, Java
 * callers through a fire-and-forget IO coroutine, and listeners collect the read-only flow.
 */
package dorvovia.app1111.helper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

object EventFlowHelper {

    /**
     * With no replay, one extra slot and DROP_OLDEST, emit never suspends, and values sent while
     * nobody collects are lost.
     */
    private val _updateResumeList = MutableSharedFlow<Boolean>(0, 1, BufferOverflow.DROP_OLDEST)
    @JvmStatic
    suspend fun updateResumeList(needUpdate: Boolean) {
        _updateResumeList.emit(needUpdate)
    }
    @JvmStatic
    fun updateResumeListFromJava(needUpdate: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            updateResumeList(needUpdate)
        }
    }

    fun getUpdateResumeListEventFlow(): SharedFlow<Boolean> = _updateResumeList
}
