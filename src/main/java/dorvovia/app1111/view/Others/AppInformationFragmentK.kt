/*
 * Shows app information: a version label, rows that open web pages, a welcome walkthrough or the
 * open-source licence list, and an update button whose state comes from the server. onCreateView
 * wires the rows to onClick and launches a coroutine that calls getOsVersion and passes the result
 * to onResult. onResult relies on the button stored in onCreateView, and either greys it out or
 * gives it a click that calls gotoupdate.
 */
package dorvovia.app1111.view.Others

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.core.I18nApiRepository
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.model.AppUpdateType
import com.lorderel.newapi.model.GetOsVersionResponse
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity

import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.helper.DeepLinkHelper
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.home.WelcomePage.WelcomeMainPage

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

class AppInformationFragmentK : JobBaseFragment(), View.OnClickListener {
    /**
     * Set in onCreateView and read in onResult, which runs later from the coroutine launched
     * there.
     */
    private var btn_update: Button? = null
    private val i18nApiRepository: I18nApiRepository by inject()

    /**
     * Opens the given address in whatever app handles a view intent. An empty argument falls back
     * to the store listing, which always happens when onResult's listener calls it with an empty
     * string.
     */
    private fun gotoupdate(update_url: String) {
        val url =
            if (TextUtils.isEmpty(update_url)) "https://play.google.com/store/apps/details?id=dorvovia.app1111" else update_url
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }

    override fun onClick(v: View) {
        when (val itemId = v.id) {
            // The three web rows act only when canClickAgain returns true or isDoubleClick returns
            // false. They then log an analytics click event before opening the page with its
            // title.
            R.id.layout_about_us -> if (Utils.canClickAgain() || !Utils.isDoubleClick()) {
                FirebaseAnalyticsManager.sendEvent(getString(R.string.event_app_information_about1111), CatchLogEvent.CLICK)
                DeepLinkHelper.INSTANCE.openWebLink(
                    this, "https://www.company.example/13SP/summary/index.asp", getString(R.string.about1111)
                )
            }

            R.id.layout_vip_member_read -> if (Utils.canClickAgain() || !Utils.isDoubleClick()) {
                FirebaseAnalyticsManager.sendEvent(getString(R.string.event_app_information_member), CatchLogEvent.CLICK)
                DeepLinkHelper.INSTANCE.openWebLink(
                    this, "https://www.company.example/help/memberRead.asp", getString(R.string.vip_memberRead)
                )
            }

            R.id.layout_privacy -> if (Utils.canClickAgain() || !Utils.isDoubleClick()) {
                FirebaseAnalyticsManager.sendEvent(getString(R.string.event_app_information_protect), CatchLogEvent.CLICK)
                DeepLinkHelper.INSTANCE.openWebLink(
                    this, "https://www.company.example/help/privacy.asp", getString(R.string.vip_privacy)
                )
            }

            // The walkthrough and licence rows have no repeated-click check and act on every tap.
            R.id.layout_description -> {
                FirebaseAnalyticsManager.sendEvent(getString(R.string.event_app_information_review), CatchLogEvent.CLICK)
                gotoNextPage(WelcomeMainPage.newInstance(true))
            }

            R.id.layout_license -> {
                // The title is set on the licence activity before it is started, so the screen
                // that opens uses it.
                OssLicensesMenuActivity.setActivityTitle("開放原始碼授權")
                requireContext().startActivity(
                    Intent(requireContext(), OssLicensesMenuActivity::class.java)
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout = inflater.inflate(R.layout.app_information_fragment, container, false)
        // setTitleBar wraps the inflated layout, and every lookup below goes through its result
        // rather than through layout.
        val view = setTitleBar(layout, container, inflater)
        val textView = view!!.findViewById<TextView>(R.id.txt_version)
        val layoutAboutUs = view.findViewById<RelativeLayout>(R.id.layout_about_us)
        val layoutVipMemberRead = view.findViewById<RelativeLayout>(R.id.layout_vip_member_read)
        val layoutPrivacy = view.findViewById<RelativeLayout>(R.id.layout_privacy)
        val linear_score = view.findViewById<RelativeLayout>(R.id.layout_description)
        val linear_License = view.findViewById<RelativeLayout>(R.id.layout_license)
        btn_update = view.findViewById(R.id.btn_update) as Button

        // This literal and the one sent to getOsVersion are separate; keep them equal when the
        // version changes.
        textView.text = "v5.2606.4.0"

        layoutAboutUs.setOnClickListener(this)
        layoutVipMemberRead.setOnClickListener(this)
        layoutPrivacy.setOnClickListener(this)
        linear_score.setOnClickListener(this)
        linear_License.setOnClickListener(this)

        // Runs on the view lifecycle scope, so the request is cancelled if the view is destroyed
        // before it returns.
        viewLifecycleOwner.lifecycleScope.launch {
            val response = i18nApiRepository.getOsVersion(
                Build.VERSION.RELEASE,
                "5.2606.4.0"
            )
            onResult(response)
        }
        return view
    }

    override fun onResult(data: ResultHttpData?) {
        super.onResult(data)
        val rtnCode = data!!.rtnCode
        // Anything other than a 200 code with non-null data, or data of another type, leaves the
        // button untouched.
        if (rtnCode == 200 && data.rtnData != null) {
            val response = data.rtnData as? GetOsVersionResponse ?: return

            // When no update is needed, the button is made unclickable and restyled grey. Any
            // other update type keeps it live and attaches a click that logs an event and opens
            // the store listing.
            if (response.getAppUpdateType() == AppUpdateType.NONE) {
                btn_update!!.isClickable = false
                btn_update!!.text = getString(R.string.app_do_not_need_update)
                btn_update!!.setTextColor(ContextCompat.getColor(baseActivity, R.color.gray))
                btn_update!!.background = ContextCompat.getDrawable(
                    baseActivity,
                    R.drawable.background_normal_gray_with_stroke
                )
            } else {
                btn_update!!.setOnClickListener {
                    FirebaseAnalyticsManager.sendEvent(getString(R.string.event_app_information_update), CatchLogEvent.CLICK)
                    gotoupdate("")
                }
            }
        }
    }

    override fun onResume() {
        // Assigned before super.onResume(), so it is already set while the base class resumes; the
        // title is applied afterwards.
        mFireBaseEvent = baseActivity.getString(R.string.event_app_information)
        super.onResume()
        val title = baseActivity.resources.getString(R.string.app_information)
        setTitle(title)
    }
}
