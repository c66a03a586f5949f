/*
 * Lists the user's resumes for filtering, with an "all resumes" row that the constructor inserts
 * at index 0 of the caller's list. Clicking a row reports either "all" or that resume's GUID to
 * the callback, and the edit icon reports the row position.
 */
package dorvovia.app1111.view.Search.SearchAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorderel.api.data.JobData.ResumeData

import dorvovia.app1111.InterViewCallback.MapFilterResumeCallBack
import dorvovia.app1111.R

import java.util.ArrayList
import java.util.Objects

class UserResumeAdapter(
    private val mContext: Context,
    private val mDataArray: ArrayList<ResumeData>?,
    private val mCallBack: MapFilterResumeCallBack
) : RecyclerView.Adapter<UserResumeAdapter.ResumeViewHolder>() {

    inner class ResumeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mTextView: TextView = itemView.findViewById(R.id.item_resume_list_title)
        var mImageView: ImageView = itemView.findViewById(R.id.item_resume_edit)
        var mainLayout: LinearLayout = itemView.findViewById(R.id.resume_list_main_layout)
    }

    private val inflater: LayoutInflater

    // Adds the "all resumes" entry at the top of the list
    private fun addFirstData() {
        val data = ResumeData().apply { resumeName = mContext.getString(R.string.all_resume)}
        // Mutates the caller's list in place and throws when the list is null; building a second
        // adapter on the same list adds a second such row.
        mDataArray!!.add(0, data)
    }

    /**
     * inflater is assigned before addFirstData runs, and the list already holds the extra row
     * before RecyclerView first asks for the count.
     */
    init {
        inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        addFirstData()
    }

    override fun getItemCount(): Int {
        return mDataArray!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResumeViewHolder {
        return ResumeViewHolder(Objects.requireNonNull(inflater.inflate(R.layout.item_resume_list, parent, false)))
    }

    override fun onBindViewHolder(holder: ResumeViewHolder, position: Int) {
        if (mDataArray == null) return
        val data = mDataArray.get(position)
        val resumeGuid = data.resumeGuid
        if (position == 0) {
            holder.mTextView.text = data.resumeName
            holder.mImageView.visibility = View.GONE
        } else {
            holder.mTextView.text = data.resumeName
            holder.mImageView.visibility = View.VISIBLE
        }
        holder.mainLayout.setOnClickListener {
            // position is captured at bind time, and row 0 sends the literal "all" instead of a
            // GUID.
            if (position == 0) {
                mCallBack.OnFilterResumeCallBack("all")
            } else {
                mCallBack.OnFilterResumeCallBack(resumeGuid)
            }
        }
        // The position counts the inserted row, so position 1 is the first resume the caller
        // supplied, now at index 1 of the same list.
        holder.mImageView.setOnClickListener { mCallBack.OnFilterResumeEditCallBack(position) }
    }
}
