/*
 * Holds one company's detail record as Gson reads it from JSON, with nested data classes for
 * benefit groups, introduction entries, links, linked places and member files. Every property is a
 * read-only value set once at construction.
 */
package com.lorderel.newapi.model.company

import com.google.gson.annotations.SerializedName

/**
 * Only benefitArray, memFiles and contact are declared nullable, so these are the fields callers
 * are made to check for absence.
 */
data class Company(
    val address: String,
    val benefitArray: List<Benefit>?,
    val benefitTip: String,
    val brands: List<String>,
    val brief: String,
    val briefHtml: String,
    val capital: String,
    val chairman: String,
    val companyBanner: String,
    val companyLogo: String,
    val companyName: String,
    val discussCount: Int,
    val fax: String,
    val handpickedUrl: String,
    @SerializedName("industrailParkCode")
    val industrialParkCode: Int,
    @SerializedName("industrailParkName")
    val industrialParkName: String,
    val interViewFileWeb: String,
    val introductionArray: List<Introduction>,
    val isCollect: Boolean, // 是否關注此公司
    val linkInfo: List<LinkInfo>,
    val linkPlaceArray: List<LinkPlace>,
    val mailLog: Boolean,
    val mrtDisplayName: String,
    val mrtName: String,
    val mrtNear: Int,
    val newsLink: String,
    val positionCount: Int,
    val products: String,
    val shareContent: String,
    val shareLink: String,
    val shareTitle: String,
    val staff: String,
    val stamp: String,
    val tel: String,
    val trade: String,
    @SerializedName("tradeDescript")
    val tradeDescription: String,
    val videoLink: String,
    val web: String,
    @SerializedName("xpoint")
    val xPoint: String,
    @SerializedName("ypoint")
    val yPoint: String,
    val memFiles: List<MemFile>?,
    val isBrandCompanyNameSwapped: Boolean,
    val contact: String?
) {
    /**
     * One benefit group holds several content lines.
     */
    data class Benefit(
        val content: List<String>,
        val group: String,
        val type: String
    )

    data class Introduction(
        val linkImg: String,
        val linkKind: String,
        val linkStr: String
    )

    data class LinkInfo(
        val linkContent: String,
        val linkStr: String,
        val linkUrl: String
    )

    data class LinkPlace(
        val linkImg: String,
        val linkInfo: String,
        val linkKind: String,
        val linkStr: String
    )


    /**
     * Pairs display text with its link.
     */
    data class MemFile(
        val memText: String,
        val memLink: String
    )

}
