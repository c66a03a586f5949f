/*
 * Shows one interview entry as read-only fields, with a link text, a fixed store-page button and a
 * collapsible info text. The entry must be passed with setData before the view is created, because
 * onCreateView reads jobMailData once to fill every field. With no entry, each field gets a null
 * value. onResume sets the page title each time the fragment comes back to the front.
 */
package dorvovia.app1111.view.MyInterview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.lorderel.api.data.JobData.InterviewDataNew

import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.view.CustomView.CustomEditText

class IntweViewZoomFragment : JobBaseFragment() {
    /**
     * Set only through setData and read once in onCreateView, so later changes do not refresh the
     * fields already shown.
     */
    var jobMailData: InterviewDataNew? = null
    /**
     * Kept as a field so the toggle listener can read and flip its visibility.
     */
    var infoText: TextView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val title = inflater.inflate(
            R.layout.interview_zoom_layout,
            container,
            false
        )

        // All lookups below search the view returned by setTitleBar, not the inflated layout
        // directly.
        val view = setTitleBar(title, container, inflater)

        // Each CustomEditText below follows the same four steps: a title from resources, a value
        // from the entry, setOnlyText(true), then setmLineViewPadding.
        val mCompanyNameEdit = view.findViewById<CustomEditText>(R.id.company_name)
        mCompanyNameEdit.setEditTitle(baseActivity!!.getString(R.string.company_name))
        mCompanyNameEdit.setValueText(jobMailData?.organ_name)
        mCompanyNameEdit.setOnlyText(true)
        mCompanyNameEdit.setmLineViewPadding()
        val positionName = view.findViewById<CustomEditText>(R.id.position_name)
        positionName.setEditTitle(baseActivity!!.getString(R.string.job_name))
        positionName.setValueText(jobMailData?.job_name)
        positionName.setOnlyText(true)
        positionName.setmLineViewPadding()
        val clockName = view.findViewById<CustomEditText>(R.id.interview_time)
        clockName.setEditTitle(baseActivity!!.getString(R.string.interview_time))
        clockName.setValueText(jobMailData?.date)
        clockName.setOnlyText(true)
        clockName.setmLineViewPadding()
        val downloadZoom = view.findViewById<LinearLayout>(R.id.download_zoom)
        // Opens a fixed store-page address through openActivityWeb, whatever the entry holds.
        downloadZoom.setOnClickListener {
            openActivityWeb(
                "https://play.google.com/store/apps/details?id=us.zoom.videomeetings&hl=zh_TW&gl=US",
                false
            )
        }
        val zoomURLText = view.findViewById<TextView>(R.id.zoom_url_text)
        zoomURLText.text = jobMailData?.zoom_url
        // isEmpty holds the shown link text as a String. A click listener is attached only when
        // that text is non-empty, so a null zoom_url leaves the text blank and not clickable.
        val isEmpty = zoomURLText.text.toString()

        if (isEmpty.isNotEmpty()) {
            zoomURLText.setOnClickListener {
                // The listener reads the text again at click time and opens it through
                // openActivityWeb.
                openActivityWeb(
                    zoomURLText.text.toString(),
                    false
                )
            }
        }

        val zoomID = view.findViewById<CustomEditText>(R.id.zoom_ID)
        zoomID.setEditTitle(baseActivity!!.getString(R.string.zoom_id))
        zoomID.setValueText(jobMailData?.zoom_id)
        zoomID.setOnlyText(true)
        zoomID.setmLineViewPadding()
        val zoomPW = view.findViewById<CustomEditText>(R.id.zoom_password)
        zoomPW.setEditTitle(baseActivity!!.getString(R.string.zoom_password))
        zoomPW.setValueText(jobMailData?.zoom_pwd)
        zoomPW.setOnlyText(true)
        zoomPW.setmLineViewPadding()

        infoText = view.findViewById(R.id.info_text)
        val watchLayout = view.findViewById<LinearLayout>(R.id.watch_layout)
        val watchText = view.findViewById<TextView>(R.id.watch_text)
        val watchArrow = view.findViewById<ImageView>(R.id.watch_arrow)
        // Toggles the info text between shown and hidden
        watchLayout.setOnClickListener {
            // Anything other than GONE counts as shown, so a tap from VISIBLE or INVISIBLE hides
            // the text and sets the expand label with a down arrow.
            if (infoText?.visibility == View.GONE) {
                infoText?.visibility = View.VISIBLE
                watchText.text = baseActivity!!.getString(R.string.close_hide)
                watchArrow.setImageResource(R.drawable.icon_16_arrow_gray_up)
            } else {
                infoText?.visibility = View.GONE
                watchText.text = baseActivity!!.getString(R.string.extend)
                watchArrow.setImageResource(R.drawable.icon_16_arrow_gray_down)
            }
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        // Set in onResume rather than onCreateView, so the title is applied again each time the
        // page returns to the front.
        val title = baseActivity!!.resources
            .getString(R.string.online_interview)
        setTitle(title)
    }

    fun setData(jobMailData: InterviewDataNew) {
        this.jobMailData = jobMailData
    }
}
