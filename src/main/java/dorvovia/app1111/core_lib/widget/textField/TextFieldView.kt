/*
 * A composite text input built on ConstraintLayout that inflates a title, a bordered input box, a
 * notice row, leading, trailing, ending and clear icons, and a loading ring. The init block reads
 * XML attributes into private backing fields and then runs a fixed sequence of apply functions
 * that push those fields onto the child views. Public setters update the same fields and rerun the
 * matching apply function, so arguments left out keep their current values. The state property
 * picks the background style. Focus changes, clicks, text edits and setEnabled move that state,
 * and the PASSWORD trailing type masks the input and toggles it from the eye icon.
 */
package dorvovia.app1111.core_lib.widget.textField

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import core_lib.R
import core_lib.databinding.WidgetTextFieldViewBinding
import dorvovia.app1111.core_lib.extension.resolveContextFromAndroidTheme
import dorvovia.app1111.core_lib.widget.loading.RingProgressView

/**
 * The superclass receives the context returned by resolveContextFromAndroidTheme(attrs), so every
 * later use of `context`, including the styled attribute lookup in init, goes through that
 * resolved context.
 */
class TextFieldView @JvmOverloads constructor(
    baseContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    baseContext.resolveContextFromAndroidTheme(attrs),
    attrs,
    defStyleAttr
) {
    /**
     * Inflation happens on first access and attaches the layout to this view. Every child getter
     * below goes through this binding, so the first child access in init is what builds the view
     * tree.
     */
    private val binding: WidgetTextFieldViewBinding by lazy {
        WidgetTextFieldViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * These getters reread the binding on each call instead of caching the views, which is cheap
     * because the binding itself is created only once.
     */
    private val bgShadow: View get() = binding.bgShadow
    private val clMain: ConstraintLayout get() = binding.clMain
    private val clNotice: ConstraintLayout get() = binding.clNotice
    private val edInput: AppCompatEditText get() = binding.edInput
    private val imgClearIcon: AppCompatImageView get() = binding.imgClearIcon
    private val imgEndingIcon: AppCompatImageView get() = binding.imgEndingIcon
    private val imgLeadingIcon: AppCompatImageView get() = binding.imgLeadingIcon
    private val imgNoticeIcon: AppCompatImageView get() = binding.imgNoticeIcon
    private val imgTrailingIcon: AppCompatImageView get() = binding.imgTrailingIcon
    private val ringProgress: RingProgressView get() = binding.ringProgress
    private val tvNoticeText: TextView get() = binding.tvNoticeText
    private val tvTitle: TextView get() = binding.tvTitle
    /**
     * The backing fields hold the last value set from XML or a setter. The setters use them as
     * default arguments, so a partial call such as setTitle(titleVisible = true) keeps the stored
     * text, color and appearance.
     */
    private var text: CharSequence = ""
    private var textColor: ColorStateList? = null
    private var hint: CharSequence = ""
    private var hintColor: ColorStateList? = null
    private var textAppearance: Int = 0
    private var title: CharSequence = ""
    private var titleColor: ColorStateList? = null
    private var titleTextAppearance: Int = 0
    private var titleVisible: Boolean = false
    private var noticeText: CharSequence = ""
    private var noticeTextColor: ColorStateList? = null
    private var noticeTextAppearance: Int = 0
    private var noticeIcon: Drawable? = null
    private var noticeIconVisible: Boolean = false
    private var noticeIconTint: ColorStateList? = null
    private var noticeVisible: Boolean = false
    private var trailingIconVisible: Boolean = false
    private var clearable: Boolean = false
    private var leadingIcon: Drawable? = null
    private var leadingIconVisible: Boolean = false
    private var leadingIconTint: ColorStateList? = null
    private var trailingIcon: Drawable? = null
    private var trailingIconTint: ColorStateList? = null
    /**
     * CUSTOM is also the fallback passed to getInt in init, so a view with no trailingIconType
     * attribute stays CUSTOM.
     */
    private var trailingIconType: TrailingIconType = TrailingIconType.CUSTOM
    private var endingIcon: Drawable? = null
    private var endingIconVisible: Boolean = false
    private var endingIconTint: ColorStateList? = null
    private var isLoading: Boolean = false
    /**
     * A null value here means the attribute was not given, so applyEditTextAttrs leaves the
     * EditText's own input type, IME options, line counts or filters as they are.
     */
    private var inputTypeAttr: Int? = null
    private var imeOptionsAttr: Int? = null
    private var linesAttr: Int? = null
    private var maxLinesAttr: Int? = null
    private var minLinesAttr: Int? = null
    private var maxLengthAttr: Int? = null
    /**
     * This flag guards against registering a second TextWatcher if setupClearIconBehavior runs
     * more than once. A second watcher would fire every callback twice.
     */
    private var textWatcherAdded = false
    /**
     * When false the password is masked. setTrailingIconType(PASSWORD) resets it to false, and
     * trailingIconClickWithPasswordType flips it.
     */
    private var passwordVisible = false

    /**
     * The view is restyled only when the value actually changes, but the listener fires on every
     * assignment. For example, regaining focus while already EDITING reports EDITING again without
     * any restyle.
     */
    var state: TextFieldState = TextFieldState.DEFAULT
        set(value) {
            if (field != value) {
                field = value
                applyStateStyle()
            }
            // In init, setEnabled(true) assigns DEFAULT while the field is already DEFAULT, so
            // applyStateStyle does not run there. The initial background is whatever the inflated
            // layout declares.
            onStateChangedListener?.invoke(value)
        }
    private var onAfterTextChanged: ((text: String) -> Unit)? = null
    var onStateChangedListener: ((state: TextFieldState) -> Unit)? = null

    val editText: AppCompatEditText
        get() = edInput
    /**
     * The text is trimmed, so "  abc " gives "abc". The same trimmed value is what
     * onAfterTextChanged receives.
     */
    val inputText: String
        get() = edInput.text.toString().trim()

    init {
        // The TypedArray is read with defStyleAttr and no default style resource. The try/finally
        // recycles it even if one of the apply calls throws.
        context.theme.obtainStyledAttributes(attrs, R.styleable.TextFieldView, defStyleAttr, 0)
            .run {
                try {
                    // Inside run the implicit receiver is the TypedArray, so the view's fields are
                    // written through the explicit this@TextFieldView qualifier.
                    this@TextFieldView.text =
                        getString(R.styleable.TextFieldView_android_text).orEmpty()
                    this@TextFieldView.textColor =
                        getColorStateList(R.styleable.TextFieldView_android_textColor)
                    this@TextFieldView.hint = getString(R.styleable.TextFieldView_android_hint).orEmpty()
                    this@TextFieldView.hintColor =
                        getColorStateList(R.styleable.TextFieldView_android_textColorHint)
                    this@TextFieldView.textAppearance =
                        getResourceId(R.styleable.TextFieldView_android_textAppearance, 0)
                    this@TextFieldView.title =
                        getString(R.styleable.TextFieldView_textFieldView_title).orEmpty()
                    this@TextFieldView.titleColor =
                        getColorStateList(R.styleable.TextFieldView_textFieldView_titleColor)
                    this@TextFieldView.titleTextAppearance = getResourceId(
                        R.styleable.TextFieldView_textFieldView_titleTextAppearance,
                        0
                    )
                    this@TextFieldView.titleVisible = getBoolean(
                        R.styleable.TextFieldView_textFieldView_titleVisible,
                        false
                    )
                    this@TextFieldView.noticeText =
                        getString(R.styleable.TextFieldView_textFieldView_noticeText).orEmpty()
                    this@TextFieldView.noticeTextColor =
                        getColorStateList(R.styleable.TextFieldView_textFieldView_noticeTextColor)
                    this@TextFieldView.noticeTextAppearance = getResourceId(
                        R.styleable.TextFieldView_textFieldView_noticeTextAppearance,
                        0
                    )
                    this@TextFieldView.noticeIcon =
                        getDrawable(R.styleable.TextFieldView_textFieldView_noticeIcon)
                    // If the attribute is absent, the icon is visible only when a drawable was
                    // given. If it is set to true without a drawable, getNoticeIconDrawable
                    // supplies the state's default info or error vector.
                    this@TextFieldView.noticeIconVisible = getBoolean(
                        R.styleable.TextFieldView_textFieldView_noticeIconVisible,
                        noticeIcon != null
                    )
                    this@TextFieldView.noticeIconTint =
                        getColorStateList(R.styleable.TextFieldView_textFieldView_noticeIconTint)
                    this@TextFieldView.noticeVisible = getBoolean(
                        R.styleable.TextFieldView_textFieldView_noticeVisible,
                        false
                    )
                    // Unlike the other flags, clearable defaults to true, so the clear icon can
                    // appear unless XML turns it off.
                    this@TextFieldView.clearable =
                        getBoolean(R.styleable.TextFieldView_textFieldView_clearable, true)
                    this@TextFieldView.leadingIcon =
                        getDrawable(R.styleable.TextFieldView_textFieldView_leadingIcon)
                    this@TextFieldView.leadingIconVisible = getBoolean(
                        R.styleable.TextFieldView_textFieldView_leadingIconVisible,
                        leadingIcon != null
                    )
                    this@TextFieldView.leadingIconTint =
                        getColorStateList(R.styleable.TextFieldView_textFieldView_leadingIconTint)
                    this@TextFieldView.trailingIcon =
                        getDrawable(R.styleable.TextFieldView_textFieldView_trailingIcon)
                    this@TextFieldView.trailingIconVisible = getBoolean(
                        R.styleable.TextFieldView_textFieldView_trailingIconVisible,
                        trailingIcon != null
                    )
                    this@TextFieldView.trailingIconTint =
                        getColorStateList(R.styleable.TextFieldView_textFieldView_trailingIconTint)
                    // TrailingIconType.find maps the attribute integer to an enum entry. For
                    // example, 1 gives PASSWORD, and any code with no matching entry gives CUSTOM.
                    this@TextFieldView.trailingIconType = TrailingIconType.find(
                        getInt(
                            R.styleable.TextFieldView_textFieldView_trailingIconType,
                            trailingIconType.code
                        )
                    )
                    this@TextFieldView.endingIcon =
                        getDrawable(R.styleable.TextFieldView_textFieldView_endingIcon)
                    this@TextFieldView.endingIconVisible = getBoolean(
                        R.styleable.TextFieldView_textFieldView_endingIconVisible,
                        endingIcon != null
                    )
                    this@TextFieldView.endingIconTint =
                        getColorStateList(R.styleable.TextFieldView_textFieldView_endingIconTint)
                    this@TextFieldView.isLoading = getBoolean(
                        R.styleable.TextFieldView_textFieldView_isLoading,
                        false
                    )
                    // The hasValue checks keep these fields null when the attribute is missing, so
                    // the EditText's own defaults are never overwritten by guessed values.
                    if (hasValue(R.styleable.TextFieldView_android_inputType)) {
                        this@TextFieldView.inputTypeAttr =
                            getInt(R.styleable.TextFieldView_android_inputType, 0)
                    }
                    if (hasValue(R.styleable.TextFieldView_android_imeOptions)) {
                        this@TextFieldView.imeOptionsAttr =
                            getInt(R.styleable.TextFieldView_android_imeOptions, 0)
                    }
                    if (hasValue(R.styleable.TextFieldView_android_lines)) {
                        this@TextFieldView.linesAttr =
                            getInt(R.styleable.TextFieldView_android_lines, 1)
                    }
                    if (hasValue(R.styleable.TextFieldView_android_maxLines)) {
                        this@TextFieldView.maxLinesAttr =
                            getInt(R.styleable.TextFieldView_android_maxLines, Int.MAX_VALUE)
                    }
                    if (hasValue(R.styleable.TextFieldView_android_minLines)) {
                        this@TextFieldView.minLinesAttr =
                            getInt(R.styleable.TextFieldView_android_minLines, 1)
                    }
                    if (hasValue(R.styleable.TextFieldView_android_maxLength)) {
                        this@TextFieldView.maxLengthAttr =
                            getInt(R.styleable.TextFieldView_android_maxLength, Int.MAX_VALUE)
                    }

                    // The order matters. Input type is applied before the line constraints, which
                    // edit its multi-line flag, and setTrailingIconType(PASSWORD) then overwrites
                    // that input type entirely. The clear icon and focus listeners are installed
                    // before enabling, and the isEnabled assignment comes last so the icon tints
                    // are reapplied with the final enabled status. applyTrailingIconAttrs
                    // effectively runs twice, once directly and once inside setTrailingIconType.
                    this@TextFieldView.applyEditTextAttrs()
                    this@TextFieldView.applyTitleAttrs()
                    this@TextFieldView.applyNoticeAttrs()
                    this@TextFieldView.applyLeadingIconAttrs()
                    this@TextFieldView.applyTrailingIconAttrs()
                    this@TextFieldView.setTrailingIconType(trailingIconType)
                    this@TextFieldView.applyEndingIconAttrs()
                    this@TextFieldView.applyLoadingAttrs()
                    this@TextFieldView.setClearable(clearable)
                    this@TextFieldView.setupClearIconBehavior()
                    this@TextFieldView.setupFocusStateListener()
                    // This assignment goes through the setEnabled override below, which sets the
                    // DEFAULT or DISABLED state and reapplies the icon tints.
                    this@TextFieldView.isEnabled = getBoolean(R.styleable.TextFieldView_android_enabled, true)
                } finally {
                    recycle()
                }
            }
    }

    /**
     * The text appearance is applied before textColor so an explicit color overrides the
     * appearance's color. A blank hint or text, such as "   ", is skipped. The input type is set
     * before applyLineConstraints because that function adds or removes the multi-line flag from
     * the current type.
     */
    private fun applyEditTextAttrs() {
        if (textAppearance != 0) edInput.setTextAppearance(textAppearance)
        textColor?.let { edInput.setTextColor(it) }
        hintColor?.let { edInput.setHintTextColor(it) }
        if (hint.isNotBlank()) edInput.hint = hint
        if (text.isNotBlank()) edInput.setText(text)
        inputTypeAttr?.let { edInput.inputType = it }
        imeOptionsAttr?.let { edInput.imeOptions = it }
        applyLineConstraints()
        applyMaxLength()
    }

    /**
     * While the view is disabled, the shared disabled color replaces endingIconTint. The stored
     * tint is kept, so re-enabling, which reruns this function from setEnabled, restores it.
     */
    private fun applyEndingIconAttrs() {
        imgEndingIcon.setImageDrawable(endingIcon)
        imgEndingIcon.visibility = if (endingIconVisible) VISIBLE else GONE
        imgEndingIcon.imageTintList =
            if (!this@TextFieldView.isEnabled) {
                ContextCompat.getColorStateList(context, core.designSystem.R.color.disable_icon_text)
            } else {
                endingIconTint
            }
    }

    /**
     * This follows the same disabled-tint rule as the ending icon. The tint is resolved from
     * isEnabled at call time, so it must be rerun after enabling changes.
     */
    private fun applyLeadingIconAttrs() {
        imgLeadingIcon.setImageDrawable(leadingIcon)
        imgLeadingIcon.visibility = if (leadingIconVisible) VISIBLE else GONE
        imgLeadingIcon.imageTintList =
            if (!this@TextFieldView.isEnabled) {
                ContextCompat.getColorStateList(context, core.designSystem.R.color.disable_icon_text)
            } else {
                leadingIconTint
            }
    }

    /**
     * There are two modes. A lines value of at least 1 fixes the height to exactly that many
     * lines. Otherwise, min and max come from the stored attributes or the EditText's current
     * values, each at least 1, and max is raised to at least min. For example, minLinesAttr 3 with
     * maxLinesAttr 2 gives 3 and 3. A lines attribute of 0 from XML falls into the second mode.
     */
    private fun applyLineConstraints() {
        val lines = linesAttr
        // This is true for any fixed count of 1 or more, not just single-line counts. For example,
        // lines = 4 gives a fixed four-line box.
        val hasSingleLineMode = lines != null && lines >= 1

        val minLines = when {
            hasSingleLineMode -> linesAttr ?: 1
            else -> (minLinesAttr ?: edInput.minLines).coerceAtLeast(1)
        }
        val maxLines = when {
            hasSingleLineMode -> linesAttr ?: 1
            else -> (maxLinesAttr ?: edInput.maxLines).coerceAtLeast(1).coerceAtLeast(minLines)
        }

        // setLines fixes the height as well as the min and max, so the other two line settings are
        // ignored in this mode.
        if (hasSingleLineMode && lines != null) {
            edInput.setMinLines(linesAttr ?: 1)
            edInput.setMaxLines(linesAttr ?: 1)
            edInput.setLines(lines)
        } else {
            edInput.setMinLines(minLines)
            edInput.setMaxLines(maxLines)
        }

        val isSingleLine = minLines == 1 && maxLines == 1
        edInput.setHorizontallyScrolling(isSingleLine)
        if (!isSingleLine) {
            edInput.ellipsize = null
        }

        val currentInputType = edInput.inputType
        val newInputType = if (isSingleLine) {
            currentInputType and InputType.TYPE_TEXT_FLAG_MULTI_LINE.inv()
        } else {
            currentInputType or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        }
        // inputType is written only when the multi-line bit actually changes, so an unchanged type
        // is not reassigned.
        if (newInputType != currentInputType) {
            edInput.inputType = newInputType
        }
    }

    /**
     * The ring is simply shown or removed from layout. The input itself stays usable while
     * loading.
     */
    private fun applyLoadingAttrs() {
        ringProgress.visibility = if (isLoading) VISIBLE else GONE
    }

    /**
     * Any existing LengthFilter is removed first, so repeated calls never stack limits, while all
     * other filters are kept. A null maxLengthAttr becomes -1 and only strips the limit. A value
     * of 0 adds LengthFilter(0), which blocks all input.
     */
    private fun applyMaxLength() {
        val maxLength = maxLengthAttr ?: -1
        val filtersWithoutLengthFilter =
            edInput.filters?.filterNot { it is InputFilter.LengthFilter } ?: emptyList()
        if (maxLength >= 0) {
            edInput.filters = (filtersWithoutLengthFilter + InputFilter.LengthFilter(maxLength))
                .toTypedArray()
        } else {
            edInput.filters = filtersWithoutLengthFilter.toTypedArray()
        }
    }

    /**
     * Color, icon and tint fall back to state-based defaults through the getters below. Those
     * fallbacks are read only here, so they reflect the state at the time of the last notice
     * setter call, not later state changes.
     */
    private fun applyNoticeAttrs() {
        if (noticeTextAppearance != 0) tvNoticeText.setTextAppearance(noticeTextAppearance)
        tvNoticeText.setTextColor(getNoticeTextColor())
        tvNoticeText.text = noticeText
        imgNoticeIcon.setImageDrawable(getNoticeIconDrawable())
        imgNoticeIcon.visibility = if (noticeIconVisible) VISIBLE else GONE
        imgNoticeIcon.imageTintList = getNoticeIconTint()
        clNotice.visibility = if (noticeVisible) VISIBLE else GONE
    }

    /**
     * Six states map to three looks. DEFAULT and FILLED use the default shadow, PRESSED and
     * EDITING use the editing shadow, and ERROR and DISABLED drop the shadow. Every state except
     * DISABLED re-enables the inner EditText.
     */
    private fun applyStateStyle() {
        when (state) {
            TextFieldState.DEFAULT, TextFieldState.FILLED -> {
                clMain.background = ContextCompat.getDrawable(context, R.drawable.bg_text_field_default)
                bgShadow.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_text_field_shadow_default)
                edInput.isEnabled = true
            }

            TextFieldState.PRESSED, TextFieldState.EDITING -> {
                clMain.background = ContextCompat.getDrawable(context, R.drawable.bg_text_field_default)
                bgShadow.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_text_field_shadow_editing)
                edInput.isEnabled = true
            }

            TextFieldState.ERROR -> {
                clMain.background = ContextCompat.getDrawable(context, R.drawable.bg_text_field_error)
                bgShadow.background = null
                edInput.isEnabled = true
            }

            TextFieldState.DISABLED -> {
                clMain.background = ContextCompat.getDrawable(context, R.drawable.bg_text_field_disabled)
                bgShadow.background = null
                edInput.isEnabled = false
            }
        }
    }

    /**
     * A null titleColor leaves the color from the text appearance or the layout in place.
     * Visibility follows titleVisible even when the title is empty.
     */
    private fun applyTitleAttrs() {
        if (titleTextAppearance != 0) tvTitle.setTextAppearance(titleTextAppearance)
        titleColor?.let { tvTitle.setTextColor(it) }
        tvTitle.text = title
        tvTitle.visibility = if (titleVisible) VISIBLE else GONE
    }

    /**
     * CUSTOM uses the stored drawable, visibility and tint. PASSWORD ignores all three: the eye
     * icon is always visible and tinted with the primary color, or with the disabled color while
     * the view is disabled.
     */
    private fun applyTrailingIconAttrs() {
        when (trailingIconType) {
            TrailingIconType.CUSTOM -> {
                imgTrailingIcon.setImageDrawable(trailingIcon)
                imgTrailingIcon.visibility = if (trailingIconVisible) VISIBLE else GONE
                imgTrailingIcon.imageTintList =
                    if (!this@TextFieldView.isEnabled) {
                        ContextCompat.getColorStateList(context, core.designSystem.R.color.disable_icon_text)
                    } else {
                        trailingIconTint
                    }
            }

            TrailingIconType.PASSWORD -> {
                togglePasswordIcon()
                imgTrailingIcon.visibility = VISIBLE
                imgTrailingIcon.imageTintList =
                    if (!this@TextFieldView.isEnabled) {
                        ContextCompat.getColorStateList(context, core.designSystem.R.color.disable_icon_text)
                    } else {
                        ContextCompat.getColorStateList(
                            context,
                            core.designSystem.R.color.general_full_time_primary_start
                        )
                    }
            }
        }
    }

    /**
     * An explicitly set icon always wins. Otherwise ERROR gives the error vector and every other
     * state gives the info vector.
     */
    private fun getNoticeIconDrawable(): Drawable? {
        return noticeIcon ?: when (state) {
            TextFieldState.ERROR ->
                ContextCompat.getDrawable(context, core.designSystem.R.drawable.vector_error)

            else -> ContextCompat.getDrawable(context, core.designSystem.R.drawable.vector_info)
        }
    }

    /**
     * An explicit tint wins. Otherwise ERROR gives the danger color and all other states give the
     * info color.
     */
    private fun getNoticeIconTint(): ColorStateList? {
        return noticeIconTint ?: when (state) {
            TextFieldState.ERROR -> ContextCompat.getColorStateList(
                context,
                core.designSystem.R.color.state_danger
            )

            else -> ContextCompat.getColorStateList(context, core.designSystem.R.color.state_info)
        }
    }

    /**
     * This uses the same precedence as the icon tint, so an explicit noticeTextColor is never
     * replaced by the ERROR danger color.
     */
    private fun getNoticeTextColor(): ColorStateList? {
        return noticeTextColor ?: when (state) {
            TextFieldState.ERROR -> ContextCompat.getColorStateList(
                context,
                core.designSystem.R.color.state_danger
            )

            else -> ContextCompat.getColorStateList(context, core.designSystem.R.color.state_info)
        }
    }

    /**
     * This removes every filter of type T and appends newFilter if it is non-null. Passing null
     * just strips that filter type. T must be reified for the `is T` check to work at runtime.
     */
    private inline fun <reified T : InputFilter> EditText.replaceFilter(newFilter: T?) {
        val filteredFilters = filters.orEmpty().filterNot { it is T }.toTypedArray()
        this.filters = if (newFilter != null) {
            filteredFilters + newFilter
        } else {
            filteredFilters
        }
    }

    /**
     * Only one listener is kept, and a new call replaces the previous one. It receives the trimmed
     * text after every edit, including setText and the clear button.
     */
    fun setAfterTextChanged(listener: (text: String) -> Unit) {
        onAfterTextChanged = listener
    }

    /**
     * The defaults read the current fields. For example, setEndingIcon(endingIconVisible = false)
     * hides the icon but keeps its drawable and tint for a later show.
     */
    fun setEndingIcon(
        endingIcon: Drawable? = this.endingIcon,
        endingIconVisible: Boolean = this.endingIconVisible,
        endingIconTint: ColorStateList? = this.endingIconTint
    ) {
        this.endingIcon = endingIcon
        this.endingIconVisible = endingIconVisible
        this.endingIconTint = endingIconTint
        applyEndingIconAttrs()
    }

    /**
     * This replaces any previous click listener on the ending icon.
     */
    fun setEndingIconClick(click: () -> Unit) {
        imgEndingIcon.setOnClickListener { click() }
    }

    /**
     * This toggles only the ending icon's own enabled flag. setEnabled on the whole view changes
     * this icon's tint but never this flag.
     */
    fun setEndingIconEnabled(enabled: Boolean) {
        imgEndingIcon.isEnabled = enabled
    }

    /**
     * Unlike init, a blank hint is applied here. A null hintColor leaves the EditText's current
     * hint color unchanged even though the field becomes null. The stored hint is also what the
     * text watcher restores when the text is emptied.
     */
    fun setHint(hint: CharSequence = this.hint, hintColor: ColorStateList? = this.hintColor) {
        this.hint = hint
        this.hintColor = hintColor
        hintColor?.let { edInput.setHintTextColor(it) }
        edInput.hint = hint
    }

    /**
     * The stored copy is read only by applyEditTextAttrs. The value takes effect on the EditText
     * immediately.
     */
    fun setImeOptions(options: Int) {
        this.imeOptionsAttr = options
        edInput.imeOptions = options
    }

    /**
     * This replaces the whole input type, so a multi-line flag added by applyLineConstraints, or
     * masking set up for PASSWORD, is lost until those steps run again.
     */
    fun setInputType(type: Int) {
        this.inputTypeAttr = type
        edInput.inputType = type
    }

    fun setLeadingIcon(
        leadingIcon: Drawable? = this.leadingIcon,
        leadingIconVisible: Boolean = this.leadingIconVisible,
        leadingIconTint: ColorStateList? = this.leadingIconTint
    ) {
        this.leadingIcon = leadingIcon
        this.leadingIconVisible = leadingIconVisible
        this.leadingIconTint = leadingIconTint
        applyLeadingIconAttrs()
    }

    fun setLeadingIconClick(click: () -> Unit) {
        imgLeadingIcon.setOnClickListener { click() }
    }

    /**
     * The count is coerced to at least 1, so this always selects fixed-line mode. Once linesAttr
     * is set, later min and max setters still store their values but applyLineConstraints ignores
     * them. Example: setLinesCount(0) gives a single line.
     */
    fun setLinesCount(lines: Int) {
        this.linesAttr = lines.coerceAtLeast(1)
        applyLineConstraints()
    }

    fun setLoading(isLoading: Boolean = this.isLoading) {
        this.isLoading = isLoading
        applyLoadingAttrs()
    }

    /**
     * This keeps min at or below the new max. For example, with minLinesAttr 4,
     * setMaxLinesCount(2) sets max 2 and lowers min to 2. A null min becomes 1.
     */
    fun setMaxLinesCount(lines: Int) {
        val maxLines = lines.coerceAtLeast(1)
        this.maxLinesAttr = maxLines
        this.minLinesAttr = (minLinesAttr ?: 1).coerceAtMost(maxLines).coerceAtLeast(1)
        applyLineConstraints()
    }

    /**
     * This raises max to the new min when needed. For example, with maxLinesAttr 2,
     * setMinLinesCount(5) sets both to 5. A null max becomes Int.MAX_VALUE, so there is no upper
     * bound.
     */
    fun setMinLinesCount(lines: Int) {
        val minLines = lines.coerceAtLeast(1)
        this.minLinesAttr = minLines
        this.maxLinesAttr = (maxLinesAttr ?: Int.MAX_VALUE).coerceAtLeast(minLines)
        applyLineConstraints()
    }

    /**
     * Passing a null icon does not hide the image. It falls back to the state's default vector, so
     * use noticeIconVisible = false to hide it.
     */
    fun setNoticeIcon(
        noticeIcon: Drawable? = this.noticeIcon,
        noticeIconVisible: Boolean = this.noticeIconVisible,
        noticeIconTint: ColorStateList? = this.noticeIconTint
    ) {
        this.noticeIcon = noticeIcon
        this.noticeIconVisible = noticeIconVisible
        this.noticeIconTint = noticeIconTint
        applyNoticeAttrs()
    }

    /**
     * An appearance of 0 skips setTextAppearance and leaves the previous appearance in effect. A
     * null color falls back to the state-based color.
     */
    fun setNoticeText(
        noticeText: CharSequence = this.noticeText,
        noticeTextColor: ColorStateList? = this.noticeTextColor,
        noticeTextAppearance: Int = this.noticeTextAppearance
    ) {
        this.noticeText = noticeText
        this.noticeTextColor = noticeTextColor
        this.noticeTextAppearance = noticeTextAppearance
        applyNoticeAttrs()
    }

    /**
     * Only the notice container's visibility changes here, but all notice attributes are
     * reapplied, which refreshes the state-based fallbacks.
     */
    fun setNoticeVisible(noticeVisible: Boolean = this.noticeVisible) {
        this.noticeVisible = noticeVisible
        applyNoticeAttrs()
    }

    /**
     * The cursor is moved to the end of the new text. The change fires the text watcher, so a
     * field in ERROR moves to EDITING and onAfterTextChanged receives the trimmed text. For
     * example, setText("abc") puts the cursor at 3.
     */
    fun setText(text: CharSequence = this.text, textColor: ColorStateList? = this.textColor) {
        this.text = text
        this.textColor = textColor
        textColor?.let { edInput.setTextColor(it) }
        edInput.setText(text)
        edInput.setSelection(edInput.text?.length ?: 0)
    }

    /**
     * The same listener goes on both the container and the EditText. On the EditText it replaces
     * the listener from setupFocusStateListener, so taps there no longer set PRESSED.
     */
    fun setTextFieldContainerClick(click: View.OnClickListener) {
        listOf(clMain, edInput).forEach {
            it.setOnClickListener(click)
        }
    }

    /**
     * All four title properties are stored, and then applyTitleAttrs pushes them together.
     */
    fun setTitle(
        title: CharSequence = this.title,
        titleColor: ColorStateList? = this.titleColor,
        titleTextAppearance: Int = this.titleTextAppearance,
        titleVisible: Boolean = this.titleVisible
    ) {
        this.title = title
        this.titleColor = titleColor
        this.titleTextAppearance = titleTextAppearance
        this.titleVisible = titleVisible
        applyTitleAttrs()
    }

    /**
     * These values are stored in every mode but show only under CUSTOM, because
     * applyTrailingIconAttrs ignores them for PASSWORD.
     */
    fun setTrailingIcon(
        trailingIcon: Drawable? = this.trailingIcon,
        trailingIconVisible: Boolean = this.trailingIconVisible,
        trailingIconTint: ColorStateList? = this.trailingIconTint
    ) {
        this.trailingIcon = trailingIcon
        this.trailingIconVisible = trailingIconVisible
        this.trailingIconTint = trailingIconTint
        applyTrailingIconAttrs()
    }

    /**
     * This is ignored under PASSWORD so the eye toggle listener is not replaced. A listener set
     * while CUSTOM is overwritten by a later switch to PASSWORD.
     */
    fun setTrailingIconClick(click: () -> Unit) {
        if (trailingIconType == TrailingIconType.PASSWORD) return
        imgTrailingIcon.setOnClickListener { click() }
    }

    /**
     * Choosing PASSWORD resets to masked and replaces the whole input type with TYPE_CLASS_TEXT |
     * TYPE_TEXT_VARIATION_PASSWORD, dropping earlier flags such as multi-line. It also stores that
     * type as inputTypeAttr and installs the eye toggle click.
     */
    fun setTrailingIconType(type: TrailingIconType) {
        trailingIconType = type
        if (type == TrailingIconType.PASSWORD) {
            passwordVisible = false
            val passwordInputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            inputTypeAttr = passwordInputType
            edInput.inputType = passwordInputType
            imgTrailingIcon.setOnClickListener { trailingIconClickWithPasswordType() }
        }
        applyTrailingIconAttrs()
    }

    /**
     * The clear button empties the text, which runs the watcher below, and then refocuses so
     * typing can continue.
     */
    private fun setupClearIconBehavior() {
        imgClearIcon.setOnClickListener {
            edInput.text?.clear()
            edInput.requestFocus()
        }

        if (!textWatcherAdded) {
            edInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Every text change, programmatic ones included, runs these steps. If you set
                // ERROR and then call setText, the field immediately leaves ERROR.
                override fun afterTextChanged(s: Editable?) {
                    if (state == TextFieldState.ERROR) state = TextFieldState.EDITING
                    updateClearIconVisibility()
                    // The hint is shown only while the text is empty, and an emptied field
                    // restores it from the stored hint field.
                    edInput.hint = if (s != null && s.isNotEmpty()) null else hint
                    onAfterTextChanged?.invoke(inputText)
                }
            })
            textWatcherAdded = true
        }

        // This syncs the clear icon with the initial text and focus right after setup.
        updateClearIconVisibility()
    }

    /**
     * Turning edit mode off makes the EditText unfocusable and clears focus. That triggers the
     * focus listener, which moves the state to DEFAULT unless it is DISABLED or ERROR, and hides
     * the clear icon. Turning it on does not request focus.
     */
    fun toggleEditMode(isEditMode: Boolean) {
        if (isEditMode) {
            edInput.isFocusable = true
            edInput.isFocusableInTouchMode = true
        } else {
            edInput.isFocusable = false
            edInput.isFocusableInTouchMode = false
            edInput.clearFocus()
        }
    }

    /**
     * A click sets PRESSED from any state, including ERROR. A focus change sets EDITING or DEFAULT
     * but leaves DISABLED and ERROR untouched. The clear icon is updated before that early return,
     * so it tracks every focus change.
     */
    private fun setupFocusStateListener() {
        edInput.setOnClickListener {
            state = TextFieldState.PRESSED
        }
        edInput.setOnFocusChangeListener { _, hasFocus ->
            updateClearIconVisibility()
            if (state == TextFieldState.DISABLED || state == TextFieldState.ERROR) return@setOnFocusChangeListener
            state = if (hasFocus) TextFieldState.EDITING else TextFieldState.DEFAULT
        }
    }

    /**
     * A masked password shows the open eye, and a visible password shows the closed eye. This is a
     * no-op under CUSTOM.
     */
    private fun togglePasswordIcon() {
        if (trailingIconType != TrailingIconType.PASSWORD) return

        val iconRes = if (passwordVisible)
            core.designSystem.R.drawable.vector_eye_close
        else
            core.designSystem.R.drawable.vector_eye
        imgTrailingIcon.setImageResource(iconRes)
    }

    /**
     * Only the variation bits are swapped, so the text class and flags are kept. Example: 0x81
     * (text plus password) has its 0xff0 mask cleared to 0x01, then 0x90 is added to give 0x91
     * (visible password). The cursor is then put back at the end of the text.
     */
    private fun trailingIconClickWithPasswordType() {
        passwordVisible = !passwordVisible
        edInput.inputType = (edInput.inputType and InputType.TYPE_MASK_VARIATION.inv()) or (
                if (passwordVisible)
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                else
                    InputType.TYPE_TEXT_VARIATION_PASSWORD
                )
        edInput.setSelection(edInput.text?.length ?: 0)
        togglePasswordIcon()
    }

    /**
     * Every condition must hold. For example, a focused field with text hides the icon after
     * toggleEditMode(false), because it is no longer focusable.
     */
    private fun updateClearIconVisibility() {
        val shouldShow = clearable
                && this@TextFieldView.isEnabled
                && edInput.isEnabled
                && edInput.isFocusable
                && edInput.isFocusableInTouchMode
                && !edInput.text.isNullOrEmpty()
                && edInput.hasFocus()

        imgClearIcon.visibility = if (shouldShow) VISIBLE else GONE
    }

    /**
     * The new value takes effect immediately, and the watcher and focus listener keep using it
     * afterward.
     */
    fun setClearable(value: Boolean) {
        clearable = value
        updateClearIconVisibility()
    }

    /**
     * Re-enabling always sets DEFAULT, so a prior ERROR or FILLED state is lost. The ending icon's
     * enabled flag is not changed here, only its tint.
     */
    override fun setEnabled(enabled: Boolean) {
        // super runs first so that isEnabled already holds the new value when the icon apply
        // functions and updateClearIconVisibility read it.
        super.setEnabled(enabled)

        // Apply the matching state style
        state = if (enabled) TextFieldState.DEFAULT else TextFieldState.DISABLED

        // Each child is enabled separately, because the state assignment above only toggles the
        // EditText through applyStateStyle.
        clMain.isEnabled = enabled
        edInput.isEnabled = enabled
        imgClearIcon.isEnabled = enabled
        imgLeadingIcon.isEnabled = enabled
        imgTrailingIcon.isEnabled = enabled

        // Apply correct icon tint for current enable status
        applyLeadingIconAttrs()
        applyTrailingIconAttrs()
        applyEndingIconAttrs()

        // Ensure clear icon rules are re-applied
        updateClearIconVisibility()
    }

    /**
     * DEFAULT and FILLED share a style, as do PRESSED and EDITING. Only DISABLED turns the
     * EditText off.
     */
    enum class TextFieldState {
        DEFAULT, PRESSED, EDITING, DISABLED, FILLED, ERROR
    }

    /**
     * code is the integer stored by the trailingIconType XML attribute, and find converts it back
     * to an entry.
     */
    enum class TrailingIconType(val code: Int) {
        CUSTOM(0),
        PASSWORD(1);

        companion object {
            /**
             * This builds a code-to-entry map on every call. An unknown code returns CUSTOM rather
             * than failing.
             */
            fun find(code: Int): TrailingIconType =
                entries.associateBy { it.code }[code] ?: CUSTOM
        }
    }
}
