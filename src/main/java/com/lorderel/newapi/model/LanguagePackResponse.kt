/*
 * Holds a language pack parsed from a JSON object in which each top-level key maps to an array of
 * LanguageVc entries, one array per screen or data category. Gson fills the properties by matching
 * each @SerializedName string to a key. The class has no methods or shared state, so no call order
 * applies. Callers read whichever category list they need after parsing.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class LanguagePackResponse(
        @SerializedName("city")
        val city: List<LanguageVc>,
        @SerializedName("duty")
        val duty: List<LanguageVc>,
        @SerializedName("trade")
        val trade: List<LanguageVc>,
        @SerializedName("major")
        val major: List<LanguageVc>,
        @SerializedName("school")
        val school: List<LanguageVc>,
        @SerializedName("nation")
        val nation: List<LanguageVc>,
        @SerializedName("certify")
        val certify: List<LanguageVc>,
        @SerializedName("compskill")
        val compSkill: List<LanguageVc>,
        @SerializedName("workability")
        val workability: List<LanguageVc>,
        @SerializedName("searchitem")
        val searchItem: List<LanguageVc>,
        @SerializedName("resumeitem")
        val resumeItem: List<LanguageVc>,
        @SerializedName("paramemp")
        val paramEmp: List<LanguageVc>,
        @SerializedName("paramresume")
        val paramResume: List<LanguageVc>,
        @SerializedName("API")
        val api: List<LanguageVc>,
        @SerializedName("home")
        val home: List<LanguageVc>,
        @SerializedName("search")
        val search: List<LanguageVc>,
        @SerializedName("searchResult")
        val searchResult: List<LanguageVc>,
        @SerializedName("apply")
        val apply: List<LanguageVc>,
        @SerializedName("login")
        val login: List<LanguageVc>,
        @SerializedName("regis")
        val register: List<LanguageVc>,
        @SerializedName("resume")
        val resume: List<LanguageVc>,
        @SerializedName("jobCatgoryPicker")
        val jobCategoryPicker: List<LanguageVc>,
        @SerializedName("crop")
        val crop: List<LanguageVc>,
        @SerializedName("g")
        val global: List<LanguageVc>,
        @SerializedName("picker")
        val picker: List<LanguageVc>,
        @SerializedName("foregetPassword")
        val forgetPassword: List<LanguageVc>,
        @SerializedName("launch")
        val launch: List<LanguageVc>,
        @SerializedName("setting")
        val setting: List<LanguageVc>,
        @SerializedName("notification")
        val notification: List<LanguageVc>,
        @SerializedName("applicationbox")
        val applicationBox: List<LanguageVc>,
        @SerializedName("detailJob")
        val detailJob: List<LanguageVc>,
        @SerializedName("firstSelectJobConditions")
        val firstSelectJobConditions: List<LanguageVc>,
        @SerializedName("instantMessage")
        val instantMessage: List<LanguageVc>,
        @SerializedName("elfQuickQuestion")
        val elfQuickQuestion: List<LanguageVc>,
        @SerializedName("favorite")
        val favorite: List<LanguageVc>,
        @SerializedName("APIGetEvents")
        val apiGetEvents: List<LanguageVc>,
        @SerializedName("PopListPartTime")
        val popListPartTime: List<LanguageVc>,
        @SerializedName("hotkeyList")
        val hotkeyList: List<LanguageVc>,
        @SerializedName("gigList")
        val gigList: List<LanguageVc>,
        @SerializedName("activitySheet")
        val activitySheet: List<LanguageVc>,
        @SerializedName("company")
        val company: List<LanguageVc>
)
