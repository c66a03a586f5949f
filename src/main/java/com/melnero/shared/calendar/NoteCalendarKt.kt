/*
 * Draws a swipeable calendar with a header and two HorizontalPagers, one for month pages and one
 * for week pages. Each page index is turned into a start date by counting months or weeks away
 * from an anchor page. The anchor date baseDate belongs to the mode's initial page. When the
 * caller's date leaves the shown range, baseDate is replaced and the pager jumps back to that
 * page. Settled pages are reported through onScroll, while the caller owns the mode and is asked
 * to change it through onViewModeChange.
 */
package com.melnero.shared.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import kotlinx.datetime.number
import kotlinx.datetime.plus
import kotlinx.datetime.yearMonth

/**
 * Page settings per mode. The HISTORY variants are used only when debug is true, and both the
 * initial page and the page count are read from the same instance.
 */
private val PAGE_MONTH = PAGE(
    500, 10
)
private val PAGE_MONTH_HISTORY = PAGE(
    1000, 500
)
private val PAGE_WEEK = PAGE(
    2000, 200
)
private val PAGE_WEEK_HISTORY = PAGE(
    4000, 2000
)

/**
 * 日歷主組件
 * 
 * 以 Pager 顯示日歷，支持月/週不同頁數
 */
@Composable
public fun NoteCalendar(
    date: LocalDate,
    mode: CalendarViewMode,
    selectedDate: LocalDate,
    selectedDates: ImmutableSet<LocalDate> = persistentSetOf(),
    markedDates: ImmutableSet<LocalDate> = persistentSetOf(),
    modifier: Modifier = Modifier,
    onDateSelected: (LocalDate) -> Unit = {},
    onScroll: (LocalDate) -> Unit = {},
    onViewModeChange: (CalendarViewMode) -> Unit = {},
    debug: Boolean = false,
) {
    /**
     * 將頁碼轉換為對應的日期
     */
    fun getDateForPage(
        initPage: Int,
        currentPage: Int,
        date: LocalDate,
        mode: CalendarViewMode,
    ): LocalDate {
        // Pages after the anchor give positive offsets, so a page two past initPage lies two
        // months or two weeks after date.
        val diff = currentPage - initPage
        val monthDate =
            when (mode) {
                // Month pages start from the first day of the target month, so the day part of
                // date is dropped.
                CalendarViewMode.MONTH -> date.plus(diff, DateTimeUnit.MONTH).yearMonth.firstDay
                // Week pages keep the weekday of date and move by whole weeks.
                CalendarViewMode.WEEK ->
                  date
                    .plus(diff, DateTimeUnit.WEEK)
            }

        // 回退到該週的 Sunday (dayOfWeek.ordinal: Mon=0, ..., Sun=6)
        val offset = (monthDate.dayOfWeek.ordinal + 1) % 7
        // For example, a first day on Wednesday has ordinal 2 and offset 3, so the result is the
        // Sunday three days earlier, which may fall in the previous month. A Sunday has offset 0
        // and is returned unchanged.
        return monthDate.minus(offset, DateTimeUnit.DAY)
    }

    // Both pager states are always remembered, so each mode keeps its own scroll position while
    // the other mode is shown.
    val pagerStateMonth = rememberPagerState(
        initialPage = (if (debug) PAGE_MONTH_HISTORY else PAGE_MONTH).initialPage,
        pageCount = { (if (debug) PAGE_MONTH_HISTORY else PAGE_MONTH).count },
    )
    val pagerStateWeek = rememberPagerState(
        initialPage = (if (debug) PAGE_WEEK_HISTORY else PAGE_WEEK).initialPage,
        pageCount = { (if (debug) PAGE_WEEK_HISTORY else PAGE_WEEK).count },
    )

    // Picks the active pager and the page that stands for baseDate. A when over a Pair is not
    // checked for exhaustiveness, hence the else branch.
    val (pagerState, initPage) = when (mode to debug) {
        CalendarViewMode.MONTH to true -> pagerStateMonth to PAGE_MONTH_HISTORY.initialPage
        CalendarViewMode.MONTH to false -> pagerStateMonth to PAGE_MONTH.initialPage
        CalendarViewMode.WEEK to true -> pagerStateWeek to PAGE_WEEK_HISTORY.initialPage
        CalendarViewMode.WEEK to false -> pagerStateWeek to PAGE_WEEK.initialPage
        else -> throw NoWhenBranchMatchedException()
    }

    // Anchor date for initPage. It is taken from selectedDate only on first composition, and after
    // that only the date effect below changes it.
    var baseDate by remember {
        mutableStateOf(selectedDate)
    }

    // Start date of the current page. The header shows it in week mode, and the week-mode date
    // check compares against it.
    val displayedDate = remember(
        pagerState.currentPage,
        mode,
        baseDate,
      ) {
        getDateForPage(
          initPage,
          pagerState.currentPage,
          baseDate,
          mode,
        )
    }

    // Month shown by the month pager's current page.
    val shownMonth = baseDate.plus(pagerState.currentPage - initPage, DateTimeUnit.MONTH)

    // 當原始 date 改變且超出當前 mode 範圍時，重置 pager
    LaunchedEffect(date) {
        // Month mode resets only when date lies in another year or month than the shown month.
        // Week mode resets on any difference from the shown week's start date.
        if (mode == CalendarViewMode.MONTH) {
            if (date.year != shownMonth.year ||
                date.month.number != shownMonth.month.number
            ) {
                // baseDate is set before the suspend scroll, so that the page at initPage maps to
                // the new date once the scroll lands.
                baseDate = date
                pagerState.scrollToPage(initPage)
            }
        } else if (date != displayedDate) {
            baseDate = date
            pagerState.scrollToPage(initPage)
        }
    }

    // Keyed on the state object, so this collector starts once and reads the current mode,
    // initPage and baseDate through state. snapshotFlow emits the current settled page
    // first and then each change, so onScroll also fires on start.
    val currentMode by rememberUpdatedState(mode)
    val currentInitPage by rememberUpdatedState(initPage)
    LaunchedEffect(pagerStateMonth) {
        snapshotFlow { pagerStateMonth.settledPage }.collect { page ->
            if (currentMode == CalendarViewMode.MONTH) {
                onScroll(getDateForPage(currentInitPage, page, baseDate, CalendarViewMode.MONTH))
            }
        }
    }

    // Same as the month collector, applied to week pages.
    LaunchedEffect(pagerStateWeek) {
        snapshotFlow { pagerStateWeek.settledPage }.collect { page ->
            if (currentMode == CalendarViewMode.WEEK) {
                onScroll(getDateForPage(currentInitPage, page, baseDate, CalendarViewMode.WEEK))
            }
        }
    }

    Column(
      modifier = modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
        CalendarHeader(
          if (mode == CalendarViewMode.MONTH) {
              shownMonth
          } else {
              displayedDate
          },
          mode,
          onViewModeChange,
        )

        if (mode == CalendarViewMode.MONTH) {
            // key = { it } keys each page by its index. pageDate is cached per page and per
            // baseDate, so a reset recomputes every composed page.
            HorizontalPager(
              state = pagerStateMonth,
              modifier = Modifier.fillMaxWidth(),
              key = { it },
      ) { page ->
                val pageDate = remember(page, baseDate) {
                    getDateForPage(
                      initPage,
                      page,
                      baseDate,
                      CalendarViewMode.MONTH,
                    )
                }
                CalendarView(
                  pageDate,
                  CalendarViewMode.MONTH,
                  selectedDate,
                  selectedDates,
                  markedDates,
                  onDateClick = onDateSelected,
                )
            }
        } else {
            // Mirrors the month pager, with week offsets.
            HorizontalPager(
              state = pagerStateWeek,
              modifier = Modifier.fillMaxWidth(),
              key = { it },
      ) { page ->
                val pageDate = remember(page, baseDate) {
                    getDateForPage(
                      initPage,
                      page,
                      baseDate,
                      CalendarViewMode.WEEK,
                    )
                }
                CalendarView(
                  pageDate,
                  CalendarViewMode.WEEK,
                  selectedDate,
                  selectedDates,
                  markedDates,
                  onDateClick = onDateSelected,
                )
            }
        }
    }
}

/**
 * 日歷頭部：年月顯示 + 模式切換
 */
@Composable
private fun CalendarHeader(
    date: LocalDate,
    mode: CalendarViewMode,
    onViewModeChange: (CalendarViewMode) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier =
          modifier
            .then(
                Modifier
                    .fillMaxWidth()
                    .height(52.dp)
                    .background(Color.White)
                    .padding(horizontal = 20.dp),
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // Shows the year and month number of the given date, using the 年 and 月 markers.
        Text(
          text = "${date.year} 年 ${date.month.number} 月",
          style =
            TextStyle(
              color = Color(0xFF373B4D),
              fontSize = 16.sp,
              fontWeight = FontWeight.SemiBold,
              letterSpacing = 0.48.sp,
          ),
      )

        CalendarModeToggle(
          mode = mode,
          onViewModeChange = onViewModeChange,
        )
    }
}

/**
 * 年月/週切換
 */
@Composable
private fun CalendarModeToggle(
    mode: CalendarViewMode,
    onViewModeChange: (CalendarViewMode) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier =
          modifier
            .then(
                Modifier
                    .background(
                        Color(0xFFECECF2),
                        RoundedCornerShape(14.dp),
                    ).padding(4.dp),
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Each tab asks for its own mode, so tapping the selected tab keeps the current view.
        ModeTab(
          text = "週",
          isSelected = mode == CalendarViewMode.WEEK,
          onClick = {
              onViewModeChange(
                  CalendarViewMode.WEEK,
              )
          },
        )
        ModeTab(
          text = "月",
          isSelected = mode == CalendarViewMode.MONTH,
          onClick = {
              onViewModeChange(
                  CalendarViewMode.MONTH,
              )
          },
        )
    }
}

/**
 * Tab with a white rounded background when selected. Presses are tracked through its own
 * interaction source, and a soft radial shade is drawn in place of the default ripple.
 */
@Composable
private fun ModeTab(
    text: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Shared with clickable below, so isPressed follows real presses on this tab.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // Order matters here: background, the press shade and clickable all wrap the padding, so the
    // whole padded area is drawn and tappable.
    Box(
        modifier =
          modifier
            .then(
                if (isSelected) {
                    Modifier.background(
                        Color.White,
                        RoundedCornerShape(11.dp),
                    )
                } else {
                    Modifier
                },
            ).drawBehind {
                // The gradient fades from a faint dark centre to transparent at half the larger
                // side, and it fills the tab's full bounds.
                if (isPressed) {
                    val brush =
                        Brush.radialGradient(
                            colors = listOf(Color(0x22000000), Color.Transparent),
                            center = center,
                            radius = size.maxDimension / 2,
                    )
                    drawRect(brush = brush)
                }
            }.then(
                Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick,
                ),
            ).padding(horizontal = 20.dp, vertical = 6.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Selected text is darker and semibold, while unselected text is lighter and normal
        // weight.
        Text(
          text = text,
          style =
            TextStyle(
              color = if (isSelected) Color(0xFF5A5D6F) else Color(0xFF737687),
              fontSize = 14.sp,
              fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal,
              textAlign = TextAlign.Center,
          ),
      )
    }
}
