/*
 * Request body that extends BaseBody with a list of string ids.
 */
package com.lorderel.newapi.model

data class ReadGptAutobiographyBody(
    val id: List<String>
): BaseBody()
