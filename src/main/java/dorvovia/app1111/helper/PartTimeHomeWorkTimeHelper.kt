/*
 * Shows a multi-select bottom sheet of work-shift options and reports the picks to a registered
 * listener. showWorkTimeDialog builds the option list and calls setCustomBottomSheet, which
 * creates a fresh sheet and adapter; the adapter reports counts through bottomSheetCountListener
 * to drive the confirm button. Confirming copies the adapter's des into selectedWorkTimeList,
 * passes it to the listener and dismisses the sheet.
 */
package dorvovia.app1111.helper

import android.view.View
import com.lorderel.CustomLib.framework.BaseActivity
import com.lorderel.CustomLib.view.CustomBottomSheet.CustomBottomSheet
import com.lorderel.api.data.JobPost.BaseMenuType
import core_lib.R
import dorvovia.app1111.InterViewCallback.BottomSheetCountListener
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.extension.menuTranslate
import dorvovia.app1111.view.JobDetail.DetailAdapter.BottomSheetCheckBoxAdapter
import dorvovia.app1111.view.Search.SearchList.ConvertUtils

class PartTimeHomeWorkTimeHelper {

    private var canClick = false
    private var isFirst = true
    private val workTimeList = mutableListOf<BaseMenuType>()
    private val selectedWorkTimeList = mutableListOf<BaseMenuType>()
    private var onWorkTimeSelectedListener: OnWorkTimeSelectedListener? = null
    lateinit var bottomSheetCheckBoxAdapter: BottomSheetCheckBoxAdapter
    lateinit var customBottomSheet: CustomBottomSheet

    /**
     * The adapter calls this with whether the report comes from a tap, the checked count and a
     * more count. On a tap with at least one check, a visible confirm button is enabled, while a
     * hidden one (isOnChoose hides it) is clicked at once, so the choice is confirmed immediately.
     * Other reports first record whether the initial report already had checks, then show
     * moreLayout instead of the button when moreCount > 0.
     */
    private val bottomSheetCountListener = BottomSheetCountListener { isAdapterClicked, checkCount ,moreCount->
        if (isAdapterClicked) {
            if (checkCount > 0) {
                if(customBottomSheet.checkButton?.visibility == View.VISIBLE) {
                    customBottomSheet.checkButton?.isSelected = true
                    customBottomSheet.checkButton?.isClickable = true
                }else{
                    customBottomSheet.checkButton?.callOnClick()
                }
            } else {
                customBottomSheet.checkButton?.isSelected = false
                customBottomSheet.checkButton?.isClickable = false
            }
        } else {
            // canClick can only become true on the first non-tap report after setCustomBottomSheet
            // resets isFirst; later reports never set it.
            if(isFirst && checkCount > 0){
                canClick = true
            }
            isFirst = false

            if(moreCount > 0 ){
                customBottomSheet.checkButton.visibility = View.GONE
                customBottomSheet.moreLayout.visibility = View.VISIBLE
            }else{
                customBottomSheet.checkButton.visibility = View.VISIBLE
                customBottomSheet.moreLayout.visibility = View.GONE

                if(canClick)
                    customBottomSheet.checkButton.isSelected = true
                else if (checkCount > 0){
                    customBottomSheet.checkButton.isSelected = true
                    customBottomSheet.checkButton.isClickable = true
                }else{
                    customBottomSheet.checkButton.isSelected = false
                    customBottomSheet.checkButton.isClickable = false
                }
            }

        }
    }

    /**
     * Reads from the lateinit adapter, so calling this before setCustomBottomSheet throws
     * UninitializedPropertyAccessException.
     */
    fun getDes(): ArrayList<BaseMenuType>? = bottomSheetCheckBoxAdapter.des


    fun setCustomBottomSheet(activity: BaseActivity, menuTypes: ArrayList<BaseMenuType>, selList: ArrayList<BaseMenuType>, isOnChoose: Boolean, dataType: Int) {
        // Resetting these before the new adapter is built makes its first non-tap count report
        // count as the initial one.
        isFirst = true
        canClick = false
        customBottomSheet = CustomBottomSheet(activity, dataType)
        bottomSheetCheckBoxAdapter = BottomSheetCheckBoxAdapter(activity, menuTypes, selList, isOnChoose, bottomSheetCountListener)

        customBottomSheet.recyclerView?.adapter = bottomSheetCheckBoxAdapter

        // 單選模式
        if (isOnChoose) {
            customBottomSheet.checkButton?.visibility = View.GONE
            customBottomSheet.showClearButton(false)
        }
        customBottomSheet.rightTextView?.setOnClickListener { bottomSheetCheckBoxAdapter.clear() }
    }

    interface OnWorkTimeSelectedListener {
        fun onSelected(workTimeData: List<BaseMenuType>)
    }


    fun setOnWorkTimeSelectedListener(listener: OnWorkTimeSelectedListener) {
        this.onWorkTimeSelectedListener = listener
    }

    fun showWorkTimeDialog(baseFragment: JobBaseFragment, selectedWorkLTimeList: List<BaseMenuType>) {
        val activity = baseFragment.baseActivity
        workTimeList.clear()
        workTimeList.addAll(ConvertUtils.INSTANCE.getSearchJobEmpInfo(activity, "FIND_WK"))

        selectedWorkTimeList.addAll(selectedWorkLTimeList)

        // Example: if the FIND_WK menu gives three shifts, the sheet shows four rows, the first
        // built with value 0 and the translated no-matter text.
        val workTiems = mutableListOf<BaseMenuType>().apply {
            add(BaseMenuType(0, LanguageHelper.INSTANCE.getTranslatedText(R.string.resume_nomatter)))
            addAll(ArrayList(workTimeList).menuTranslate())
        }

        // The selection comes from the argument, and isOnChoose false keeps the confirm button;
        // the click listener is attached after this call because setCustomBottomSheet replaces
        // customBottomSheet.
        setCustomBottomSheet(activity, ArrayList(workTiems), ArrayList(selectedWorkLTimeList), false, 1)
        customBottomSheet.let {
            it.setBottomSheetTitle(LanguageHelper.INSTANCE.getTranslatedText(R.string.search_workShift))
            it.checkButton.setOnClickListener { view -> onWorkTimeConfirmed(it, view) }
            it.show()
        }
    }

    private fun onWorkTimeConfirmed(customBottomSheet: CustomBottomSheet, view: View) {
        selectedWorkTimeList.clear()
        // A null des becomes an empty list, and the listener receives selectedWorkTimeList itself,
        // which the next confirmation or showWorkTimeDialog call changes in place.
        selectedWorkTimeList.addAll(getDes() ?: emptyList())
        onWorkTimeSelectedListener?.onSelected(selectedWorkTimeList)
        customBottomSheet.dismiss()
    }
}
