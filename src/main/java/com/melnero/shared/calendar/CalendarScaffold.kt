/*
 * Builds a calendar screen whose top bar shrinks from a six-row month grid to a single week row as
 * the list below it scrolls. Material3's exit-until-collapsed scroll behavior tracks the scroll
 * offset, and a SideEffect sets its limit to the pixel gap between the two heights. On each layout
 * pass, measureCollapsingContent reads collapsedFraction to size the header. The same fraction
 * picks MONTH or WEEK for NoteCalendar, taps are passed to CalendarViewModel, and a non-empty IP
 * string from its flow appears in a snackbar.
 */
package com.melnero.shared.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import kotlin.time.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CalendarScaffold(model: CalendarViewModel, width: Dp) {
    // Recomputed on every recomposition in the system default time zone, so it follows the
    // device's current zone.
    val today = Clock.System.todayIn(TimeZone.currentSystemDefault())
    val density = LocalDensity.current

    // Header plus one week row when collapsed, plus six week rows when expanded
    val headerHeight = 52.dp + 24.dp
    // There is one column per weekday, and cells are square, so a week row is cellWidth tall. For
    // example, a width of 350.dp gives 50.dp cells, a 126.dp collapsed height and a 376.dp
    // expanded height.
    val cellWidth = width / 7f
    val weekHeight = headerHeight + cellWidth
    val expandedHeight = cellWidth * 6f + headerHeight

    // At density 2 those become 752 and 252 px, so the bar can collapse by 500 px.
    val expandedPx = with(density) { expandedHeight.toPx() }
    val collapsedPx = with(density) { weekHeight.toPx() }

    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(
        rememberTopAppBarState()
    )

    val ipAddress by model.ipAddressFlow.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }

    // Restarts whenever the address changes, and an empty string shows nothing; a new value
    // cancels the running effect and with it the snackbar still being shown.
    LaunchedEffect(ipAddress) {
        if (ipAddress.isNotEmpty()) {
            snackbarHostState.showSnackbar("IP Address: $ipAddress")
        }
    }

    SideEffect {
        // Runs after every successful composition, so a change of width or density resets the
        // limit; it is negative because collapsing moves the bar upward, e.g. -(752 - 252) = -500.
        scrollBehavior.state.heightOffsetLimit = -(expandedPx - collapsedPx)
    }

    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            val viewMode by remember {
                // derivedStateOf only notifies when the result flips, so the top bar recomposes at
                // the halfway point rather than on every scrolled pixel.
                derivedStateOf {
                    if (scrollBehavior.state.collapsedFraction < .5f) {
                        CalendarViewMode.MONTH
                    } else {
                        CalendarViewMode.WEEK
                    }
                }
            }

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .layout { measurable, constraints ->
                        measureCollapsingContent(
                            scrollBehavior,
                            expandedPx,
                            collapsedPx,
                            measurable,
                            constraints
                        )
                    }
                    .background(MaterialTheme.colorScheme.primaryContainer),
                contentAlignment = Alignment.TopStart
            ) {
                NoteCalendar(
                    date = model.calendarVo.displayDate,
                    mode = viewMode,
                    selectedDate = today,
                    selectedDates = model.calendarVo.selectedDates,
                    onDateSelected = { model.onDateClick(it) },
                    onScroll = { model.scrollToDate(it) },
                    onViewModeChange = { model.onModeChanged(it) }
                )
            }
        },
        snackbarHost = {
            SnackbarHost(snackbarHostState)
        }
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = innerPadding
        ) {
            // These rows' scroll deltas reach scrollBehavior through nestedScroll, so scrolling
            // the list is what collapses or expands the header.
            items(count = 100) { index ->
                Text(
                    text = "Carousel Item #$index",
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge,
                    modifier = Modifier.background(MaterialTheme.colorScheme.onSurface)
                        .horizontalScroll(rememberScrollState())
                )
            }
        }
    }
}

/**
 * Sizes the top bar to the height interpolated for the current collapse state, and the Scaffold
 * uses that height as the list's top padding.
 */
@OptIn(ExperimentalMaterial3Api::class)
private fun MeasureScope.measureCollapsingContent(
    scrollBehavior: TopAppBarScrollBehavior,
    expandedPx: Float,
    collapsedPx: Float,
    measurable: Measurable,
    constraints: Constraints,
): MeasureResult {
    // The height of the content is interpolated between its expanded and collapsed states.
    // This is done by linearly interpolating between the two heights
    val height = lerp(
        expandedPx,
        collapsedPx,
        scrollBehavior.state.collapsedFraction
    ).toInt()

    // Equal min and max force the child to exactly that height; toInt truncates, so at 0.5
    // collapsed the example gives lerp(752, 252, 0.5) = 502 px.
    val placeable = measurable.measure(
        constraints.copy(minHeight = height, maxHeight = height)
    )

    return layout(placeable.width, placeable.height) {
        // The containers are anchored to the top-left corner
        placeable.placeRelative(0, 0)
    }
}

/*
 * Shows a lazily built vertical list of 100 padded, full-width text rows inside the caller's
 * content padding. renderColumn passes its LazyListScope to addItems, which registers the rows and
 * draws each one through renderItem.
 */
@Composable
fun renderColumn(values: PaddingValues) {
    LazyColumn(
        contentPadding = values,
    ) {
        addItems(this)
    }
}

@Composable
fun LazyItemScope.renderItem(i: Int) {
    Text(
        text = "Item ${i}",
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
    )
}

fun addItems(scope: LazyListScope) {
    // Indices 0 through 99 reach renderItem, so the rows read "Item 0" to "Item 99".
    scope.items(100) {
        renderItem(it)
    }
}
