/*
 * Carries six untyped values and a type, so a single click listener can forward to
 * SearchJobMoreFragment, SearchResultListHelper or SearchWorkMoreFragment. onClick casts each
 * value to the parameter type its handler expects and passes the clicked view last. The
 * constructor arguments must follow the chosen handler's parameter order, or the casts throw
 * ClassCastException on the first click.
 */
package unnamed

import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.lorderel.CustomLib.framework.BaseActivity
import com.lorderel.CustomLib.view.CustomBottomSheet.CustomBottomSheet
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.api.data.JobPost.AdvancedType

import dorvovia.app1111.helper.SearchResultListHelper
import dorvovia.app1111.view.CustomView.CustomRangePicker
import dorvovia.app1111.view.JobDetail.DetailAdapter.BottomSheetCheckBoxAdapter
import dorvovia.app1111.view.Search.SearchJobMoreFragment
import dorvovia.app1111.view.Search.SearchWorkMoreFragment

import java.util.ArrayList

import kotlin.jvm.internal.Ref

// Click handler shared by the search filter screens; [type] selects the callback.
class SearchFilterClickListener(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            // Type 0 and the default branch both reach an onRangePickerClick, but the fifth value
            // must be a Ref.ObjectRef for SearchJobMoreFragment and an ArrayList for
            // SearchWorkMoreFragment.
            0 -> SearchJobMoreFragment.onRangePickerClick(first as CustomRangePicker, second as AdvancedType, third as ArrayList<*>, fourth as ArrayList<*>,
                    fifth as Ref.ObjectRef<*>, sixth as SearchJobMoreFragment, view)
            // For this type, fifth must be a Function1 and sixth the CustomBottomSheet; any type
            // other than 0 or 1 takes the work search branch below.
            1 -> SearchResultListHelper.onBottomSheetClick(first as SearchData, second as BottomSheetCheckBoxAdapter, third as AppCompatImageView,
                    fourth as BaseActivity, fifth as Function1<*, *>, sixth as CustomBottomSheet, view)
            else -> SearchWorkMoreFragment.onRangePickerClick(first as CustomRangePicker, second as AdvancedType, third as ArrayList<*>, fourth as ArrayList<*>,
                    fifth as ArrayList<*>, sixth as SearchWorkMoreFragment, view)
        }
    }
}
