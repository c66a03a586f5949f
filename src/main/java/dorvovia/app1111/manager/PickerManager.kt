/*
 * Builds the option lists for the job-category, nationality and region pickers from JSON text read
 * through PreferenceHelper. Each public getter parses its JSON with the injected Gson into
 * BaseOptionType items, runs optionTranslate, maps each item to its picker model, drops repeated
 * codes and sorts by the code's aa, bb and cc parts. The private mappers check that an item's
 * layer agrees with the kind its code yields, and they pick a display name by level. Any throw
 * along this path turns the whole result into an empty list, after logging and a Crashlytics
 * report.
 */
package dorvovia.app1111.manager

import com.lorderel.api.data.JobPost.BaseOptionType
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dorvovia.app1111.core_lib.dialog.jobCategoryPicker.model.JobCategoryCode
import dorvovia.app1111.core_lib.dialog.jobCategoryPicker.model.JobCategoryKind
import dorvovia.app1111.core_lib.dialog.jobCategoryPicker.model.JobCategoryModel
import dorvovia.app1111.core_lib.dialog.nationalityPicker.model.NationalityCode
import dorvovia.app1111.core_lib.dialog.nationalityPicker.model.NationalityKind
import dorvovia.app1111.core_lib.dialog.nationalityPicker.model.NationalityModel
import dorvovia.app1111.core_lib.dialog.regionPicker.model.RegionCode
import dorvovia.app1111.core_lib.dialog.regionPicker.model.RegionKind
import dorvovia.app1111.core_lib.dialog.regionPicker.model.RegionModel
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.extension.optionTranslate

import kotlin.jvm.JvmStatic

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import timber.log.Timber

/**
 *
 * 提供下拉式選單所需的數據來源以及字串內容
 *
 */
object PickerManager : KoinComponent {
    /**
     * Resolved from Koin on first use, so Koin must be started before any getter runs.
     */
    private val gson by inject<Gson>()

    // region JobCategory
    private fun toJobCategoryModel(option: BaseOptionType): JobCategoryModel {
        // If the code parser throws on option.no, the exception reaches the getter's catch and the
        // whole list comes back empty.
        val code = JobCategoryCode.of(option.no)
        val kindFromCode = code.kind
        // Only layers 1, 2 and 3 are accepted; any other value throws IllegalStateException
        // through error().
        val kindFromLayer =
            when (option.layer) {
                1 -> JobCategoryKind.SUPER_CATEGORY
                2 -> JobCategoryKind.CATEGORY
                3 -> JobCategoryKind.JOB_TITLE
                else -> error("Unsupported layer=${option.layer} for code=${option.no}")
            }
        // Layer and code must describe the same level; for example, layer 3 with a code whose kind
        // is CATEGORY throws IllegalArgumentException, which empties the entire list, not just
        // this item.
        require(kindFromCode == kindFromLayer) {
            "Layer/kind mismatch for code=${option.no}: layer=${option.layer} -> $kindFromLayer, but code.kind=$kindFromCode"
        }
        // Each level prefers a different name field and falls back through the others; for
        // example, a JOB_TITLE with a blank nameA and a nameB of "X" shows "X".
        val displayName =
            when (kindFromLayer) {
                JobCategoryKind.SUPER_CATEGORY -> option.nameC.ifBlank { option.nameB.ifBlank { option.nameA } }
                JobCategoryKind.CATEGORY -> option.nameB.ifBlank { option.nameC.ifBlank { option.nameA } }
                JobCategoryKind.JOB_TITLE -> option.nameA.ifBlank { option.nameB.ifBlank { option.nameC } }
            }
        // When all three names are blank, the picker shows "—" instead of an empty label.
        val finalDisplayName =
            if (displayName.isBlank()) {
                "—"
            } else {
                displayName
            }
        // The arguments are positional, so their order must match the JobCategoryModel
        // constructor.
        return JobCategoryModel(
            code,
            kindFromCode,
            finalDisplayName,
            code.parentOrNull(),
            option.codeimg,
            option.chsAlike,
            option.codeAlike,
            option.chsNameA,
            option.codeDefinition,
        )
    }

    /**
     * JvmStatic lets Java callers use PickerManager.getJobCategoryModel directly instead of going
     * through INSTANCE.
     */
    @JvmStatic
    fun getJobCategoryModel(userType: Int): List<JobCategoryModel> =
        try {
            // The anonymous TypeToken subclass keeps the ArrayList<BaseOptionType> element type
            // that erasure would otherwise lose, so Gson builds BaseOptionType items.
            val type = object : TypeToken<ArrayList<BaseOptionType>>() {}.type
            // The sequence is lazy, so mapping and checks run at toList, still inside the try;
            // distinctBy keeps the first item for each code, and the sort orders by aa, then bb,
            // then cc.
            gson
                .fromJson<ArrayList<BaseOptionType>>(PreferenceHelper.getWorkTypeList(userType), type)
                .optionTranslate()
                .asSequence()
                .map(::toJobCategoryModel)
                .distinctBy(JobCategoryModel::code)
                .sortedWith(compareBy<JobCategoryModel>({ it.code.aa }, { it.code.bb }, { it.code.cc }))
                .toList()
        } catch (error: Throwable) {
            // Catching Throwable also covers Errors, so callers always get a list and never an
            // exception.
            Timber.e(error, "取得 JobCategoryModel 列表失敗")
            Firebase.crashlytics.recordException(error)
            emptyList()
        }
    // endregion

    // region Nationality
    private fun toNationalityModel(option: BaseOptionType): NationalityModel {
        // Same layer check and name fallback as the job-category mapper, with CONTINENT, REGION
        // and COUNTRY as layers 1 to 3.
        val code = NationalityCode.of(option.no)
        val kindFromCode = code.kind
        val kindFromLayer =
            when (option.layer) {
                1 -> NationalityKind.CONTINENT
                2 -> NationalityKind.REGION
                3 -> NationalityKind.COUNTRY
                else -> error("Unsupported layer=${option.layer} for code=${option.no}")
            }
        require(kindFromCode == kindFromLayer) {
            "Layer/kind mismatch for code=${option.no}: layer=${option.layer} -> $kindFromLayer, but code.kind=$kindFromCode"
        }
        val displayName =
            when (kindFromLayer) {
                NationalityKind.CONTINENT -> option.nameC.ifBlank { option.nameB.ifBlank { option.nameA } }
                NationalityKind.REGION -> option.nameB.ifBlank { option.nameC.ifBlank { option.nameA } }
                NationalityKind.COUNTRY -> option.nameA.ifBlank { option.nameB.ifBlank { option.nameC } }
            }
        val finalDisplayName =
            if (displayName.isBlank()) {
                "—"
            } else {
                displayName
            }
        // The parent is derived from the code, not read from the option.
        return NationalityModel(
            code = code,
            kind = kindFromCode,
            name = finalDisplayName,
            parent = code.parentOrNull(),
        )
    }

    @JvmStatic
    fun getNationalityModel(): List<NationalityModel> =
        try {
            val type = object : TypeToken<ArrayList<BaseOptionType>>() {}.type
            // Same pipeline as the job-category list, but it reads the nation list, which takes no
            // user type.
            gson
                .fromJson<ArrayList<BaseOptionType>>(PreferenceHelper.getNationList(), type)
                .optionTranslate()
                .asSequence()
                .map(::toNationalityModel)
                .distinctBy(NationalityModel::code)
                .sortedWith(compareBy<NationalityModel>({ it.code.aa }, { it.code.bb }, { it.code.cc }))
                .toList()
        } catch (error: Throwable) {
            Timber.e(error, "取得 NationalityModel 列表失敗")
            Firebase.crashlytics.recordException(error)
            emptyList()
        }
    // endregion

    // region Region
    private fun toRegionModel(option: BaseOptionType): RegionModel {
        // Same checks as the other mappers, with COUNTRY, PROVINCE_OR_CITY and DISTRICT as layers
        // 1 to 3; COUNTRY here is a RegionKind, not the NationalityKind value.
        val code = RegionCode.of(option.no)
        val kindFromCode = code.kind
        val kindFromLayer =
            when (option.layer) {
                1 -> RegionKind.COUNTRY
                2 -> RegionKind.PROVINCE_OR_CITY
                3 -> RegionKind.DISTRICT
                else -> error("Unsupported layer=${option.layer} for code=${option.no}")
            }
        require(kindFromCode == kindFromLayer) {
            "Layer/kind mismatch for code=${option.no}: layer=${option.layer} -> $kindFromLayer, but code.kind=$kindFromCode"
        }
        val displayName =
            when (kindFromLayer) {
                RegionKind.COUNTRY -> option.nameC.ifBlank { option.nameB.ifBlank { option.nameA } }
                RegionKind.PROVINCE_OR_CITY -> option.nameB.ifBlank { option.nameC.ifBlank { option.nameA } }
                RegionKind.DISTRICT -> option.nameA.ifBlank { option.nameB.ifBlank { option.nameC } }
            }
        val finalDisplayName =
            if (displayName.isBlank()) {
                "—"
            } else {
                displayName
            }
        return RegionModel(
            code = code,
            kind = kindFromCode,
            name = finalDisplayName,
            parent = code.parentOrNull(),
        )
    }

    @JvmStatic
    fun getRegionModel(): List<RegionModel> =
        try {
            val type = object : TypeToken<ArrayList<BaseOptionType>>() {}.type
            // Reads the city list; as in the other getters, one bad entry anywhere empties the
            // result.
            gson
                .fromJson<ArrayList<BaseOptionType>>(PreferenceHelper.getCityList(), type)
                .optionTranslate()
                .asSequence()
                .map(::toRegionModel)
                .distinctBy(RegionModel::code)
                .sortedWith(compareBy<RegionModel>({ it.code.aa }, { it.code.bb }, { it.code.cc }))
                .toList()
        } catch (error: Throwable) {
            // The message names the list that failed, so the logs show which picker lost its data.
            Timber.e(error, "取得 RegionModel 列表失敗")
            Firebase.crashlytics.recordException(error)
            emptyList()
        }
    // endregion
}
