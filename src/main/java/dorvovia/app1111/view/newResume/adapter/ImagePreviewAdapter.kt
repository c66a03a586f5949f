/*
 * Shows selected resume photos in a list that always has at least maxSelectedImage cells. Every
 * list given to submitList is copied and padded with empty placeholders, and then handed to
 * ListAdapter, which diffs it using ImageResumeData's key and content comparisons. Empty cells
 * keep the background but cannot be clicked. This gives the grid a fixed shape no matter how many
 * images are selected.
 */
package dorvovia.app1111.view.newResume.adapter

import android.annotation.SuppressLint
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import dorvovia.app1111.Data.ImageResumeData
import dorvovia.app1111.databinding.ItemImagePreviewBinding
import java.util.Objects

/**
 * 自傳照片預覽用
 */
class ImagePreviewAdapter(
    /** 清單不足此數量時以空白項目補滿 */
    private val maxSelectedImage: Int,
    private val backgroundColor: Int,
) : ListAdapter<ImageResumeData.SelectedImage, RecyclerView.ViewHolder>(DiffCallback()) {

    //region member
    /** 項目點擊事件 */
    var onItemClick: ((data: ImageResumeData.SelectedImage?) -> Unit)? = null
    //endregion

    //region override
    override fun submitList(list: List<ImageResumeData.SelectedImage>?) {
        // toMutableList copies the caller's list, so the padding never changes it, and a null list
        // becomes all placeholders.
        super.submitList(handleSubmitList(list?.toMutableList()))
    }

    override fun submitList(
        list: List<ImageResumeData.SelectedImage>?,
        commitCallback: Runnable?
    ) {
        // The outer padding call finds the list already at maxSelectedImage, so it adds nothing.
        super.submitList(handleSubmitList(handleSubmitList(list?.toMutableList())), commitCallback)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is SelectedImageViewHolder) {
            holder.bind(item, backgroundColor, onItemClick)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SelectedImageViewHolder.from(parent)
    }
    //endregion

    // region function
    private fun handleSubmitList(list: MutableList<ImageResumeData.SelectedImage>?): MutableList<ImageResumeData.SelectedImage> {
        // Lists that already have maxSelectedImage or more items are returned unchanged.
        val mutableList = list ?: mutableListOf()
        if (mutableList.size < maxSelectedImage) {
            // The size is saved before the loop so the ids follow on from the real items. For
            // example, with max 4 and one image, placeholders with ids 1, 2 and 3 are added.
            val listSize = mutableList.size
            for (index in 0 until maxSelectedImage - mutableList.size) {
                mutableList.add(
                    ImageResumeData.SelectedImage(
                        index = listSize + index,
                        uri = Objects.requireNonNull(Uri.EMPTY),
                        source = ImageResumeData.Source.EMPTY
                    )
                )
            }
        }
        return mutableList
    }
    // endregion

    class SelectedImageViewHolder(private val binding: ItemImagePreviewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: ImageResumeData.SelectedImage,
            backgroundColor: Int,
            onItemClick: ((data: ImageResumeData.SelectedImage?) -> Unit)?
        ) {
            val context = binding.root.context
            // backgroundColor is used as a drawable resource id here, and it is set on every cell,
            // including empty ones.
            binding.imgPreview.background = ContextCompat.getDrawable(context, backgroundColor)
            binding.imgPreview.setImageURI(item.uri)
            binding.cardPreview.setOnClickListener {
                // 空白項目不觸發點擊
                if (item.uri != Uri.EMPTY) onItemClick?.invoke(item)
            }
        }

        companion object {
            fun from(parent: ViewGroup): SelectedImageViewHolder {
                val binding = ItemImagePreviewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return SelectedImageViewHolder(binding)
            }
        }

    }

    class DiffCallback : DiffUtil.ItemCallback<ImageResumeData.SelectedImage>() {
        override fun areItemsTheSame(
            oldItem: ImageResumeData.SelectedImage,
            newItem: ImageResumeData.SelectedImage
        ): Boolean {
            // Identity and content equality are both left to ImageResumeData, so changes there
            // affect which rows ListAdapter animates or rebinds.
            return with(ImageResumeData) { oldItem.compareKey(newItem) }
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: ImageResumeData.SelectedImage,
            newItem: ImageResumeData.SelectedImage
        ): Boolean {
            return with(ImageResumeData) { oldItem.compareItem(newItem) }
        }
    }
}
