/*
 * Plain class, not a data class, so it has no generated equals or copy.
 */
package com.lorderel.newapi.model

class HideResumeUploadedResponse(
  val data: Any?,
  val message: String,
  val status: Int
)
