/*
 * Mutable holder of search parameters, each defaulting to an empty string.
 */
package com.lorderel.api.data.JobPost

data class PersonalSearchParamData(
    var userId: String = "",
    var jobType: String = "",
    var jobCategory: String = "",
    var location: String = "",
    var tabKeyId: String = "",
)
