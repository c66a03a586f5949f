/*
 * Serializable response with an availability flag and a used count; the SerialName mappings let
 * differently named Kotlin properties match the JSON keys.
 */
package com.melnero.shared.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so JSON lacking either key fails to decode.
 */
@Serializable
data class ResumeAiCountResponse(
    /**
     * 사용 가능 여부
     * - true  : 사용 가능 (아직 횟수 남음)
     * - false : 사용 불가
     *
     * 서버 JSON 필드명: "status"
     */
    @SerialName("status")
    val remainAvailable: Boolean,

    /**
     * AI 이력서 사용 횟수
     * 서버 JSON 필드명: "resumeai_count"
     */
    @SerialName("resumeai_count")
    val usedCount: Int,
)
