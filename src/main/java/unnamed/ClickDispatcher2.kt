/*
 * Click listener that forwards to either EditExperienceFragment.onEndWorkTimeConfirmClick or
 * SearchFastOnJobFragment.onEndTimeConfirm. Each constructor fixes caseId and packs its five
 * values into the same shared fields. onClick unpacks those fields by caseId and forwards them
 * together with the clicked view.
 */
package unnamed

import android.view.View
import android.widget.NumberPicker

import com.lorderel.CustomLib.view.CustomBottomSheet.CustomBottomSheet
import com.lorderel.api.data.JobPost.WorkDetailInfo

import dorvovia.app1111.view.CustomView.CustomDatePicker
import dorvovia.app1111.view.Search.SearchFastOnJobFragment
import dorvovia.app1111.view.newResume.resumeOptions.EditExperienceFragment

import java.io.Serializable

import kotlin.jvm.internal.Ref

class ClickDispatcher2 : View.OnClickListener {
    /**
     * The fields are reused with different types per case. For example, tag2 holds a
     * WorkDetailInfo in case 0 and a Ref.ObjectRef in case 1, and both must be Serializable to fit
     * it.
     */
    val target: Any?
    val tag1: String?
    val tag2: Serializable?
    val aux: Any?
    val bottomSheet: CustomBottomSheet?
    val caseId: Int

    constructor(
        picker: CustomDatePicker?,
        info: WorkDetailInfo?,
        id: String?,
        fragment: EditExperienceFragment?,
        bottomSheet: CustomBottomSheet?,
    ) {
        // caseId 0 is set only here and 1 only in the other constructor, so the branch taken
        // always matches the constructor used.
        this.caseId = 0
        this.target = picker
        this.tag2 = info
        this.tag1 = id
        this.aux = fragment
        this.bottomSheet = bottomSheet
    }

    constructor(
        fragment: SearchFastOnJobFragment?,
        key: String?,
        ref: Ref.ObjectRef<String>?,
        picker: NumberPicker?,
        bottomSheet: CustomBottomSheet?,
    ) {
        this.caseId = 1
        this.target = fragment
        this.tag1 = key
        this.tag2 = ref
        this.aux = picker
        this.bottomSheet = bottomSheet
    }

    override fun onClick(view: View?) {
        when (caseId) {
            0 -> {
                // The constructor accepts nulls, but these casts are non-null, so a null picker,
                // info or fragment throws on click. bottomSheet and the view are passed as given,
                // possibly null.
                val dp = this.target as CustomDatePicker
                val info = this.tag2 as WorkDetailInfo
                val id = this.tag1 as String?
                val fragment = this.aux as EditExperienceFragment
                EditExperienceFragment.onEndWorkTimeConfirmClick(
                    dp,
                    info,
                    id,
                    fragment,
                    bottomSheet,
                    view
                )
            }
            else -> {
                // Only key and bottomSheet may be null here; a null fragment, ref or picker fails
                // its cast on click. The ObjectRef is a shared holder, so changes to its element
                // stay visible to the creator.
                val fragment = this.target as SearchFastOnJobFragment
                val key = this.tag1 as String?
                val condition = this.tag2 as Ref.ObjectRef<String>
                val picker = this.aux as NumberPicker
                SearchFastOnJobFragment.onEndTimeConfirm(
                    fragment,
                    key,
                    condition,
                    picker,
                    bottomSheet,
                    view
                )
            }
        }
    }
}
