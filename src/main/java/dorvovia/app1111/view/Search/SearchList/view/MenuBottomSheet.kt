/*
 * A bottom-sheet dialog that offers two actions on a search result: hide the company or exclude
 * the industry. The constructor builds and wires the whole view at once through setupView, which
 * fills the translated labels and attaches the click handlers. Each action closes the sheet first
 * and then reports the choice to the listener. When isSelect is true, only the exclude-industry
 * option is shown.
 */
package dorvovia.app1111.view.Search.SearchList.view

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lorderel.CustomLib.framework.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetDialog

import dorvovia.app1111.R
import dorvovia.app1111.core_lib.helper.LanguageHelper

class MenuBottomSheet(
	private val mContext: Context,
	private val isSelect: Boolean,
	private val mMenuBottomSheetListener: MenuBottomSheetListener,
) : BottomSheetDialog(mContext) {
	/**
	 * The close button uses this handler to dismiss the sheet without calling the listener.
	 */
	private val mCloseBtnListener = View.OnClickListener { dismiss() }
	
	/**
	 * The view is built during construction, so the sheet is ready as soon as it is created and
	 * can be shown right away.
	 */
	init {
		setupView()
	}


	private fun getTranslatedText(textId: Int): String {
		return LanguageHelper.INSTANCE.getTranslatedText(textId)
	}
	
	private fun setupView() {
		setContentView(R.layout.view_menu_bottom_sheet)
		
		//set BottomSheet background
		val bottomSheetInternal = delegate.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
		// Making the material container transparent lets the layout's own background show through.
		bottomSheetInternal!!.run {
			setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent))
		}
		
		val displayMetrics = DisplayMetrics()
		
		// mContext must be a BaseActivity, or this cast throws ClassCastException and the sheet
		// cannot be built.
		val activity = mContext as BaseActivity
		
		activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
		translatedTextOnView()
		
		findViewById<ImageButton>(com.lorderel.CustomLib.R.id.closeBtn)!!.apply {
			setOnClickListener(mCloseBtnListener)
		}
		val hideCompanyBtn = findViewById<LinearLayout>(R.id.hide_company_layout)
		val excludeIndustryBtn = findViewById<LinearLayout>(R.id.exclude_industry_layout)
		
		// Each option dismisses before calling the listener, so the listener runs with the sheet
		// already closed.
		hideCompanyBtn!!.setOnClickListener {
			dismiss()
			mMenuBottomSheetListener.onHideCompany()
		}
		excludeIndustryBtn!!.setOnClickListener {
			dismiss()
			mMenuBottomSheetListener.onExcludeIndustry()
		}
		
		// In select mode, hiding the divider together with the hide-company row leaves only the
		// exclude-industry option.
		if (isSelect) {
			val menuLine = findViewById<View>(R.id.menu_line)
			menuLine!!.visibility = View.GONE
			hideCompanyBtn.visibility = View.GONE
		}
	}
	
	
	/**
	 * The safe calls skip any TextView missing from the layout, so the sheet still opens with that
	 * label unset.
	 */
	private fun translatedTextOnView() {
		val hideCompanyTitle = findViewById<TextView>(R.id.tvHideCompTitle)
		val hideCompanyMessage = findViewById<TextView>(R.id.tvHideCompMessage)
		val hideIndustryTitle = findViewById<TextView>(R.id.tvHideIndustryTitle)
		val hideIndustryMessage = findViewById<TextView>(R.id.tvHideIndustryMessage)
		
		hideCompanyTitle?.text = getTranslatedText(core_lib.R.string.searchResult_hideAllJobsFromThisCompany)
		hideCompanyMessage?.text = getTranslatedText(core_lib.R.string.searchResult_settingSavedInResetCriteria)
		hideIndustryTitle?.text = getTranslatedText(core_lib.R.string.searchResult_excludeThisIndustry)
		hideIndustryMessage?.text = getTranslatedText(core_lib.R.string.searchResult_settingSavedInResetCriteria)
	}
	
}
