/*
 * Result of saving settings, carrying only a server message.
 */
package com.lorderel.newapi.model.searchRecommend

data class SetPartTimeUserInfoResponse(
        val message: String
)
