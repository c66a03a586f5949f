/*
 * Extension functions for Android views and contexts. They turn clicks into a Flow and throttle
 * them in the view's lifecycle scope, and they reconcile a ViewGroup's children with a list. They
 * also size a RecyclerView to a row count, let a bottom sheet and an inner list share vertical
 * drags, pick a themed Context from attributes or the stored app mode, and scroll a
 * HorizontalScrollView child to its start edge. The theme and color helpers log failures, record
 * them to Crashlytics and return a fallback instead of throwing.
 */
package dorvovia.app1111.core_lib.extension

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.use
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import dorvovia.app1111.core_lib.R
import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber
import kotlin.math.min

/**
 * Each collection sets a new click listener, replacing any listener already on the view. When the
 * collector is cancelled, awaitClose clears it, so clicks are only delivered while something
 * collects. trySend does not suspend and does not report a failed send.
 */
fun View.clicks(): Flow<Unit> = callbackFlow {
    setOnClickListener {
        trySend(Unit)
    }
    awaitClose {
        setOnClickListener(null)
    }
}

/**
 * Collection runs in the lifecycle owner's lifecycleScope, so it stops when that lifecycle is
 * destroyed. Repeated calls add collectors that each replace the click listener.
 */
fun View.throttleClicks(
    duration: Long = 2_000L,
    onEach: () -> Unit = {}
) {
    // When the view has no ViewTreeLifecycleOwner, for example before it is attached, this only
    // records an exception. No collection starts, so clicks do nothing.
    findViewTreeLifecycleOwner()?.lifecycleScope ?: run {
        FirebaseCrashlytics.getInstance().recordException(IllegalStateException("No lifecycleScope found, maybe not attached to window."))
    }
    findViewTreeLifecycleOwner()?.lifecycleScope?.let { scope ->
        clicks().throttleFirst(duration).onEach { onEach() }.launchIn(scope)
    }
}

/**
 * Children are reused by index, only missing ones are created, and extras are trimmed from the
 * end. The first children are assumed to be of type V. Example: with 3 children and 5 items,
 * children 0–2 are rebound and 2 new views are created. With 5 children and 2 items, children 0–1
 * are rebound and 3 views are removed starting at index 2.
 */
fun <T, V : View> ViewGroup.applyChildren(
    items: List<T>,
    viewFactory: (Context) -> V,
    viewBinder: (view: V, item: T, index: Int) -> Unit
) {
    val newSize = items.size
    val oldSize = childCount

    val minSize = minOf(oldSize, newSize)
    for (i in 0 until minSize) {
        val view = getChildAt(i) as V
        viewBinder(view, items[i], i)
    }

    if (newSize > oldSize) {
        for (i in oldSize until newSize) {
            val view = viewFactory(context)
            viewBinder(view, items[i], i)
            addView(view)
        }
    } else if (newSize < oldSize) {
        removeViews(newSize, oldSize - newSize)
    }
}

/**
 * Returns the action bar height in pixels, or 0 when the theme does not define the attribute.
 */
fun Context.getActionBarSize(): Int {
    val tv = TypedValue()
    return if (theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
        TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
    } else {
        0
    }
}

/**
 * The action bar height of this context's theme in pixels, read through getActionBarSize.
 */
val Context.actionBarSize: Int
    @JvmName("getActionBarSizeProperty") get() = getActionBarSize()

fun RecyclerView.limitMaxVisibleItems(itemMaxCount: Int) {
    // Posting defers the work until after layout, so that row 0 has a measured height.
    this.post {
        val adapterCount = this.adapter?.itemCount ?: 0
        if (adapterCount <= 0) return@post

        val holder = this.findViewHolderForAdapterPosition(0)
        // Every row is assumed to be as tall as row 0. Example: a 48px row, itemMaxCount 5 and 3
        // items give 144px. If row 0 is not laid out, nothing changes.
        val itemHeight = holder?.itemView?.measuredHeight ?: return@post
        val actualVisibleCount = min(adapterCount, itemMaxCount)
        val targetHeight = itemHeight * actualVisibleCount

        this.layoutParams = this.layoutParams.apply {
            height = targetHeight
        }
        this.requestLayout()
    }
}

fun RecyclerView.resolveBottomSheetDialogScrollConflict(behavior: BottomSheetBehavior<View>) {
    this.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    // At touch-down the sheet is draggable only if the list cannot scroll in
                    // either direction, so a scrollable list keeps the vertical gesture. Returning
                    // false means touches are never intercepted.
                    behavior.isDraggable = !(rv.canScrollVertically(-1) || rv.canScrollVertically(1))
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Dragging is restored once the gesture ends.
                    behavior.isDraggable = true
                }
            }
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            // no needed
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            // no needed
        }
    })
}

/**
 * An explicit android:theme wins. Otherwise a themeOverlayType of 0 picks an overlay from the
 * stored app mode, and any other value returns this unchanged. Any exception is logged and this is
 * returned.
 */
fun Context.resolveContextFromAndroidTheme(attrs: AttributeSet?): Context {
    return runCatching {
        val themeRes = if (attrs != null) {
            obtainStyledAttributes(attrs, intArrayOf(android.R.attr.theme)).use {
                it.getResourceId(0, 0)
            }
        } else {
            0
        }

        if (themeRes != 0) {
            return@runCatching ContextThemeWrapper(this, themeRes)
        }

        val appMode = obtainStyledAttributes(attrs, intArrayOf(R.attr.themeOverlayType)).use {
            it.getInt(0, 0)
        }

        return@runCatching if (appMode == 0) {
            val themeOverLay = when(AppMode.fromCode(PreferenceHelper.appMode)){
                AppMode.PART_TIME -> R.style.ThemeOverlay_Job1111_PartTime
                AppMode.FAST_ON_JOB -> R.style.ThemeOverlay_Job1111_InstantJob
                else -> R.style.ThemeOverlay_Job1111_FullTime
            }
            ContextThemeWrapper(this, themeOverLay)
        } else {
            this
        }
    }.getOrElse {
        Timber.e(it, "resolveContextFromAndroidTheme: ${it.message}")
        Firebase.crashlytics.recordException(it)
        this
    }
}

fun HorizontalScrollView.scrollChildToStart(child: View, animate: Boolean = true, extraOffset: Int = 0) {
    // 確保子 View 確實在這個 ScrollView 的層級內
    if (child.parent == null) return

    val r = Rect()
    child.getDrawingRect(r)
    // 將 r 轉換成相對於 this (ScrollView) 的座標
    offsetDescendantRectToMyCoords(child, r)

    val isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
    val childContainer = getChildAt(0) ?: return
    // When the content is narrower than the view, this value is negative. coerceAtLeast(0) keeps
    // the range passed to coerceIn from being inverted, which would throw.
    val maxScrollX = childContainer.width - width

    // Example in LTR: r.left 300, paddingStart 16 and extraOffset 8 give 276, then clamped to the
    // valid range.
    val targetScrollX = if (!isRtl) {
        // LTR: 目標 = 子項左邊位置 - padding - 額外間距
        r.left - paddingStart - extraOffset
    } else {
        // RTL: 目標 = 子項右邊位置 + padding(右側, 即 start) + 額外間距 - 可視寬度
        r.right + paddingStart + extraOffset - width
    }.coerceIn(0, maxScrollX.coerceAtLeast(0))
    if (animate) {
        smoothScrollTo(targetScrollX, 0)
    } else {
        scrollTo(targetScrollX, 0)
    }
}

/**
 * A resource reference is loaded through ContextCompat, and an inline color literal is returned as
 * is. A missing or non-color attribute is logged and yields 0.
 */
fun Context.themeColor(@AttrRes attr: Int): Int {
    return try {
        val typedValue = TypedValue()
        val theme = this.theme
        val resolved = theme.resolveAttribute(attr, typedValue, true)
        if (!resolved) error("Attr not found: $attr")
        when {
            typedValue.resourceId != 0 -> ContextCompat.getColor(this, typedValue.resourceId)
            typedValue.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT -> typedValue.data
            else -> error("Attr is not a color: $attr")
        }
    } catch (e: Throwable) {
        Timber.e(e, "themeColor: ${e.message}")
        Firebase.crashlytics.recordException(e)
        0
    }
}
