/*
 * Models the three outcomes of a resume check (finished with results, still analyzing, or failed)
 * as subclasses of one sealed type, whose JSON form is handled by ResumeCheckResponseSerializer
 * rather than the generated serializer. Each subclass carries a status field whose default matches
 * its own kind, so a caller building one without arguments gets a consistent status. The success
 * variant nests WorkRewrite, JobFitAnalysis, Evidence and Gap, which use generated serializers and
 * map snake_case JSON keys to Kotlin names through SerialName. Every property has a default, so
 * kotlinx.serialization treats each key as optional when decoding, and an absent key yields an
 * empty string, empty list, empty map, null or the 1970-01-01T00:00 time.
 */
package com.melnero.shared.dto

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 简历建议解析响应DTO
 */
@Serializable(with = ResumeCheckResponseSerializer::class)
sealed class ResumeCheckResponse {

    /**
     * 简历建议解析成功
     */
    @Serializable
    data class ResumeCheckSuccess(
        val status: ResumeCheckStatus = ResumeCheckStatus.SUCCESS,
        @SerialName("uuid")
        val requestId: String = "",
        @SerialName("input_data")
        val inputData: ResumeCheckRequest? = null,
        @SerialName("analysis_time")
        @Serializable(with = LocalDateTimeIso8601Serializer::class)
        val analysisTime: LocalDateTime = LocalDateTime(1970, 1, 1, 0, 0),
        @SerialName("resume_name") val resumeName: String = "",
        @SerialName("job_title") val jobTitle: String = "",
        val summary: List<String> = emptyList(),
        @SerialName("work_improvements") val workImprovements: List<String> = emptyList(),
        @SerialName("position_rewrites") val positionRewrites: String = "",
        @SerialName("work_rewrites") val workRewrites: List<WorkRewrite> = emptyList(),
        @SerialName("autobiography_improvements") val autobiographyImprovements: List<String> = emptyList(),
        @SerialName("autobiography_zh_rewrite") val autobiographyZhRewrite: String = "",
        @SerialName("autobiography_zh_explanation") val autobiographyZhExplanation: String = "",
        @SerialName("autobiography_en_rewrite") val autobiographyEnRewrite: String = "",
        @SerialName("autobiography_en_explanation") val autobiographyEnExplanation: String = "",
        @SerialName("job_fit_analysis") val jobFitAnalysis: JobFitAnalysis? = null,
        @SerialName("skill_recommendations") val skillRecommendations: Map<String, List<Int>> = emptyMap()
    ) : ResumeCheckResponse()

    /**
     * 简历建议解析中
     */
    @Serializable
    data class ResumeCheckAnalyzing(
        val status: ResumeCheckStatus = ResumeCheckStatus.ANALYZING,
        @SerialName("uuid")
        val requestId: String = ""
                                   ) : ResumeCheckResponse()

    /**
     * 简历建议解析失败
     */
    @Serializable
    data class ResumeCheckFailed(
        val status: ResumeCheckStatus = ResumeCheckStatus.FAILED,
        @SerialName("error")
        val errorMsg: String = ""
                                ) : ResumeCheckResponse()


    /**
     * 一条 "工作经历改写"
     */
    @Serializable
    data class WorkRewrite(
        val index: Int = 0,
        val rewrite: String = "",
        val explanation: String = "",
        @SerialName("row_guid")
        val rowGuid: String = "",
        val company: String = "",
        val title: String = ""
                          )

    /**
     * Fit assessment nested in ResumeCheckSuccess under job_fit_analysis, where it is nullable, so
     * a missing key decodes to null rather than to this object with defaults. Score is a Double
     * defaulting to 0.0, which a reader cannot tell apart from a real zero score.
     * interviewLikelihood, confidence and finalRecommendation are plain strings rather than enums,
     * so any text decodes without error. evidenceMatrix and gaps hold the structured rows below,
     * and an absent key gives an empty list.
     */
    @Serializable
    data class JobFitAnalysis(
        val score: Double = 0.0,
        @SerialName("interview_likelihood") val interviewLikelihood: String = "",
        val confidence: String = "",
        @SerialName("fit_reasons") val fitReasons: List<String> = emptyList(),    // → 匹配点
        @SerialName("risk_reasons") val riskReasons: List<String> = emptyList(),  // → 风险点
        @SerialName("evidence_matrix") val evidenceMatrix: List<Evidence> = emptyList(),
        val gaps: List<Gap> = emptyList(),                     // → 差距
        @SerialName("missing_information") val missingInformation: List<String> = emptyList(), // → 缺失信息
        @SerialName("final_recommendation") val finalRecommendation: String = "", // → 最终建议
        @SerialName("next_steps") val nextSteps: List<String> = emptyList(),
                                )

    /**
     * One row of evidenceMatrix, pairing a requirement with the resume text offered for it. Only
     * resume_evidence is renamed, and the other keys match the property names. Every field is a
     * free-form string defaulting to empty, so assessment and importance are not checked against
     * any fixed set of values.
     */
    @Serializable
    data class Evidence(
        val requirement: String = "",                          // → 要求
        @SerialName("resume_evidence") val resumeEvidence: String = "", // → 简历证据
        val assessment: String = "",                           // → 判断
        val importance: String = "",                           // → 重要性
        val comment: String = "",                              // → 评语
                       )

    /**
     * One entry of the gaps list in JobFitAnalysis. Only fix_strategy is renamed, and the other
     * keys match the property names. Severity is an unchecked string rather than a ranked type, so
     * any ordering or filtering by it has to happen outside this class.
     */
    @Serializable
    data class Gap(
        val gap: String = "",                                  // → 差距
        val severity: String = "",                             // → 严重度
        val reason: String = "",                               // → 原因
        @SerialName("fix_strategy") val fixStrategy: String = "", // → 修复策略
                  )
}
