/*
 * Drives a RecyclerView of canned messages in one of three modes fixed at construction: an edit
 * list with edit and delete icons, an entry mode where one chosen row becomes a text field, and a
 * pick list where tapping a row highlights it. The mode decides which view holder
 * onCreateViewHolder builds and which bind onBindViewHolder calls. In entry mode, getItemViewType
 * also separates the chosen row from the rest. Holders share the list and selectedPosition, and
 * every user action or validation result goes out through dynamicChangeViewListener as an
 * IMCannedMsgViewData event. If the host leaves the listener unset, events are dropped; if it
 * leaves itemChangeEnterEditType unset, every row gets VIEW_TYPE_DEFAULT.
 */
package dorvovia.app1111.view.NoticeMessage.adapter

import android.text.Editable
import android.text.Html
import android.text.Html.FROM_HTML_MODE_COMPACT
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import dorvovia.app1111.Data.IMCannedMsgListData
import dorvovia.app1111.Data.IMCannedMsgViewData
import dorvovia.app1111.DataEnum.IMCannedMsgType.HeaderRightText
import dorvovia.app1111.DataEnum.IMCannedMsgType.ItemView
import dorvovia.app1111.R
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.databinding.ItemImMagViewTypeEnterEditBinding
import dorvovia.app1111.databinding.ItemImMsgEditLayerDefaultBinding
import dorvovia.app1111.databinding.ItemImMsgEditLayerEnterBinding
import dorvovia.app1111.databinding.ItemImMsgUseLayerSelectBinding

import java.util.ArrayList
import java.util.Objects
import java.util.WeakHashMap

/**
 * viewHolderType sets the mode for every row: ITEM_VIEW_DEFAULT_LAYOUT, ITEM_VIEW_ENTER_LAYOUT, or
 * anything else, including null, which gives the select list. A null cannedMsgList yields zero
 * rows.
 */
class IMCannedMsgListRecycleAdapter(private var viewHolderType : ItemView?, private val cannedMsgList : ArrayList<IMCannedMsgListData.ItemList>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Adapter position of the highlighted row in the select list. -1 means none, so no row matches
     * until the first tap.
     */
    private var selectedPosition       = -1
    /**
     * Queried on every getItemViewType call. The Int it returns is the position that gets the
     * enter-edit layout.
     */
    var itemChangeEnterEditType        : (() -> Int)? = null
    /**
     * The only outlet to the host: selection, edited text, header button states, view-type
     * switches and delete prompts are all sent through it as IMCannedMsgViewData values.
     */
    var dynamicChangeViewListener      : ((IMCannedMsgViewData) -> Unit)? = null
    // Text watchers currently attached to each enter-edit field.
    private val attachedWatchers       = WeakHashMap<EditText, List<TextWatcher>>()

    private fun detachWatchers(editText: EditText) {
        attachedWatchers.remove(editText)?.forEach { editText.removeTextChangedListener(it) }
    }


    inner class SelectItemViewHolder(val binding: ItemImMsgUseLayerSelectBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The check mark is hidden first because holders are recycled. Only the row equal to
         * selectedPosition gets it back, along with the highlight colour.
         */
        fun bind() {
            binding.apply {
                imageSelect.visibility = View.GONE
                tvItemMsg.text         = cannedMsgList?.get(bindingAdapterPosition)?.commonMessage
                if (bindingAdapterPosition == selectedPosition){
                    imageSelect.visibility  = View.VISIBLE
                    layoutSelectItem.setBackgroundColor(
                        ContextCompat.getColor(itemView.context ,R.color.canned_msg_select_color))

                }else{
                    layoutSelectItem.setBackgroundColor(
                        ContextCompat.getColor(itemView.context, R.color.white_gray))
                }

                // Both the old and new rows are refreshed, so the old row loses its highlight and
                // the new one gains it. For example, moving from row 2 to row 5 rebinds rows 2 and
                // 5. The host then receives the row text with false.
                layoutSelectItem.setOnClickListener{
                    val previousPosition = selectedPosition
                    selectedPosition = bindingAdapterPosition
                    notifyItemChanged(previousPosition)
                    notifyItemChanged(selectedPosition)
                    dynamicChangeViewListener?.invoke(IMCannedMsgViewData.SelectItem(tvItemMsg.text.toString(),false))
                }
            }
        }
    }
    // 設定EditText External 文字監聽
    private fun setDoOnTextChanged(itemView: View,
                                   binding: ItemImMagViewTypeEnterEditBinding,
                                   extPosition: Int
    ) {
        // 設定初始值:字數顯示
        setCoverInputCount(itemView, binding.tvCountText, binding.editTextInput.length(),
            R.string.im_cover_input_content_count_gray)
        // Sends the starting text at once, so the host holds the current value even if the user
        // never types.
        dynamicChangeViewListener?.invoke(
            IMCannedMsgViewData.DynamicModifyEditData(extPosition, binding.editTextInput.text.toString()))
        // Validates the text. Blank text (empty or only spaces) shows the grey count and sends
        // SAVE with false. Over 50 characters shows the error, the red line and the red count, and
        // sends SAVE with false. Otherwise it hides the error, turns the line blue and sends
        // HeaderAction(SAVE) without the flag. For example, 51 characters is red and 50 is blue.
        val validateWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.isBlank()) {
                    binding.tvErrorText.visibility = View.GONE
                    binding.editTextInput.background = ContextCompat.getDrawable(itemView.context, R.drawable.edittext_bottom_line_background_blue)
                    setCoverInputCount(itemView, binding.tvCountText, binding.editTextInput.length(),
                        R.string.im_cover_input_content_count_gray)
                    dynamicChangeViewListener?.invoke(
                        IMCannedMsgViewData.HeaderAction(HeaderRightText.SAVE, false))
                } else {
                    val inputCounts = s?.length ?: 0
                    if (inputCounts > 50) {
                        binding.tvErrorText.visibility = View.VISIBLE
                        binding.tvErrorText.text       = LanguageHelper.INSTANCE
                            .getTranslatedText(
                                core_lib.R.string.instantMessage_inputLimitCommonMessage)
                        binding.editTextInput.background = ContextCompat.getDrawable(itemView.context, R.drawable.edittext_bottom_line_background_red)
                        setCoverInputCount(itemView, binding.tvCountText,
                            binding.editTextInput.length(), R.string.im_cover_input_content_count_red)
                        dynamicChangeViewListener?.invoke(
                            IMCannedMsgViewData.HeaderAction(HeaderRightText.SAVE, false))
                    } else {
                        binding.tvErrorText.visibility = View.GONE
                        binding.editTextInput.background = ContextCompat.getDrawable(itemView.context, R.drawable.edittext_bottom_line_background_blue)
                        setCoverInputCount(itemView, binding.tvCountText,
                            binding.editTextInput.length(), R.string.im_cover_input_content_count_blue_green)
                        dynamicChangeViewListener?.invoke(IMCannedMsgViewData.HeaderAction(HeaderRightText.SAVE))
                    }
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        }
        binding.editTextInput.addTextChangedListener(validateWatcher)
        // Runs after each edit is applied and reports the full text with the position captured at
        // bind time, so the host keeps the draft for that row.
        val draftWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                dynamicChangeViewListener?.invoke(
                    IMCannedMsgViewData.DynamicModifyEditData(extPosition, s.toString()))
            }
        }
        binding.editTextInput.addTextChangedListener(draftWatcher)
        attachedWatchers[binding.editTextInput] = listOf(validateWatcher, draftWatcher)
    }

    // 設定字數顯示
    private fun setCoverInputCount( view: View, tvCountText: TextView?, count: Int, resId: Int) {
        // Does nothing when the count view is absent. The resource string is a format pattern that
        // takes the count; the result is parsed as HTML so its markup styles the text. For
        // example, a count of 12 is inserted into the pattern before rendering.
        if (tvCountText != null) {
            val cannedMsgStr = view.context.getString(resId)
            tvCountText.text = Html.fromHtml(String.format(cannedMsgStr, count), FROM_HTML_MODE_COMPACT)
        }
    }
    /**
     * Serves both entry-mode layouts. bind tells them apart with safe casts, so exactly one of its
     * two branches runs for each holder.
     */
    inner class EditItemViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(itemString: String) {
            val itemViewEnterEditMessageBinding = binding as? ItemImMagViewTypeEnterEditBinding
            val enterEditMessageBinding         = binding as? ItemImMsgEditLayerEnterBinding
            // 顯示傳入的自訂訊息
            if (itemViewEnterEditMessageBinding != null) {
                itemViewEnterEditMessageBinding.apply {
                    editTextInput.hint = LanguageHelper.INSTANCE
                        .getTranslatedText(core_lib.R.string.instantMessage_inputCommonMessage)
                    // The text is set before setDoOnTextChanged attaches this bind's watchers, so
                    // loading the row does not run validation. The initial count and value are
                    // pushed explicitly there instead.
                    detachWatchers(editTextInput)
                    editTextInput.setText(itemString)
                    editTextInput.isFocusableInTouchMode = true
                    editTextInput.isFocusable = true
                    // Focus is requested so the field is active as soon as the row appears.
                    editTextInput.requestFocus()
                    // Stops the RecyclerView from treating the touch as a list scroll, so the
                    // field can scroll its own text. Returning false leaves normal touch handling
                    // to the EditText.
                    editTextInput.setOnTouchListener { view, _ ->
                        // 通知父级View不要拦截滚动事件
                        view.parent.requestDisallowInterceptTouchEvent(true)
                        false
                    }
                    // Empty starting text sends SAVE with false right away, because no watcher has
                    // run yet.
                    if (editTextInput.text?.length == 0){
                        dynamicChangeViewListener?.invoke(IMCannedMsgViewData.HeaderAction(HeaderRightText.SAVE, false))
                    }
                }
                // bindingAdapterPosition is captured now and reused by every later text event from
                // this holder.
                setDoOnTextChanged(this.itemView, itemViewEnterEditMessageBinding, bindingAdapterPosition)
            }
            if (enterEditMessageBinding != null){
                enterEditMessageBinding.apply {
                    editTextInput.hint  = LanguageHelper.INSTANCE
                        .getTranslatedText( core_lib.R.string.instantMessage_inputCommonMessage)
                    tvErrorText.text = LanguageHelper.INSTANCE
                        .getTranslatedText(core_lib.R.string.instantMessage_inputLimitCommonMessage)

                    tvItemMsg.text      = itemString     //顯示傳入的自訂訊息
                    // The selected row shows the input area with the text loaded. Other rows show
                    // the read-only text with grey edit and trash icons.
                    if (bindingAdapterPosition == selectedPosition) {
                        layoutDefault.visibility    = View.GONE
                        layoutTextInput.visibility  = View.VISIBLE
                        editTextInput.setText(itemString)       //顯示傳入的自訂訊息
                    } else {
                        layoutDefault.isClickable   = false
                        layoutDefault.visibility    = View.VISIBLE
                        layoutTextInput.visibility  = View.GONE
                        imageEditText.setImageDrawable(ContextCompat.getDrawable(this@EditItemViewHolder.itemView.context, R.drawable.icon_edit_gray))
                        imageDelete.setImageDrawable(ContextCompat.getDrawable(this@EditItemViewHolder.itemView.context, R.drawable.icon_trash_gray))
                    }
                }
            }
        }
    }

    inner class AddEditItemViewHolder(val binding: ItemImMsgEditLayerDefaultBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(itemString: String) {
            binding.apply {

                tvItemMsg.text      = itemString     //顯示傳入的自訂訊息

                // First sends HeaderAction(SAVE), then asks the host to turn this row into the
                // enter-edit row, identified by its current position.
                imageEditText.setOnClickListener{
                    dynamicChangeViewListener?.invoke(IMCannedMsgViewData.HeaderAction(HeaderRightText.SAVE))
                    dynamicChangeViewListener?.invoke(IMCannedMsgViewData.DynamicChangeViewType(bindingAdapterPosition))
                }

                imageDelete.setOnClickListener{
                    // Sends the item id, or null if absent, together with the position, so the
                    // host can prompt before anything is removed.
                    dynamicChangeViewListener?.invoke(IMCannedMsgViewData.ShowDialogHint(cannedMsgList?.get(bindingAdapterPosition)?.id , bindingAdapterPosition))
                }
            }
            // Rechecked on every bind. A list of exactly 11 items sends ADD with false, and any
            // other size sends it with true; for example, 10 items gives true.
            if (  cannedMsgList?.size == 11){
                dynamicChangeViewListener?.invoke(IMCannedMsgViewData.HeaderAction(HeaderRightText.ADD , false))
            }else{
                dynamicChangeViewListener?.invoke(IMCannedMsgViewData.HeaderAction(HeaderRightText.ADD , true))
            }
        }
    }

    override fun getItemCount(): Int {
        return cannedMsgList?.size ?: 0
    }                          //divide layout type

    /**
     * Only the position returned by itemChangeEnterEditType gets 1 before the final step. Every
     * other position, and every position when the lambda is null, gets 0.
     */
    override fun getItemViewType(position: Int): Int {
        //itemView init default layout  and set position row is itemEnt Layout
        val type : Int = if (itemChangeEnterEditType != null) {
            if (itemChangeEnterEditType == null || position != itemChangeEnterEditType?.invoke()){
                0
            }else {
                1
            }
        }else {
            0
        }

        // The xor flips the value, so the chosen row reports VIEW_TYPE_ENTER_EDIT (0) and all
        // others report VIEW_TYPE_DEFAULT (1). For example, with the lambda returning 2, position
        // 2 gives 1 xor 1 = 0 and position 3 gives 0 xor 1 = 1.
        return  type xor 1
    }

    /**
     * Each branch also checks the holder class, so a holder of another class is left unbound. A
     * null message binds as an empty string.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolderType) {
            ItemView.ITEM_VIEW_DEFAULT_LAYOUT -> if (holder is AddEditItemViewHolder) { holder.bind(cannedMsgList?.get(position)?.commonMessage ?: "") }

            ItemView.ITEM_VIEW_ENTER_LAYOUT   -> if (holder is EditItemViewHolder) { holder.bind(cannedMsgList?.get(position)?.commonMessage ?: "") }
            else                      -> if (holder is SelectItemViewHolder) { holder.bind() }
        }
    }

    /**
     * The mode, not viewType, decides the holder class. viewType only matters in entry mode, where
     * it chooses between the two layouts.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewHolderType) {
            ItemView.ITEM_VIEW_DEFAULT_LAYOUT -> {
                // requireNonNull throws NullPointerException if inflate returned null, instead of
                // passing null on.
                val binding = Objects.requireNonNull( ItemImMsgEditLayerDefaultBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false))
                return AddEditItemViewHolder(binding)
            }
            ItemView.ITEM_VIEW_ENTER_LAYOUT -> {
                // 使用對應的布局
                return  when (viewType) {
                    // Type 0 is the row chosen by itemChangeEnterEditType. Every other type gets
                    // the read-only entry layout.
                    VIEW_TYPE_ENTER_EDIT -> {  // 在這裡你可以選擇不同的布局)
                        val binding = Objects.requireNonNull(ItemImMagViewTypeEnterEditBinding
                            .inflate(LayoutInflater.from(parent.context), parent, false))
                        EditItemViewHolder(binding)
                    }
                     else -> {
                        val binding = Objects.requireNonNull( ItemImMsgEditLayerEnterBinding
                            .inflate(LayoutInflater.from(parent.context), parent, false))
                        EditItemViewHolder(binding)
                    }
                }
            }
            else                     -> {
                val binding = Objects.requireNonNull( ItemImMsgUseLayerSelectBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false))
                return SelectItemViewHolder(binding)
            }
        }
    }

    /**
     * These values match what getItemViewType returns after its xor.
     */
    companion object {
        const val VIEW_TYPE_ENTER_EDIT   = 0
        const val VIEW_TYPE_DEFAULT      = 1
    }
}
