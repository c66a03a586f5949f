/*
 * Lets the administrator's announcement show once a day: isDifferentDay is true the first time it
 * is asked on a day and false afterwards until the date changes. The last day asked is kept in
 * the persistent layer of DataManager, so the rule holds across restarts.
 */
package dorvovia.app1111.Utils

import android.content.Context
import com.lorderel.CustomLib.framework.DataManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DeclarationTimeUtils : KoinComponent {

    private const val KEY_DECLARATION_DATE = "DECLARATION_DATE"

    private val context: Context by inject()

    @JvmStatic
    fun isDifferentDay(): Boolean {
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        val dataManager = DataManager.getInstance(context)
        val last = dataManager.getData(KEY_DECLARATION_DATE, true) as? String
        if (last == today) return false
        dataManager.setData(KEY_DECLARATION_DATE, today, true)
        return true
    }
}
