/*
 * Builds job-list UI pieces: spannable strings that color the treatment, salary and salary-comment
 * parts, and tag chips laid out in a FlexboxLayout, plus date text and timestamp conversion. Every
 * chip comes from createTagView, which inflates a ViewListTagBinding root TextView and applies
 * text color, a rounded background and an sp text size. setTagLayout clears the layout, then adds
 * inline chips in a fixed order, followed by chips that each force a new line. Date helpers use
 * SimpleDateFormat with the default locale.
 */
package dorvovia.app1111.helper

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.format.DateUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.android.designsystem.extension.DP
import com.lorderel.newapi.model.SearchConditionInfo
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout

import dorvovia.app1111.R
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.core_lib.utils.ResourceMethod
import dorvovia.app1111.databinding.ViewListTagBinding

import java.text.SimpleDateFormat
import java.util.Locale

object JobViewHelper {
    /**
     * 建立work location and work treatment 文字
     */
    fun getWorkLocationAndWorkTreatmentText(
        context: Context,
        workLocation: String,
        workTreatment: String,
        workTreatmentTextColor:Int,
        salaryCommit: String? = null
        ): SpannableString {
        // With workLocation "A", workTreatment "B" and salaryCommit "C", the result is "A | B C";
        // a null or empty salaryCommit leaves "A | B".
        val workLocationAndWorkTreatment: String = buildString {
            append(workLocation)
            append(" | ")
            append(workTreatment)
            if (!salaryCommit.isNullOrEmpty()) {
                append(" ")
                append(salaryCommit)
            }
        }

        return SpannableString(workLocationAndWorkTreatment).apply {
            //workTreatment text color
            val startWorkTreatment =
                workLocationAndWorkTreatment.indexOf(workTreatment)

            // workTreatmentTextColor is used as a ready color int, whereas the salaryCommit color
            // is resolved from R.color.list_text_2.
            setSpan(
                ForegroundColorSpan(workTreatmentTextColor),
                startWorkTreatment, startWorkTreatment + workTreatment.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            //salaryCommit text color
            if (!salaryCommit.isNullOrEmpty()) {
                val textColor = ContextCompat.getColor(context,R.color.list_text_2)
                // The comment is always the suffix; for "A | B C" this is 6, so the span covers "C".
                val startSalaryCommit =
                    workLocationAndWorkTreatment.length - salaryCommit.length
                setSpan(
                    ForegroundColorSpan(textColor),
                    startSalaryCommit, startSalaryCommit + salaryCommit.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

        }
    }

    /**
     * 設定標籤共用layout
     */
    fun setTagLayout(
        tagLayout: FlexboxLayout,

        isRemind: Boolean,
        isRinitiative: Int,
        experience: String? = null,
        isHandpicked: Boolean,
        isFastOnJob: Boolean = false,

        searchConditionInfo: List<SearchConditionInfo>? = null,
        fastOnJobTime: String? = null

    ) {
        // removeAllViews runs after configuring, so calling this again on the same layout replaces
        // its tags rather than appending to them.
        tagLayout.apply {
            //flexbox item的排列 horizontal + wrap
            flexWrap = FlexWrap.WRAP
            setShowDivider(FlexboxLayout.SHOW_DIVIDER_MIDDLE)

            //flexbox divider
            setDividerDrawable(ResourceMethod.createSpaceDrawable(
                0, 4.DP,
                4.DP
            ))

            //remove all item
            removeAllViews()
        }

            //急徵
            if (isRemind) {
                // The order of the addView calls below sets the chip order: urgent, handpicked,
                // reply days, experience, fast-on-job.
                tagLayout.addView(
                    createUrgentTagView(tagLayout.context)
                )
            }
            //精選
            if (isHandpicked){
                tagLayout.addView(
                    createTagView(
                        tagLayout.context,
                        LanguageHelper.INSTANCE.getTranslatedText(core_lib.R.string.home_handPick),
                        R.color.list_tag_text_3,
                        R.color.list_tag_background_3
                    )
                )
            }

            //即時回覆
            if (isRinitiative>0){
                // Only a positive count adds a chip; 3 gives "3 " followed by the translated
                // instant-reply text, while 0 or a negative value adds nothing.
                tagLayout.addView(
                    createReplyDaysTagView(tagLayout.context,isRinitiative)
                )
            }

            // A null or empty experience adds no chip; inside apply, this is the experience
            // string.
            experience?.takeIf { it.isNotEmpty() }?.apply {
                tagLayout.addView(
                    createNormalTagView(
                        tagLayout.context,
                        this
                    )
                )
            }

            //即時上工
            if (isFastOnJob) {
                tagLayout.addView(
                    createFastOnJobTagView(tagLayout.context)
                )
            }

        //固定換行
        searchConditionInfo?.takeUnless { it.isEmpty() }?.let {
            // Each condition view gets isWrapBefore = true before it is added, so every condition
            // starts its own line below the inline chips.
            createSearchConditionInfoView(tagLayout.context, it).forEach { view ->
                FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT,
                    FlexboxLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    isWrapBefore = true
                }.also {
                    view.layoutParams = it
                }

                tagLayout.addView(view)

            }
        }
        //固定換行
        fastOnJobTime?.takeIf { it.isNotEmpty() }?.apply {
            // The fast-on-job time chip uses the normal colors and is added last, on its own line.
            createNormalTagView(
                tagLayout.context,
                this
            ).apply {
                FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT,
                    FlexboxLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    isWrapBefore = true
                }.also {
                    this.layoutParams = it
                }
                }.also {
                tagLayout.addView(
                        it
                )
            }
        }
    }


    /**
     * Plain chip with the normal text and background colors, used for experience and fast-on-job
     * time.
     */
    fun createNormalTagView(context: Context, text: CharSequence) = createTagView(
        context, text,
        R.color.list_tag_text_normal,
        R.color.list_tag_background_normal
    )

    /**
     * 急徵
     */
    fun createUrgentTagView(context: Context) =
        createTagView(
            context,
            LanguageHelper.INSTANCE.getTranslatedText(core_lib.R.string.home_urgent),
            R.color.list_tag_text_1,
            R.color.list_tag_background_1
        )

    fun createFastOnJobTagView(context: Context) = createTagView(
        context,
        LanguageHelper.INSTANCE.getTranslatedText(core_lib.R.string.home_doJobNow),
        R.color.list_tag_text_5,
        R.color.list_tag_background_5
    )


    /**
     * The chip text is the number, a space, then the translated instant-reply label.
     */
    fun createReplyDaysTagView(context: Context, replyDays: Int): TextView {
        val text =
            replyDays.toString() + " " + LanguageHelper.INSTANCE.getTranslatedText(core_lib.R.string.home_instantReply)

        return createTagView(
            context, text,
            R.color.list_tag_text_2,
            R.color.list_tag_background_2
        )
    }

    /**
     * The color resource is resolved to an int before being passed, along with a 4f.DP value, to
     * the rounded-rectangle drawable.
     */
    private fun createTagBackground(context: Context, bgColorRes: Int) =
        ResourceMethod.createRoundedRectangleDrawable(
            ContextCompat.getColor(context, bgColorRes),
            4f.DP
        )

    /**
     * Here salaryColor is a color resource id resolved through ContextCompat, unlike
     * workTreatmentTextColor above, which is a ready color int.
     */
    fun buildSalaryText(
        context: Context, salary: String?, salaryCommit: String?, salaryColor: Int,
        salaryCommitColorRes: Int = R.color.list_text_2
    ): CharSequence {
        //region build salary

        val text: String = buildString {
            append(salary.orEmpty())
            if (!salaryCommit.isNullOrEmpty()) {
                append(" ")
                append(salaryCommit)
            }
        }

        return SpannableString(text).apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, salaryColor)), 0,
                salary?.length ?: 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // A null or empty comment returns from apply, leaving only the salary span.
            val commit = salaryCommit?.takeUnless { commit -> commit.isEmpty() } ?: return@apply
            // The comment is always the suffix, so its start is found from the end: salary "30K"
            // and comment "up" give "30K up" of length 6, so the start is 4.
            val start = text.length - commit.length

            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        salaryCommitColorRes
                    )
                ), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        //endregion
    }

    /**
     * Null or empty input returns null without parsing; an invalid pattern would throw from the
     * constructor, which sits outside the try.
     */
    fun stringToTimestamp(dateString: String?, format: String): Long? {
        if (dateString.isNullOrEmpty()) return null

        val dateFormat = SimpleDateFormat(format, Locale.getDefault())
        return try {
            // The parse result is epoch milliseconds, read in the default time zone; a parse
            // failure is caught and becomes null.
            dateFormat.parse(dateString)?.time // 解析成功返回時間戳(毫秒數)
        } catch (e: Exception) {
            null // 解析失敗返回 null
        }
    }

    fun timestampToFormattedDate(
        timestamp: Long,
        format: String,
        todayString: String = ""
    ): String {
        // 如果是今天，直接返回 todayString
        if (DateUtils.isToday(timestamp) && todayString.isNotEmpty()) {
            return todayString
        }

        // 如果不是今天，按照指定格式返回日期
        val dateFormat = SimpleDateFormat(format, Locale.getDefault())
        // The Long is accepted by format because it is a Number.
        return dateFormat.format(timestamp)
    }

    fun createTagView(
        context: Context, text: CharSequence, textColorRes: Int, bgColorRes: Int,
        textSize: Float = 12f
    ): TextView {
        // The chip is inflated with no parent, so it has no layout params until addView assigns
        // them or a caller sets them.
        return ViewListTagBinding.inflate(LayoutInflater.from(context))
            .root.apply {

                setText(text)

                setTextColor(
                    ContextCompat.getColor(context, textColorRes)
                )

                background = createTagBackground(context, bgColorRes)

                // The size is applied in sp, 12 by default.
                setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)

            }
    }


    fun createSearchConditionInfoView(
        context: Context, info: List<SearchConditionInfo>
    ): List<TextView> {
        // A null text list becomes empty, producing no views; otherwise each text becomes one
        // normal-colored chip, in list order.
        return (SearchHelper.getSearchConditionInfoTextList(context, info).orEmpty()).map {
            createTagView(context, it, R.color.list_tag_text_normal, R.color.list_tag_background_normal)
        }
    }

}
