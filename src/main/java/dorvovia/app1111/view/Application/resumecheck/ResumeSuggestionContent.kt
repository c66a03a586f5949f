/*
 * Renders the success state of a resume check as a column: a card of suggested adjustment
 * directions, one expandable card per work experience, and a closing warning banner.
 * ResumeSuggestionContent builds ResumeCheckWorkDto items from the preview data and pairs each one
 * with an AI rewrite by list position. It also works out which cards are expanded, but keeps no
 * expansion state of its own; that state lives with the caller through selectedRowGuids and
 * onSelectionChange. Each WorkExperienceCard keeps its edited text locally and reports apply or
 * restore requests through onAction as WorkAdjust actions. A card counts as applied only when the
 * caller's actions list holds a WorkAdjust with the same rowGuid.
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.melnero.shared.design.ColorVariable
import com.melnero.shared.dto.ResumeCheckResponse
import com.melnero.shared.dto.ResumeCheckWorkDto

import dorvovia.app1111.R

@Composable
private fun AdjustmentDirectionCard(
    modifier: Modifier = Modifier,
    success: ResumeCheckResponse.ResumeCheckSuccess,
) {
    // Shows a header row with icon and title, then one tinted rounded box per workImprovements
    // entry in list order; an empty list leaves only the header.
    ResultCard(modifier = modifier) {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(
                    modifier = Modifier.size(32.dp).padding(6.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    AiSparkIcon(size = 20, iconRes = R.drawable.vector_resume_check_ai_small_2)
                }
                Text(
                    text = "建議調整方向",
                    modifier = Modifier.weight(1f),
                    style = bodySemiBold,
                )
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                success.workImprovements.forEach { improvement ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                color = ColorVariable.current.backgroundFullTimePrimary,
                                shape = RoundedCornerShape(10.dp),
                            )
                            .padding(horizontal = 10.dp, vertical = 6.dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        Text(text = improvement, style = body)
                    }
                }
            }
        }
    }
}

@Composable
private fun WorkExperienceCard(
    dto: ResumeCheckWorkDto,
    selected: Boolean,
    onSelectionChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    actions: List<ResumeApplyOrRevertActions>,
    onAction: (ResumeApplyOrRevertActions) -> Unit,
) {
    // When several WorkAdjust entries share this rowGuid, firstOrNull means only the earliest one
    // in the list decides the applied state and the stored content.
    val action = actions.firstOrNull {
        it is ResumeApplyOrRevertActions.WorkAdjust && it.rowGuid == dto.rowGuid
    } as? ResumeApplyOrRevertActions.WorkAdjust
    val isApplied = action != null
    // Keyed on rowGuid, aiContent and content, so the edit is reset whenever any of them changes,
    // and it otherwise survives recomposition and saved-state restore. It starts from aiContent
    // and falls back to content only when aiContent is null. ResumeSuggestionContent passes null
    // when there is no matching rewrite text, so such a card starts from the original content.
    val contentState = rememberSaveable(dto.rowGuid, dto.aiContent, dto.content) {
        mutableStateOf(dto.aiContent ?: dto.content)
    }
    // Can be true only when an applied action exists, since a null contentUpdated never equals the
    // String value. Example: applied text "A" edited to "AB" gives false, which disables restore
    // and offers the apply-edited callback.
    val isUnchanged = action?.contentUpdated == contentState.value

    ResultCard(modifier = modifier) {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // The whole header row toggles expansion by passing the negated selected value upward;
            // the card only shows the selected flag it is given.
            Row(
                modifier = Modifier.fillMaxWidth().clickable { onSelectionChange(!selected) },
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Company takes the remaining width and is cut to one line, while the
                        // title keeps its natural width.
                        Text(
                            text = dto.company,
                            modifier = Modifier.weight(1f),
                            style = bodySemiBold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        Text(
                            text = dto.title,
                            style = bodySemiBold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }

                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Missing dates render as empty text, so a record with neither date shows
                        // only "~".
                        Text(
                            text = dto.startDate ?: "",
                            style = caption.copy(color = ColorVariable.current.generalGraySecondary)
                        )
                        Text(
                            text = "~",
                            style = caption.copy(color = ColorVariable.current.generalGraySecondary)
                        )
                        Text(
                            text = dto.endDate ?: "",
                            style = caption.copy(color = ColorVariable.current.generalGraySecondary)
                        )
                    }
                }
                ChevronToggleIcon(
                    expanded = selected,
                    color = ColorVariable.current.generalGraySecondary,
                    size = 24
                )
            }

            // The body is composed only while expanded. contentState is declared above this
            // branch, so edits made before collapsing are still there on reopening.
            if (selected) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(ColorVariable.current.borderRegular)
                )

                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // ChangePair receives the original content alongside the current edit, and its
                    // onValueChange writes straight back into contentState.
                    val change = ResumeChange(dto.content, contentState.value)
                    ChangePair(
                        change = change,
                        onValueChange = { contentState.value = it }
                    )
                }

                // Restore sends the original content with a third argument of true, and is enabled
                // only while the text matches the applied version. onApplyEdited is null when
                // nothing changed; otherwise it sends the edited text with false.
                if (isApplied) {
                    AppliedButtonRow(
                        onRestore = { onAction(ResumeApplyOrRevertActions.WorkAdjust(dto.rowGuid, dto.content, true)) },
                        restoreEnabled = isUnchanged,
                        onApplyEdited = if (isUnchanged) null else { { onAction(ResumeApplyOrRevertActions.WorkAdjust(dto.rowGuid, contentState.value, false)) } }
                    )
                } else {
                    // The first apply sends whatever text is currently in the editor, edited or
                    // not, with a third argument of false.
                    SecondaryButton(
                        text = "套用至履歷",
                        onClick = {
                            onAction(ResumeApplyOrRevertActions.WorkAdjust(dto.rowGuid, contentState.value, false))
                        }
                    )
                }
            }
        }
    }
}

/**
 * 履歷檢查成功狀態的共通內容。
 */
@Composable
fun ResumeSuggestionContent(
    modifier: Modifier = Modifier,
    bundle: ResumeCheckBundle,
    success: ResumeCheckResponse.ResumeCheckSuccess,
    actions: List<ResumeApplyOrRevertActions>,
    selectedRowGuids: List<String>?,
    onSelectionChange: (List<String>) -> Unit,
    onAction: (ResumeApplyOrRevertActions) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The adjustment card always comes first, even when there are no work experiences.
        AdjustmentDirectionCard(success = success)

        // A missing preview, restep4 or detailCorpList gives an empty list and therefore no cards.
        // index is one-based. Rewrites are matched by position rather than by id: the third work
        // gets workRewrites[2], and a work beyond the end of workRewrites gets null. An end date
        // equal to "1911/01/01" is shown as the resume_workingInThere string instead.
        val workRewritesByRowGuid = bundle.resumePreviewData?.restep4?.detailCorpList.orEmpty()
            .mapIndexed { index, work ->
                ResumeCheckWorkDto(
                    index = index + 1,
                    content = work.corp_descript,
                    rowGuid = work.corp_id,
                    company = work.corp_organ,
                    title = work.corp_position,
                    aiContent = success.workRewrites.getOrNull(index)?.rewrite?.takeIf { it.isNotBlank() },
                    startDate = work.corp_sdate,
                    endDate = if (work.corp_edate == "1911/01/01") stringResource(core_lib.R.string.resume_workingInThere) else work.corp_edate,
                )
            }
        // Without an explicit selection every work experience starts expanded
        val effectiveSelectedRowGuids = selectedRowGuids ?: workRewritesByRowGuid.map { it.rowGuid }

        // Cards follow the source order. Example: with selectedRowGuids null and rows a and b,
        // both start expanded; collapsing b sends [a], and from then on the caller's list decides.
        workRewritesByRowGuid.forEach { dto ->
            WorkExperienceCard(
                dto = dto,
                selected = effectiveSelectedRowGuids.contains(dto.rowGuid),
                onSelectionChange = { isSelected ->
                    onSelectionChange(
                        if (isSelected) {
                            (effectiveSelectedRowGuids + dto.rowGuid).distinct()
                        } else {
                            // The new list only takes effect once the caller stores it and passes
                            // it back as selectedRowGuids.
                            effectiveSelectedRowGuids - dto.rowGuid
                        }
                    )
                },
                actions = actions,
                onAction = onAction
            )
        }

        // The warning banner is always placed last, after every work card.
        DangerNotice()
    }
}

/**
 * 警告資訊橫幅元件。
 */
@Composable
private fun DangerNotice(modifier: Modifier = Modifier) {
    // The icon sits in a fixed 20 by 24 slot aligned to the top, so it stays beside the first line
    // while the message wraps in the weighted remainder.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = ColorVariable.current.backgroundStateDanger,
                shape = RoundedCornerShape(14.dp),
            )
            .padding(horizontal = 6.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Box(
            modifier = Modifier.width(20.dp).height(24.dp),
            contentAlignment = Alignment.Center,
        ) {
            InfoIcon()
        }
        Text(
            text = "套用後將直接覆寫履歷對應欄位。未點「套用」直接離開不會修改履歷。",
            modifier = Modifier.weight(1f),
            style = body,
        )
    }
}
