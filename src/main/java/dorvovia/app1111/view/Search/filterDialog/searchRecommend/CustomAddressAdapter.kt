/*
 * Shows recommended search locations as radio-style cards, each tagged as school, current location
 * or custom, and reports taps back through two callbacks. The owner fills the list with setData,
 * which replaces every entry and redraws all rows. onBindViewHolder then hands each row's
 * location, the school option list and both callbacks to LocationItemViewHolder.bind, which sets
 * the tag, title, content, edit icon and listeners. The adapter keeps its own copy of the
 * locations, so changes to the caller's list are not shown until setData runs again.
 */
package dorvovia.app1111.view.Search.filterDialog.searchRecommend

import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.newapi.element.SearchRecommendLocationType
import com.lorderel.newapi.model.searchRecommend.SearchRecommendLocation
import core_lib.R
import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.core_lib.widget.radio.RadioSelectCardView

class CustomAddressAdapter(
    private val colorMode: AppMode,
    private val schoolList: ArrayList<BaseOptionType>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Private copy of the locations; setData is the only writer, and getItemCount and
     * onBindViewHolder read from it.
     */
    private val items = ArrayList<SearchRecommendLocation>()

    /**
     * Both callbacks get the row's adapter position plus its location. A null callback makes that
     * tap do nothing.
     */
    var onItemCheckClick: ((Int, SearchRecommendLocation) -> Unit)? = null
    var onItemEditClick: ((Int, SearchRecommendLocation) -> Unit)? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is LocationItemViewHolder) {
            // onCreateViewHolder only ever builds LocationItemViewHolder, so this check always
            // passes for holders created here.
            holder.bind(item, schoolList, onItemCheckClick, onItemEditClick)
        }
    }

    fun setData(locations: List<SearchRecommendLocation>) {
        items.clear()
        items.addAll(locations)
        // No diffing is done, so the whole list is treated as changed and every visible row
        // rebinds.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LocationItemViewHolder.create(colorMode, parent)
    }

    class LocationItemViewHolder(private val radioSelectedCard: RadioSelectCardView) : RecyclerView.ViewHolder(radioSelectedCard) {
        companion object {
            fun create(colorMode: AppMode, parent: ViewGroup): LocationItemViewHolder {
                // Wraps the parent context in the theme overlay so the card is inflated with that
                // style instead of the parent's theme.
                val wrappedView = ContextThemeWrapper(parent.context, R.style.ThemeOverlay_Job1111_InstantJob)
                val radioSelectedCard = RadioSelectCardView(wrappedView).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    useOldThemeStyle(colorMode)
                }
                return LocationItemViewHolder(radioSelectedCard)
            }
        }

        fun bind(
            item: SearchRecommendLocation,
            schoolList: ArrayList<BaseOptionType>,
            onItemCheckClick: ((Int, SearchRecommendLocation) -> Unit)?,
            onItemEditClick: ((Int, SearchRecommendLocation) -> Unit)?
        ) {
            radioSelectedCard.setSelected(item.selected)
            // The tag label is chosen by type code: School gets the school label, CurrentLocation
            // gets the location label, and any other code, including an unknown one, gets the
            // custom label.
            radioSelectedCard.setTag(
                LanguageHelper.INSTANCE.getTranslatedText(
                    when (item.type) {
                        SearchRecommendLocationType.School.code -> R.string.search_schoolLabel
                        SearchRecommendLocationType.CurrentLocation.code -> R.string.search_location
                        else -> R.string.search_custom
                    }
                ),
                true
            )
            radioSelectedCard.setTitle(
                when (item.type) {
                    // School entries show the translated school name, falling back to the stored name
                    SearchRecommendLocationType.School.code -> {
                        // Parses the first data entry's code as an Int and looks for a school
                        // whose no equals it. For example, code "123" matches the school with no
                        // 123, and that school's nameA is translated. A non-numeric code, no match
                        // or a null nameA falls back to the first entry's name, then to "".
                        item.data
                            .firstOrNull()
                            ?.code?.toIntOrNull()
                            ?.let {
                                schoolList.firstOrNull { school -> school.no == it }
                            }?.nameA
                            ?.let { LanguageHelper.INSTANCE.getTranslatedText(it) }
                            ?: item.data.firstOrNull()?.name
                            ?: ""
                    }

                    SearchRecommendLocationType.CurrentLocation.code -> LanguageHelper.INSTANCE.getTranslatedText(R.string.search_currentLocation)
                    else -> item.data.firstOrNull()?.name
                        ?: ""
                }
            )
            radioSelectedCard.setContent(
                when (item.type) {
                    // School rows show an empty content line. Every other type shows the first
                    // data entry's code, or "" when data is empty.
                    SearchRecommendLocationType.School.code -> ""
                    SearchRecommendLocationType.CurrentLocation.code -> item.data.firstOrNull()?.code ?: ""
                    else -> item.data.firstOrNull()?.code ?: ""
                },
                true
            )
            // The edit-pen icon is set on every row, whatever its type.
            radioSelectedCard.setFunctionIcon(
                ContextCompat.getDrawable(radioSelectedCard.context, core.designSystem.R.drawable.vector_edit_pen),
                true
            )
            // bindingAdapterPosition is read when the tap happens, not at bind time, so it
            // reflects the row's current place in the list.
            radioSelectedCard.setOnClickListener { v: View ->
                onItemCheckClick?.invoke(bindingAdapterPosition, item)
            }
            radioSelectedCard.setFunctionIconClick { v: View ->
                onItemEditClick?.invoke(bindingAdapterPosition, item)
            }
        }
    }
}
