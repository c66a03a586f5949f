/*
 * Lists the attachment files of one notice message, one row per DownloadFile, each showing the
 * file name with an icon chosen from its extension. A tap on the name is passed back through
 * onItemClick. fromType sets the name color: white for MEMBER, blue otherwise, matching the side
 * of the conversation the parent adapter binds the list for.
 */
package dorvovia.app1111.view.NoticeMessage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorderel.api.data.JobData.CompanyNoticeDetailItem
import dorvovia.app1111.R
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.databinding.NoticeCompanyDetailFileItemBinding

class NoticeCompanyDetailFileAdapter(
    private val attaches: ArrayList<CompanyNoticeDetailItem.DownloadFile>,
    private val fromType: Int,
    private val onItemClick: (file: CompanyNoticeDetailItem.DownloadFile) -> Unit) :
    RecyclerView.Adapter<NoticeCompanyDetailFileAdapter.MyHolder>() {

    override fun getItemCount(): Int {
        return attaches.size
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        val `object` = attaches[position]
        holder.bind(`object`)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val binding = NoticeCompanyDetailFileItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyHolder(binding)
    }

    inner class MyHolder(private val binding: NoticeCompanyDetailFileItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The extension is taken from showfilename and passed to Utils.getFileDrawable to pick the
         * icon; only the name text, not the icon, gets the click listener.
         */
        fun bind(attach: CompanyNoticeDetailItem.DownloadFile) {
            val context = binding.root.context
            val ext = Utils.getFileExtension(attach.showfilename, false)
            binding.itemFilename.text = attach.showfilename
            binding.itemFilepic.setImageDrawable(Utils.getFileDrawable(ext, context))
            binding.itemFilename.setOnClickListener { onItemClick(attach) }
            // Any fromType other than MEMBER gets blue, the same as COMPANY.
            val color = when (fromType) {
                MEMBER -> ContextCompat.getColor(context, R.color.white)
                COMPANY -> ContextCompat.getColor(context, R.color.blue)
                else -> ContextCompat.getColor(context, R.color.blue)
            }
            binding.itemFilename.setTextColor(color)
        }
    }

    /**
     * NoticeCompanyDetailAdapter passes these as fromType: COMPANY for company-sent items and
     * MEMBER for member-sent ones.
     */
    companion object {
        const val COMPANY = 0
        const val MEMBER = 1
    }
}
