/*
 * Immutable holder for a pushed item's fields; every value is nullable, so readers must handle any
 * of them being absent.
 */
package com.lorderel.api.data.JobData

public class InfoNewsPushData (
    public val title: String?,
    public val imageSUrl: String?,
    public val content: String?,
    public val webLink: String?,
    public val appPageName: String?,
    public val isLogin: Boolean?
) {
}
