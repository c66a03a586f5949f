/*
 * Lists file attachments, picking each row's icon from the file extension and showing the name as
 * attachName plus that extension. In view mode each row shows a next image, or a download image if
 * isDownloadIcon is set; in edit mode a delete image replaces it. Three optional lambdas receive
 * the row's FileAttachmentData for taps on the row, the next image and the delete image. Both
 * setEdit and updateData redraw every row.
 */
package dorvovia.app1111.view.newResume.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorderel.api.data.JobData.FileAttachmentData
import dorvovia.app1111.R
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.databinding.ItemCollectionsBinding
import dorvovia.app1111.helper.ResumeHelper

class CollectionAdapter @JvmOverloads constructor(
    private var fileAttachmentDataList: List<FileAttachmentData>? = null,
    private var isDownloadIcon: Boolean = false
) :
    RecyclerView.Adapter<CollectionAdapter.MyHolder>() {
    /**
     * Applies to every row at once: true shows the delete image and hides the next image.
     */
    private var isEdit = false

    private var onItemClickListener: ((FileAttachmentData) -> Unit)? = null
    private var onDeleteImageClickListener: ((FileAttachmentData) -> Unit)? = null
    private var onNextImageClickListener: ((FileAttachmentData) -> Unit)? = null

    override fun getItemCount(): Int {
        return fileAttachmentDataList?.size ?: 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyHolder {
        val binding: ItemCollectionsBinding =
            ItemCollectionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyHolder(binding)
    }

    override fun onBindViewHolder(
        holder: MyHolder,
        position: Int
    ) {
        // getOrNull skips binding when the position falls outside the list.
        this.fileAttachmentDataList?.getOrNull(position)?.let {
            // The extension is taken from fileName, but the displayed text joins it to attachName
            // with a dot.
            val fileExtension = Utils.getFileExtension(it.fileName, false)
            holder.filePic.setImageResource(
                ResumeHelper.getFileIconResIdByExtension(fileExtension)
            )
            holder.fileName.text = "${it.attachName}.${fileExtension}"
            holder.imgNext.visibility = if (isEdit) View.GONE else View.VISIBLE
            holder.fileDelete.visibility = if (isEdit) View.VISIBLE else View.GONE
            holder.collectLayout.setOnClickListener { _ ->
                onItemClickListener?.invoke(it)
            }
            holder.imgNext.setOnClickListener { _ ->
                onNextImageClickListener?.invoke(it)
            }
            holder.fileDelete.setOnClickListener { _ ->
                onDeleteImageClickListener?.invoke(it)
            }
            // The flag is fixed for each adapter, so either every row gets the download image or
            // every row keeps the image from the layout.
            if (isDownloadIcon) holder.imgNext.setImageResource(R.drawable.icon_download_04)
        }
    }

    fun setEdit(edit: Boolean) {
        this.isEdit = edit
        notifyDataSetChanged()
    }

    fun setOnDeleteImageClickListener(listener: (FileAttachmentData) -> Unit) {
        onDeleteImageClickListener = listener
    }

    fun setOnItemClickListener(listener: (FileAttachmentData) -> Unit) {
        onItemClickListener = listener
    }

    fun setOnNextImageClickListener(listener: (FileAttachmentData) -> Unit) {
        onNextImageClickListener = listener
    }

    /**
     * Stores the reference as given; passing null empties the list.
     */
    fun updateData(fileAttachmentDataList: List<FileAttachmentData>?) {
        this.fileAttachmentDataList = fileAttachmentDataList
        notifyDataSetChanged()
    }

    class MyHolder(binding: ItemCollectionsBinding) : RecyclerView.ViewHolder(binding.root) {
        val filePic: ImageView = binding.itemFilepic
        val fileDelete: ImageView = binding.itemDelete
        val imgNext: ImageView = binding.imgNext
        val fileName: TextView = binding.itemFilename
        val collectLayout: RelativeLayout = binding.collectLayout
    }
}
