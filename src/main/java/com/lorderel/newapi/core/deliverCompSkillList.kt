/*
 * Forwards the CompSkill list result directly to the given listener's onResult callback,
 * unchanged.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

fun deliverCompSkillList(
    connectListener: ConnectListener,
    resultHttpData: ResultHttpData
) {
    connectListener.onResult(resultHttpData)
}
