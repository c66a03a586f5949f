/*
 * Callback contract that reports a clicked list position together with its JobData.
 */
package dorvovia.app1111.InterViewCallback

import com.lorderel.api.data.JobData.JobData

fun interface OnApplicationBoxButtonClickListener {
    fun onApplicationButtonBoxClick(position: Int, data: JobData)
}
