/*
 * Nests picker state three levels deep, from group to section to item, with each level pairing a
 * JobCategoryModel with its own selected flag.
 */
package dorvovia.app1111.core_lib.dialog.jobCategoryPicker.model

data class JobCategoryGroup(
    val selected: Boolean,
    val group: JobCategoryModel,
    val sections: List<JobCategorySection>
) {
    data class JobCategorySection(
        val selected: Boolean,
        val section: JobCategoryModel,
        val items: List<Item>
    )

    data class Item(
        val selected: Boolean,
        val enabled: Boolean,
        val model: JobCategoryModel
    )
}
