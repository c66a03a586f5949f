/*
 * Checks whether cached section data in DataManager matches a stored set of version numbers, and
 * filters time-windowed lists by a stored show time. The version record is kept in DataManager as
 * JSON under WANTED_INFO_VISION. updateWantedVersionData writes it, and every other method reads
 * and parses it again on each call, so a record must be stored before the filters or freshness
 * checks can use it.
 */
package dorvovia.app1111.helper

import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.api.data.JobData.EventInfo
import com.lorderel.api.data.JobData.FamousCompanyData
import com.lorderel.api.data.JobData.RecommendData
import com.lorderel.api.data.JobData.TrainingData
import com.lorderel.api.data.JobData.UsefullyData
import com.lorderel.api.data.JobData.WantedInfoVisionData
import com.lorderel.api.data.JobData.newUnitData
import com.google.gson.Gson

import dorvovia.app1111.Utils.DataManagerKey

class WantedVersionHelper(private val mDataManager: DataManager) {

    /**
     * Keeps only companies whose timestamp-to-deadline window contains showVision, inclusive at
     * both ends: with showVision 150, an item spanning 100 to 200 stays and one spanning 160 to
     * 300 is dropped. Without a stored record the same list instance comes back unfiltered;
     * otherwise the result is a new list.
     */
    fun filterFamousCompanyData(dataList: ArrayList<FamousCompanyData>): ArrayList<FamousCompanyData> {
        val time = getWantedVersionData()?.showVision
        if (null != time) {
            return ArrayList(dataList.filter {
                val isDeployed = it.timestamp <= time && time <= it.deadline
                isDeployed
            })
        }
        return dataList

    }

    /**
     * Uses the same window rule as filterFamousCompanyData, with timeStamp and deadline converted
     * by toLong before comparing.
     */
    fun filterTopRecommendData(dataList: ArrayList<RecommendData>): ArrayList<RecommendData> {
        val time = getWantedVersionData()?.showVision
        if (null != time) {
            return ArrayList(dataList.filter {
                val isDeployed = it.timeStamp.toLong() <= time && time <= it.deadline.toLong()
                isDeployed
            })
        }
        return dataList

    }

    /**
     * Returns null when the value stored under WANTED_INFO_VISION is absent or is not a String.
     */
    fun getWantedVersionData(): WantedInfoVisionData? {
        val jsonString = mDataManager.getData(DataManagerKey.WANTED_INFO_VISION, true)
        return if (jsonString is String) {
            Gson().fromJson(jsonString, WantedInfoVisionData::class.java)
        } else {
            null
        }
    }

    /**
     * Returns true when the section must be fetched again: there is no version record, no cached
     * data, or the cached version differs from the record's. Most branches return straight from
     * the function, so the leading negation applies only to the FAMOUS_COMPANY and TOP_RECOMMEND
     * branches, where matching versions yield true and so report the data as current.
     */
    fun isDataOutOfDate(wantedVersion: WantedVersion): Boolean {
        val wantedVersionData = getWantedVersionData()
        if (null == wantedVersionData) return true
        return !when (wantedVersion) {
            WantedVersion.JOB_SUPPLY -> {
                val obj = mDataManager.getData(DataManagerKey.JOB_REPLENISHMENT_DATA, true)
                if (obj is String) {
                    val jobSupplyData = Gson().fromJson(obj, newUnitData::class.java)
                    return jobSupplyData.version != wantedVersionData.supplyVision
                } else return true
            }
            WantedVersion.USEFUL -> {
                val obj = mDataManager.getData(DataManagerKey.USEFULLY_LIST, true)
                if (obj is String) {
                    val usefulData = Gson().fromJson(obj, UsefullyData::class.java)
                    return usefulData.version != wantedVersionData.usefullyVision
                } else return true
            }
            WantedVersion.TRAINING -> {
                val obj = mDataManager.getData(DataManagerKey.TRAINING_LIST, true)
                if (obj is String) {
                    val trainingData = Gson().fromJson(obj, TrainingData::class.java)
                    return trainingData.version != wantedVersionData.trainingVision
                } else return true
            }
            WantedVersion.CAMPAIGN -> {
                val obj = mDataManager.getData(DataManagerKey.JOB_ACTION_COMPAIGN, true)
                if (obj is String) {
                    val eventInfo = Gson().fromJson(obj, EventInfo::class.java)
                    return eventInfo.version != wantedVersionData.campaignVision
                } else return true
            }
            WantedVersion.FAMOUS_COMPANY -> {
                val famousCompanyObj = mDataManager.getData(DataManagerKey.FAMOUS_COMPANY_LIST, true)
                val famousCompanyVersionObj =
                    mDataManager.getData(DataManagerKey.FAMOUS_COMPANY_LIST_VERSION, true)

                // These sections keep their version as a separate Int entry instead of inside the
                // cached JSON, so both entries must exist.
                if (famousCompanyObj is String && famousCompanyVersionObj is Int) {
                    famousCompanyVersionObj == wantedVersionData.famousCompanyListVision
                } else return true
            }
            WantedVersion.TOP_RECOMMEND -> {
                val obj = mDataManager.getData(DataManagerKey.ACTIVITY_DATA, true)
                val recommendObj = mDataManager.getData(DataManagerKey.ACTIVITY_DATA_VERSION, true)
                if (obj is String && recommendObj is Int) {
                    recommendObj == wantedVersionData.topVision
                } else return true
            }
            WantedVersion.HOME_RECOMMEND -> {
                // This section is always reported as out of date.
                return true
            }
        }

    }

    /**
     * Serializes the record with Gson and overwrites the previous one, which changes every later
     * filter and freshness check.
     */
    fun updateWantedVersionData(wantedVersionData: WantedInfoVisionData) {
        val jsonString = Gson().toJson(wantedVersionData)
        mDataManager.setData(DataManagerKey.WANTED_INFO_VISION, jsonString, true)
    }
}
