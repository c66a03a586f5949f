/*
 * A FrameLayout that swallows any touch sequence that begins outside its visible children. On
 * ACTION_DOWN, dispatchTouchEvent records whether the point lies inside a child. It then always
 * forwards the event through the normal FrameLayout dispatch first. For sequences that began in a
 * blank area, it then passes each event to onBlankAreaTouchListener, sets the parent's
 * interception flag and returns true, whatever the children answered.
 */
package com.android.designsystem.widget.viewGroup

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

@SuppressLint("ClickableViewAccessibility")
class TouchBlockFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * 빈 영역을 터치했을 때 호출되는 콜백입니다.
     * 빈 영역에서 시작된 터치는 이 레이아웃이 소비(true 반환)하여 하위 View로의 전파를 막습니다.
     */
    var onBlankAreaTouchListener: ((MotionEvent) -> Unit)? = null

    // 현재 터치 시퀀스가 자식 View 영역에서 시작되었는지 추적합니다.
    private var downInsideChild = false

    // 특정 좌표가 자식 View 영역 안에 있는지 확인하는 내부 함수
    private fun isTouchInsideChild(ev: MotionEvent): Boolean {
        // Coordinates are truncated to ints and compared with each child's left, top, right and
        // bottom in this layout's coordinate space, with edges counted as inside. For example, for
        // a child spanning left 10 to right 110, x = 110.9 becomes 110 and counts as inside.
        val x = ev.x.toInt()
        val y = ev.y.toInt()
        // 보이는 자식 뷰를 순회하며 현재 터치 좌표와 자식 뷰의 영역을 비교합니다.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Invisible and gone children are skipped, so a touch over them counts as blank.
            if (child.visibility == VISIBLE) {
                // 좌표 체크
                if (x >= child.left && x <= child.right && y >= child.top && y <= child.bottom) {
                    return true // 자식 View 영역에서 터치가 발생함
                }
            }
        }
        return false // 빈 영역에서 터치가 발생함
    }

    // 1. dispatchTouchEvent: 이벤트 분산 단계 (가장 먼저 호출됨)
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // --- 상태 추적 로직 ---
        // 모든 터치 시퀀스(ACTION_DOWN ~ ACTION_UP)의 시작점에서 위치를 판단하고,
        // 시퀀스가 끝나면 상태 초기화
        val wasInsideChild = downInsideChild
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Only ACTION_DOWN decides where a sequence started; later events in the sequence
                // reuse this flag.
                downInsideChild = isTouchInsideChild(ev)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                downInsideChild = false
            }
        }
        // ---------------------

        // 3. 자식 뷰가 터치를 처리하도록 우선 전달합니다.
        // 자식 뷰가 ACTION_DOWN을 소비하면 super.dispatchTouchEvent(ev)는 true를 반환합니다.
        val handled = super.dispatchTouchEvent(ev)

        if (!downInsideChild && !(ev.action != MotionEvent.ACTION_DOWN && wasInsideChild)) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 새로운 터치 시퀀스가 시작되면 부모가 터치를 가로채지 못하도록 요청합니다.
                    parent?.requestDisallowInterceptTouchEvent(true)

                    // 빈 영역에서 터치가 시작되므로, 콜백을 실행하고 true를 반환하여 이벤트 전파를 차단합니다.
                    onBlankAreaTouchListener?.invoke(ev)
                    // Returning true on DOWN makes this layout the touch target, so the rest of
                    // the sequence is delivered here.
                    return true
                }

                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // MOVE 중에는 가로채기를 계속 막고, UP/CANCEL 시 부모의 터치 가로채기를 허용합니다.
                    val isMove = ev.action == MotionEvent.ACTION_MOVE

                    // Passing true during MOVE keeps ancestors from stealing the drag; passing
                    // false on UP or CANCEL lifts that block for later gestures.
                    parent?.requestDisallowInterceptTouchEvent(isMove)

                    // 같은 시퀀스 내의 나머지 이벤트도 빈 영역에서 시작했으므로, 전파를 차단해야 합니다.
                    onBlankAreaTouchListener?.invoke(ev)

                    return true
                }

                // 그 밖의 이벤트도 소비하여 전파를 차단합니다.
                else -> return true
            }
        }

        // downInsideChild 가 true인 경우 (즉, 자식 뷰 영역에서 터치가 시작된 경우)
        // super.dispatchTouchEvent(ev)의 결과인 handled 값을 반환합니다.
        // 만약 자식 뷰가 클릭 처리를 했다면 handled는 true가 되고, 상위 부모로 이벤트가 전파되지 않습니다.
        return handled
    }

    /**
     * 터치 이벤트를 가로채지 않고 항상 자식 뷰로 전달합니다.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // 빈 영역 처리는 dispatchTouchEvent에서 이미 이루어지므로,
        // 이곳에 도달하는 이벤트는 자식들로 전달되어야 합니다.
        return false
    }
}
