/*
 * Models the login header response as nested data classes that Gson fills from JSON: a code and
 * message, favorites, user info, notifications, nps entries and shortcuts.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

/**
 * Properties are nullable because Gson leaves absent keys null. Except npsList, which reads the
 * nps key, each property name must match its JSON key, so renaming one silently drops its data.
 */
data class HeaderLogin(
    val code: Int?,
    val message: String?,
    val favorite: Favorite?,
    val info: Info?,
    val noticetviewedcount: Int?,
    val notifications: List<Notification>?,
    @SerializedName("nps")
    val npsList: List<Nps>?,
    val shortcut: List<Shortcut>?,
) {
    /**
     * A missing key yields null, not an empty list.
     */
    data class Favorite(
        val compare_list: List<Int>?,
        val corp_favorite: List<Int>?,
        val guide_list: List<Int>?,
        val job_category: List<Int>?,
        val job_favorite: List<Int>?,
        val work_area: List<Int>?,
    )

    data class Info(
        val age: Int?,
        val apply_alert: Boolean?,
        val email: String?,
        val email_verify: Boolean?,
        val id: Int?,
        val image: String?,
        val mobile: String?,
        val mobile_verify: Boolean?,
        val name: String?,
        val promises: Boolean?,
        val resume_open: Boolean?,
    )

    data class Notification(
        val corp_id: Int?,
        val corp_name: String?,
        val job_id: Int?,
        val job_name: String?,
        val mailno: Int?,
        val timestamp: String?,
        val title: String?,
        val tviewed: Boolean?,
    )

    data class Nps(
        val key: String?,
        val status: Boolean?,
        val type: Int?,
    )

    data class Shortcut(
        val content: Int?,
        val count: Int?,
        val key: String?,
        val unread: Boolean?,
    )
}
