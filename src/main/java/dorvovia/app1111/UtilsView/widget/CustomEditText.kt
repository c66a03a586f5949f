/*
 * A labelled text input built from an inflated layout, adding a title, hint, an optional end icon,
 * a character counter, a password show/hide toggle and rule-based validation styling. XML
 * attributes are read once in init, and they go through the property setters, which push each
 * value into the bound child views. Focus changes and text changes on the inner EditText drive the
 * styling: gaining focus shows the editing look, and losing focus runs the validation rules. Each
 * edit also refreshes the counter. Clicks on the container and on the inner EditText are routed
 * through one shared listener, so a caller's click handler fires wherever the field is tapped.
 */
package dorvovia.app1111.UtilsView.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.method.TextKeyListener
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import dorvovia.app1111.R
import dorvovia.app1111.databinding.LayoutCustomEditTextBinding

class CustomEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout; every other member reaches them through this binding.
     */
    private val binding = LayoutCustomEditTextBinding.inflate(LayoutInflater.from(context), this, true)
    val editText: AppCompatEditText = binding.etInput

    private var endIconClickListener: (() -> Unit)? = null
    /**
     * Doubles as the masked-state icon for the password toggle, because the setter also fills
     * endIconDrawableHidden. A null value hides the icon view, and the current tint is re-applied
     * so a tint set earlier is kept.
     */
    var endIconDrawable: Drawable? = null
        set(value) {
            field = value
            endIconDrawableHidden = value
            binding.ivEndIcon.setImageDrawable(value)
            binding.ivEndIcon.visibility = if (value != null) VISIBLE else GONE
            ImageViewCompat.setImageTintList(binding.ivEndIcon, endIconTint)
        }
    var endIconTint: ColorStateList? = null
        set(value) {
            field = value
            ImageViewCompat.setImageTintList(binding.ivEndIcon, value)
        }
    /**
     * A value of 0 or less installs an empty filter array, which removes the length limit. A
     * positive value such as 20 caps input at 20 characters and becomes the max shown by the
     * automatic counter.
     */
    var maxLength: Int = 0
        set(value) {
            field = value
            binding.etInput.filters = if (value > 0) arrayOf(InputFilter.LengthFilter(value)) else arrayOf()
            updateCounter()
        }
    var showCounter: Boolean = false
        set(value) {
            field = value
            updateCounter()
        }
    /**
     * When true, the text is masked and the end icon toggles visibility. When false, the icon
     * click goes back to the caller's end-icon listener, which is read at click time, so a
     * listener set later still applies.
     */
    var passwordToggleEnabled: Boolean = false
        set(value) {
            field = value
            if (value) {
                setupPasswordToggle()
            } else {
                binding.ivEndIcon.setOnClickListener { endIconClickListener?.invoke() }
            }
        }

    private var isPasswordVisible: Boolean = false
    /**
     * The icons shown while the text is masked or plain; togglePasswordVisibility swaps between
     * them and skips a null one, leaving the current image in place.
     */
    private var endIconDrawableHidden: Drawable? = null
    private var endIconDrawableVisible: Drawable? = null
    /**
     * Checked in order by applyErrorRules; only the first rule whose condition returns true
     * supplies the error message.
     */
    private var validationRules: List<ErrorRule> = emptyList()
    private var itemClickListener: (() -> Unit)? = null

    /**
     * Receives the full current text after every change, including changes made through the text
     * property.
     */
    var doAfterTextChanged: ((String) -> Unit)? = null

    /**
     * The colour the title returns to in the normal state. An XML titleColor overrides it, but
     * setting titleColor from code does not, so setEditBackgroundNormal repaints with this value.
     */
    private var defaultTitleColor =
        ContextCompat.getColor(context, R.color.core_resume_edit_text_title)
    private var defaultHintColor =
        ContextCompat.getColor(context, R.color.core_resume_edit_text_hint)

    var title: String = ""
        set(value) {
            field = value
            binding.tvTitle.text = value
            binding.tvTitle.visibility = if (value.isEmpty()) GONE else VISIBLE
        }

    var titleColor: Int = ContextCompat.getColor(context, R.color.core_resume_edit_text_title)
        set(value) {
            field = value
            binding.tvTitle.setTextColor(value)
        }

    var titleSize: Float = 13f
        set(value) {
            field = value
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, value)
        }

    var hint: String = ""
        set(value) {
            field = value
            binding.etInput.hint = value
        }

    var hintColor: Int = ContextCompat.getColor(context, R.color.core_resume_edit_text_hint)
        set(value) {
            field = value
            binding.etInput.setHintTextColor(value)
        }

    var textSize: Float = 16f
        set(value) {
            field = value
            binding.etInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, value)
        }

    /**
     * Only set from the XML attribute. Each assignment reapplies the focus, keyboard and click
     * settings of the inner EditText.
     */
    private var isEditable: Boolean = true
        set(value) {
            field = value
            updateEditableSettings()
        }

    /**
     * Gaining focus shows the editing style. Losing focus validates the current text, which leaves
     * either the error style with its message or the normal style.
     */
    private fun setOnFocusChangeListener() {
        binding.etInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                setEditBackgroundEditing()
            } else {
                // 失焦時驗證
                val input = text
                applyErrorRules(input, validationRules)
            }
        }
    }

    private fun setupListeners() {
        setOnFocusChangeListener()
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateCounter()
                doAfterTextChanged?.invoke("$s")
            }
        })

        // If the toggle was enabled during init, its setter already bound the icon to
        // togglePasswordVisibility; this guard keeps that binding from being replaced.
        if (!passwordToggleEnabled)
            binding.ivEndIcon.setOnClickListener { endIconClickListener?.invoke() }
        updateClickBehavior()
    }

    /**
     * Returns true as soon as one rule matches and paints that rule's message. With no rules, or
     * none matching, it restores the normal style and returns false.
     */
    private fun applyErrorRules(text: String, rules: List<ErrorRule>): Boolean {
        for (rule in rules) {
            if (rule.condition(text)) {
                setEditBackgroundError(rule.message)
                return true // 找到錯誤就直接返回
            }
        }
        setEditBackgroundNormal()
        return false
    }

    fun setEndIconClickListener(listener: (() -> Unit)?) {
        endIconClickListener = listener
    }

    private fun setupPasswordToggle() {
        isPasswordVisible = false
        binding.etInput.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.ivEndIcon.setOnClickListener { togglePasswordVisibility() }
    }

    /**
     * Applies the drawable for the current state straight away. Unlike the toggle, it sets a null
     * drawable as given, which clears the icon image.
     */
    fun setPasswordToggleDrawables(hiddenDrawable: Drawable?, visibleDrawable: Drawable?) {
        endIconDrawableHidden = hiddenDrawable
        endIconDrawableVisible = visibleDrawable
        if (isPasswordVisible) {
            binding.ivEndIcon.setImageDrawable(visibleDrawable)
        } else {
            binding.ivEndIcon.setImageDrawable(hiddenDrawable)
        }
    }

    /**
     * Keeps the cursor where it was by saving selectionStart before swapping the transformation
     * method and restoring it afterwards. The caller's end-icon listener is also invoked after
     * each toggle, so it can react to the change.
     */
    private fun togglePasswordVisibility() {
        isPasswordVisible = !isPasswordVisible
        val cursor = binding.etInput.selectionStart

        if (isPasswordVisible) {
            binding.etInput.transformationMethod = HideReturnsTransformationMethod.getInstance()
            endIconDrawableVisible?.let { binding.ivEndIcon.setImageDrawable(it) }
        } else {
            binding.etInput.transformationMethod = PasswordTransformationMethod.getInstance()
            endIconDrawableHidden?.let { binding.ivEndIcon.setImageDrawable(it) }
        }

        binding.etInput.setSelection(cursor)
        endIconClickListener?.invoke()
    }

    /**
     * In MANUAL mode the counter shows this text as given; AUTO mode builds the text from the
     * current length and maxLength through counterFormatter.
     */
    private var manualCounterText: CharSequence? = null
    private var counterMode: CounterMode = CounterMode.AUTO
    private var counterFormatter: (Context, Int, Int) -> CharSequence =
        { ctx, current, max -> getColoredCounterText(ctx, current, max) }

    init {
        // Attributes are applied through the property setters, so each one updates its view at
        // once. A sentinel of -1 marks an attribute that is absent, and in that case the property
        // keeps its default.
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.CustomEditText, 0, 0)
        try {
            title = array.getString(R.styleable.CustomEditText_title) ?: ""
            val titleColorAttr = array.getColor(R.styleable.CustomEditText_titleColor, -1)
            if (array.hasValue(R.styleable.CustomEditText_titleColor)) {
                titleColor = titleColorAttr
                defaultTitleColor = titleColorAttr
            }
            // 將 px 轉為 sp
            val titleSizePx = array.getDimensionPixelSize(R.styleable.CustomEditText_titleSize, -1)
            if (titleSizePx != -1) {
                titleSize = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_PX, titleSizePx.toFloat(), array.resources.displayMetrics
                ) / TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1f, array.resources.displayMetrics)
            }
            hint = array.getString(R.styleable.CustomEditText_hint) ?: ""
            val hintColorAttr = array.getColor(R.styleable.CustomEditText_hintColor, -1)
            if (array.hasValue(R.styleable.CustomEditText_hintColor)) {
                hintColor = hintColorAttr
                defaultHintColor = hintColorAttr
            }
            val textSizePx = array.getDimensionPixelSize(R.styleable.CustomEditText_textSize, -1)
            if (textSizePx != -1) {
                textSize = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_PX, textSizePx.toFloat(), array.resources.displayMetrics
                ) / TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1f, array.resources.displayMetrics)
            }
            val endIconRes = array.getResourceId(R.styleable.CustomEditText_endIconDrawable, -1)
            if (endIconRes != -1) {
                endIconDrawable = ContextCompat.getDrawable(context, endIconRes)
            }
            val endIconVisibleRes = array.getResourceId(R.styleable.CustomEditText_endIconDrawableVisible, -1)
            if (endIconVisibleRes != -1) {
                endIconDrawableVisible = ContextCompat.getDrawable(context, endIconVisibleRes)
            }
            array.getColorStateList(R.styleable.CustomEditText_endIconTint)?.let { endIconTint = it }
            maxLength = array.getInt(R.styleable.CustomEditText_maxLength, 0)
            isEditable = array.getBoolean(R.styleable.CustomEditText_editable, true)
            showCounter = array.getBoolean(R.styleable.CustomEditText_showCounter, false)
            // Set after the drawables have been read, so the toggle starts in the masked state and
            // shows the hidden drawable from endIconDrawable.
            passwordToggleEnabled = array.getBoolean(R.styleable.CustomEditText_passwordToggleEnabled, false)
        } finally {
            // The TypedArray is recycled even if reading an attribute throws.
            array.recycle()
        }
        // Listeners are attached after the attributes are applied, so the initial setters do not
        // trigger the text watcher or focus handling.
        setupListeners()
        updateCounter()
        updateEditableSettings()
    }

    enum class CounterMode {
        AUTO,
        MANUAL
    }

    /**
     * Switches the counter to MANUAL; it stays fixed on this text while typing until
     * useAutoCounter is called.
     */
    fun setCounterText(text: CharSequence) {
        manualCounterText = text
        counterMode = CounterMode.MANUAL
        updateCounter()
    }

    fun useAutoCounter() {
        counterMode = CounterMode.AUTO
        updateCounter()
    }

    /**
     * Passing null restores the default coloured "current/max" formatter. The formatter receives
     * the current length and maxLength.
     */
    fun setCounterFormatter(formatter: ((Context, Int, Int) -> CharSequence)?) {
        counterFormatter = formatter ?: { ctx, current, max -> getColoredCounterText(ctx, current, max) }
        updateCounter()
    }

    /**
     * Only the digits before the slash are coloured. For example, with a max of 10, a length of 10
     * gives "10" in the error colour, 4 gives "4" in blue, and 0 leaves the text uncoloured.
     */
    private fun getColoredCounterText(context: Context, current: Int, max: Int): SpannableString {
        val counterText = "$current/$max"
        val spannable = SpannableString(counterText)
        if (current >= max) {
            val color = ContextCompat.getColor(context, R.color.core_resume_edit_text_error_variant)
            spannable.setSpan(
                ForegroundColorSpan(color), 0, current.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannable
        }
        if (current in 1 until max) {
            val color = ContextCompat.getColor(context, R.color.blue)
            spannable.setSpan(
                ForegroundColorSpan(color), 0, current.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    /**
     * When showCounter is off, the counter view is hidden, whatever the mode.
     */
    private fun updateCounter() {
        if (!showCounter) {
            binding.tvCounter.visibility = GONE
            return
        }
        binding.tvCounter.visibility = VISIBLE

        when (counterMode) {
            CounterMode.AUTO -> {
                val length = text.length
                binding.tvCounter.text = counterFormatter(context, length, maxLength)
            }

            CounterMode.MANUAL -> {
                binding.tvCounter.text = manualCounterText
            }
        }
    }

    // ✅ 外部使用
    // 判斷格式是否正確
    fun isValid(): Boolean {
        // Runs the rules against the current text and also repaints the field, so an invalid
        // result shows the error message immediately.
        val text = binding.etInput.text?.toString().orEmpty()
        return !applyErrorRules(text, validationRules)
    }

    /**
     * Null is treated as no rules. New rules take effect at the next focus loss or isValid call;
     * the current styling is not re-evaluated.
     */
    fun setValidationRules(rules: List<ErrorRule>?) {
        this.validationRules = rules ?: emptyList()
    }

    /**
     * The getter returns an empty string when the EditText's text is null. The setter goes through
     * setText, so the text watcher fires and updates the counter and doAfterTextChanged.
     */
    var text: String
        get() = binding.etInput.text?.toString().orEmpty()
        set(value) {
            binding.etInput.setText(value)
        }

    private fun setEditBackgroundEditing() {
        with(binding) {
            inputContainer.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.core_resume_edit_text_editing_background
                )
            )
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.button_color))
            underline.setBackgroundColor(ContextCompat.getColor(context, R.color.blue_green))
            tvError.visibility = GONE
        }
    }

    /**
     * Public, so callers can show an error message such as a server-side result without running
     * the rules. It stays until focus or validation changes the style again.
     */
    fun setEditBackgroundError(message: String) {
        with(binding) {
            inputContainer.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.core_resume_edit_text_error_background
                )
            )
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.error_line_red))
            underline.setBackgroundColor(ContextCompat.getColor(context, R.color.error_line_red))
            tvError.text = message
            tvError.visibility = VISIBLE
        }
    }

    fun setEditBackgroundNormal() {
        with(binding) {
            inputContainer.setBackgroundColor(
                ContextCompat.getColor(context, android.R.color.transparent)
            )
            tvTitle.setTextColor(defaultTitleColor)
            underline.setBackgroundColor(
                ContextCompat.getColor(context, R.color.core_resume_edit_text_underline)
            )
            tvError.visibility = GONE
        }
    }

    /**
     * A non-editable field stays enabled and clickable but loses focus, the cursor, the soft
     * keyboard and its key listener. Taps then reach the click listener without opening input, so
     * the field works as a selector.
     */
    private fun updateEditableSettings() {
        with(binding.etInput) {
            if (isEditable) {
                // 啟用編輯
                isFocusable = true
                isFocusableInTouchMode = true
                isClickable = true
                isCursorVisible = true
                isEnabled = true
                showSoftInputOnFocus = true
                keyListener = TextKeyListener.getInstance()
            } else {
                // 禁用編輯
                isFocusable = false
                isFocusableInTouchMode = false
                isClickable = true
                isCursorVisible = false
                isEnabled = true // 保持啟用狀態以接收點擊事件
                showSoftInputOnFocus = false
                keyListener = null
            }
        }

        updateClickBehavior()
    }

    /**
     * The same listener is set on this view and on the inner EditText, because the EditText would
     * otherwise take the taps inside it. When the field is editable, a tap also requests focus
     * before calling the caller's handler.
     */
    private fun updateClickBehavior() {
        // 統一設定CustomEditText和內部EditText的點擊行為
        val clickListener = View.OnClickListener {
            if (isEditable) {
                binding.etInput.requestFocus()
                itemClickListener?.invoke()
            } else {
                itemClickListener?.invoke()
            }
        }
        // super is called so that the override of setOnClickListener below is not re-entered; that
        // override calls this method, which would recurse without end.
        super.setOnClickListener(clickListener)
        binding.etInput.setOnClickListener(clickListener)
    }

    // ✅ 公開的 setOnClickListener 方法
    override fun setOnClickListener(l: View.OnClickListener?) {
        // The caller's listener is stored and later invoked with this CustomEditText as the
        // clicked view, not the inner EditText; null removes it.
        itemClickListener = l?.let { { it.onClick(this) } }
        updateClickBehavior()
    }
}
