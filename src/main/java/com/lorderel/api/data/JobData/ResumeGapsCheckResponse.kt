/*
 * Models a response whose data list wraps paged groups of ResumeGapsCheckData records; every field
 * is nullable, so any level may be absent.
 */
package com.lorderel.api.data.JobData

public data class ResumeGapsCheckResponse(
    public val data: List<Data>?,
    public val is_success: Boolean?,
    public val message: String?,
    public val msg: String?,
    public val status: Int?
) {
    /**
     * One page of results, holding its records together with total page and record counts.
     */
    public data class Data (
        public val data_list: List<ResumeGapsCheckData>?,
        public val totalpage: Int?,
        public val totalrecord: Int?
    )

    public data class ResumeGapsCheckData (
        public val prompt: String?,
        public val viewdata: String?,
        public val viewid: String?
    )
}
