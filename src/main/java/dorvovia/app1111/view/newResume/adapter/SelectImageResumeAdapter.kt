/*
 * Backs an image list for a resume that shows the chosen images followed by one tap-to-add tile
 * while fewer than maxSelectedImage are chosen. Every list given to submitList is copied and
 * normalized: all selector entries are stripped, and one is re-added at the end only while there
 * is room. DiffUtil then compares entries through ImageResumeData's compareKey and compareItem.
 * View type 1 marks a chosen image and 0 the selector, and each holder gets the callbacks current
 * at its bind.
 */
package dorvovia.app1111.view.newResume.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import core_lib.R

import dorvovia.app1111.Data.ImageResumeData
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.databinding.ItemSelectImageResumeBinding
import dorvovia.app1111.databinding.ItemSelectedImageResumeBinding

class SelectImageResumeAdapter(
    private val maxSelectedImage: Int
): ListAdapter<ImageResumeData, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Called when the add tile is tapped. Holders capture the value at bind time, so replacing it
     * affects only rows bound afterwards.
     */
    var onImageSelectorClick: (() -> Unit)? = null
    var onImageItemClick: ((ImageResumeData.SelectedImage) -> Unit)? = null
    var onImageRemoveClick: ((ImageResumeData.SelectedImage) -> Unit)? = null

    override fun submitList(originList: List<ImageResumeData>?) {
        // toMutableList makes a copy, so removing and appending the selector never changes the
        // caller's list.
        super.submitList(handleSubmitList(originList?.toMutableList()))
    }

    override fun submitList(originList: MutableList<ImageResumeData>?, commitCallback: Runnable?) {
        super.submitList(
            handleSubmitList(
                handleSubmitList(originList?.toMutableList())
            ),
            commitCallback
        )
    }

    // Drops any existing selector entry and appends one while more images may still be added
    private fun handleSubmitList(originList: MutableList<ImageResumeData>?): MutableList<ImageResumeData>{
        // A null list is handled as empty. With maxSelectedImage above zero, it still yields a
        // single selector tile.
        val list = originList ?: mutableListOf()
        val isSelectorItem = { it: ImageResumeData ->
            it is ImageResumeData.Selector
        }
        list.removeIf(isSelectorItem)
        // Example with maxSelectedImage 3: two images plus an old selector become two images, and
        // since 2 < 3 a new selector is appended, giving three entries. Three images get no
        // selector, because 3 < 3 is false.
        if (list.size < maxSelectedImage){
            list.add(ImageResumeData.Selector)
        }
        return list
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Every entry that is not a SelectedImage maps to type 0, which onCreateViewHolder turns
        // into a SelectorViewHolder.
        return if (item is ImageResumeData.SelectedImage){
            1
        } else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1){
            SelectedImageViewHolder.from(parent)
        } else {
            SelectorViewHolder.from(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SelectorViewHolder){
            holder.bind(onImageSelectorClick)
        } else if (holder is SelectedImageViewHolder){
            // The cast holds because type 1 holders are only created for positions whose entry is
            // a SelectedImage.
            holder.bind(getItem(position) as ImageResumeData.SelectedImage, onImageItemClick, onImageRemoveClick)
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<ImageResumeData>(){
        override fun areItemsTheSame(oldItem: ImageResumeData, newItem: ImageResumeData): Boolean {
            return with(ImageResumeData) { oldItem.compareKey(newItem) }
        }

        override fun areContentsTheSame(oldItem: ImageResumeData, newItem: ImageResumeData): Boolean {
            return with(ImageResumeData) { oldItem.compareItem(newItem) }
        }
    }

    class SelectorViewHolder(private val binding: ItemSelectImageResumeBinding): RecyclerView.ViewHolder(binding.root){
        companion object{
            fun from(parent: ViewGroup): SelectorViewHolder{
                return SelectorViewHolder(
                    ItemSelectImageResumeBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }

        fun bind(onItemClick: (() -> Unit)?){
            binding.tvHint.text = LanguageHelper.INSTANCE.getTranslatedText(R.string.resume_clickToCapture)
            binding.clImageSelector.setOnClickListener {
                onItemClick?.invoke()
            }
        }
    }

    class SelectedImageViewHolder(private val binding: ItemSelectedImageResumeBinding): RecyclerView.ViewHolder(binding.root){
        companion object{
            fun from(parent: ViewGroup): SelectedImageViewHolder{
                return SelectedImageViewHolder(
                    ItemSelectedImageResumeBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }


        fun bind(
            item: ImageResumeData.SelectedImage,
            onImageItemClick: ((ImageResumeData.SelectedImage) -> Unit)?,
            onRemoveClick: ((ImageResumeData.SelectedImage) -> Unit)?,
        ){
            binding.imgPreview.setImageURI(item.uri)
            binding.clImageSelector.setOnClickListener {
                onImageItemClick?.invoke(item)
            }
            binding.imgRemove.setOnClickListener {
                onRemoveClick?.invoke(item)
            }
        }
    }
}
