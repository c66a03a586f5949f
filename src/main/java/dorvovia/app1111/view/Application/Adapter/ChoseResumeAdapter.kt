/*
 * Lists resumes as single-choice rows, each with a radio icon, a review icon and an edit icon, and
 * forwards the position of each action to DeliveryItemPositionCallback. The selection is kept only
 * as the chosen resumeGuid in guid, and until a row is tapped the first row shows as selected.
 * Tapping a row stores its guid and redraws the whole list, so only rows whose guid matches show
 * the selected icon.
 */
package dorvovia.app1111.view.Application.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lorderel.api.data.JobData.ResumeData

import dorvovia.app1111.InterViewCallback.DeliveryItemPositionCallback
import dorvovia.app1111.R
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.core_lib.helper.LanguageHelper

import java.util.ArrayList

class ChoseResumeAdapter(
    private val mContext: Context,
    var resumeData: ArrayList<ResumeData>,
    var deliveryItemPositionCallback: DeliveryItemPositionCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Empty means nothing has been chosen yet, which onBindViewHolder treats as row 0 being
     * selected.
     */
    private var guid: String = ""
    private val inflater: LayoutInflater
    var lastText: TextView

    /**
     * The list is swapped without any notify call, so the rows change only once the adapter is
     * notified or rebound.
     */
    fun setArrayData(resumeData: ArrayList<ResumeData>) {

        this.resumeData = resumeData
    }

    override fun getItemCount(): Int {

        return resumeData.size
    }

    override fun onBindViewHolder(mViewHolder: RecyclerView.ViewHolder, pos: Int) {

        val holder = mViewHolder as ViewHolder
        // A row is selected when its guid matches, or when guid is empty and the row is first.
        // With guid "" only row 0 gets the selected icon; after a row with guid "x" is tapped,
        // only rows whose guid is "x" do.
        if (resumeData[pos].resumeGuid!=guid && !(guid.isEmpty() && pos == 0)){
            holder.radioButton.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon__radiobuttons_not_selected))
        }else{
            holder.radioButton.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_radiobuttons_selected))
        }
        // Stores the guid on the row view so the click handler reads it back from the tapped view.
        holder.item_layout.tag=resumeData[pos].resumeGuid
        holder.item_layout.setOnClickListener { view ->
            guid = view.tag as String
            deliveryItemPositionCallback.resumePositionCallback(pos)
            // A full refresh so that the previously selected row also rebinds and loses its
            // selected icon.
            notifyDataSetChanged()
        }

        holder.resumeName.text = resumeData[pos].resumeName

        holder.iconReview.setOnClickListener {
            // Review and edit fire only when Utils.canClickAgain() returns true.
            if (Utils.canClickAgain()) {
                deliveryItemPositionCallback.reviewResumeCallback(pos)
            }
        }

        holder.iconEdit.setOnClickListener {
            if (Utils.canClickAgain()) {
                deliveryItemPositionCallback.editResumeCallback(pos)
            }
        }

        holder.simpleResumeTag.text=LanguageHelper.INSTANCE.getTranslatedText(core_lib.R.string.resume_cv)

        // The tag text is fetched translated on every bind, and the tag shows only when
        // resume_type is 1.
        if(resumeData[pos].resume_type==1){holder.simpleResumeTag.visibility=View.VISIBLE}
        else{holder.simpleResumeTag.visibility=View.GONE}
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return ViewHolder(
            inflater.inflate(
                R.layout.chose_resume_item,
                viewGroup,
                false
            )
        )
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var item_layout: LinearLayout = itemView.findViewById(R.id.item_layout)
        var resumeName: TextView = itemView.findViewById(R.id.item_title)
        var iconReview: ImageView = itemView.findViewById(R.id.ic_review)
        var iconEdit: ImageView = itemView.findViewById(R.id.ic_edit)
        var radioButton: ImageView = itemView.findViewById(R.id.radio_button)
        var simpleResumeTag: TextView = itemView.findViewById(R.id.simple_resume_tag)
    }

    init {

        lastText = TextView(mContext)
        // The inflater is taken from the constructor context and used for every row.
        inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }
}
