/*
 * Runs each remote request on the IO dispatcher inside getResultHttpData, tagged with a numeric
 * code. The methods come in two styles. Listener methods switch to the Main dispatcher and pass
 * the result to a matching callback helper. The modify methods return the ResultHttpData instead.
 * Every method suspends, so it must be called from a coroutine.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.model.ModifyWorkExperienceBody
import com.lorderel.newapi.model.NewLoginBody
import com.lorderel.newapi.model.UserSkills
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApiRepository {
    suspend fun linkResumePdf(
        accessToken: String,
        importResumeGuid: String,
        listener: ConnectListener
    ) {
        // The request finishes before the callback step starts, so the listener is only reached
        // after the IO work is done.
        val result =
            getResultHttpData(90019) {
                withContext(Dispatchers.IO) {
                    requestLinkResumePdf(accessToken, importResumeGuid)
                }
            }
        // The callback runs on Main so the listener can touch UI state.
        withContext(Dispatchers.Main) {
            callbackLinkResumePdf(listener, result)
        }
    }

    suspend fun login(requestData: NewLoginBody, listener: ConnectListener) {
        val result =
            getResultHttpData(50000) {
                withContext(Dispatchers.IO) {
                    requestLogin(requestData)
                }
            }
        withContext(Dispatchers.Main) {
            callbackLogin(listener, result)
        }
    }

    /**
     * Returns the result without a Main switch; withContext resumes in the caller's context, so
     * the caller decides which thread handles it.
     */
    suspend fun modifyUserSkills(
        accessToken: String,
        resumeGuid: String,
        userSkills: UserSkills
    ): ResultHttpData =
        getResultHttpData(90034) {
            withContext(Dispatchers.IO) {
                requestModifyUserSkills(accessToken, resumeGuid, userSkills)
            }
        }

    suspend fun modifyWorkExperience(
        accessToken: String,
        modifyData: ModifyWorkExperienceBody
    ): ResultHttpData =
        getResultHttpData(90028) {
            withContext(Dispatchers.IO) {
                requestModifyWorkExperience(accessToken, modifyData)
            }
        }

    /**
     * Unlike linkResumePdf, no access token is sent; only the import resume GUID identifies the
     * request.
     */
    suspend fun notLoginGetResumePdfList(
        importResumeGuid: String,
        listener: ConnectListener
    ) {
        val result =
            getResultHttpData(90018) {
                withContext(Dispatchers.IO) {
                    requestNotLoginGetResumePdfList(importResumeGuid)
                }
            }
        withContext(Dispatchers.Main) {
            callbackNotLoginGetResumePdfList(listener, result)
        }
    }

}
