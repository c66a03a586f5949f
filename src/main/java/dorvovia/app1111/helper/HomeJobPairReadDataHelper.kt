/*
 * Stores per-job read records as one JSON map keyed by job id in a private preferences file. Every
 * write replaces the whole stored string: the single-record save reads the map, merges one entry
 * and writes it back, while the map overload overwrites it directly. getReadDataInDays reads the
 * same map and keeps recent entries.
 */
package dorvovia.app1111.helper

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dorvovia.app1111.Data.HomeJobPairReadData
import java.util.Calendar

object HomeJobPairReadDataHelper {

    private fun getReadData(context: Context): Map<String, HomeJobPairReadData> {
        val sp = context.getSharedPreferences("HomeJobPairSharedPrefs", Context.MODE_PRIVATE)
        val readDataInJson = sp.getString("read_data", "")
        // Gson returns null for the empty default string, and the elvis turns that into an empty
        // map; malformed JSON also gives an empty map instead of throwing.
        return try {
            val dataSet = object : TypeToken<Map<String, HomeJobPairReadData>>() {}.type
            Gson().fromJson<Map<String, HomeJobPairReadData>>(
                readDataInJson,
                dataSet,
            ) ?: emptyMap()
        } catch (e: JsonSyntaxException) {
            emptyMap()
        }
    }

    fun clear(context: Context) {
        val sp = context.getSharedPreferences("HomeJobPairSharedPrefs", Context.MODE_PRIVATE)
        sp.edit().clear().apply()
    }

    fun getReadDataInDays(context: Context, days: Int): Map<String, HomeJobPairReadData> {
        val allData = getReadData(context)
        val calendar = Calendar.getInstance()
        // The cutoff is now minus days, so days 7 keeps records read within the last seven days.
        // Records read exactly at the cutoff are kept.
        calendar.add(Calendar.DAY_OF_YEAR, -days)
        val dataInDays = mutableMapOf<String, HomeJobPairReadData>()
        allData.forEach { (t, u) ->
            if (!u.readTime.before(calendar)) {
                dataInDays[t] = u
            }
        }
        return dataInDays.toMap()
    }

    fun saveReadData(context: Context, readData: HomeJobPairReadData) {
        val allReadData = getReadData(context).toMutableMap()
        // A record with the same jobId replaces the earlier one.
        allReadData[readData.jobId] = readData

        val sp = context.getSharedPreferences("HomeJobPairSharedPrefs", Context.MODE_PRIVATE)
        sp.edit().also {
            it.putString("read_data", Gson().toJson(allReadData))
            it.apply()
        }
    }

    /**
     * Overwrites the stored map, so entries missing from readData are dropped.
     */
    fun saveReadData(context: Context, readData: Map<String, HomeJobPairReadData>) {
        val sp = context.getSharedPreferences("HomeJobPairSharedPrefs", Context.MODE_PRIVATE)
        sp.edit().also {
            it.putString("read_data", Gson().toJson(readData))
            it.apply()
        }
    }
}
