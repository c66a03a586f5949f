/*
 * Indexes area options by code, then turns selected area codes into an ordered list in which each
 * city is followed by its selected districts. Country-layer options are dropped at construction.
 * Districts link to their city by matching nameB against city names, and that link drives both
 * which cities appear and the grouping.
 */
package dorvovia.app1111.helper

import com.lorderel.api.data.JobPost.BaseOptionType

import core_lib.R

import dorvovia.app1111.Data.AreaNode
import dorvovia.app1111.core_lib.helper.LanguageHelper

class OtherJobAreaHelper(rawList: List<BaseOptionType>) {

    /**
     * Built once from the constructor list; codes missing from this map are silently dropped by
     * later lookups.
     */
    private val nodeMap: Map<Int, AreaNode> = convertToAreaNodes(rawList).associateBy { it.no }

    private fun convertToAreaNodes(optionList: List<BaseOptionType>): List<AreaNode> {
        val cities = optionList.filter { it.layer == LAYER_CITY }
        // If two cities share a name, associate keeps the later one, so districts link to that
        // city.
        val cityNameMap = cities.associate { it.nameA to it.no }
        val nonCountry = optionList.filter { it.layer != LAYER_COUNTRY }

        return nonCountry.map { item ->
            AreaNode(
                item.no,
                when (item.layer) {
                    LAYER_CITY -> "${item.nameA}（${LanguageHelper.INSTANCE.getTranslatedText(R.string.g_all)}）"
                    else -> "${item.nameB} ${item.nameA}"
                },
                item.layer,
                if (item.layer == LAYER_DISTRICT) cityNameMap[item.nameB] else null
            )
        }
    }

    private fun toCities(nodes: List<AreaNode>): List<AreaNode> =
        nodes.mapNotNull { it.parentCode }
            .distinct()
            .mapNotNull { nodeMap[it] }

    private fun toValidNodes(codes: List<Int>): List<AreaNode> =
        codes.mapNotNull { nodeMap[it] }
            .filter { it.type == LAYER_CITY || it.type == LAYER_DISTRICT }

    fun getCityAndDistrictGrouped(areaCodes: List<Int>): List<AreaNode> {
        val selectedNodes = toValidNodes(areaCodes)

        val districts = selectedNodes.filter { it.type == LAYER_DISTRICT }
        // A district brings in its city even when the city itself was not selected, e.g. selecting
        // only district 301 under city 30 yields city 30 followed by 301.
        val cities = selectedNodes.filter { it.type == LAYER_CITY } + toCities(districts)
        val allCities = cities.distinctBy { it.no }

        return buildGroupedList(allCities, districts)
    }

    private fun buildGroupedList(
        cities: List<AreaNode>,
        districts: List<AreaNode>
    ): List<AreaNode> =
        buildList {
            // Cities keep their first-seen order, and districts whose parent is absent from the
            // map never appear in the output.
            cities.forEach { city ->
                add(city)
                addAll(
                    districts
                        .filter { it.parentCode == city.no }
                        .sortedBy { it.no }
                )
            }
        }

    companion object {
        private const val LAYER_COUNTRY = 1
        private const val LAYER_CITY = 2
        private const val LAYER_DISTRICT = 3
    }
}
