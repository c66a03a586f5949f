/*
 * Request body that carries an integer kind and extends the shared BaseBody.
 */
package com.lorderel.api.data.body

import com.lorderel.newapi.model.BaseBody

data class GetMemberInfoBody(
    val kind: Int
) : BaseBody()
