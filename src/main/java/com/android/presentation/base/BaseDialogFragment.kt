/*
 * A base DialogFragment that inflates a ViewBinding through a factory given to the constructor and
 * makes the window background transparent. Before calling initialize, onViewCreated sets the
 * window to match_parent or wrap_content. For dialogs that are not full screen, onStart then
 * replaces that size with one computed from the width and height fractions of the display.
 * show(fm) and the binding lifecycle behave as in the bottom-sheet base: one added instance per
 * class-name tag, with failures recorded to Crashlytics.
 */
package com.android.presentation.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

/**
 * ## 첫 번째 공용 작업
 *
 * [BaseDialogFragment] 에서 [DialogFragment.onCreateView] 를 오버라이드하여
 * [inflater] 로 바인딩을 할당하고 창 배경을 투명하게 한다.
 * [onStart] 를 오버라이드하여 전체 화면이 아니면 창 크기를 설정한다.
 *
 * ## 두 번째 공용 작업
 *
 * 공용으로 [DialogFragment.onViewCreated] 오버라이드하여
 * 전체 화면 설정 후 [initialize] 메소드를 호출하도록 한다.
 *
 * @param VB 사용하는 뷰 바인딩
 */
abstract class BaseDialogFragment<VB : ViewBinding>(
    private val inflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : DialogFragment() {

    private var _binding: VB? = null
    val binding: VB
        get() = _binding!!

    /**
     * true 이면 다이얼로그를 전체 화면 크기로 설정한다.
     */
    open val useFullScreen: Boolean = false

    /**
     * 전체 화면 기준 다이얼로그 너비 비율입니다. (0.0f ~ 1.0f)
     *
     * - 0.8f (기본값): 화면 너비의 80%로 설정합니다.
     * - 0f: 다이얼로그의 내용물에 맞춰 너비가 자동 조절됩니다.
     * - 1f: 전체 화면 너비로 설정합니다.
     *
     * [useFullScreen]이 true일 때는 이 값이 무시되고 전체 화면으로 표시됩니다.
     */
    open val screenWidthPercent: Float = 0.8f

    /**
     * 전체 화면 기준 다이얼로그 높이 비율입니다. (0.0f ~ 1.0f)
     *
     * - 0f (기본값): 다이얼로그의 내용물에 맞춰 높이가 자동 조절됩니다.
     * - 0.5f: 화면 높이의 50%로 설정합니다.
     * - 1f: 전체 화면 높이로 설정합니다.
     *
     * [useFullScreen]이 true일 때는 이 값이 무시됩니다.
     */
    open val screenHeightPercent: Float = 0f

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = this.inflater(inflater, container, false)
        // A transparent window background lets the root layout's own background and shape show
        // through.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window size is set before initialize, so the subclass sees the final full-screen or
        // wrap-content attributes.
        setFullScreenEnabled()
        initialize(binding, view, savedInstanceState)
    }

    abstract fun initialize(binding: VB, view: View, savedInstanceState: Bundle?)

    /**
     * 전체 화면 설정 여부
     */
    private fun setFullScreenEnabled() {
        val window = dialog?.window
        val attrs = window?.attributes
        if (useFullScreen) {
            attrs?.width = ViewGroup.LayoutParams.MATCH_PARENT
            attrs?.height = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            attrs?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            attrs?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // Writing the attributes back is what applies them; changing the copy alone has no effect.
        window?.attributes = attrs
    }

    override fun onStart() {
        super.onStart()
        // 전체 화면이 아니면 screenWidthPercent, screenHeightPercent 기준으로 크기 조절 로직 실행
        if (!useFullScreen) {
            dialog?.window?.let { window ->
                val (width, height) = computeTargetSize()
                // This runs after onViewCreated, so for dialogs that are not full screen it
                // overrides the wrap-content size set earlier.
                window.setLayout(width, height)
            }
        }
    }


    /**
     * 공용 창 너비/높이 계산 로직
     *
     * @return `(너비, 높이)`
     */
    private fun computeTargetSize(): Pair<Int, Int> {
        // Out-of-range fractions are clamped, so 1.5 acts as 1 and -0.2 acts as 0, which means
        // wrap content.
        val wPercent = screenWidthPercent.coerceIn(0f, 1f)
        val hPercent = screenHeightPercent.coerceIn(0f, 1f)

        val dm = resources.displayMetrics
        // For example, a 1080 px wide display at 0.8 gives 864 px, while a height fraction of 0
        // gives WRAP_CONTENT.
        val width =
            if (wPercent == 0f) WindowManager.LayoutParams.WRAP_CONTENT
            else (dm.widthPixels * wPercent).toInt().coerceAtLeast(1)
        val height =
            if (hPercent == 0f) WindowManager.LayoutParams.WRAP_CONTENT
            else (dm.heightPixels * hPercent).toInt().coerceAtLeast(1)

        return width to height
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // destroy receives the binding before it is nulled; after this, reading binding throws.
        destroy(binding)
        _binding = null
    }

    abstract fun destroy(binding: VB)


    /**
     * 공용 이벤트 처리 코드
     *
     * @param fm 프래그먼트 매니저 [FragmentManager]
     * @return 자기자신
     */
    fun show(fm: FragmentManager) = also {
        runCatching {
            val tag = javaClass.simpleName

            if (fm.isStateSaved) return@runCatching

            val f = fm.findFragmentByTag(tag)

            if (f == null || !f.isAdded) {
                show(fm, tag)
            }
        }.onFailure {
            Firebase.crashlytics.recordException(it)
        }
    }
}
