/*
 * Lists pushed info news items. Each row shows a sponsored-ad tag, an image loaded with Glide when
 * a URL is present, a title and a content text. The list is optional and is never changed here, so
 * a null list shows no rows. A tap on a row sends that row's item to the HomeTabChildClickListener
 * given at construction.
 */
package dorvovia.app1111.view.home.InfoNews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorderel.api.data.JobData.InfoNewsPushData
import com.bumptech.glide.Glide
import core_lib.R
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.databinding.NewsItemBinding
import dorvovia.app1111.view.home.HomeTab.HomeTabChildClickListener

class InfoNewsAdapter(private val dataList: ArrayList<InfoNewsPushData>? = null,private val mHomeTabChildClickListener: HomeTabChildClickListener) : RecyclerView.Adapter<InfoNewsAdapter.MyViewHolder>() {

    /**
     * A null list counts as zero rows, so bind is never called for it.
     */
    override fun getItemCount(): Int = dataList?.size ?: 0

    override fun onBindViewHolder(holder: InfoNewsAdapter.MyViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = NewsItemBinding.inflate(layoutInflater,parent,false)
        return MyViewHolder(binding)
    }

    inner class MyViewHolder(val binding: NewsItemBinding): RecyclerView.ViewHolder(binding.root){

        fun bind(position: Int){
            // item is null only when dataList is null, and a null list already yields zero rows.
            val item = dataList?.get(position)
            binding.tvTag.text = LanguageHelper.INSTANCE.getTranslatedText(R.string.home_sponsoredAd)

            try {
                if (item != null){
                    // The image, title and content are each set only when non-empty; otherwise the
                    // view is cleared, the image back to the layout's default colour.
                    if (item.imageSUrl?.isNotEmpty() == true) {
                        Glide.with(itemView.context).load(item.imageSUrl).into(binding.infoNewsImage)
                    } else {
                        Glide.with(itemView.context).clear(binding.infoNewsImage)
                        binding.infoNewsImage.setImageResource(dorvovia.app1111.R.color.color_primary_5)
                    }

                    if (item.title?.isNotEmpty() == true) {
                        binding.infoNewsText.text = item.title
                    } else {
                        binding.infoNewsText.text = ""
                    }

                    if (item.content?.isNotEmpty() == true) {
                        binding.infoNewsValue.text = item.content
                    } else {
                        binding.infoNewsValue.text = ""
                    }

                    // The tag stores the row's position on the clickable layout.
                    binding.infoNewsLayout.tag = position
                    // The listener captures this row's item, so a tap reports the item bound at
                    // that time, not whatever sits at the position later.
                    binding.infoNewsLayout.setOnClickListener {
                        try {
                            mHomeTabChildClickListener.onInfoNewsClick(item)
                        } catch (e: Exception) {
                            e.stackTrace
                        }
                    }
                }
            }catch (e:Exception){
                e.stackTrace
            }

        }
    }
}
