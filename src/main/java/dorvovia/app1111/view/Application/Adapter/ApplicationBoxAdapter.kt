/*
 * Shows one select-all header row followed by job application rows in a RecyclerView, and picks
 * the view holder from the ApplicationBoxViewData subtype at each position. DiffCallback matches
 * rows by positionId. When only the header's selectAll flag changes, it sends a payload, so the
 * partial onBindViewHolder refreshes just that checkbox and skips a full rebind. Item rows show
 * closed jobs in a disabled colour and show the quiz fill-out state. Delete, fill-out, row and
 * checkbox taps go to callbacks from the owner; the two checkbox callbacks sit in fields set after
 * construction, so those taps do nothing until the setters are called.
 */
package dorvovia.app1111.view.Application.Adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lorderel.newapi.model.Quiz

import dorvovia.app1111.Data.ApplicationBoxItemData
import dorvovia.app1111.Data.ApplicationBoxViewData
import dorvovia.app1111.DataEnum.ApplicationBoxQuizState
import dorvovia.app1111.R
import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.core_lib.utils.ResourceMethod
import dorvovia.app1111.databinding.ViewApplicationBoxHeaderItemBinding
import dorvovia.app1111.databinding.ViewApplicationBoxItemBinding
import dorvovia.app1111.helper.AppModeHelper
import dorvovia.app1111.helper.JobViewHelper

class ApplicationBoxAdapter(
    private val primaryColor: Int,
    private val filledOutBackgroundColor: Int,
    private val onDeleteButtonClicked: (Int) -> Unit,
    private val onFillOutButtonClicked: (ApplicationBoxItemData) -> Unit,
    private val onItemClicked: (Int) -> Unit,
) : ListAdapter<ApplicationBoxViewData, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Called with the row's data and the checked state it asks for; while null, item checkbox taps
     * report nothing.
     */
    private var onItemCheckBoxChanged: ((ApplicationBoxItemData, Boolean) -> Unit)? = null
    /**
     * Receives the opposite of the selectAll value the header was last bound with.
     */
    private var onSelectAllCheckBoxChanged: ((Boolean) -> Unit)? = null

    /**
     * The enum ordinal is the view type, and onCreateViewHolder builds a header holder for
     * HEADER's ordinal and an item holder for any other value.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ApplicationBoxViewData.Header -> ViewType.HEADER.ordinal
            is ApplicationBoxViewData.Item -> ViewType.ITEM.ordinal
        }
    }

    /**
     * With no payloads this falls back to a full bind. Otherwise only the first payload is read,
     * and the holder and the list entry are cast to the type that payload implies, so a payload on
     * the wrong row type throws ClassCastException.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val payload = payloads[0]

            when {
                payload == UPDATE_HEADER_CHECK_BOX -> {
                    holder as HeaderViewHolder
                    val header = getItem(position) as ApplicationBoxViewData.Header
                    holder.updateCheckBox(header.selectAll)
                }

                payload == UPDATE_ITEM_CHECK_BOX -> {
                    val jobData = (getItem(position) as ApplicationBoxViewData.Item).data
                    holder as ItemViewHolder
                    holder.updateCheckBox(jobData)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ViewType.HEADER.ordinal) {
            HeaderViewHolder(
                ViewApplicationBoxHeaderItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            ItemViewHolder(
                ViewApplicationBoxItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * The delete callback is passed to the item holder as an argument, while the holder reads the
     * fill-out and row-click callbacks straight from the adapter's constructor properties.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bind(getItem(position) as ApplicationBoxViewData.Header)
            is ItemViewHolder -> holder.bind(
                (getItem(position) as ApplicationBoxViewData.Item).data,
                onDeleteButtonClicked
            )
        }
    }

    /**
     * Identity and content rules that ListAdapter uses to work out which rows moved, changed or
     * need no rebind after a new list is submitted.
     */
    class DiffCallback : DiffUtil.ItemCallback<ApplicationBoxViewData>() {
        override fun areItemsTheSame(oldItem: ApplicationBoxViewData, newItem: ApplicationBoxViewData): Boolean {
            // Any two headers count as the same row. Items match by positionId. A header and an
            // item never match.
            return when {
                oldItem is ApplicationBoxViewData.Header && newItem is ApplicationBoxViewData.Header -> true
                oldItem is ApplicationBoxViewData.Item && newItem is ApplicationBoxViewData.Item ->
                    oldItem.data.positionId == newItem.data.positionId

                else -> false
            }
        }

        override fun areContentsTheSame(oldItem: ApplicationBoxViewData, newItem: ApplicationBoxViewData): Boolean {
            // Only selectAll is compared for headers. For items, only checked state, closed status,
            // quiz state and quizzes are compared, so a change in names or dates alone does not
            // rebind the row.
            return when {
                oldItem is ApplicationBoxViewData.Header && newItem is ApplicationBoxViewData.Header ->
                    oldItem.selectAll == newItem.selectAll

                oldItem is ApplicationBoxViewData.Item && newItem is ApplicationBoxViewData.Item ->
                    oldItem.data.isChecked == newItem.data.isChecked &&
                            oldItem.data.isClosed == newItem.data.isClosed &&
                            oldItem.data.quizState == newItem.data.quizState &&
                            areQuizzesTheSame(oldItem.data.quizzes, newItem.data.quizzes)

                else -> false
            }
        }

        /**
         * Compares the lists element by element in order using Quiz equality, so the same quizzes
         * in a different order, for example [a, b] against [b, a], count as changed.
         */
        private fun areQuizzesTheSame(oldQuizzes: List<Quiz>, newQuizzes: List<Quiz>): Boolean {
            return if (oldQuizzes.size != newQuizzes.size) {
                false
            } else {
                oldQuizzes.indices.all { index ->
                    oldQuizzes[index] == newQuizzes[index]
                }
            }
        }

        override fun getChangePayload(oldItem: ApplicationBoxViewData, newItem: ApplicationBoxViewData): Any? {
            // Only a change in the header's selectAll gets a payload. Any other content change
            // returns null, which makes RecyclerView do a full bind of that row.
            return if (oldItem is ApplicationBoxViewData.Header && newItem is ApplicationBoxViewData.Header) {
                if (oldItem.selectAll != newItem.selectAll) UPDATE_HEADER_CHECK_BOX else null
            } else {
                null
            }
        }
    }

    inner class HeaderViewHolder(private var binding: ViewApplicationBoxHeaderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val context = itemView.context

        fun bind(data: ApplicationBoxViewData.Header) {
            binding.checkBox.text = LanguageHelper.INSTANCE
                .getTranslatedText(R.string.g_selectAllOption)
            setCheckBoxButtonTintList(context, binding.checkBox)
            updateCheckBox(data.selectAll)
        }

        /**
         * Sets the shown state, then replaces the touch listener so that it captures this
         * isChecked. The listener reports the inverse value instead of toggling the box, and
         * consuming ACTION_UP stops the CheckBox from toggling itself, so the box changes only
         * when new header data is bound.
         */
        fun updateCheckBox(isChecked: Boolean) {
            binding.checkBox.isChecked = isChecked
            binding.checkBox.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    onSelectAllCheckBoxChanged?.invoke(!isChecked)
                    true
                } else {
                    false
                }
            }
        }
    }

    inner class ItemViewHolder(private var binding: ViewApplicationBoxItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val context = itemView.context
        /**
         * Colour for the work-treatment part of the info line. It is picked once per holder from
         * the app mode current when the holder is created.
         */
        private val workTreatmentTextColor =
            ContextCompat.getColor(context, when (AppModeHelper.getAppMode()) {
                AppMode.FAST_ON_JOB -> R.color.core_job_card_work_treatment_text
                AppMode.PART_TIME -> R.color.part_time_blue_color
                AppMode.FULL_TIME, AppMode.NONE -> R.color.blue_color
            })

        /**
         * Closed jobs get no row click. The listener is cleared explicitly because a recycled
         * holder would otherwise keep the click of the row it showed before.
         */
        fun bind(data: ApplicationBoxItemData, onDeleteButtonClicked: (Int) -> Unit) {

            binding.deleteButton.text = getTranslatedText(R.string.g_delete)

            setPositionName(data.positionName, data.isClosed)
            setCompanyName(data.companyName, data.isClosed)
            setOtherInfo(context, data.workLocation, data.workTreatment, data.isClosed)

            // The date is parsed as yyyy-MM-dd and shown as yyyy/MM/dd. If parsing gives null,
            // this bind does not set the date text.
            val timestamp = JobViewHelper.stringToTimestamp(data.updatedAt, "yyyy-MM-dd")
            timestamp?.let {
                binding.updatedAt.text = JobViewHelper.timestampToFormattedDate(it, "yyyy/MM/dd")
            }

            updateCheckBox(data)
            setDeleteButton(onDeleteButtonClicked, data)
            setFillOutButton(data, onFillOutButtonClicked)

            if (!data.isClosed) {
                itemView.setOnClickListener { onItemClicked(data.positionId) }
            } else {
                itemView.setOnClickListener(null)
            }
        }

        /**
         * For a closed job, the translated closed label is put in front of the name, separated by
         * a space, and the disabled text colour is used.
         */
        private fun setPositionName(positionName: String, isClosed: Boolean) = binding.positionName.let {
            if (!isClosed) {
                it.text = positionName
                it.setTextColor(ContextCompat.getColor(it.context, R.color.black_text_color))
            } else {
                it.text = "${getTranslatedText(R.string.applicationbox_job_closed)} $positionName"
                it.setTextColor(ContextCompat.getColor(it.context, R.color.list_disabled_text))
            }
        }

        private fun setCompanyName(companyName: String, isClosed: Boolean) = binding.companyName.let {
            it.text = companyName
            if (!isClosed) {
                it.setTextColor(ContextCompat.getColor(it.context, R.color.system_grey_600))
            } else {
                it.setTextColor(ContextCompat.getColor(it.context, R.color.list_disabled_text))
            }
        }

        /**
         * For closed jobs, the built text is copied into a new SpannableString, and a
         * disabled-colour span is added over its whole length.
         */
        private fun setOtherInfo(context: Context, workLocation: String, workTreatment: String, isClosed: Boolean) = binding.otherInfo.let {
            it.text = getOtherInfoText(workLocation, workTreatment)

            if (isClosed) {
                val spannable = SpannableString(it.text)
                spannable.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.list_disabled_text)),
                    0,
                    it.text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                it.text = spannable
            }
        }

        /**
         * Joins location and treatment with a padded bar and colours the first place where the
         * treatment text appears. For example, "A" and "B" give "A  |  B", so indexOf returns 6
         * and the span covers index 6 to 7. An empty treatment gives a span of zero length at 0.
         */
        fun getOtherInfoText(workLocation: String, workTreatment: String): CharSequence {
            val delimiter = "  |  "
            val otherInfo = listOf(workLocation, workTreatment)
            val spannable = SpannableString(otherInfo.joinToString(delimiter))
            val start = spannable.indexOf(workTreatment)
            spannable.setSpan(
                ForegroundColorSpan(workTreatmentTextColor),
                start,
                start + workTreatment.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannable
        }

        /**
         * The checked-change listener is cleared before isChecked is set, so setting the state
         * cannot fire a listener from an earlier bind. Tapping a row with an UNFILLED quiz reports
         * false and forces the box unchecked, so that row cannot be selected. Other rows report
         * the inverse of the bound isChecked. Hidden boxes use INVISIBLE, not GONE, so they still
         * take up their space in the layout.
         */
        fun updateCheckBox(data: ApplicationBoxItemData) {
            setCheckBoxButtonTintList(context, binding.checkBox)

            binding.checkBox.setOnCheckedChangeListener(null)

            if (data.showCheckBox) {
                binding.checkBox.visibility = View.VISIBLE
                binding.checkBox.setOnClickListener {
                    if (data.quizState == ApplicationBoxQuizState.UNFILLED) {
                        onItemCheckBoxChanged?.invoke(data, false)
                        binding.checkBox.isChecked = false
                    } else {
                        onItemCheckBoxChanged?.invoke(data, !data.isChecked)
                    }
                }

                binding.checkBox.isChecked = data.isChecked
            } else {
                binding.checkBox.visibility = View.INVISIBLE
                binding.checkBox.isChecked = false
            }
        }

        /**
         * Draws a hollow circle outline and text in the primary colour, and the tap reports the
         * row's positionId.
         */
        @SuppressLint("ClickableViewAccessibility")
        private fun setDeleteButton(onDeleteButtonClicked: (Int) -> Unit, data: ApplicationBoxItemData) =
            binding.deleteButton.let {
                it.background = ResourceMethod.createHollowCircleDrawable(
                    strokeColor = primaryColor
                )
                it.setTextColor(primaryColor)

                it.setOnClickListener { onDeleteButtonClicked(data.positionId) }
            }

        /**
         * The background is first reset to the primary solid circle, so a recycled holder does not
         * keep the filled colour. FILLED then replaces it with filledOutBackgroundColor, and
         * NO_QUIZ hides the button with GONE. The click listener is set in every state.
         */
        private fun setFillOutButton(
            data: ApplicationBoxItemData,
            onFillOutButtonClicked: (ApplicationBoxItemData) -> Unit
        ) = binding.fillOutButton.let {
            val primaryDrawable = ResourceMethod.createSolidCircleDrawable(primaryColor)
            it.background = primaryDrawable

            when (data.quizState) {
                ApplicationBoxQuizState.FILLED -> {
                    it.background =
                        ResourceMethod.createSolidCircleDrawable(filledOutBackgroundColor)
                    it.visibility = View.VISIBLE
                    it.text = getTranslatedText(R.string.applicationbox_filled)
                }

                ApplicationBoxQuizState.UNFILLED -> {
                    it.visibility = View.VISIBLE
                    it.text = getTranslatedText(R.string.applicationbox_unfilled)
                }

                ApplicationBoxQuizState.NO_QUIZ -> {
                    it.visibility = View.GONE
                }
            }

            it.setOnClickListener { onFillOutButtonClicked(data) }
        }

        private fun getTranslatedText(res: Int): String {
            val helper = LanguageHelper.INSTANCE
            return helper.getTranslatedText(res)
        }
    }

    /**
     * Passing null stops reporting item checkbox taps. Rows already bound read this field at tap
     * time, so they need no rebind.
     */
    fun setOnItemCheckBoxChangeListener(onItemCheckBoxChanged: ((ApplicationBoxItemData, Boolean) -> Unit)?) {
        this@ApplicationBoxAdapter.onItemCheckBoxChanged = onItemCheckBoxChanged
    }

    /**
     * Header touches read this field when they happen, so a new listener takes effect without
     * rebinding the header.
     */
    fun setOnSelectAllCheckBoxChangeListener(onSelectAllCheckBoxChanged: ((Boolean) -> Unit)?) {
        this@ApplicationBoxAdapter.onSelectAllCheckBoxChanged = onSelectAllCheckBoxChanged
    }

    /**
     * Both holders call this on every bind. The tint is built by ResourceMethod from primaryColor
     * and the checkbox gray colour.
     */
    private fun setCheckBoxButtonTintList(context: Context, checkBox: CheckBox) {
        val checkedColorStateList =
            ResourceMethod.generateCheckedColorStateList(primaryColor, ContextCompat.getColor(context, R.color.checkbox_gray_color))

        checkBox.buttonTintList = checkedColorStateList
    }

    enum class ViewType {
        HEADER, ITEM
    }

    /**
     * Payload markers that the partial bind compares by equality against the first payload.
     */
    companion object {
        private const val UPDATE_HEADER_CHECK_BOX = "update_header_check_box"
        private const val UPDATE_ITEM_CHECK_BOX = "update_item_check_box"
    }
}
