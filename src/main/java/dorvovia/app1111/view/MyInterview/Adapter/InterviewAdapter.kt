/*
 * Shows a list of interview records as rows of a RecyclerView timeline. onCreateViewHolder
 * inflates each row with the inflater taken from the system service in init, and MyHolder looks up
 * the row's child views once. onBindViewHolder then fills the text and shows or hides views by the
 * row's place (first, middle, last), by the isFuture flag and by each record's fields. Taps on the
 * company, the job, the more-information area and the contact area go to InterviewCallback with
 * data from that record.
 */
package dorvovia.app1111.view.MyInterview.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lorderel.api.data.JobData.InterviewDataNew

import dorvovia.app1111.R
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.view.MyInterview.InterviewCallback

import java.util.Objects

/**
 * The list is kept by reference, so its size at bind time decides which row counts as the last
 * one.
 */
class InterviewAdapter(private val context: Context, private val jobMailDataList: ArrayList<InterviewDataNew>,
                       private val isFuture: Boolean, private val interviewCallback: InterviewCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater: LayoutInflater
    override fun getItemCount(): Int {
        return jobMailDataList.size
    }

    /**
     * Most views get both their shown and hidden states written here, because RecyclerView reuses
     * holders and a row would otherwise keep the state of the record it showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder = holder as MyHolder
        val idn = jobMailDataList[position]
        val time = Utils.setPostTime(idn.date, myHolder.time.getContext())
        // This overwrites mailStatus on the shared record at every bind, using only isFuture, and
        // the drawable check below compares against it.
        idn.mailStatus = context.getString(if (isFuture) R.string.already_start else R.string.already_finish)
        // For a past list every row reads time, status_front, mailStatus, status_back joined
        // together; for a future list only row 0 gets that suffix and later rows show the time
        // alone.
        val tempTime = if (!isFuture || position == 0) time + context.getString(R.string.status_front) + idn.mailStatus + context.getString(R.string.status_back) else time
        myHolder.time.setText(tempTime)
        myHolder.companyName.setText(idn.organ_name)
        myHolder.jobName.setText(idn.job_name)
        // On the first row the connector line is INVISIBLE, not GONE, so it still takes up its
        // space, and the top padding is shown.
        if (position == 0) {
            myHolder.line.setVisibility(View.INVISIBLE)
            myHolder.paddingLayout.setVisibility(View.VISIBLE)
            myHolder.paddingBottomLayout.setVisibility(View.GONE)
            myHolder.space.setVisibility(View.GONE)
            myHolder.spaceLine.setVisibility(View.GONE)
        } else {
            myHolder.line.setVisibility(View.VISIBLE)
            myHolder.paddingLayout.setVisibility(View.GONE)
            myHolder.space.setVisibility(View.VISIBLE)
            myHolder.spaceLine.setVisibility(View.VISIBLE)
            // Bottom padding goes only on the last row past the first, so a one-item list takes
            // the position 0 branch and shows no bottom padding.
            if (position == jobMailDataList.size - 1) {
                myHolder.paddingBottomLayout.setVisibility(View.VISIBLE)
            } else {
                myHolder.paddingBottomLayout.setVisibility(View.GONE)
            }
        }
        // The closed-job text replaces both names when both are null or empty, or when either the
        // position or the company status flag is false.
        if ((idn.organ_name == null || idn.organ_name.length == 0) && (idn.job_name == null || idn.job_name.length == 0)) {
            myHolder.jobClosedText.setVisibility(View.VISIBLE)
            myHolder.jobName.setVisibility(View.GONE)
            myHolder.companyName.setVisibility(View.GONE)
        } else if (!idn.positionStatus || !idn.companyStatus) {
            myHolder.jobClosedText.setVisibility(View.VISIBLE)
            myHolder.jobName.setVisibility(View.GONE)
            myHolder.companyName.setVisibility(View.GONE)
        } else {
            myHolder.jobClosedText.setVisibility(View.GONE)
            myHolder.jobName.setVisibility(View.VISIBLE)
            myHolder.companyName.setVisibility(View.VISIBLE)
        }
        // A non-empty zoom_id shows both the more-information area and the online tag, and
        // paddingView copies the visibility of moreInformation.
        myHolder.moreInformation.setVisibility(if (idn.zoom_id != null && idn.zoom_id.length > 0) View.VISIBLE else View.GONE)
        myHolder.onlineTag.setVisibility(if (idn.zoom_id != null && idn.zoom_id.length > 0) View.VISIBLE else View.GONE)
        myHolder.paddingView.setVisibility(myHolder.moreInformation.getVisibility())
        // mailStatus equals already_finish only when isFuture is false, so this branch covers
        // every past row, the else-if branch only row 0 of a future list, and the last branch the
        // later rows of a future list.
        if (idn.mailStatus == context.getString(R.string.already_finish)) {
            myHolder.imgBall.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_confirm_success))
            myHolder.imgBall.setBackgroundResource(R.drawable.gray_circle)
        } else if (position == 0) {
            myHolder.time.setTextColor(ContextCompat.getColor(context, R.color.blue_color))
            myHolder.imgBall.setBackgroundResource(R.drawable.circle_blue_chose)
        } else {
            myHolder.time.setTextColor(myHolder.defaultTimeColors)
            myHolder.imgBall.setBackground(myHolder.defaultBallBackground)
        }
        myHolder.interviewLayout.setOnClickListener { }
        // Each listener captures the record of this bind, so a recycled holder reports its current
        // record.
        myHolder.companyName.setOnClickListener { interviewCallback.OnCompanyCallBack(idn.organ_no) }
        myHolder.jobName.setOnClickListener { interviewCallback.OnJobCallBack(idn.job_no) }
        myHolder.moreInformation.setOnClickListener { interviewCallback.OnMore(idn) }
        myHolder.contactLayout.setVisibility(View.VISIBLE)
        myHolder.contactLayout.setOnClickListener { interviewCallback.OnConnect(idn) }
        // Past interviews hide contact, more information and padding even when zoom_id is set, but
        // the online tag keeps the visibility set above.
        if (!isFuture) {
            myHolder.contactLayout.setVisibility(View.GONE)
            myHolder.moreInformation.setVisibility(View.GONE)
            myHolder.paddingView.setVisibility(View.GONE)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The row is inflated with parent only for layout params and is not attached, because
        // RecyclerView attaches it itself.
        return MyHolder(Objects.requireNonNull(inflater.inflate(R.layout.interview_item, parent, false)))
    }

    init {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    /**
     * Resolves every child view by id once per holder, so binding never has to search the view
     * tree.
     */
    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val interviewLayout: LinearLayout
        val time: TextView
        val companyName: TextView
        val jobName: TextView
        val line: TextView
        val contactLayout: LinearLayout
        val contentTxt: TextView
        val paddingLayout: LinearLayout
        val imgBall: ImageView
        val space: TextView
        val spaceLine: TextView
        val paddingBottomLayout: LinearLayout
        val moreInformation: LinearLayout
        val onlineTag: TextView
        val paddingView: View
        val jobClosedText: TextView

        init {
            interviewLayout = itemView.findViewById(R.id.interview_layout)
            time = itemView.findViewById(R.id.interview_time)
            companyName = itemView.findViewById(R.id.interview_company_name)
            jobName = itemView.findViewById(R.id.interview_job_name)
            line = itemView.findViewById(R.id.connect_last_line)
            contactLayout = itemView.findViewById(R.id.interview_content_layout)
            contentTxt = itemView.findViewById(R.id.interview_content)
            paddingLayout = itemView.findViewById(R.id.padding_layout)
            imgBall = itemView.findViewById(R.id.interview_ball)
            space = itemView.findViewById(R.id.space)
            spaceLine = itemView.findViewById(R.id.space_line)
            paddingBottomLayout = itemView.findViewById(R.id.padding_layout_bottom)
            moreInformation = itemView.findViewById(R.id.more_information)
            onlineTag = itemView.findViewById(R.id.online_tag)
            paddingView = itemView.findViewById(R.id.padding_view)
            jobClosedText = itemView.findViewById(R.id.job_closed_text)
        }

        val defaultTimeColors = time.textColors
        val defaultBallBackground = imgBall.background
    }
}
