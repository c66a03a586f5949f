/*
 * Callback contract that hands an HTTP result and its parsed autobiography data to the
 * implementer.
 */
package dorvovia.app1111.InterViewCallback

import com.lorderel.api.data.JobData.AutobiographyData
import com.lorderel.function.connect.ResultHttpData

interface AutobiographyListener {
    fun autobiograplyCallback(data: ResultHttpData?, autobiographyData: AutobiographyData)
}
