/*
 * Maps an API Improvement into row data for display. It copies no, organ and name directly and
 * takes the delete-button flag from the caller.
 */
@file:JvmName("SelfImprovementItemDataKt")

package dorvovia.app1111.Data

import com.lorderel.newapi.model.Improvement

import dorvovia.app1111.helper.ResumeHelper

@JvmName("convertToSelfImprovementItemData")
fun Improvement.convertToSelfImprovementItemData(showDeleteButton: Boolean): SelfImprovementItemData {
    return SelfImprovementItemData(
        no = this.no,
        organName = this.organ,
        courseName = this.name,
        dateRange = ResumeHelper.getSelfImprovementDateRangeText(
            this.startDate,
            this.endDate
        ),
        showDeleteButton = showDeleteButton,
    )
}
