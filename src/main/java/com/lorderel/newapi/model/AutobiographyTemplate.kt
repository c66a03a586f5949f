package com.lorderel.newapi.model

/**
 * 自傳模板
 */
data class AutobiographyTemplate(
    val content:String?,
    val title:String?
)
