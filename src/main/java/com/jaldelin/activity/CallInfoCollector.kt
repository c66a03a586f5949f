/*
 * Destructures each CallInfo by position into name, job and title and shows them. The avatar is
 * built from name and title together.
 */
package com.jaldelin.activity

import com.jaldelin.CallInfo
import kotlinx.coroutines.flow.FlowCollector

class CallInfoCollector(
    private val activity: CallActivity
) : FlowCollector<CallInfo> {

    override suspend fun emit(callInfo: CallInfo) {
        val (name, job, title) = callInfo
        activity.binding.logoImage.setAvatar(name, title)
        activity.binding.jobTv.text = job
        activity.binding.titleTv.text = title
    }

}
