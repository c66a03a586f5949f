/*
 * Supplies ViewPager2 with four fixed welcome pages, each stored as resource ids for an image, a
 * title and a subtitle. getItemCount reports the list size. onCreateViewHolder inflates a page
 * through MyViewHolder.from, and onBindViewHolder hands that page's ids to the holder, which
 * resolves them into the views.
 */
package dorvovia.app1111.view.home.WelcomePage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dorvovia.app1111.R
import dorvovia.app1111.databinding.ItemWelcomePageBinding

class WelcomePagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each Triple holds the image drawable first, the title string second and the subtitle string
     * third. List order is page order, and WelcomeMainPage treats index 3 as the last page.
     */
    private val pageList = ArrayList<Triple<Int, Int, Int>>()

    init {
        // The list starts empty here, so the four pages are added once per adapter instance.
        if (pageList.isEmpty()) {
            pageList.addAll(
                listOf(
                    Triple(
                        R.drawable.img_ill_screens_1,
                        R.string.welcome_1_first_title,
                        R.string.welcome_1_second_title
                    ),
                    Triple(
                        R.drawable.img_ill_screens_2,
                        R.string.welcome_2_first_title,
                        R.string.welcome_2_second_title
                    ),
                    Triple(
                        R.drawable.img_ill_screens_3,
                        R.string.welcome_3_first_title,
                        R.string.welcome_3_second_title
                    ),
                    Triple(
                        R.drawable.img_ill_screens_4,
                        R.string.welcome_4_first_title,
                        R.string.welcome_4_second_title
                    )
                )
            )
        }
    }

    override fun getItemCount(): Int = pageList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only MyViewHolder is ever created by onCreateViewHolder, so every position gets bound.
        if (holder is MyViewHolder)
            holder.bind(pageList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        MyViewHolder.from(parent)

    class MyViewHolder(private val binding: ItemWelcomePageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Triple<Int, Int, Int>) = with(binding) {
            // Strings are resolved at bind time with the item view's context, so only resource ids
            // are kept in the list.
            val context = root.context
            imgPage.setImageResource(data.first)
            tvTitle.text = context.getString(data.second)
            tvSubtitle.text = context.getString(data.third)
        }

        companion object {
            fun from(parent: ViewGroup): MyViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView attaches the item view itself.
                val binding = ItemWelcomePageBinding.inflate(layoutInflater, parent, false)
                return MyViewHolder(binding)
            }
        }
    }
}
