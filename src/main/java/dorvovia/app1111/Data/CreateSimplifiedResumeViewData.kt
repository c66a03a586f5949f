/*
 * Parcelable choice between two inputs, education info for Register or a resume name for
 * ResumeMain; @Parcelize generates each variant's parcel code.
 */
package dorvovia.app1111.Data

import android.os.Parcelable

import com.lorderel.api.data.JobPost.EducationInfo
import kotlinx.parcelize.Parcelize

sealed class CreateSimplifiedResumeViewData : Parcelable {
    @Parcelize
    data class Register (val educationInfo: EducationInfo) : CreateSimplifiedResumeViewData()
    @Parcelize
    data class ResumeMain (val resumeName: String) : CreateSimplifiedResumeViewData()
}
