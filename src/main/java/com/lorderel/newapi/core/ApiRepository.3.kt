/*
 * Wraps several backend calls in coroutine methods that all follow the same path. Each method
 * hands getResultHttpData a number and a block that builds its request on the IO dispatcher, then
 * switches to the main dispatcher and passes the returned data to a matching callback helper
 * together with the caller's listener. The class keeps no state, so calls need no set order.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.newapi.model.ChatMessagesEditBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApiRepository () {
    /**
     * The access token and edit lists go to the request builder unchanged; an empty list is not
     * checked here.
     */
    suspend fun chatMessageEdit(accessToken: String, lists: ArrayList<ChatMessagesEditBody.Lists>, listener: ConnectListener) {
        val data = getResultHttpData(50044) {
            // Building the request on Dispatchers.IO keeps blocking work off whatever thread
            // called this suspend method.
            withContext(Dispatchers.IO) {
                getChatMessageEditRequest(accessToken, lists)
            }
        }

        // The callback runs only after getResultHttpData has returned, and on the main thread, so
        // the listener may update the UI.
        withContext(Dispatchers.Main) {
            getChatMessageEditCallback(listener, data)
        }
    }

////////////////////////////////////////////////////////////////////////////////////////////////////
// 复制简历
////////////////////////////////////////////////////////////////////////////////////////////////////
    suspend fun copyResume(accessToken: String, resumeName: String, resumeGuid: String, listener: ConnectListener) {
        // Each method passes getResultHttpData its own fixed number, which differs from the number
        // used by every other method here.
        val data = getResultHttpData(90025) {
            withContext(Dispatchers.IO) {
                getCopyResumeRequest(accessToken, resumeName, resumeGuid)
            }
        }

        withContext(Dispatchers.Main) {
            getCopyResumeCallback(listener, data)
        }
    }

////////////////////////////////////////////////////////////////////////////////////////////////////
// 产生自传更新
////////////////////////////////////////////////////////////////////////////////////////////////////
    suspend fun createGptAutobiography(accessToken: String, talentNo: String, listener: ConnectListener) {
        val data = getResultHttpData(50039) {
            withContext(Dispatchers.IO) {
                getCreateGptAutobiographyRequest(accessToken, talentNo)
            }
        }

        withContext(Dispatchers.Main) {
            getCreateGptAutobiographyCallback(listener, data)
        }
    }

////////////////////////////////////////////////////////////////////////////////////////////////////
// 产生自传生成新应用
////////////////////////////////////////////////////////////////////////////////////////////////////
    suspend fun createGptAutobiographyV5(accessToken: String, resumeGuid: String, listener: ConnectListener) {
        // This method sends a resume GUID, while createGptAutobiography sends a talent number, and
        // each uses its own request builder and callback.
        val data = getResultHttpData(50041) {
            withContext(Dispatchers.IO) {
                getCreateGptAutobiographyV5Request(accessToken, resumeGuid)
            }
        }

        withContext(Dispatchers.Main) {
            getCreateGptAutobiographyV5Callback(listener, data)
        }
    }
}
