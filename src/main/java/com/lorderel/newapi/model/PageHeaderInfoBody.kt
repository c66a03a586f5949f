/*
 * Request body that holds one optional integer kind for a page-header request.
 */
package com.lorderel.newapi.model

data class PageHeaderInfoBody(
        val kind: Int?
): BaseBody()
