/*
 * The resume check-up result page: a top bar with back, the job-fit score and summary, three tabs
 * (work experience, autobiography, skills and certificates) over a pager whose pages show the
 * suggestion contents, and a bottom row to cancel or to save the applied changes and apply. Which
 * cards are expanded is kept here; what was applied comes from changeStack and goes out through
 * onResumeChange and onSkillClick.
 */
package dorvovia.app1111.view.Application.resumecheck

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melnero.shared.design.ColorVariable
import com.melnero.shared.dto.ResumeCheckResponse

import kotlinx.coroutines.launch

/**
 * The number of titles also sets the pager's page count. A fourth title would add a page that,
 * like any page index above 1, shows the skills content with the skills list state.
 */
private val resultTabs = listOf("工作經歷", "自傳", "技能證照")

@Composable
fun ResumeCheckResultScreen(
    checkResult: ResumeCheckResponse.ResumeCheckSuccess,
    resumeCheckBundle: ResumeCheckBundle,
    changeStack: List<ResumeApplyOrRevertActions>,
    compSkillMap: Map<Int, String>,
    workSkillMap: Map<Int, String>,
    selectedCompSkillIds: Set<Int>,
    selectedWorkSkillIds: Set<Int>,
    onActionClick: (ResumeCheckResultClickAction) -> Unit,
    onSkillClick: (ResumeApplyOrRevertActions.SkillClick) -> Unit,
    onResumeChange: (ResumeApplyOrRevertActions) -> Unit,
) {
    // The pager and the tab row keep separate state. The tab row reads only selectedTab, and the
    // pager position reaches it through the effect below.
    val pagerState = rememberPagerState { resultTabs.size }
    val selectedTab = remember { mutableIntStateOf(0) }
    val scope = rememberCoroutineScope()
    // The three list states are remembered here, outside the pager, so each page's scroll position
    // outlives the page's own composition when the pager drops and rebuilds it.
    val workListState = rememberLazyListState()
    val autobiographyListState = rememberLazyListState()
    val skillListState = rememberLazyListState()
    // null until the user folds a work card, so that every card starts expanded.
    var selectedRowGuids by remember { mutableStateOf<List<String>?>(null) }
    // Expansion of the Chinese and English autobiography cards. Both start expanded and are kept
    // at screen level, so they hold while the user moves to other pages.
    var isExpandedZh by remember { mutableStateOf(true) }
    var isExpandedEn by remember { mutableStateOf(true) }
    // Both start true and are handed to the skills page as compSkillApplied and workSkillApplied,
    // which write back through their change callbacks.
    var compSkillExpanded by remember { mutableStateOf(true) }
    var workSkillExpanded by remember { mutableStateOf(true) }

    // Keyed on pagerState, so it starts once for this pager and is restarted only if the state
    // object changes. syncSelectedTab is handed the tab state to update.
    LaunchedEffect(pagerState) { pagerState.syncSelectedTab(selectedTab) }

    Column(modifier = Modifier.fillMaxSize().background(ColorVariable.current.backgroundComponent)) {
        // The back glyph is plain text made clickable; it sends Back and nothing else.
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = "‹",
                modifier = Modifier
                    .clickable { onActionClick(ResumeCheckResultClickAction.Back) }
                    .padding(end = 12.dp),
                style = bodySemiBold.copy(fontSize = 24.sp)
            )
            Text(text = "AI 履歷健檢結果", style = bodySemiBold.copy(fontSize = 18.sp, fontWeight = FontWeight.Bold))
        }
        // The padding passed in sits outside the card's background, so the card is inset 16 dp
        // from the screen edges.
        ResultCard(modifier = Modifier.padding(horizontal = 16.dp)) {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // The resume name line is skipped when the name is empty.
                if (checkResult.resumeName.isNotEmpty()) {
                    Text(text = checkResult.resumeName, style = body.copy(color = ColorVariable.current.generalGraySecondary))
                }
                checkResult.jobFitAnalysis?.let {
                    // This line and the interview line appear only when jobFitAnalysis is present.
                    // The score is shown after toInt, and the interview line is hidden when
                    // likelihood is empty.
                    Text(text = "${checkResult.jobTitle} 匹配分數 ${it.score.toInt()}", style = bodySemiBold)
                    if (it.interviewLikelihood.isNotEmpty()) {
                        Text(text = "面試機會 ${it.interviewLikelihood}", style = body)
                    }
                }
                // Each summary entry becomes its own grey line, in list order. An empty list shows
                // nothing.
                checkResult.summary.forEach { line ->
                    Text(text = line, style = body.copy(color = ColorVariable.current.generalGraySecondary))
                }
                // What the job asks for that the resume does not say.
                checkResult.jobFitAnalysis?.missingInformation?.takeIf { it.isNotEmpty() }?.let { missing ->
                    Text(text = "缺少的資訊", style = bodySemiBold)
                    // Shown only when the list exists and has at least one entry, as one bullet
                    // line each.
                    missing.forEach { line -> Text(text = "• $line", style = body) }
                }
            }
        }
        // A tab click does not set selectedTab itself. It launches the pager scroll in the
        // screen's coroutine scope, and the highlight then follows from selectedTab.
        TabRow(selectedTabIndex = selectedTab.intValue, backgroundColor = ColorVariable.current.backgroundComponent) {
            resultTabs.forEachIndexed { index, title ->
                Tab(
                    selected = selectedTab.intValue == index,
                    onClick = { scope.launch { pagerState.scrollToTab(index) } },
                    text = { Text(text = title, style = bodySemiBold) }
                )
            }
        }
        // weight(1f) gives the pager the height left between the summary card and the bottom row.
        // Each page is a LazyColumn holding a single item with the whole page content, scrolled by
        // the list state of that page.
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page ->
            LazyColumn(
                state = listStateForPage(workListState, autobiographyListState, skillListState, page),
                modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                item {
                    when (page) {
                        // The work page gets selectedRowGuids and writes it back through
                        // onSelectionChange. Its applied changes go out through onResumeChange.
                        0 -> ResumeSuggestionContent(
                            bundle = resumeCheckBundle,
                            success = checkResult,
                            actions = changeStack,
                            selectedRowGuids = selectedRowGuids,
                            onSelectionChange = { selectedRowGuids = it },
                            onAction = onResumeChange
                        )

                        // The autobiography page reads the same change stack and sends its changes
                        // through the same onResumeChange callback as the work page.
                        1 -> AutobiographySuggestionContent(
                            bundle = resumeCheckBundle,
                            success = checkResult,
                            revertActions = changeStack,
                            isExpandedZh = isExpandedZh,
                            onExpandedChangeZh = { isExpandedZh = it },
                            isExpandedEn = isExpandedEn,
                            onExpandedChangeEn = { isExpandedEn = it },
                            onRevertActions = onResumeChange
                        )

                        else -> SkillCertificateSuggestionContent(
                            bundle = resumeCheckBundle,
                            success = checkResult,
                            compSkillMap = compSkillMap,
                            workSkillMap = workSkillMap,
                            selectedCompSkillIds = selectedCompSkillIds,
                            selectedWorkSkillIds = selectedWorkSkillIds,
                            compSkillApplied = compSkillExpanded,
                            onCompSkillAppliedChange = { compSkillExpanded = it },
                            workSkillApplied = workSkillExpanded,
                            onWorkSkillAppliedChange = { workSkillExpanded = it },
                            onActionChange = onResumeChange,
                            onSkillSelectionChange = onSkillClick,
                            appliedActions = changeStack
                        )
                    }
                }
            }
        }
        // Both buttons take half the width and keep the default enabled flag, so they can always
        // be tapped. This screen sends Cancel and SaveAndApply to onActionClick without checking
        // changeStack first.
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            SecondaryButton(
                text = "取消",
                onClick = { onActionClick(ResumeCheckResultClickAction.Cancel) },
                modifier = Modifier.weight(1f)
            )
            SecondaryButton(
                text = "儲存並應徵",
                onClick = { onActionClick(ResumeCheckResultClickAction.SaveAndApply) },
                modifier = Modifier.weight(1f)
            )
        }
    }
}
