/*
 * Describes the JSON reply for company details as Kotlin data classes that Gson fills: an outer
 * envelope with status, message and a data object, plus nested classes for the repeated parts of
 * that object. Gson matches each property to the key in its @SerializedName and sets it by
 * reflection, so a property stays null when its key is missing or null. Every type is nullable,
 * and callers read the envelope before walking into Data and its lists.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

/**
 * Outer envelope of the reply; the payload comes from the "data" key but is exposed as
 * companyData, so the JSON name and the Kotlin name differ here.
 */
data class GetCompanyDetailResponse(
    @SerializedName("data")
    val companyData: Data?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("status")
    val status: Int?
) {
    /**
     * Company payload. Several properties carry names other than their JSON keys
     * (industrialParkCode, industrialParkName, tradeDescribe, xPoint, yPoint); Gson matches the
     * annotation string, not the property name, so a rename must leave the annotation text as it
     * is. Properties typed List<Any?> get Gson's untyped values, such as maps for JSON objects and
     * Double for JSON numbers.
     */
    data class Data(
        @SerializedName("address")
        val address: String?,
        @SerializedName("benefitArray")
        val benefitArray: List<BenefitArray?>?,
        @SerializedName("brands")
        val brands: List<String?>?,
        @SerializedName("brief")
        val brief: String?,
        @SerializedName("briefHtml")
        val briefHtml: String?,
        @SerializedName("capital")
        val capital: String?,
        @SerializedName("chairman")
        val chairman: String?,
        @SerializedName("companyBanner")
        val companyBanner: String?,
        @SerializedName("companyLogo")
        val companyLogo: String?,
        @SerializedName("companyName")
        val companyName: String?,
        @SerializedName("discussCount")
        val discussCount: Int?,
        @SerializedName("fax")
        val fax: String?,
        @SerializedName("industrailParkCode")
        val industrialParkCode: Int?,
        @SerializedName("industrailParkName")
        val industrialParkName: String?,
        @SerializedName("interViewFileWeb")
        val interViewFileWeb: String?,
        @SerializedName("introductionArray")
        val introductionArray: List<IntroductionArray?>?,
        @SerializedName("isCollect")
        val isCollect: Boolean?,
        @SerializedName("linkAD")
        val linkAD: List<Any?>?,
        @SerializedName("linkInfo")
        val linkInfo: List<LinkInfo?>?,
        @SerializedName("linkPlaceArray")
        val linkPlaceArray: List<Any?>?,
        @SerializedName("linkProduct")
        val linkProduct: LinkProduct?,
        @SerializedName("linkService")
        val linkService: List<Any?>?,
        @SerializedName("mailID")
        val mailID: List<Any?>?,
        @SerializedName("mailLog")
        val mailLog: Boolean?,
        @SerializedName("mrtDisplayName")
        val mrtDisplayName: String?,
        @SerializedName("positionCount")
        val positionCount: Int?,
        @SerializedName("products")
        val products: String?,
        @SerializedName("shareContent")
        val shareContent: String?,
        @SerializedName("shareLink")
        val shareLink: String?,
        @SerializedName("shareTitle")
        val shareTitle: String?,
        @SerializedName("staff")
        val staff: String?,
        @SerializedName("stamp")
        val stamp: String?,
        @SerializedName("tel")
        val tel: String?,
        @SerializedName("trade")
        val trade: String?,
        @SerializedName("tradeDescript")
        val tradeDescribe: String?,
        @SerializedName("videoLink")
        val videoLink: String?,
        @SerializedName("web")
        val web: String?,
        @SerializedName("xpoint")
        val xPoint: String?,
        @SerializedName("ypoint")
        val yPoint: String?
    ) {
        // One element of introductionArray; both the list and each element may be null, so readers
        // must skip null entries.
        data class IntroductionArray(
            @SerializedName("linkImg")
            val linkImg: String?,
            @SerializedName("linkKind")
            val linkKind: String?,
            @SerializedName("linkStr")
            val linkStr: String?
        )

        // Holds content, a list of strings kept in JSON order, alongside a type string; either may
        // be null.
        data class BenefitArray(
            @SerializedName("content")
            val content: List<String?>?,
            @SerializedName("type")
            val type: String?
        )

        // linkImgInfo items arrive as Gson's untyped values, so callers must cast them before use.
        data class LinkProduct(
            @SerializedName("linkImgInfo")
            val linkImgInfo: List<Any?>?,
            @SerializedName("linkMore")
            val linkMore: String?
        )

        // Three strings for one linkInfo entry, each of which may be null independently of the
        // others.
        data class LinkInfo(
            @SerializedName("linkContent")
            val linkContent: String?,
            @SerializedName("linkStr")
            val linkStr: String?,
            @SerializedName("linkUrl")
            val linkUrl: String?
        )
    }
}
