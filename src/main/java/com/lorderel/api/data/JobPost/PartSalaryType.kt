/*
 * Holds one salary option whose fields all default to null, so absent values stay null; only
 * isSelected and typeName can change.
 */
package com.lorderel.api.data.JobPost

data class PartSalaryType(val no: Int? = null,
                          val des: String?= null,
                          val min: Int?= null,
                          val unit: String?= null,
                          val role: Int?= null,
                          val max: Int?= null,
                          var isSelected: Boolean = false,var typeName: String? = null)
