/*
 * Describes the JSON body of a position-detail reply as Kotlin data classes that Gson fills by
 * reflection. Each @SerializedName fixes the JSON key, so a property can be renamed freely, but
 * the string must match the server key exactly. The outer class carries the status, message and a
 * Data payload, and Data nests the benefit, duty and language list items. Nearly every property is
 * nullable, so a key missing from the JSON leaves that property null, and callers must check each
 * one before use.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

/**
 * Top-level envelope with status and message beside the payload. positionData is null whenever the
 * "data" key is missing or JSON null, so read status and message before touching it.
 */
data class GetPositionDetailResponse(
  @SerializedName("data")
  val positionData: Data?,
  @SerializedName("message")
  val message: String?,
  @SerializedName("status")
  val status: Int?
) {
  /**
   * Flat record of one job position. Several property names differ from their keys: carLicence for
   * "carLisence", certify for "certifys", duty for "dutys", eviction for "evection", deliveryType
   * for "deliveType", and the industrialPark pair for "industrailPark…", so search by key when
   * tracing server data. Properties typed List<Any?> receive Gson's generic values, where objects
   * arrive as maps, arrays as lists and every number as a Double. Only isDeliverFolder is
   * non-null, and its key alone starts with a capital letter. As a Kotlin Boolean it becomes a
   * primitive field, so when "IsDeliveFolder" is absent Gson leaves it false rather than null.
   */
  data class Data(
    @SerializedName("additional")
    val additional: String?,
    @SerializedName("benefitArray")
    val benefitArray: List<BenefitArray>?,
    @SerializedName("brands")
    val brands: List<String>?,
    @SerializedName("car")
    val car: String?,
    @SerializedName("carLisence")
    val carLicence: String?,
    @SerializedName("certifys")
    val certify: String?,
    @SerializedName("character")
    val character: String?,
    @SerializedName("companyBlock")
    val companyBlock: Int?,
    @SerializedName("companyID")
    val companyID: Int?,
    @SerializedName("companyLogo")
    val companyLogo: String?,
    @SerializedName("companyName")
    val companyName: String?,
    @SerializedName("compskill")
    val compSkill: String?,
    @SerializedName("contact")
    val contact: String?,
    @SerializedName("contactAddress")
    val contactAddress: String?,
    @SerializedName("dateChange")
    val dateChange: String?,
    @SerializedName("deliveType")
    val deliveryType: Int?,
    @SerializedName("describeLang")
    val describeLang: String?,
    @SerializedName("discussCount")
    val discussCount: Int?,
    @SerializedName("dutyArray")
    val dutyArray: List<DutyArray>?,
    @SerializedName("dutys")
    val duty: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("evection")
    val eviction: String?,
    @SerializedName("experience")
    val experience: String?,
    @SerializedName("expire")
    val expire: String?,
    @SerializedName("fax")
    val fax: String?,
    @SerializedName("featureArray")
    val featureArray: List<Any?>?,
    @SerializedName("grade")
    val grade: String?,
    @SerializedName("industrailParkCode")
    val industrialParkCode: Int?,
    @SerializedName("industrailParkName")
    val industrialParkName: String?,
    @SerializedName("interTimes")
    val interTimes: List<String>?,
    @SerializedName("interViewFileWeb")
    val interViewFileWeb: String?,
    @SerializedName("introductionArray")
    val introductionArray: List<Any?>?,
    @SerializedName("isCollect")
    val isCollect: Boolean?,
    @SerializedName("keyinC")
    val keyInC: String?,
    @SerializedName("keyinE")
    val keyInE: String?,
    @SerializedName("lang0")
    val lang0: List<Lang0>?,
    @SerializedName("lang1")
    val lang1: List<Any?>?,
    @SerializedName("linkPlaceArray")
    val linkPlaceArray: List<Any?>?,
    @SerializedName("mNotice")
    val mNotice: String?,
    @SerializedName("mSalaryUrl")
    val mSalaryUrl: String?,
    @SerializedName("mailAddress")
    val mailAddress: String?,
    @SerializedName("mailtime")
    val mailTime: List<Any?>?,
    @SerializedName("majors")
    val majors: String?,
    @SerializedName("management")
    val management: String?,
    @SerializedName("marketCategory")
    val marketCategory: List<String>?,
    @SerializedName("marketDescription")
    val marketDescription: String?,
    @SerializedName("marketPhoto")
    val marketPhoto: String?,
    @SerializedName("matter")
    val matter: String?,
    @SerializedName("mobile")
    val mobile: String?,
    @SerializedName("mrtDisplayName")
    val mrtDisplayName: String?,
    @SerializedName("persons")
    val persons: String?,
    @SerializedName("position")
    val position: String?,
    @SerializedName("positionBlock")
    val positionBlock: Boolean?,
    @SerializedName("positionCount")
    val positionCount: Int?,
    @SerializedName("positionID")
    val positionID: Int?,
    @SerializedName("postTime")
    val postTime: String?,
    @SerializedName("prospect")
    val prospect: String?,
    @SerializedName("recruitFlag")
    val recruitFlag: Boolean?,
    @SerializedName("recruitOther")
    val recruitOther: String?,
    @SerializedName("recruits")
    val recruits: Int?,
    @SerializedName("salary")
    val salary: String?,
    @SerializedName("salaryTip")
    val salaryTip: String?,
    @SerializedName("shareContent")
    val shareContent: String?,
    @SerializedName("shareLink")
    val shareLink: String?,
    @SerializedName("shareTitle")
    val shareTitle: String?,
    @SerializedName("specialTipHtml")
    val specialTipHtml: String?,
    @SerializedName("specialTipLinkText")
    val specialTipLinkText: String?,
    @SerializedName("specialTipLinkUrl")
    val specialTipLinkUrl: String?,
    @SerializedName("specialTipText")
    val specialTipText: String?,
    @SerializedName("tType")
    val tType: String?,
    @SerializedName("talks")
    val talks: String?,
    @SerializedName("tel")
    val tel: String?,
    @SerializedName("uNo")
    val uNo: Int?,
    @SerializedName("vacation")
    val vacation: String?,
    @SerializedName("videoImg")
    val videoImg: String?,
    @SerializedName("videoLink")
    val videoLink: String?,
    @SerializedName("wfhCode")
    val wfhCode: Int?,
    @SerializedName("wfhMark")
    val wfhMark: String?,
    @SerializedName("wfhName")
    val wfhName: String?,
    @SerializedName("workAbility")
    val workAbility: String?,
    @SerializedName("workAddress")
    val workAddress: String?,
    @SerializedName("workCity")
    val workCity: String?,
    @SerializedName("worktime")
    val workTime: String?,
    @SerializedName("xpoint")
    val xPoint: String?,
    @SerializedName("ypoint")
    val yPoint: String?,
    @SerializedName("IsDeliveFolder")
    val isDeliverFolder: Boolean
  ) {
    // One benefit group, where type labels the group and content holds its entries as plain
    // strings. Either may be null.
    data class BenefitArray(
      @SerializedName("content")
      val content: List<String>?,
      @SerializedName("type")
      val type: String?
    )

    // One duty entry pairing a name and number with a linkUrl. Nothing here requires the number,
    // name or URL to be present together.
    data class DutyArray(
      @SerializedName("dutyName")
      val dutyName: String?,
      @SerializedName("dutyNo")
      val dutyNo: Int?,
      @SerializedName("linkUrl")
      val linkUrl: String?
    )

    // One language requirement. lang and langN come from separate keys, as do langLevel and
    // langLevelN. Nothing here makes the paired lists the same length, so check both sizes before
    // indexing one by the other.
    data class Lang0(
      @SerializedName("lang")
      val lang: Int?,
      @SerializedName("langLevel")
      val langLevel: List<Int>?,
      @SerializedName("langLevelN")
      val langLevelN: List<String>?,
      @SerializedName("langN")
      val langN: String?
    )
  }
}
