/*
 * Keeps one search-recommendation record by encoding a SearchRecommendModel's four fields as JSON
 * strings on a SearchRecommendEntity handed to SearchRecommendDao, and rebuilds the model from
 * those strings on read. Reads go through parseSearchRecommendEntity, either once through a
 * suspend call or as a Flow. Saves use SaveType to choose which key list comes from the caller and
 * which is kept from the stored record, so partial saves read the current data first. All encoding
 * and decoding share the one Json instance.
 */
package core_lib.Repository

import dorvovia.app1111.core_lib.database.dao.SearchRecommendDao
import dorvovia.app1111.core_lib.database.entities.SearchRecommendEntity
import dorvovia.app1111.core_lib.domain.model.CustomAddressData
import dorvovia.app1111.core_lib.domain.model.SearchRecommendModel
import dorvovia.app1111.core_lib.domain.model.WorkLocationData
import kotlin.jvm.Throws
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * 搜尋推薦
 */
class SearchRecommendRepository(
    private val searchRecommendDao: SearchRecommendDao,
    private val json: Json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
        /**
         * Polymorphic values carry their concrete type name under the "_type" key, and stored JSON
         * with extra keys still decodes because unknown keys are ignored.
         */
        classDiscriminator = "_type"
    }
) {
    // Chooses which key lists a save overwrites: ALL takes every field from the caller, while the
    // other two keep one stored key list.
    enum class SaveType {
        ALL,
        PART_TIME,
        FAST_ON_JOB
    }

    suspend fun clearData() {
        searchRecommendDao.deleteSearchRecommendData()
    }

    @Throws(InterruptedException::class)
    fun clearDataForJava() {
        // Blocks the calling thread until the suspend delete finishes, so callers without
        // coroutines can use it.
        runBlocking {
            clearData()
        }
    }

    suspend fun getSearchRecommendData(): SearchRecommendModel? =
        searchRecommendDao.getSearchRecommendData()
            ?.let {
                parseSearchRecommendEntity(it)
            }

    // Decoding runs on Dispatchers.Default, and an emitted model equal to the one before it is
    // dropped, so collectors see only changes.
    fun getSearchRecommendDataFlow(): Flow<SearchRecommendModel?> =
        searchRecommendDao
            .getSearchRecommendDataFlow()
            .map { entity ->
                entity?.let {
                    parseSearchRecommendEntity(it)
                }
            }.distinctUntilChanged()
            .flowOn(Dispatchers.Default)

    suspend fun saveSearchRecommendData(type: SaveType, searchRecommendModel: SearchRecommendModel) {
        val searchRecommendEntity = when (type) {
            SaveType.ALL -> createSearchRecommendEntity(
                searchRecommendModel.hotkeys,
                searchRecommendModel.gigKeys,
                searchRecommendModel.customAddresses,
                searchRecommendModel.cities,
            )
            SaveType.PART_TIME -> {
                // Keeps the stored gigKeys. For example, with stored gigKeys [3, 5] and an
                // incoming hotkeys [1] and gigKeys [9], the record saves hotkeys [1] and gigKeys
                // [3, 5]. With no stored record, gigKeys become empty.
                val gigKeys = getSearchRecommendData()?.gigKeys ?: listOf()
                createSearchRecommendEntity(
                    searchRecommendModel.hotkeys,
                    gigKeys,
                    searchRecommendModel.customAddresses,
                    searchRecommendModel.cities,
                )
            }
            SaveType.FAST_ON_JOB -> {
                // Mirror of PART_TIME: the stored hotkeys are kept and gigKeys come from the
                // caller.
                val hotkeys = getSearchRecommendData()?.hotkeys ?: listOf()
                createSearchRecommendEntity(
                    hotkeys,
                    searchRecommendModel.gigKeys,
                    searchRecommendModel.customAddresses,
                    searchRecommendModel.cities,
                )
            }
        }
        searchRecommendDao.insertSearchRecommendData(searchRecommendEntity)
    }

    private fun createSearchRecommendEntity(
        hotkeys: List<Int>,
        gigKeys: List<Int>,
        customAddresses: List<CustomAddressData>,
        cities: WorkLocationData
    ): SearchRecommendEntity {
        return SearchRecommendEntity(
            hotkeysJson = json.encodeToString(ListSerializer(Int.serializer()), hotkeys),
            gigKeysJson = json.encodeToString(ListSerializer(Int.serializer()), gigKeys),
            customAddressesJson = json.encodeToString(ListSerializer(CustomAddressData.serializer()), customAddresses),
            workLocationJson = json.encodeToString(WorkLocationData.serializer(), cities)
        )
    }


    // Each field is decoded on its own, so one unreadable string falls back to its empty default
    // without losing the other fields.
    internal fun parseSearchRecommendEntity(searchRecommendEntity: SearchRecommendEntity) = SearchRecommendModel(
        hotkeys = runCatching {
            json.decodeFromString(ListSerializer(Int.serializer()), searchRecommendEntity.hotkeysJson)
        }.getOrDefault(listOf()),
        gigKeys = runCatching {
            json.decodeFromString(ListSerializer(Int.serializer()), searchRecommendEntity.gigKeysJson)
        }.getOrDefault(listOf()),
        customAddresses = runCatching {
            json.decodeFromString(ListSerializer(CustomAddressData.serializer()), searchRecommendEntity.customAddressesJson)
        }.getOrDefault(listOf()),
        cities = runCatching {
            // An unreadable location string yields isSelected false and an empty cities.
            json.decodeFromString(WorkLocationData.serializer(), searchRecommendEntity.workLocationJson)
        }.getOrDefault(
            WorkLocationData(
                isSelected = false,
                cities = listOf(),
            )
        )
    )
}
