/*
 * Source-retained annotation that serves only as a namespace for one tag string constant.
 */
package com.lorderel.newapi.element.aiAssistant

/**
 *  File description:
 *    小精靈 Message 中需要被卡片取代掉的 Tag
 */
@Retention(AnnotationRetention.SOURCE)
annotation class AIAssistantMessageTag {
    companion object {
        const val JOB_CARD = "<job_list>"
    }
}
