/*
 * Renders the resume-check suggestions for computer skills and work skills as collapsible cards,
 * where chips let the user mark skills to add or remove and a button applies a whole section to
 * the resume. The top-level composable builds each section's current and recommended labels from
 * the resume preview and the check response. It drops empty sections and hands each remaining one,
 * with its selection set, expanded flag and callbacks, to a folder card. The card merges the
 * labels, filters them against the section's skill map, and splits them into selected and
 * unselected chips. Selection, expansion and applied state are owned by the caller and only read
 * here; every change leaves through the callbacks as SkillClick or SkillAdjust actions or a new
 * expanded flag.
 */
package dorvovia.app1111.view.Application.resumecheck

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melnero.shared.design.ColorVariable
import com.melnero.shared.dto.ResumeCheckResponse

import dorvovia.app1111.R
import dorvovia.app1111.helper.ResumeHelper

/**
 * compSkillMap and workSkillMap decide which labels can appear at all, because items whose text is
 * not an integer key of the matching map are dropped before any chip is drawn.
 */
@Composable
fun SkillCertificateSuggestionContent(
    modifier: Modifier = Modifier,
    bundle: ResumeCheckBundle,
    success: ResumeCheckResponse.ResumeCheckSuccess,
    compSkillMap: Map<Int, String>,
    workSkillMap: Map<Int, String>,
    selectedCompSkillIds: Set<Int>,
    selectedWorkSkillIds: Set<Int>,
    compSkillApplied: Boolean,
    onCompSkillAppliedChange: (Boolean) -> Unit,
    workSkillApplied: Boolean,
    onWorkSkillAppliedChange: (Boolean) -> Unit,
    onActionChange: (ResumeApplyOrRevertActions) -> Unit,
    onSkillSelectionChange: (ResumeApplyOrRevertActions.SkillClick) -> Unit,
    appliedActions: List<ResumeApplyOrRevertActions>,
    translateOptionsText: (String?) -> String = ResumeHelper::getTranslatedOptionsText
) {
    val talentData = bundle.resumePreviewData?.restep5
    // When the preview or restep5 is missing, null reaches the translator, and whatever text it
    // returns is still split on commas into labels.
    val compSkillItems = translatedOptionLabels(talentData?.compSkill, translateOptionsText)
    // Recommendations are looked up by fixed keys; a missing key gives a null list, which reaches
    // the translator as a null string rather than as an empty list.
    val recommendedCompSkillItems = recommendationLabels(
        success.skillRecommendations["legacy_compskill_codeno"],
        translateOptionsText
    )
    val compSkillSection = SkillCertificateSection(
        title = "電腦相關",
        currentItems = compSkillItems,
        recommendedItems = recommendedCompSkillItems,
        skillMap = compSkillMap,
        type = SkillType.CompSkill
    )
    val workSkillItems = translatedOptionLabels(talentData?.workAbility, translateOptionsText)
    val recommendedWorkSkillItems = recommendationLabels(
        success.skillRecommendations["3"],
        translateOptionsText
    )
    val workSkillSection = SkillCertificateSection(
        title = "工作技能",
        currentItems = workSkillItems,
        recommendedItems = recommendedWorkSkillItems,
        skillMap = workSkillMap,
        type = SkillType.WorkSkill
    )
    // A section is dropped only when both label lists are empty. This check runs before
    // validSkillItems, so a kept section can still show no chips once entries missing from its
    // skill map are removed.
    val sections = listOf(
        compSkillSection,
        workSkillSection
    ).filter { it.currentItems.isNotEmpty() || it.recommendedItems.isNotEmpty() }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // With no section left, an empty result card replaces all folder cards.
        if (sections.isEmpty()) {
            EmptyResultCard(message = "")
        } else {
            sections.forEach { section ->
                val selectedIds: Set<Int>
                val expanded: Boolean
                val onToggle: (Boolean) -> Unit
                // The when picks the caller's state for the section type, so each card reads and
                // writes only its own selection set and expanded flag.
                when (section.type) {
                    SkillType.CompSkill -> {
                        selectedIds = selectedCompSkillIds
                        expanded = compSkillApplied
                        onToggle = onCompSkillAppliedChange
                    }
                    SkillType.WorkSkill -> {
                        selectedIds = selectedWorkSkillIds
                        expanded = workSkillApplied
                        onToggle = onWorkSkillAppliedChange
                    }
                    // Certificate has no state here, so return@forEach skips only this section and
                    // the loop goes on to the next one.
                    SkillType.Certificate -> return@forEach
                }
                SkillCertificateFolderCard(
                    section = section,
                    skillMap = section.skillMap,
                    selectedIds = selectedIds,
                    expanded = expanded,
                    onToggle = onToggle,
                    onSkillClick = onSkillSelectionChange,
                    onActionChange = onActionChange,
                    appliedActions = appliedActions,
                    type = section.type
                )
            }
        }

        // Drawn after the cards in both branches, so the overwrite warning is always visible.
        SkillCertificateApplyAlert()
    }
}

@Composable
private fun SkillCertificateFolderCard(
    section: SkillCertificateSection,
    skillMap: Map<Int, String>,
    selectedIds: Set<Int>,
    expanded: Boolean,
    onToggle: (Boolean) -> Unit,
    onSkillClick: (ResumeApplyOrRevertActions.SkillClick) -> Unit,
    onActionChange: (ResumeApplyOrRevertActions) -> Unit,
    appliedActions: List<ResumeApplyOrRevertActions>,
    type: SkillType
) {
    // A section counts as applied when any SkillAdjust of the same type is in appliedActions,
    // whatever that action's own applied flag says.
    val applied = appliedActions.any { it is ResumeApplyOrRevertActions.SkillAdjust && it.type == type }
    // The prebuilt action carries the current applied flag, so before applying, the button below
    // sends SkillAdjust with applied = false.
    val appliedAction = ResumeApplyOrRevertActions.SkillAdjust(
        type = type,
        _revert = applied
    )
    // Current labels come first, so when the same id is in both lists, the resume's copy is the
    // one distinctBy keeps.
    val allSkillItems = validSkillItems(
        items = section.currentItems + section.recommendedItems,
        skillMap = skillMap
    )
    // Items are split by selectedIds rather than by origin. A recommended id the user picked moves
    // into this group, and a current id the user deselected moves out of it. The two filters are
    // exact complements, so every item of allSkillItems lands in exactly one group.
    val selectedSkillItems = allSkillItems.filter { item ->
        item.toIntOrNull()?.let(selectedIds::contains) ?: false
    }
    val unselectedSkillItems = allSkillItems.filter { item ->
        item.toIntOrNull()?.let { !selectedIds.contains(it) } ?: true
    }
    ResultCard {
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(46.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = section.title,
                    modifier = Modifier.weight(1f),
                    style = bodySemiBold
                )
                // Tapping the chevron asks the caller to flip expanded; the card does not change
                // until the caller passes the new value back.
                ChevronToggleIcon(
                    expanded,
                    Modifier.clickable { onToggle(!expanded) },
                    ColorVariable.current.generalGrayPrimary,
                    24
                )
            }

            // A collapsed card shows only the title row.
            if (expanded) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(ColorVariable.current.borderRegular)
                )
                // The counter is the number of selected chips; for example, three selected ids
                // render as 3/100. The 100 is fixed text and is not enforced here.
                SkillCertificateFieldTitle("您已具備", selectedSkillItems.size)
                if (selectedSkillItems.isEmpty()) {
                    SkillCertificateEmptyState()
                } else {
                    // isSelected is false, so colour and icon come from selectedIds alone. Every
                    // item here is in selectedIds, so each chip renders as selected and a tap asks
                    // to remove it.
                    SkillCertificateChipFlow(
                        items = selectedSkillItems,
                        isSelected = false,
                        skillMap = skillMap,
                        selectedIds = selectedIds,
                        type = type,
                        // Chips ignore clicks once the section has been applied.
                        onSkillClick = if (applied) {
                            { _: ResumeApplyOrRevertActions.SkillClick -> }
                        } else {
                            onSkillClick
                        }
                    )
                }
                SkillCertificateFieldTitle("擁有這些會更好")
                Text(
                    text = "這些技能可以提升履歷與職缺的匹配度。若您已具備，可加入履歷讓內容更完整。",
                    modifier = Modifier.padding(horizontal = 6.dp),
                    style = caption.copy(
                        color = ColorVariable.current.generalGraySecondary,
                        fontSize = 14.sp,
                        lineHeight = 16.sp
                    )
                )
                // When every id is selected, the heading and hint above are still shown, but with
                // no chips beneath them.
                if (unselectedSkillItems.isNotEmpty()) {
                    SkillCertificateChipFlow(
                        items = unselectedSkillItems,
                        isSelected = false,
                        skillMap = skillMap,
                        selectedIds = selectedIds,
                        type = section.type,
                        onSkillClick = if (applied) {
                            { _: ResumeApplyOrRevertActions.SkillClick -> }
                        } else {
                            onSkillClick
                        }
                    )
                }

                // Once applied, the button row re-sends SkillAdjust with applied = true; the
                // caller decides what each flag value means.
                if (applied) {
                    AppliedButtonRow(onRestore = { onActionChange(appliedAction.copy(_revert = true)) }, restoreEnabled = true, onApplyEdited = null)
                } else {
                    SecondaryButton(text = "套用至履歷", onClick = { onActionChange(appliedAction) })
                }
            }
        }
    }
}

/**
 * Lays the chips out in wrapping rows with 12 dp gaps both ways and passes every argument
 * unchanged to each chip.
 */
@Composable
private fun SkillCertificateChipFlow(
    items: List<String>,
    isSelected: Boolean,
    skillMap: Map<Int, String>,
    selectedIds: Set<Int>,
    type: SkillType,
    onSkillClick: (ResumeApplyOrRevertActions.SkillClick) -> Unit
) {
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        items.forEach { item ->
            SkillCertificateChip(
                item = item,
                isSelected = isSelected,
                skillMap = skillMap,
                selectedIds = selectedIds,
                type = type,
                onSkillClick = onSkillClick
            )
        }
    }
}

/**
 * Shown in place of the chip group when no skill id is selected.
 */
@Composable
private fun SkillCertificateEmptyState() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "您的履歷尚未填寫相關技能。",
            style = caption.copy(color = ColorVariable.current.brandPrimary, lineHeight = 14.sp)
        )
        Text(
            text = "若下方有您已具備的項目，可點選加入履歷，讓企業更快看見您的優勢。",
            style = caption.copy(color = ColorVariable.current.brandPrimary, lineHeight = 14.sp)
        )
    }
}

@Composable
private fun SkillCertificateFieldTitle(
    title: String,
    selectedCount: Int? = null
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 6.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(title, style = bodySemiBold)
        // Called without a count, as for the recommendations heading, it shows no counter.
        selectedCount?.let { Text("$it/100", style = bodySemiBold.copy(color = ColorVariable.current.generalGrayTertiary)) }
    }
}

@Composable
private fun SkillCertificateChip(
    item: String,
    isSelected: Boolean,
    skillMap: Map<Int, String>,
    selectedIds: Set<Int>,
    type: SkillType,
    onSkillClick: (ResumeApplyOrRevertActions.SkillClick) -> Unit
) {
    // Non-numeric text would fall back to id 0, which is also the value sent on click. Items
    // reaching here have passed validSkillItems and always parse, so the fallback never applies in
    // this file.
    val itemId = item.toIntOrNull() ?: 0
    val selected = isSelected || selectedIds.contains(itemId)
    // The label is the skill map's name for the id: item "12" with a non-blank name under key 12
    // shows that name. A missing or blank name shows the raw item text.
    val displayItem = item.toIntOrNull()?.let { skillMap[it] }?.takeIf { it.isNotBlank() } ?: item
    val background = if (selected) {
        ColorVariable.current.systemPrimaryFullTimeAnchor500
    } else {
        ColorVariable.current.backgroundSecondary
    }
    val foreground = if (selected) {
        ColorVariable.current.generalWhite
    } else {
        ColorVariable.current.generalFullTimePrimarystart
    }

    Row(
        modifier = Modifier
            .background(background, RoundedCornerShape(14.dp))
            .padding(horizontal = 12.dp, vertical = 4.dp)
            .clickable {
                // isAdd inverts the chip's current look: an unselected chip asks to add its id and
                // a selected one asks to remove it.
                onSkillClick(
                    ResumeApplyOrRevertActions.SkillClick(
                        type = type,
                        value = itemId,
                        isAdd = !selected
                    )
                )
            },
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(Modifier.size(16.dp), contentAlignment = Alignment.Center) {
            Icon(
                painter = painterResource(
                    if (selected) R.drawable.ic_resume_ok_check else R.drawable.ic_resume_chip_add
                ),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = foreground
            )
        }
        Text(
            text = displayItem,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = caption.copy(color = foreground, lineHeight = 14.sp)
        )
    }
}

/**
 * Full-width rounded banner on the danger background, with a fixed-size info icon and text that
 * takes the remaining width through weight.
 */
@Composable
private fun SkillCertificateApplyAlert(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(ColorVariable.current.backgroundStateDanger, RoundedCornerShape(14.dp))
            .padding(horizontal = 6.dp, vertical = 10.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        InfoIcon(
            Modifier
                .width(20.dp)
                .height(24.dp)
        )
        Text(
            text = "套用後將直接覆寫履歷對應欄位，不可還原。未點「套用」直接離開不會修改履歷。",
            modifier = Modifier.weight(1f),
            style = body
        )
    }
}

/**
 * Splits on both the comma and the "、" separator, trims each part and drops blanks. For example,
 * "a, b、 c" gives [a, b, c], and null gives an empty list.
 */
private fun freeTextLabels(value: String?): List<String> =
    value
        ?.split(",", "、")
        ?.map { it.trim() }
        ?.filter { it.isNotBlank() }
        ?: emptyList()

/**
 * The ids are joined before translation; for example, [12, 34] becomes "12,34". A null list passes
 * null through to the translator.
 */
private fun recommendationLabels(
    recommendations: List<Int>?,
    translateOptionsText: (String?) -> String
): List<String> =
    translatedOptionLabels(
        value = recommendations?.joinToString(","),
        translateOptionsText = translateOptionsText
    )

/**
 * Splits the translated text only on commas, trims each part and drops blanks. For example, " 12,
 * ,34" gives ["12", "34"].
 */
private fun translatedOptionLabels(
    value: String?,
    translateOptionsText: (String?) -> String
): List<String> =
    translateOptionsText(value)
        .split(",")
        .map { it.trim() }
        .filter { it.isNotBlank() }

/**
 * Keeps only items that parse as an integer key of skillMap, then removes duplicate ids while
 * keeping the first occurrence. For example, ["12", "abc", "012", "99"] with only key 12 in the
 * map gives ["12"].
 */
private fun validSkillItems(
    items: List<String>,
    skillMap: Map<Int, String>
): List<String> =
    items.filter { item ->
        val itemId = item.toIntOrNull() ?: return@filter false
        // Membership is tested on the map's keys, so an id whose name is blank is kept here and
        // the chip later falls back to showing the raw id text.
        itemId in skillMap
    }.distinctBy { it.toIntOrNull() }
