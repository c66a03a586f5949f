/*
 * Lists a fixed array of PhotoBottomType options, one row each, showing the option's title and
 * image. When a row is tapped, the chosen type is sent to one optional listener.
 */
package dorvovia.app1111.view.newResume.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import dorvovia.app1111.DataEnum.PhotoBottomType
import dorvovia.app1111.databinding.ItemTakephotoSelectBinding

/**
 * PhotoSelectAdapter adapter
 * 選擇操作類型 adapter
 */
class PhotoSelectAdapter(private val typeArray: Array<PhotoBottomType>) :
    RecyclerView.Adapter<PhotoSelectAdapter.ViewHolder>() {

    /**
     * This field holds only one listener. While it is null, taps do nothing.
     */
    var itemSelectedListener: ((PhotoBottomType) -> Unit)? = null

    /**
     * Add on item selected listener
     * 動作回調
     */
    fun addOnItemSelectedListener(itemSelectedListener: (PhotoBottomType) -> Unit) {
        // Replaces any earlier listener; listeners are not added to a list.
        this.itemSelectedListener = itemSelectedListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTakephotoSelectBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // The array is fixed when the adapter is built, so the count never changes and no notify
        // call is needed.
        return typeArray.count()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolder(val binding: ItemTakephotoSelectBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            binding.apply {
                tvItemTitle.setText(typeArray[position].title)
                // The image is set as the view's background, not as its image source.
                ivItemPhoto.background =
                    ResourcesCompat.getDrawable(
                        itemView.resources, typeArray[position].imageRes, null)
                itemSelectphoto.setOnClickListener {
                    // The listener gets the result of PhotoBottomType.find for the row's code, not
                    // the array element itself. The captured position stays valid because the
                    // array never changes.
                    itemSelectedListener?.invoke(PhotoBottomType.find(typeArray[position].code))
                }
            }
        }
    }

}
