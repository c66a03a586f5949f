/*
 * A base bottom-sheet dialog fragment that inflates a ViewBinding through a factory given to the
 * constructor. It hands the binding to the subclass's initialize and clears it after calling
 * destroy. onCreateDialog registers a show listener that clears the sheet's background and applies
 * isDraggable. onStart optionally sizes the sheet to a fraction of the display height and expands
 * it. show(fm) adds the fragment under its class's simple name unless state is saved or an added
 * fragment already holds that tag, and it records any failure to Crashlytics.
 */
package com.android.presentation.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

/**
 * 바텀 시트 다이얼로그의 보일러 플레이트 코드를 제거할 뿐만 아니라,
 * ViewBinding 간단히 설정하는 부분만 아니라
 *
 *
 * ## 첫번째 공용 작업
 *
 * dialog 에 setOnShowListener 등록하여
 * R.id.design_bottom_sheet 의 View 를 담아 BottomSheetBehavior 설정한다.
 * background 를 투명 처리와 켜고/끌수 있는 채로 드래그하는 부분을 구현한다.
 *
 * ## 두번째 공용 작업
 *
 * DialogFragment.onStart 을 오버라이드하여
 * view.layoutParams.height 크기 변경 및
 * view.layoutParams 을 view 에 재설정한다.
 *
 * view 에 BottomSheetBehavior 구성한다.
 *
 * BottomSheetBehavior state 상태 분기 처리한다.
 *
 * 중요하게 처리되는 부분은 peekHeight 지정과 state 값
 *  state 를 상수 BottomSheetBehavior.STATE_EXPANDED 할당한다.
 *
 * @param VB 뷰 바인딩
 */
abstract class BaseBottomSheetDialogFragment<VB : ViewBinding>(
    private val inflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BottomSheetDialogFragment() {

    private var _binding: VB? = null
    /**
     * The !! makes this throw outside the span between onCreateView and onDestroyView, so it must
     * not be read from callbacks that outlive the view.
     */
    val binding: VB
        get() = _binding!!

    /**
     * This is a fraction of the display height; 0 or less leaves sizing to the sheet. For example,
     * a 2400 px screen with 0.5 gives a 1200 px sheet height and peek height.
     */
    open val screenHeightPercent: Float = 0f

    open val isDraggable: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attach leaves adding the root to the fragment machinery.
        _binding = this.inflater(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize(binding, view, savedInstanceState)
    }

    abstract fun initialize(binding: VB, view: View, savedInstanceState: Bundle?)

    override fun onDestroyView() {
        super.onDestroyView()
        // destroy still receives a live binding; once the next line runs, binding throws.
        destroy(binding)
        _binding = null
    }

    abstract fun destroy(binding: VB)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // BottomSheetDialog 인스턴스 생성
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // 다이얼로그가 표시되면 바텀 시트를 구성한다.
        dialog.setOnShowListener { di -> setupBottomSheet(di) }

        return dialog
    }

    override fun onStart() {
        super.onStart()
        // 다이얼로그가 표시될 때마다 호출됩니다.
        // 여기서 기기 높이를 기준으로 다이얼로그 높이를 재설정합니다.
        // screenHeightPercent가 0보다 클 때만 적용 (0이면 기기에서 동적으로 조절 가능)

        if (screenHeightPercent <= 0f) {
            return
        }

        // This returns quietly instead of throwing if the dialog is missing or of another type.
        val dialog = dialog as? BottomSheetDialog // dialog가 BottomSheetDialog 인지 확인
        if (dialog == null) {
            return
        }

        val bottomSheet = dialog.findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        ) ?: return

        val screenHeight = requireContext().resources.displayMetrics.heightPixels.toFloat()

        // 기기 높이에 퍼센트를 곱하여 다이얼로그 높이 계산
        val dialogHeight = (screenHeight * screenHeightPercent).toInt()

        val layoutParams = bottomSheet.layoutParams

        layoutParams.height = dialogHeight

        // Reassigning layoutParams, rather than only mutating height, makes the view request a new
        // layout with the changed height.
        bottomSheet.layoutParams = layoutParams

        // BottomSheetBehavior 설정하여 초기에 확장된 상태로 보이도록 합니다.
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)

        // 설정된 높이를 peekHeight로 설정합니다.
        bottomSheetBehavior.peekHeight = dialogHeight

        // 초기 상태를 STATE_EXPANDED (확장) 상태로 설정합니다.
        // STATE_EXPANDED는 열렸을 때의 최대 높이 상태입니다.
        // 이 설정으로 다이얼로그가 시작과 동시에 지정된 높이로 열리게 됩니다.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * 바텀 시트 배경을 투명하게 하고 드래그 가능 여부를 설정한다.
     */
    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        // The hard cast holds because onCreateDialog always creates a BottomSheetDialog.
        with(dialogInterface as BottomSheetDialog) {
            // the part of the layout (frame layout) that is the actual bottom sheet
            val bottomSheet = findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            ) ?: return@with

            val behavior = BottomSheetBehavior.from(bottomSheet)

            // remove default white background
            bottomSheet.setBackgroundColor(0x00000000)

            // When this is false, the user cannot drag the sheet, which also prevents dismissing
            // it by dragging it down.
            behavior.isDraggable = isDraggable
        }
    }

    /**
     * 공용 이벤트 처리 코드
     *
     * @param fm 프래그먼트 매니저 [FragmentManager]
     * @return 자기자신
     */
    fun show(fm: FragmentManager) = also {
        runCatching {
            // Every instance of the same subclass shares this tag, so a second show is skipped
            // while the first is still added.
            val tag = javaClass.simpleName

            // Committing the show transaction after state is saved would throw, so the call is
            // silently dropped.
            if (fm.isStateSaved) return@runCatching

            val f = fm.findFragmentByTag(tag)

            // A fragment that is found but no longer added does not block a new show.
            if (f == null || !f.isAdded) {
                show(fm, tag)
            }
        }.onFailure {
            // Exceptions are recorded rather than rethrown; either way the fragment itself is
            // returned.
            Firebase.crashlytics.recordException(it)
        }
    }
}
