/*
 * Animates a view's layout height between zero and its measured content height. A collapse leaves
 * the view GONE, and an expand leaves it VISIBLE at full height. toggle records optional fixed
 * durations, cancels any running animator, then branches. Each branch drives a ValueAnimator whose
 * updates write layoutParams.height and request layout, and it stores the animator in
 * currentAnimator so that a later toggle or release can cancel it. Durations grow with the content
 * height unless fixed ones are given.
 */
package dorvovia.app1111.core_lib.utils

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class ViewExpansionAnimator(internal val targetView: View) {
    /**
     * Set when an animation starts and cleared in onAnimationEnd. ValueAnimator.cancel also calls
     * onAnimationEnd, so a cancelled animation still applies its end state.
     */
    internal var currentAnimator: Animator? = null

    // 外部指定的動畫時間
    private var fixedExpandDuration: Long? = null
    private var fixedCollapseDuration: Long? = null

    // 每次切換遞增，用於略過已過時的展開回呼
    private var toggleGeneration = 0

    private fun animateCollapse() {
        val collapsedHeight = 0
        val startHeight = targetView.height
        // A view that has not been laid out yet also reports height 0 and is hidden at once.
        if (startHeight <= 0) {
            // 如果視圖高度已經為0或負數，直接設置為GONE
            targetView.visibility = View.GONE
            return
        }

        val duration = calculateDuration(startHeight, false)
        // The view is pinned to its current pixel height, so the animator starts from the value
        // the layout actually shows.
        targetView.layoutParams.height = startHeight
        targetView.requestLayout()

        ValueAnimator.ofInt(startHeight, collapsedHeight).apply {
            this.duration = duration
            interpolator = DecelerateInterpolator(1.2f)
            // 動畫過程中更新視圖高度
            addUpdateListener { valueAnimator ->
                targetView.layoutParams.height = valueAnimator.animatedValue as Int
                targetView.requestLayout()
            }

            // 設置監聽器，在動畫結束時確保視圖狀態正確
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                // Because this also runs on cancel, a collapse that is interrupted by an expand
                // first leaves the view GONE at height 0.
                override fun onAnimationEnd(animation: Animator) {
                    // 動畫結束時確保視圖狀態正確
                    targetView.visibility = View.GONE
                    targetView.layoutParams.height = collapsedHeight
                    targetView.requestLayout()
                    currentAnimator = null
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })

            currentAnimator = this
            start()
        }
    }

    private fun animateExpand(widthMeasureSpec: Int) {
        // First, measure the content to determine its natural height
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        targetView.measure(widthMeasureSpec, heightMeasureSpec)
        val expandedHeight = targetView.measuredHeight

        if (expandedHeight == 0) {
            // 當測量高度為0時，直接設置為GONE，避免動畫
            targetView.visibility = View.GONE
            return
        }

        val duration = calculateDuration(expandedHeight, true)

        // 先使用INVISIBLE防止繪製
        targetView.visibility = View.INVISIBLE

        // 手動將高度設為1
        val params = targetView.layoutParams
        // The animator below starts from this same value, 1.
        params.height = 1 // 初始高度設為1

        // 需要請求重繪以更新布局
        targetView.requestLayout()

        // 將動畫設置放在佈局請求後
        val generation = toggleGeneration
        targetView.postOnAnimation {
            if (generation != toggleGeneration) return@postOnAnimation
            targetView.visibility = View.VISIBLE
            ValueAnimator.ofInt(1, expandedHeight).apply {
                this.duration = duration
                interpolator = DecelerateInterpolator(1.5f)

                // 動畫過程中更新視圖高度
                addUpdateListener { valueAnimator ->
                    targetView.layoutParams.height = valueAnimator.animatedValue as Int
                    targetView.requestLayout()
                }

                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        targetView.visibility = View.GONE

                        // 真正顯示視圖
                        targetView.visibility = View.VISIBLE

                        // 確保高度設置為content高度
                        val containerParams = targetView.layoutParams
                        // The view keeps this fixed pixel height after expanding rather than
                        // sizing itself to its content.
                        containerParams.height = expandedHeight
                        targetView.layoutParams = containerParams
                        targetView.requestLayout()

                        currentAnimator = null
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })

                currentAnimator = this
                start()
            }
        }
    }

    // 計算動畫持續時間
    private fun calculateDuration(contentHeight: Int, isExpand: Boolean): Long {
        // 如果有固定時間，直接使用
        if (isExpand && fixedExpandDuration != null) {
            return fixedExpandDuration!!
        } else if (!isExpand && fixedCollapseDuration != null) {
            return fixedCollapseDuration!!
        }

        // 收合時以較短的基礎時間為準
        val baseDuration = if (isExpand) MIN_EXPAND_DURATION else MIN_COLLAPSE_DURATION
        val maxDuration = if (isExpand) MAX_EXPAND_DURATION else MAX_COLLAPSE_DURATION
        // Integer division counts only whole 500 px steps. An expand of 1200 px gives 2 × 100 +
        // 250 = 450 ms, under the 600 ms cap. A collapse of 2600 px gives 5 × 100 + 200 = 700 ms,
        // capped to 450 ms. Any height under 500 px gets only the base time.
        val scaledValue = (contentHeight / 500) * DURATION_PER_500PX + baseDuration
        return minOf(scaledValue, maxDuration)
    }

    fun release() {
        // Cancelling triggers onAnimationEnd, so the view is left in that animation's end state.
        currentAnimator?.cancel()
        currentAnimator = null
    }

    /**
     * 切換視圖的展開/收合狀態
     * @param expand 是否展開視圖，true為展開，false為收合
     * @param widthMeasureSpec 寬度測量規格
     * @param fixedExpandDuration 展開動畫持續時間（毫秒），null時使用自動計算
     * @param fixedCollapseDuration 收合動畫持續時間（毫秒），null時使用自動計算
     */
    fun toggle(
        expand: Boolean,
        widthMeasureSpec: Int,
        fixedExpandDuration: Long? = null,
        fixedCollapseDuration: Long? = null
    ) {
        // 設置固定動畫時間
        this.fixedExpandDuration = fixedExpandDuration
        this.fixedCollapseDuration = fixedCollapseDuration

        // Stops any running animation first, so two animators never write the height at the same
        // time.
        currentAnimator?.cancel()
        toggleGeneration++

        if (expand) {
            animateExpand(widthMeasureSpec)
        } else {
            animateCollapse()
        }
    }

    companion object {
        // 基礎動畫時間設定
        private const val MIN_COLLAPSE_DURATION = 200L   // 收合基礎時間
        private const val MIN_EXPAND_DURATION = 250L     // 展開基礎時間

        // 最大動畫時間限制
        private const val MAX_COLLAPSE_DURATION = 450L   // 收合最大時間
        private const val MAX_EXPAND_DURATION = 600L     // 展開最大時間

        // 每500px增加的時間
        private const val DURATION_PER_500PX = 100L
    }
}
