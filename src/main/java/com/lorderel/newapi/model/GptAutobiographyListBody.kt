/*
 * Request body that adds resumeGuid to whatever BaseBody already carries.
 */
package com.lorderel.newapi.model

data class GptAutobiographyListBody(
  val resumeGuid: String
) : BaseBody()
