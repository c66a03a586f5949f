/*
 * Turns a list of JobDetailContentData rows into the sections of a job or company detail page
 * shown in a RecyclerView. One of the DetailContentAdapter init methods must run first to store
 * the context, rows, callback and inflater. After that, RecyclerView asks for a view type per row,
 * inflates one of two layouts into a ViewHodler, and onBindViewHolder fills it. Binding routes
 * each row by its flags and by comparing its title to localized string resources, then passes
 * phones, emails, maps, links, chips, ads and place images to private helpers that build or
 * restyle views. Taps are reported to DetailConentCallback as string keys such as "MAP", "TEL" or
 * "WEB", and a few fields (companyMore, moreTitle, isNewLangFirst) are shared across all binds
 * rather than kept per row.
 */
package dorvovia.app1111.view.JobDetail.DetailAdapter

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.text.util.Linkify
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorderel.CustomLib.framework.BaseActivity
import com.lorderel.CustomLib.utils.DimensionUtil
import com.lorderel.CustomLib.utils.ImageUtils
import com.lorderel.api.data.JobData.CompanyDetail
import com.google.android.flexbox.FlexboxLayout

import dorvovia.app1111.InterViewCallback.DetailConentCallback
import dorvovia.app1111.R
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.UtilsView.LinkMovementMethodEx
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.manager.FragmentSwitchManager
import dorvovia.app1111.view.CompanyDetail.CompanyPlaceFragment
import dorvovia.app1111.view.CompanyDetail.DetailAdapter.CompanyAdapter
import dorvovia.app1111.view.CustomView.CustomImageView

/**
 * Single-list adapter where each position is one JobDetailContentData; the kind of row is decided
 * entirely by that object's flags and title text, not by separate data classes.
 */
class DetailContentAdapterK : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type for rows whose isContent flag is set; selects job_detail_content_layout in
     * onCreateViewHolder.
     */
    private val TYPE_CONTENT = 1
    /**
     * View type for every other row; selects job_detail_item_title.
     */
    private var TYPE_TITLE = 0
    /**
     * Null until an init method runs; getItemCount then reports 0, while getItemViewType and
     * onBindViewHolder would throw on the !! if they were reached.
     */
    private var mDataList: ArrayList<JobDetailContentData?>? = null
    /**
     * Receiver of every tap, keyed by strings; set only by the init methods and dereferenced with
     * !! inside click listeners, so it must be set before any row is tapped.
     */
    private var mCallBack: DetailConentCallback? = null
    private var mConText: Context? = null
    private var isDelivery = false
    private var inflater: LayoutInflater? = null
    private var workTypeRecycler: RecyclerView? = null
    /**
     * Last more button bound for a company_stay or job_and_company_stay row; overwritten each time
     * such a row is bound.
     */
    private var companyMore: LinearLayout? = null
    /**
     * Title of the company stay row bound most recently; it holds whichever matching title was
     * bound last.
     */
    private var moreTitle: String = ""
    /**
     * Adapter-wide, not per row: cleared once the language heading has been shown, and nothing
     * sets the flag back to true.
     */
    private var isNewLangFirst = true

    /**
     * Stores the inputs every other method relies on and fetches the LayoutInflater; it is a plain
     * method, so callers must invoke it after construction and before the RecyclerView lays out,
     * because onCreateViewHolder dereferences inflater with !!.
     */
    fun DetailContentAdapter(context: Context, mDataList: ArrayList<JobDetailContentData?>, isDelivery: Boolean, mCallBack: DetailConentCallback) {
        this.mConText = context
        this.mDataList = mDataList
        this.mCallBack = mCallBack
        this.isDelivery = isDelivery
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    /**
     * Same setup as the four-argument version, additionally keeping workTypeRecycler.
     */
    fun DetailContentAdapter(context: Context, mDataList: ArrayList<JobDetailContentData?>, isDelivery: Boolean, mCallBack: DetailConentCallback, workTypeRecycler: RecyclerView) {
        mConText = context
        this.mDataList = mDataList
        this.mCallBack = mCallBack
        this.isDelivery = isDelivery
        this.workTypeRecycler = workTypeRecycler
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getItemCount(): Int {
        // Zero when no list has been supplied yet, so an adapter that has not been set up simply
        // shows nothing.
        return mDataList?.size ?: 0
    }

    /**
     * Returns TYPE_CONTENT or TYPE_TITLE from isContent; entries must be non-null, because a null
     * entry fails the !! on obj.
     */
    override fun getItemViewType(position: Int): Int {
        val obj: JobDetailContentData? = mDataList!![position]
        return if (obj!!.isContent) TYPE_CONTENT else TYPE_TITLE
    }

    /**
     * Fills one recycled holder in a fixed order: reset the more button, show special tips, branch
     * on the kind of row (icon row, content title, plain title), then content text, content2,
     * title-specific handlers, language and dialect, chips, service and info links, and ads. Icon
     * rows return after the first branch, so nothing below it applies to them. The cast to
     * ViewHodler holds because onCreateViewHolder only creates that class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder1: ViewHodler = holder as ViewHodler
        val obj = mDataList!![position]

        // Hidden first because holders are reused; it becomes visible again only in the place
        // branch, when there are more than five places.
        holder1.moreButton?.visibility = View.GONE
        holder1.addInfoLayout?.removeAllViews()
        holder1.addTextLayout?.removeAllViews()
        holder1.addProLayout?.removeAllViews()
        // Remembers the more button and title of company stay rows in the shared fields
        // companyMore and moreTitle.
        if (obj!!.title != null) {
            if (obj!!.title == mConText!!.resources.getString(R.string.company_stay) || obj!!.title == mConText!!.resources.getString(R.string.job_and_company_stay)) {
                companyMore = holder1.moreButton
                moreTitle = obj!!.title
            }
        }

        // The special tip shows only for non-empty text; specialLayout is also revealed by the
        // link below, so either part alone makes the block visible.
        if (obj!!.specialTipText != null && obj!!.specialTipText.isNotEmpty()) {
            holder1.specialLayout?.visibility = View.VISIBLE
            holder1.specialTipText?.visibility = View.VISIBLE
            holder1.specialTipText?.text = obj!!.specialTipText
        }

        // The link needs both its label and its URL to be non-empty; the tap sends only the key
        // "SPECIALURL", not the URL.
        if (obj!!.specialTipLinkText != null && obj!!.specialTipLinkText.isNotEmpty() && obj!!.specialTipLinkUrl != null && obj!!.specialTipLinkUrl.isNotEmpty()) {
            holder1.specialTipLinkUrl?.text = obj!!.specialTipLinkText
            holder1.specialTipLinkUrl?.setOnClickListener { mCallBack!!.DetailConentCallback("SPECIALURL") }
            // The underline is added to the existing paint flags, so anti-aliasing stays on.
            holder1.specialTipLinkUrl?.let { it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG }
            holder1.specialTipLinkUrl?.visibility = View.VISIBLE
            holder1.specialLayout?.visibility = View.VISIBLE
        }

        when {
            // Icon rows: each known title gets its own colour and optional drawable before
            // setIconContent is called; a null drawable sends setIconContent to its no-icon or
            // wait layout instead of the icon layout.
            obj.isIcon -> {
                var color: Int
                var iconDrawable: Drawable? = null
                // Only two shapes qualify: a row with both title and content, or a
                // job_and_company_stay row with places. Any other icon row binds nothing here and
                // still returns below.
                when {
                    (obj!!.title != null && obj!!.title.isNotEmpty()) && (obj!!.content != null && obj!!.content.isNotEmpty()) -> {
                        when {
                            // Time row: blue text with the time icon, so it goes to the icon
                            // layout.
                            obj!!.title == mConText!!.getString(R.string.job_time) -> {
                                color = ContextCompat.getColor(mConText!!, R.color.blue)
                                iconDrawable = ContextCompat.getDrawable(mConText!!, R.drawable.icon_24_company_time)
                                setIconContent(holder1, obj, color, iconDrawable)
                            }
                            // No drawable is loaded here, so setIconContent shows this row in the
                            // no-icon layout, still in blue.
                            obj!!.title == mConText!!.getString(R.string.holiday_system) -> {
                                color = ContextCompat.getColor(mConText!!, R.color.blue)
                                setIconContent(holder1, obj, color, iconDrawable)
                            }
                            // Salary row: orange icon content plus optional extras. Either a
                            // salary URL or a salary tip reveals buttonLayout with the title and a
                            // colon, so the two can appear together or alone.
                            obj!!.title == mConText!!.getString(R.string.work_treatment) -> {
                                color = ContextCompat.getColor(mConText!!, R.color.orange)
                                iconDrawable = ContextCompat.getDrawable(mConText!!, R.drawable.icon_24_company_salary)
                                setIconContent(holder1, obj, color, iconDrawable)
                                if (obj!!.salaryUrlStr != null && obj!!.salaryUrlStr.isNotEmpty()) {
                                    holder1.button?.visibility = View.VISIBLE
                                    // The URL itself is forwarded to SalaryWebView, unlike most
                                    // taps here, which send only a key.
                                    holder1.button?.setOnClickListener { mCallBack!!.SalaryWebView(obj.salaryUrlStr) }
                                    holder1.buttonTitle?.text = obj!!.title + "："
                                    holder1.buttonLayout?.visibility = View.VISIBLE
                                } else {
                                    holder1.button?.visibility = View.GONE
                                }
                                if (obj!!.salaryTip != null && obj!!.salaryTip.isNotEmpty()) {
                                    holder1.salaryTipeText?.text = obj!!.salaryTip
                                    holder1.salaryTipeText?.visibility = View.VISIBLE
                                    holder1.buttonTitle?.text = obj!!.title + "："
                                    holder1.buttonLayout?.visibility = View.VISIBLE
                                }
                            }
                            // Work type and company duty rows share black text and differ only in
                            // their icon.
                            obj!!.title == mConText!!.getString(R.string.work_type) -> {
                                color = ContextCompat.getColor(mConText!!, R.color.black)
                                iconDrawable = ContextCompat.getDrawable(mConText!!, R.drawable.icon_24_company_nature)
                                setIconContent(holder1, obj, color, iconDrawable)
                            }
                            obj!!.title == mConText!!.getString(R.string.company_duty) -> {
                                color = ContextCompat.getColor(mConText!!, R.color.black)
                                iconDrawable = ContextCompat.getDrawable(mConText!!, R.drawable.icon_24_company_type)
                                setIconContent(holder1, obj, color, iconDrawable)
                            }
                            obj!!.title == mConText!!.getString(R.string.job_address) -> {
                                // Address rows choose among three looks. Hidden-address text stays
                                // black and inert. A row with non-empty xPoint and yPoint whose
                                // xPoint parses to a non-zero double becomes an underlined link
                                // that reports "MAP". Anything else gets the link colour but no
                                // click; for example, xPoint "0" with yPoint "5" falls into that
                                // last case.
                                if (obj!!.content.contains(mConText!!.resources.getString(R.string.no_tell_address))) {
                                    color = ContextCompat.getColor(mConText!!, R.color.black)
                                    iconDrawable = ContextCompat.getDrawable(mConText!!, R.drawable.icon_24_company_map)
                                    setIconContent(holder1, obj, color, iconDrawable)
                                } else if (obj!!.xPoint != null && obj!!.yPoint != null && obj!!.xPoint != "" && obj!!.yPoint != "" && java.lang.Double.parseDouble(obj!!.xPoint) != 0.0) {
                                    color = ContextCompat.getColor(mConText!!, R.color.link_text_color)
                                    iconDrawable = ContextCompat.getDrawable(mConText!!, R.drawable.icon_24_company_map)
                                    setIconContent(holder1, obj, color, iconDrawable)
                                    holder1.iconContent?.let { it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG }
                                    holder1.iconContent?.paint?.isAntiAlias = true
                                    holder1.iconContent?.setOnClickListener { mCallBack!!.DetailConentCallback("MAP") }
                                } else {
                                    color = ContextCompat.getColor(mConText!!, R.color.link_text_color)
                                    iconDrawable = ContextCompat.getDrawable(mConText!!, R.drawable.icon_24_company_map)
                                    setIconContent(holder1, obj, color, iconDrawable)
                                }
                            }
                            // No drawable, so this row lands in the no-icon layout in black, like
                            // every unlisted title in the else branch.
                            obj!!.title == mConText!!.getString(R.string.work_from_home) -> {
                                color = ContextCompat.getColor(mConText!!, R.color.black)
                                setIconContent(holder1, obj, color, iconDrawable)
                            }
                            else -> {
                                color = ContextCompat.getColor(mConText!!, R.color.black)
                                setIconContent(holder1, obj, color, iconDrawable)
                            }
                        }
                    }
                    (obj!!.title == mConText!!.getString(R.string.job_and_company_stay)) && (obj!!.placeArrayList != null && obj!!.placeArrayList.isNotEmpty()) -> {
                        // Place rows replace the wait content with a horizontal image strip. The
                        // more button appears only for six or more places and opens
                        // CompanyPlaceFragment with this row's full list.
                        holder1.waitContentLayout?.visibility = View.GONE
                        if (obj!!.placeArrayList.size > 5) {
                            holder1.moreButton?.visibility = View.VISIBLE
                            holder1.moreButton?.setOnClickListener {
                                // The fragment gets this row's own title.
                                val placeFragment = CompanyPlaceFragment.newInstance(obj.title, obj.placeArrayList)
                                // The cast requires the adapter context to be a BaseActivity.
                                FragmentSwitchManager.gotoNextPage(mConText as BaseActivity, placeFragment, true)
                            }
                        }
                        color = ContextCompat.getColor(mConText!!, R.color.black)
                        // A null drawable with this title makes setIconContent use the wait
                        // layout.
                        setIconContent(holder1, obj, color, null)
                        setCompanyPlaceImage(holder1, obj!!.placeArrayList)
                    }

                }
                // Icon rows are fully handled above
                return
            }
            (obj!!.title != null && obj!!.title.isNotEmpty()) && obj!!.isContent && (obj!!.title != mConText!!.getString(R.string.legal_project) && obj!!.title != mConText!!.getString(R.string.benefit) && obj!!.title != mConText!!.getString(R.string.employee_benefit)) -> {
                // Content rows with a title, except legal_project, benefit and employee_benefit,
                // which fall to the else branch and get a bold black title instead.
                // Benefit-flagged rows use benefitLayout and its own title view; others use the
                // shared title view.
                if (obj.isBenefit) {
                    holder1.benefitLayout?.visibility = View.VISIBLE
                    holder1.benefitTitle?.text = obj!!.title + "："
                } else {
                    holder1.title?.text = obj!!.title + "："
                    holder1.title?.visibility = View.VISIBLE
                }
            }
            else -> {
                // Title rows (isContent false) show the raw title. Content rows that reach here
                // are the three excluded titles; each gets a bold span over its title plus a
                // full-width colon, all in black.
                if (obj.title != null && obj.title.isNotEmpty()) {
                    if (obj.isContent) {
                        val builder = SpannableString(obj.title + "：")
                        builder.setSpan(StyleSpan(Typeface.BOLD), 0, builder.length, 0)
                        holder1.title?.text = builder
                        holder1.title?.setTextColor(ContextCompat.getColor(mConText!!, R.color.black))
                        holder1.title?.visibility = View.VISIBLE
                    } else {
                        holder1.title?.text = obj.title
                        holder1.title?.visibility = View.VISIBLE
                        if (obj!!.title == mConText!!.getString(R.string.work_applyType)) {

                        } else if (obj!!.title == mConText!!.getString(R.string.company_position)) {
                            // Shows the OtherWork label followed by positionCount; for example, a
                            // count of 3 appends " 3". Tapping reports "COMPANYWORK".
                            holder1.otherWork?.text = mConText!!.getString(R.string.OtherWork) + " " + obj!!.positionCount
                            holder1.otherWork?.visibility = View.VISIBLE
                            holder1.otherWork?.setOnClickListener { mCallBack!!.DetailConentCallback("COMPANYWORK") }
                        }
                    }
                }
            }
        }

        // Content text goes to one of four places: benefit rows fill tvBenefit, titled rows fill
        // content inside normalLayout, untitled rows fill workContent or onlyContent by flag, and
        // the rest fall back to content.
        if (obj!!.content != null && obj!!.content.isNotEmpty()) {
            if (obj!!.title != null && obj!!.title.isNotEmpty()) {
                if (obj!!.isBenefit) {
                    holder1.tvBenefit?.text = obj!!.content
                } else {
                    // Expiry rows get green content text.
                    if (obj!!.title == mConText!!.getString(R.string.job_expire)) {
                        holder1.content?.setTextColor(ContextCompat.getColor(mConText!!, R.color.checkbox_green_color))
                    }

                    if (obj!!.title == mConText!!.getString(R.string.job_contact_people) ||
                            obj!!.title == mConText!!.getString(R.string.job_detail_mail_address) ||
                            obj!!.title == mConText!!.getString(R.string.job_contactaddress) ||
                            obj!!.title == mConText!!.getString(R.string.job_fax) || obj!!.title == mConText!!.getString(R.string.job_recruit)) {
                        val builder = SpannableString(obj!!.content)
                        builder.setSpan(StyleSpan(Typeface.BOLD), 0, builder.length, 0)
                        holder1.content?.text = builder
                    } else {
                        holder1.content?.text = obj!!.content
                    }

                    holder1.normalLayout?.visibility = View.VISIBLE
                }
            } else if (obj!!.isWorkContent){
                holder1.workContent?.visibility = View.VISIBLE
                holder1.workContent?.text = obj!!.content

                // The experience link appears only for a non-zero discussCount and shows the
                // resume_experience label followed by the count; tapping reports "EXPERIENCE".
                if (obj!!.discussCount != 0) {
                    holder1.experience?.text = mConText!!.getString(R.string.resume_experience) + " " + obj!!.discussCount
                    holder1.experience?.visibility = View.VISIBLE
                    holder1.experience?.setOnClickListener { mCallBack!!.DetailConentCallback("EXPERIENCE") }
                }
            } else if (obj!!.isOnlyContent){
                // Used only for untitled rows that have isOnlyContent and not isWorkContent, since
                // the work-content check comes first.
                holder1.onlyContent?.visibility = View.VISIBLE
                holder1.onlyContent?.text = obj!!.content
            } else {
                holder1.normalLayout?.visibility = View.VISIBLE
                holder1.content?.text = obj!!.content
            }
        }

        // content2 always uses the normal layout, also for untitled rows.
        if (obj!!.content2 != null && obj!!.content2.isNotEmpty()) {
            holder1.normalLayout?.visibility = View.VISIBLE
            holder1.content2?.visibility = View.VISIBLE
            holder1.content2?.text = obj!!.content2
        }

        // Title-specific handlers run after the content text is set above, because setPhoneData
        // and setEmailData read that text back from holder.content to decide how to style it.
        if (obj!!.title != null) {
            if (obj!!.isContent) {
                holder1.normalLayout?.visibility = View.VISIBLE
            }

            // Benefit rows keep normalLayout hidden even when isContent made it visible just
            // above, so this check must stay after that one.
            if (obj!!.isBenefit) {
                holder1.normalLayout?.visibility = View.GONE
            }
            // These benefit-style titles get black title text.
            if (obj!!.title == mConText!!.getString(R.string.policy_benefit) || obj!!.title == mConText!!.getString(R.string.company_benefit) || obj!!.title == mConText!!.getString(R.string.legal_project) || obj!!.title == mConText!!.getString(R.string.benefit)) {
                holder1.title?.setTextColor(ContextCompat.getColor(mConText!!, R.color.black))
            }
            // Mail and contact addresses both become blue tappable text; setDeliveryMapData picks
            // the callback key from the title.
            if (obj!!.title == mConText!!.resources.getString(R.string.job_mail_address)) {
                setDeliveryMapData(holder1, obj)
            } else if (obj!!.title == mConText!!.resources.getString(R.string.job_contact_address)) {
                setDeliveryMapData(holder1, obj)
            }
            // Web rows get web URL detection on their content text.
            if (obj!!.title == mConText!!.resources.getString(R.string.web_url)) {
                setWebData(holder1)
            }

            // Email is matched against LanguageHelper's translated text instead of the app
            // resources, so it follows that helper's current language.
            if (obj!!.title == LanguageHelper.INSTANCE.getTranslatedText(core_lib.R.string.g_email)) {
                setEmailData(holder1)
            }

            // Landline-type titles report "TEL" on tap; job_phone below reports "MOBILE".
            if (obj!!.title == mConText!!.resources.getString(R.string.phone)) {
                setPhoneData(holder1, true)
            } else if (obj!!.title == mConText!!.resources.getString(R.string.job_tel)) {
                setPhoneData(holder1, true)
            }

            if (obj!!.title == mConText!!.resources.getString(R.string.job_phone)) {
                setPhoneData(holder1, false)
            }

            // Interview notice rows become a green tappable notice.
            if (obj!!.title == mConText!!.resources.getString(R.string.interview_notice)) {
                setInterviewNotice(holder1)
            }
            // Several contact numbers are built as separate rows from alertPhoneList.
            if (obj!!.title == mConText!!.resources.getString(R.string.job_contact_phone)) {
                setPhoneItemData(holder1, obj!!.alertPhoneList)
            }
        }

        // languageInfo fills one language row. langN goes to both tvLang views, and the level
        // string must split on commas into exactly four parts for listening, speaking, reading and
        // writing; for example, "a,b,c,d" fills the four views in that order. Any other count, or
        // a missing level, hides langLayout.
        if (obj!!.languageInfo != null) {
            val langInfo = obj!!.languageInfo
            if (langInfo.langN != null && langInfo.langN.isNotEmpty()) {
                holder1.tvLang?.text = langInfo.langN
                holder1.tvLang2?.text = langInfo.langN
            } else {
                holder1.langLayout?.visibility = View.GONE
            }
            if (langInfo.langLevelN != null && langInfo.langLevelN.isNotEmpty()) {
                val levels = langInfo.langLevelN.split(",".toRegex()).toTypedArray()
                if (levels.size == 4) {
                    holder1.tvListen?.text = levels[0]
                    holder1.tvSpeak?.text = levels[1]
                    holder1.tvRead?.text = levels[2]
                    holder1.tvWrite?.text = levels[3]
                    holder1.langLayout?.visibility = View.VISIBLE
                } else {
                    holder1.langLayout?.visibility = View.GONE
                }
            } else {
                holder1.langLayout?.visibility = View.GONE
            }
        }

        // Every dialect row shows its name and level; only the first one in the list also gets
        // the job_lang heading.
        if (obj!!.dialectInfo != null) {
            if (mDataList!!.indexOfFirst { it?.dialectInfo != null } == position) {
                holder1.tvNewLangTitle?.text = mConText!!.getString(R.string.job_lang) + "："
                holder1.tvNewLangTitle?.visibility = View.VISIBLE
                isNewLangFirst = false
            } else {
                holder1.tvNewLangTitle?.visibility = View.GONE
            }
            val langInfo = obj!!.dialectInfo
            holder1.tvNewLang?.text = langInfo.dialectN
            holder1.tvNewLangLevel?.text = langInfo.dialectLevelN
            holder1.newLangLayout?.visibility = View.VISIBLE
        }

        // Each non-empty feature string becomes a non-clickable chip in the FlexboxLayout, which
        // wraps chips onto new lines; null or empty entries are skipped.
        if (obj!!.featureList != null && obj!!.featureList.size > 0) {
            var i = 0
            val count = obj!!.featureList.size
            while (i < count) {
                val view = TextView(mConText)
                if (obj!!.featureList[i] != null && (obj!!.featureList[i] as String).isNotEmpty()) {
                    setWelfareText(view, obj!!.featureList[i] as String)

                    holder1.addInfoLayout?.addView(view)
                    holder1.addInfoLayout?.visibility = View.VISIBLE
                }
                i++
            }
        }

        // otherFeature is read without a null check, so it must be non-null; when non-empty it
        // replaces the content text in gray and reveals normalLayout.
        if (obj!!.otherFeature.isNotEmpty()) {
            holder1.content?.text = obj!!.otherFeature
            holder1.content?.visibility = View.VISIBLE
            holder1.content?.setTextColor(ContextCompat.getColor(mConText!!, R.color.gray_new))
            holder1.normalLayout?.visibility = View.VISIBLE
        }

        // Benefits become chips the same way as features and share the same addInfoLayout.
        if (obj!!.benefitList != null && obj!!.benefitList.isNotEmpty()) {
            var i = 0
            val count = obj!!.benefitList.size
            while (i < count) {
                val view = TextView(mConText)
                if (obj!!.benefitList[i] != null && (obj!!.benefitList[i] as String).isNotEmpty()) {
                    setWelfareText(view, obj!!.benefitList[i] as String)
                    holder1.addInfoLayout?.addView(view)
                    holder1.addInfoLayout?.visibility = View.VISIBLE
                }
                i++
            }
        }

        // Like otherFeature, but without revealing normalLayout, so the text shows only if that
        // layout was made visible earlier in this bind.
        if (obj!!.otherBenefit.isNotEmpty()) {
            holder1.content?.text = obj!!.otherBenefit
            holder1.content?.visibility = View.VISIBLE
            holder1.content?.setTextColor(ContextCompat.getColor(mConText!!, R.color.gray_new))
        }

        // Service and info links are added as tappable chips to the same flex layout as the
        // features.
        if (obj!!.serviceArrayList != null && obj!!.serviceArrayList.isNotEmpty()) { setServiceData(holder1, obj!!.serviceArrayList) }

        if (obj!!.infoArrayList != null && obj!!.infoArrayList.isNotEmpty()) { setInfoData(holder1, obj!!.infoArrayList) }

        // Ad rows clear all main layout padding before their images are added to addProLayout.
        if (obj!!.adArrayList != null && obj!!.adArrayList.isNotEmpty()) {
            holder1.mainLayout?.setPadding(0, 0, 0, 0)
            setAdData(holder1, obj!!.adArrayList)
        }
    }

    /**
     * Both layouts are wrapped in the same ViewHodler; views absent from a layout stay null in it,
     * which is why binding uses ?. throughout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHodler {
        lateinit var itemLayoutView: View
        if (viewType == TYPE_CONTENT) {
            itemLayoutView = inflater!!.inflate(R.layout.job_detail_content_layout, parent, false)
            return ViewHodler(itemLayoutView)
        } else {
            itemLayoutView = inflater!!.inflate(R.layout.job_detail_item_title, parent, false)
            return ViewHodler(itemLayoutView)
        }
    }

    /**
     * Holds lookups for every view either layout may contain; fields for ids not present in the
     * inflated layout are null.
     */
    class ViewHodler
    constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title
                : TextView? = null
        var iconTitle
                : TextView? = null
        var noIconTitle
                : TextView? = null
        var buttonTitle
                : TextView? = null
        var workContent
                : TextView? = null
        var experience
                : TextView? = null
        var onlyContent
                : TextView? = null
        var waitIconTitle
                : TextView? = null
        var waitIconContent
                : TextView? = null
        var content
                : TextView? = null
        var content2
                : TextView? = null
        var iconContent2
                : TextView? = null
        var iconContent
                : TextView? = null
        var noIvContent
                : TextView? = null
        var noIvContent2
                : TextView? = null
        var tvLang
                : TextView? = null
        var tvLang2
                : TextView? = null
        var tvListen
                : TextView? = null
        var tvSpeak
                : TextView? = null
        var tvRead
                : TextView? = null
        var tvWrite
                : TextView? = null
        var addTextLayout
                : LinearLayout? = null
        var addProLayout
                : LinearLayout? = null
        var mainLayout
                : LinearLayout? = null
        var moreButton
                : LinearLayout? = null
        var addInfoLayout
                : FlexboxLayout? = null
        var companyRecyclerview
                : RecyclerView? = null
        var normalLayout
                : LinearLayout? = null
        var iconLayout
                : LinearLayout? = null
        var buttonLayout
                : LinearLayout? = null
        var noIconLayout
                : LinearLayout? = null
        var langLayout
                : LinearLayout? = null
        var waitIconLayout
                : LinearLayout? = null
        var benefitLayout
                : LinearLayout? = null
        var waitContentLayout
                : LinearLayout? = null
        var moreApplyType
                : LinearLayout? = null
        var moreApplyText
                : TextView? = null
        var moreApplyImage
                : ImageView? = null
        var benefitTitle
                : TextView? = null
        var tvBenefit
                : TextView? = null
        var tvNewLang
                : TextView? = null
        var tvNewLangLevel
                : TextView? = null
        var tvNewLangTitle
                : TextView? = null
        var newLangLayout
                : LinearLayout? = null
        var button
                : TextView? = null
        var icon
                : ImageView? = null
        var otherWork
                : TextView? = null
        var salaryTipeText
                : TextView? = null
        var specialTipText
                : TextView? = null
        var specialTipLinkUrl
                : TextView? = null
        var specialLayout
                : LinearLayout? = null


        init {
            // findViewById returns null for ids missing from this layout, and the nullable casts
            // keep that null instead of throwing.
            title = itemView.findViewById<View>(R.id.title) as TextView?
            content = itemView.findViewById<View>(R.id.content) as TextView?
            workContent = itemView.findViewById<View>(R.id.only_work_count_text) as TextView?
            experience = itemView.findViewById<View>(R.id.resume_experience_text) as TextView?
            onlyContent = itemView.findViewById<View>(R.id.only_count_text) as TextView?
            content2 = itemView.findViewById<View>(R.id.content_2) as TextView?
            iconTitle = itemView.findViewById<View>(R.id.icon_title) as TextView?
            noIconTitle = itemView.findViewById<View>(R.id.no_icon_title) as TextView?
            buttonTitle = itemView.findViewById<View>(R.id.button_title) as TextView?
            iconContent = itemView.findViewById<View>(R.id.context_text) as TextView?
            tvLang = itemView.findViewById<View>(R.id.lang_text) as TextView?
            tvListen = itemView.findViewById<View>(R.id.listen_text) as TextView?
            tvSpeak = itemView.findViewById<View>(R.id.speak_text) as TextView?
            tvRead = itemView.findViewById<View>(R.id.read_text) as TextView?
            tvWrite = itemView.findViewById<View>(R.id.write_text) as TextView?
            addTextLayout = itemView.findViewById<View>(R.id.addText_layout) as LinearLayout?
            mainLayout = itemView.findViewById<View>(R.id.main_layout) as LinearLayout?
            addProLayout = itemView.findViewById<View>(R.id.addprod_layout) as LinearLayout?
            companyRecyclerview = itemView.findViewById<View>(R.id.company_img_recyclerview) as RecyclerView?
            iconLayout = itemView.findViewById<View>(R.id.icon_context_layout) as LinearLayout?
            langLayout = itemView.findViewById<View>(R.id.language_layout) as LinearLayout?
            tvNewLang = itemView.findViewById(R.id.new_lang_text)
            tvNewLangLevel = itemView.findViewById(R.id.level_text)
            tvNewLangTitle = itemView.findViewById(R.id.new_lang_title)
            tvLang2 = itemView.findViewById(R.id.lang_text2)
            button = itemView.findViewById<View>(R.id.look_salary_text) as TextView?
            benefitLayout = itemView.findViewById<View>(R.id.benefit_context_layout) as LinearLayout?
            waitContentLayout = itemView.findViewById<View>(R.id.wait_context_layout) as LinearLayout?
            waitIconTitle = itemView.findViewById<View>(R.id.wait_icon_title) as TextView?
            waitIconContent = itemView.findViewById<View>(R.id.wait_context_text) as TextView?
            waitIconLayout = itemView.findViewById<View>(R.id.wait_icon_context_layout) as LinearLayout?
            newLangLayout = itemView.findViewById<View>(R.id.new_lang_layout) as LinearLayout?
            moreApplyType = itemView.findViewById<View>(R.id.apply_type_more_button) as LinearLayout?
            moreApplyText = itemView.findViewById<View>(R.id.apply_more_text) as TextView?
            moreApplyImage = itemView.findViewById<View>(R.id.apply_more_image) as ImageView?
            benefitTitle = itemView.findViewById(R.id.benefit_title)
            tvBenefit = itemView.findViewById(R.id.benefit_context_text)
            icon = itemView.findViewById(R.id.icon_image)
            moreButton = itemView.findViewById<View>(R.id.more_button) as LinearLayout?
            normalLayout = itemView.findViewById<View>(R.id.normal_text_layout) as LinearLayout?
            otherWork = itemView.findViewById<View>(R.id.other_work_layout) as TextView?
            addInfoLayout = itemView.findViewById<View>(R.id.addInfoLayout) as FlexboxLayout?
            buttonLayout = itemView.findViewById<View>(R.id.only_button_layout) as LinearLayout?
            noIconLayout = itemView.findViewById<View>(R.id.no_icon_context_layout) as LinearLayout?
            noIvContent = itemView.findViewById<View>(R.id.no_icon_context_text) as TextView?
            noIvContent2 = itemView.findViewById<View>(R.id.no_icon_context2_text) as TextView?
            iconContent2 = itemView.findViewById<View>(R.id.context2_text) as TextView?
            salaryTipeText = itemView.findViewById<View>(R.id.salaryTip_text) as TextView?
            specialTipText = itemView.findViewById<View>(R.id.special_tip_text) as TextView?
            specialTipLinkUrl = itemView.findViewById<View>(R.id.special_tip_link_text) as TextView?
            specialLayout = itemView.findViewById<View>(R.id.special_layout) as LinearLayout?
        }
    }

    /**
     * For each service with a non-empty linkStr, adds a link-styled chip that opens linkUrl with
     * an ACTION_VIEW intent started from the adapter context; services without a linkStr add
     * nothing.
     */
    private fun setServiceData(holder1: ViewHodler, serviceArrayList: ArrayList<CompanyDetail.Service>) {
        for (service in serviceArrayList) {
            val mTextView = TextView(mConText)

            if (service.linkStr != null && service.linkStr.isNotEmpty()) {
                setLinkText(mTextView, service.linkStr)
                mTextView.setOnClickListener {
                    val i = Intent()
                    i.action = Intent.ACTION_VIEW
                    i.data = Uri.parse(service.linkUrl)
                    mConText!!.startActivity(i)
                }
                holder1.addInfoLayout?.addView(mTextView)
                holder1.addInfoLayout?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Same as setServiceData, for Info entries.
     */
    private fun setInfoData(holder1: ViewHodler, infoArrayList: ArrayList<CompanyDetail.Info>) {
        for (info in infoArrayList) {
            val mTextView = TextView(mConText)

            if (info.linkStr != null && info.linkStr.isNotEmpty()) {
                setLinkText(mTextView, info.linkStr)
                mTextView.setOnClickListener {
                    val i = Intent()
                    i.action = Intent.ACTION_VIEW
                    i.data = Uri.parse(info.linkUrl)
                    mConText!!.startActivity(i)
                }
                holder1.addInfoLayout?.addView(mTextView)
                holder1.addInfoLayout?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Each ad with a linkStr becomes a CustomImageView of 530 by 400 pixels (raw pixels, not dp)
     * with a 15 pixel right margin, stretched with FIT_XY, loaded by ImageUtils from linkStr and
     * appended to addProLayout.
     */
    private fun setAdData(holder1: ViewHodler, adArrayList: ArrayList<CompanyDetail.AD>) {
        for (ad in adArrayList) {
            if (ad.linkStr != null && ad.linkStr.isNotEmpty()) {
                val mImageView = CustomImageView(mConText)
                val lp = LinearLayout.LayoutParams(530, 400)
                lp.setMargins(0, 0, 15, 0)
                mImageView.layoutParams = lp
                mImageView.scaleType = ImageView.ScaleType.FIT_XY
                // The third argument is built from "chosen_recommend_" plus linkStr, so two ads
                // with the same linkStr pass the same value.
                ImageUtils.getInstance(mConText).display(mImageView, ad.linkStr, "chosen_recommend_" + ad.linkStr)
                holder1.addProLayout?.addView(mImageView)
            }
        }
    }

    /**
     * Sets up a horizontal list of places backed by CompanyAdapter and attaches
     * mScrollTouchListener so that sideways drags stay with this inner list.
     */
    private fun setCompanyPlaceImage(holder1: ViewHodler, placeArrayList: ArrayList<CompanyDetail.Place>) {
        val companyAdapter = CompanyAdapter(mConText, placeArrayList, false)
        val layoutManager = LinearLayoutManager(mConText)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        holder1.companyRecyclerview?.layoutManager = layoutManager
        holder1.companyRecyclerview?.adapter = companyAdapter
        holder1.companyRecyclerview?.addOnItemTouchListener(mScrollTouchListener)
        Utils.setRecyclerViewPadding(holder1.companyRecyclerview, companyAdapter, 1, Utils.getdp(mConText, 10F), Utils.getdp(mConText, 0F))
        holder1.companyRecyclerview?.visibility = View.VISIBLE
    }

    /**
     * Shows an icon row in one of three layouts. With a drawable, iconLayout gets the icon, the
     * coloured content and an optional content2. Without one, job_prospect, job_talks and
     * job_and_company_stay use the wait layout, and every other title uses noIconLayout with the
     * same colour and an optional second line. A null data does nothing.
     */
    private fun setIconContent(holder1: ViewHodler, data: JobDetailContentData?, color: Int, drawable: Drawable?) {
        if (data != null) {
            if (drawable != null) {
                holder1.iconContent?.setTextColor(color)
                if (data.title != null && data.title.isNotEmpty()) {
                    holder1.iconTitle?.text = data.title + "："
                }
                if (data.content != null && data.content.isNotEmpty()) {
                    holder1.iconContent?.text = data.content
                }
                if (data.content2 != null && data.content2.isNotEmpty()) {
                    holder1.iconContent2?.text = data.content2
                    holder1.iconContent2?.visibility = View.VISIBLE
                }
                holder1.icon?.setImageDrawable(drawable)
                holder1.iconLayout?.visibility = View.VISIBLE
            } else {
                // In the wait layout, title and content are written without emptiness checks and
                // without the colour.
                if (data.title != mConText!!.getString(R.string.job_prospect) && data.title != mConText!!.getString(R.string.job_talks) && data.title != mConText!!.getString(R.string.job_and_company_stay)) {
                    holder1.noIvContent?.setTextColor(color)
                    if (data.title != null && data.title.isNotEmpty()) {
                        holder1.noIconTitle?.text = data.title + "："
                    }
                    if (data.content != null && data.content.isNotEmpty()) {
                        holder1.noIvContent?.text = data.content
                    }
                    if (data.content2 != null && data.content2.isNotEmpty()) {
                        holder1.noIvContent2?.text = data.content2
                        holder1.noIvContent2?.visibility = View.VISIBLE
                    }
                    holder1.noIconLayout?.visibility = View.VISIBLE
                } else {
                    holder1.waitIconTitle?.text = data.title + "："
                    holder1.waitIconContent?.text = data.content
                    holder1.waitIconLayout?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Turns the content text into a blue tappable address; the tap reports "MAP_MAIL" for mail
     * addresses, "MAP_VISIT" for contact addresses and "MAP" otherwise.
     */
    private fun setDeliveryMapData(holder: ViewHodler, obj: JobDetailContentData) {
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A wrap-content width keeps the view, and so its tap area, as wide as the text.
        holder.content?.layoutParams = lp
        val iconLayout = LinearLayout(mConText)
        iconLayout.gravity = 4
        iconLayout.orientation = LinearLayout.HORIZONTAL
        holder.content?.setTextColor(ContextCompat.getColor(mConText!!, R.color.blue))
        holder.content?.setOnClickListener {
            if (obj.title == mConText!!.resources.getString(R.string.job_mail_address)) {
                mCallBack!!.DetailConentCallback("MAP_MAIL")
            } else if (obj.title == mConText!!.resources.getString(R.string.job_contact_address)) {
                mCallBack!!.DetailConentCallback("MAP_VISIT")
            } else {
                mCallBack!!.DetailConentCallback("MAP")
            }
        }
    }

    /**
     * Reads the number back from content, so content must already hold it. The placeholder
     * no_tell_tel is left as plain text; anything else becomes a link chip that reports "TEL" when
     * isTel is true and "MOBILE" otherwise.
     */
    private fun setPhoneData(holder: ViewHodler, isTel: Boolean) {
        var lp: LinearLayout.LayoutParams
        val phoneNum: String = holder.content?.text.toString()
        if (phoneNum == mConText!!.resources.getString(R.string.no_tell_tel)) {
            holder.content?.text = phoneNum
        } else {
            setLinkText(holder.content!!, phoneNum)
            holder.content?.setOnClickListener {
                val s = if (isTel) {
                    "TEL"
                } else {
                    "MOBILE"
                }
                mCallBack!!.DetailConentCallback(s)
            }
            lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            lp.setMargins(0, 0, 0, 0)
            holder.content?.layoutParams = lp

            // The cast needs the title view to exist and to sit in a LinearLayout; it then sets
            // the title's layout gravity to centre inside that parent.
            lp = holder.title?.layoutParams as LinearLayout.LayoutParams
            lp.gravity = Gravity.CENTER
            holder.title?.layoutParams = lp
        }
    }

    /**
     * Only content containing "@" is styled. One address uses setLinkText. Several comma-separated
     * addresses, for example "a@x,b@y", split into two parts and are shown one per line with
     * setMoreEmailText. The tap passes the original comma-separated string to
     * DetailContentMailCallback.
     */
    private fun setEmailData(holder: ViewHodler) {
        var lp: LinearLayout.LayoutParams
        val email: String = holder.content?.text.toString()
        if (email.contains("@")) {
            if (email.split(",").size == 1) {
                setLinkText(holder.content!!, email.replace(",", "\n"))
            } else {
                setMoreEmailText(holder.content!!, email.replace(",", "\n"))
            }
            holder.content?.setOnClickListener { mCallBack!!.DetailContentMailCallback(email) }
            lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            lp.setMargins(0, 0, 0, 0)
            holder.content?.layoutParams = lp

            // Same title centring as in setPhoneData, with the same need for a LinearLayout
            // parent.
            lp = holder.title?.layoutParams as LinearLayout.LayoutParams
            lp.gravity = Gravity.CENTER
            holder.title?.layoutParams = lp
        }
    }

    /**
     * Makes the notice selectable and green with a green-tinted arrow at its end, and makes both
     * the whole row and the text report "WEB" through callInterView.
     */
    private fun setInterviewNotice(holder1: ViewHodler) {
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        holder1.content?.setTextIsSelectable(true)
        holder1.content?.layoutParams = lp
        holder1.content?.setTextColor(ContextCompat.getColor(mConText!!, R.color.checkbox_green_color))
        val mapIcon = ImageView(mConText)
        mapIcon.setImageResource(R.drawable.icon_nav_map)
        val iconLayout = LinearLayout(mConText)
        iconLayout.gravity = 4
        iconLayout.orientation = LinearLayout.HORIZONTAL
        val endDrawable = ContextCompat.getDrawable(mConText!!, R.drawable.icon_16_arrow_gray_right)?.mutate()

        // getDrawable may return null, in which case the arrow is simply left out.
        if (endDrawable != null) {
            DrawableCompat.setTint(endDrawable, ContextCompat.getColor(mConText!!, R.color.checkbox_green_color))
            holder1.content?.setCompoundDrawablesWithIntrinsicBounds(null, null, endDrawable, null)
        }

        holder1.mainLayout?.isClickable = true
        holder1.mainLayout?.setOnClickListener { callInterView() }
        holder1.content?.setOnClickListener { callInterView() }
    }

    private fun setWebData(holder: ViewHodler) {
        // Linkify returns true only when it finds a web URL in content; then link taps are routed
        // through LinkMovementMethodEx, whose handler reports "WEB" to the callback.
        if (Linkify.addLinks(holder.content!!, Linkify.WEB_URLS)) {
            holder.content?.isClickable = true
            holder.content?.linksClickable = true
            holder.content?.movementMethod = LinkMovementMethodEx {
                mCallBack!!.DetailConentCallback("WEB")
                true
            }
        }
    }

    /**
     * Interview notice taps reuse the "WEB" key, so the callback receives the same key as for web
     * link taps.
     */
    private fun callInterView() { mCallBack!!.DetailConentCallback("WEB") }

    /**
     * Builds one horizontal title-and-number row per item inside addTextLayout. Each number stores
     * its index as a tag so the listener can look up its item. The tap reports "MOBILE" for
     * job_phone, "TEL" for phone or job_tel, and "FAX" for any other title, for example a job_fax
     * item.
     */
    private fun setPhoneItemData(holder1: ViewHodler, item: ArrayList<JobDetailContentData>) {
        var lp: LinearLayout.LayoutParams
        val phoneCount = item.size

        for (i in 0 until phoneCount) {
            val phoneLayout = LinearLayout(mConText)
            lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            lp.setMargins(0, 15, 0, 15)
            phoneLayout.layoutParams = lp
            phoneLayout.orientation = LinearLayout.HORIZONTAL
            val mTitle = TextView(mConText).apply { text = item[i].title + "：" }

            lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            lp.setMargins(Utils.getdp(mConText, 35f), 0, 0, 0)

            val mContent = TextView(mConText)
            mContent.layoutParams = lp
            mContent.text = item[i].content
            mContent.setTextColor(ContextCompat.getColor(mConText!!, R.color.blue))
            mContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            mContent.isClickable = true
            mContent.tag = i
            mContent.setOnClickListener { v ->
                val index = v.tag as Int

                if (item[index].title == mConText!!.resources.getString(R.string.job_phone)) {
                    mCallBack!!.DetailConentCallback("MOBILE")
                } else if (item[index].title == mConText!!.resources.getString(R.string.phone) || item[index].title == mConText!!.resources.getString(R.string.job_tel)) {
                    mCallBack!!.DetailConentCallback("TEL")
                } else {
                    mCallBack!!.DetailConentCallback("FAX")
                }
            }
            phoneLayout.addView(mTitle)
            phoneLayout.addView(mContent)
            holder1.addTextLayout?.addView(phoneLayout)
        }

        // After the loop, addTextLayout itself gets side margins of 18 and 15 pixels.
        lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        lp.setMargins(18, 0, 15, 0)
        holder1.addTextLayout?.layoutParams = lp
    }

    /**
     * Styles a TextView as a rounded, blue, tappable chip with FlexboxLayout params; its margins
     * and padding are raw pixels. Used by the phone, email, service and info helpers.
     */
    fun setLinkText(linkText: TextView, text: String?) {
        val lp = FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT)
        lp.setMargins(0, 10, 10, 10)
        linkText.gravity = Gravity.CENTER
        linkText.layoutParams = lp
        linkText.text = text
        linkText.setTextColor(ContextCompat.getColor(mConText!!, R.color.blue))
        linkText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        linkText.isClickable = true
        linkText.setPadding(22, 9, 22, 9)
        linkText.setBackgroundResource(R.drawable.gray_circle_layout)
    }

    /**
     * Identical to setLinkText except for the gray_circle_layout_8 background, used for several
     * email addresses.
     */
    fun setMoreEmailText(linkText: TextView, text: String?){
        val lp = FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT)
        lp.setMargins(0, 10, 10, 10)
        linkText.gravity = Gravity.CENTER
        linkText.layoutParams = lp
        linkText.text = text
        linkText.setTextColor(ContextCompat.getColor(mConText!!, R.color.blue))
        linkText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        linkText.isClickable = true
        linkText.setPadding(22, 9, 22, 9)
        linkText.setBackgroundResource(R.drawable.gray_circle_layout_8)
    }

    /**
     * Styles a non-clickable single-line chip for features and benefits; unlike the link chips,
     * its margins and padding are converted from dp with DimensionUtil, and long text is cut with
     * an ellipsis at the end.
     */
    fun setWelfareText(textView: TextView, text: String?){
        val lp = FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT)
        lp.setMargins(0, DimensionUtil.dip2px(mConText, 10f), DimensionUtil.dip2px(mConText,10f), 0)
        textView.gravity = Gravity.CENTER
        textView.layoutParams = lp
        textView.text = text
        textView.setTextColor(ContextCompat.getColor(mConText!!, R.color.text_defult_color))
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        textView.isClickable = false
        textView.setPadding(DimensionUtil.dip2px(mConText, 10f), DimensionUtil.dip2px(mConText, 2f),DimensionUtil.dip2px(mConText, 10f), DimensionUtil.dip2px(mConText, 2f))
        textView.setBackgroundResource(R.drawable.background_gray_4)
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.maxLines = 1
        textView.setSingleLine()
    }

    /**
     * Used by the inner place list: on a move it asks the outer parent not to intercept, so
     * horizontal drags are not taken by the scrolling page. Returning false leaves the inner
     * RecyclerView to handle the gesture itself. Property initialisers run at construction, so the
     * listener exists before any bind uses it.
     */
    private val mScrollTouchListener: RecyclerView.OnItemTouchListener = object : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.action) {
                MotionEvent.ACTION_MOVE -> rv.parent.requestDisallowInterceptTouchEvent(true)
            }
            return false
        }

        // Nothing to do here, since onInterceptTouchEvent never claims the gesture.
        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    }
}
