/*
 * Renders the autobiography section of a resume check result. It shows an optional card of
 * improvement suggestions, then one expandable rewrite card for each language that has original or
 * rewritten text, or a single empty-state card when neither language has any. Each rewrite card
 * compares the saved autobiography with an editable rewrite and reports apply or revert requests
 * upward as AutobiographyAdjust actions; it never changes revertActions itself. The caller owns
 * each language's expansion state and passes it in with its change callback.
 */
package dorvovia.app1111.view.Application.resumecheck

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melnero.shared.design.ColorVariable
import com.melnero.shared.dto.ResumeCheckResponse
import dorvovia.app1111.R

// 履歷自傳的 AI 調整方向
@Composable
private fun AutobiographyAdjustmentDirectionCard(
    suggestions: List<String>,
    modifier: Modifier = Modifier
) {
    // Lays out a header row with the AI icon and title, then one tinted rounded box per
    // suggestion, in list order.
    ResultCard(
        modifier = modifier,
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        .padding(6.dp),
                    contentAlignment = Alignment.Center
                ) {
                    AiSparkIcon(
                        size = 20,
                        iconRes = R.drawable.vector_resume_check_ai_small_2
                    )
                }
                Text(
                    modifier = Modifier.weight(1f),
                    text = "建議調整方向",
                    style = bodySemiBold,
                )
            }
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                // Each string gets its own box, so duplicate suggestions appear as separate boxes.
                suggestions.forEach {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                ColorVariable.current.backgroundFullTimePrimary,
                                RoundedCornerShape(10.dp)
                            )
                            .padding(horizontal = 10.dp, vertical = 6.dp)
                    ) {
                        Text(
                            text = it,
                            style = body
                        )
                    }
                }
            }
        }
    }
}

// 自傳卡片的呼叫方法
@Composable
private fun AutobiographyRewriteCard(
    title: String,
    lang: AutoBiographyLang,
    original: String,
    rewritten: String,
    explanation: String,
    revertActions: List<ResumeApplyOrRevertActions>,
    isExpanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    onRevertActions: (ResumeApplyOrRevertActions) -> Unit,
    modifier: Modifier = Modifier
) {
    // Only the first AutobiographyAdjust whose type matches this card's lang counts; later entries
    // for the same language are ignored. Its presence means an action has already been recorded
    // for this language.
    val adjustment = revertActions.filterIsInstance<ResumeApplyOrRevertActions.AutobiographyAdjust>()
        .firstOrNull { it.type == lang } // 是否在 revertActions 中已有相同語言的自傳調整
    val isRevert = (adjustment != null)
    // Keyed on lang and rewritten, so edits survive recreation but reset when the rewrite changes;
    // if rewritten goes from "A" to "B", newText restarts as "B" and earlier edits are dropped.
    var newText by rememberSaveable(lang, rewritten) { mutableStateOf(rewritten) }
    // With no adjustment, the left side is null and never equals the String newText, so this is
    // false.
    val contentUpdated = adjustment?.contentUpdated == newText
    // Applied means a recorded action exists and its text matches the current edit. For example,
    // stored "Hello" with the user now typing "Hello!" gives isApplied false.
    val isApplied = isRevert && contentUpdated
    // Rebuilt on every recomposition from the current newText, so the callbacks below always send
    // the latest edit.
    val newData = ResumeApplyOrRevertActions.AutobiographyAdjust(
        type = lang,
        contentUpdated = newText,
        _revert = isApplied,
    )

    ResultCard(
        modifier = modifier
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // Only asks the caller to flip the state; the card redraws when the new
                        // isExpanded comes back in.
                        onExpandedChange(!isExpanded)
                    },
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = title,
                    style = bodySemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                ChevronToggleIcon(
                    expanded = isExpanded,
                    color = ColorVariable.current.generalGraySecondary,
                    size = 24
                )
            }

            // The divider, comparison and buttons are composed only while expanded. newText is
            // kept while collapsed because it is remembered above this branch.
            if (isExpanded) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(ColorVariable.current.borderRegular)
                )

                // A blank original is replaced by placeholder text on the before side. Edits to
                // the after side update newText, which recomputes isApplied on the next
                // recomposition.
                ChangePair(
                    change = ResumeChange(
                        original = original
                            .ifBlank { "尚未填寫內容" },
                        suggestion = newText
                    ),
                    onValueChange = {
                        newText = it
                    }
                )

                // Once an action exists for this language, the button row replaces the apply
                // button. onConfirm always sends isDisable true, while onRevert is offered only
                // when the edit differs from the stored text and sends isDisable false.
                if (isRevert) {
                    AppliedButtonRow(
                        onRestore = {
                            onRevertActions(newData.copy(_revert = true))
                        },
                        restoreEnabled = isApplied,
                        onApplyEdited = if (isApplied) null else {
                            { onRevertActions(newData.copy(_revert = false)) }
                        },
                    )
                } else {
                    // The first apply sends newData with isDisable false, because isApplied is
                    // false when no adjustment exists.
                    SecondaryButton(
                        text = "套用至履歷",
                        onClick = {
                            onRevertActions(newData)
                        }
                    )
                }
            }
        }
    }
}

// 提供外部呼叫的自傳卡片方法
@Composable
internal fun AutobiographySuggestionContent(
    modifier: Modifier = Modifier,
    bundle: ResumeCheckBundle,
    success: ResumeCheckResponse.ResumeCheckSuccess,
    revertActions: List<ResumeApplyOrRevertActions>,
    isExpandedZh: Boolean,
    onExpandedChangeZh: (Boolean) -> Unit,
    isExpandedEn: Boolean,
    onExpandedChangeEn: (Boolean) -> Unit,
    onRevertActions: (ResumeApplyOrRevertActions) -> Unit
) {
    // resumePreviewData or restep6 may be null, in which case both originals fall back to empty
    // strings and count as blank.
    val resumeData = bundle.resumePreviewData
    val zhOriginal = resumeData?.restep6?.autobiography.orEmpty()
    val enOriginal = resumeData?.restep6?.autobiographyENG.orEmpty()
    val zhRewrite = success.autobiographyZhRewrite
    val enRewrite = success.autobiographyEnRewrite

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {

        // The suggestions card depends only on this list being non-empty, independent of the
        // rewrite cards below.
        if (success.autobiographyImprovements.isNotEmpty())
            AutobiographyAdjustmentDirectionCard(success.autobiographyImprovements)

        // 目前沒有可顯示的改寫內容
        if (
            (zhOriginal.isBlank() && zhRewrite.isBlank()) &&
            (enOriginal.isBlank() && enRewrite.isBlank())
        ) {
            EmptyResultCard(message = "目前沒有可顯示的自傳建議。")
        } else {
            // A card shows when either side has non-whitespace text. For example, a blank Chinese
            // original with a rewrite still shows, with the placeholder as the before text.
            if (zhOriginal.isNotBlank() || zhRewrite.isNotBlank()) {
                AutobiographyRewriteCard(
                    title = "中文自傳",
                    lang = AutoBiographyLang.ZH,
                    original = zhOriginal,
                    rewritten = zhRewrite,
                    explanation = success.autobiographyZhExplanation,
                    revertActions = revertActions,
                    isExpanded = isExpandedZh,
                    onExpandedChange = onExpandedChangeZh,
                    onRevertActions = onRevertActions
                )
            }

            // The English card is decided independently. Both cards share revertActions and
            // onRevertActions, and lang keeps their actions apart.
            if (enOriginal.isNotBlank() || enRewrite.isNotBlank()) {
                AutobiographyRewriteCard(
                    title = "英文自傳",
                    lang = AutoBiographyLang.EN,
                    original = enOriginal,
                    rewritten = enRewrite,
                    explanation = success.autobiographyEnExplanation,
                    revertActions = revertActions,
                    isExpanded = isExpandedEn,
                    onExpandedChange = onExpandedChangeEn,
                    onRevertActions = onRevertActions
                )
            }
        }
    }
}
