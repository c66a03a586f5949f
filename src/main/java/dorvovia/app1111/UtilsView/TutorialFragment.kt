/*
 * Shows a full-screen, non-cancelable dialog that walks the user through a list of tutorial
 * sections, each holding one or more pages. The sections arrive as a parcelable list in the
 * arguments: onCreate reads them, and onViewCreated draws page 0 of the first section. Two
 * indices, currentSectionIndex and currentPageIndex, hold the position. The click handlers move
 * them through goToNextPage, goToPrevPage and goToNextSectionOrExit, and each move calls render,
 * which redraws the whole screen with updateView. Finishing the last section dismisses the dialog
 * and, when a request key was given, posts a fragment result to the caller.
 */
package dorvovia.app1111.UtilsView

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import dorvovia.app1111.Data.CustomButtonConfig
import dorvovia.app1111.Data.TutorialSection
import dorvovia.app1111.Data.TutorialSection.BottomControl
import dorvovia.app1111.Data.TutorialSection.Image
import dorvovia.app1111.Data.TutorialSection.Page
import dorvovia.app1111.Data.TutorialSection.Page.WithCustomButton
import dorvovia.app1111.Data.createView
import dorvovia.app1111.R
import dorvovia.app1111.databinding.FragmentTutorialBinding
import dorvovia.app1111.manager.FirebaseAnalyticsManager

class TutorialFragment : DialogFragment() {
    companion object {
        /**
         * Optional key for posting results; when it is absent, popBack and onCustomButtonClick
         * post nothing.
         */
        private const val FRAGMENT_RESULT_REQUEST_KEY = "FRAGMENT_RESULT_REQUEST_KEY"
        private const val SECTIONS_KEY = "SECTIONS_KEY"
        /**
         * ON_DISMISS is sent as true when the tutorial ends; CUSTOM_BUTTON_CLICK carries the id of
         * the clicked view.
         */
        const val ON_DISMISS = "ON_DISMISS"
        const val CUSTOM_BUTTON_CLICK = "CUSTOM_BUTTON_CLICK"

        fun newInstance(
            sections: List<TutorialSection>,
            fragmentResultRequestKey: String? = null
        ) = TutorialFragment().apply {
            arguments = Bundle().apply {
                // The sections are copied into an ArrayList because a Bundle stores parcelable
                // lists only in that form.
                putParcelableArrayList(
                    SECTIONS_KEY,
                    ArrayList(sections)
                )
                fragmentResultRequestKey?.apply {
                    putString(FRAGMENT_RESULT_REQUEST_KEY, this)
                }
            }
        }
    }

    private lateinit var sections: List<TutorialSection>
    private var callback: Callback? = null

    private var _binding: FragmentTutorialBinding? = null
    private val binding: FragmentTutorialBinding?
        get() = _binding

    /**
     * The page index is reset to 0 whenever the section changes, and render reads both indices.
     */
    private var currentSectionIndex = 0
    private var currentPageIndex = 0
    private var currentSection: TutorialSection? = null

    /**
     * Runs after onCreateView, so the binding already exists when the insets listener is attached
     * to the root.
     */
    override fun onStart() {
        super.onStart()
        // 讓 Fragment 根視圖可以放到 status bar / navbar 後面
        dialog?.window?.let { WindowCompat.setDecorFitsSystemWindows(it, false) }

        // 這邊「只」處理底部 inset
        binding?.root?.let { root: ConstraintLayout ->
            ViewCompat.setOnApplyWindowInsetsListener(root) { v: View, insets: WindowInsetsCompat ->
                applySystemBarsPadding(v, insets)
            }
        }
    }

    /**
     * 只修改 padding，不動其他約束
     */
    private fun applySystemBarsPadding(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // Only the bottom padding takes the system-bar bottom inset, so a 48 px navigation bar
        // gives a bottom padding of 48 whatever it was before; left, top and right keep their
        // current values.
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        // 保留原本 left / top / right 的 padding，只改 bottom
        val leftPadding = v.paddingLeft
        val rightPadding = v.paddingRight
        val topPadding = v.paddingTop
        val bottomPadding = bars.bottom

        v.setPadding(leftPadding, topPadding, rightPadding, bottomPadding)

        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            // On TIRAMISU and later the typed overload is used, and the deprecated one below that;
            // a missing list becomes an empty list.
            sections = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList(SECTIONS_KEY, TutorialSection::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableArrayList<TutorialSection>(SECTIONS_KEY)
            }) ?: listOf()
        }
        // An empty list throws IllegalStateException, so every later sections[...] lookup starts
        // from a real section.
        if (sections.isEmpty()) {
            error("TutorialFragment requires non-empty sections")
        }
        setStyle(STYLE_NORMAL, R.style.Theme_App_FullScreenDialog)
        // With isCancelable off, back presses and outside taps do nothing, and the tutorial closes
        // only through popBack.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTutorialBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        doInitialized()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback and binding are dropped along with the view, so neither outlives it.
        callback = null
        _binding = null
    }

    private fun doInitialized() {
        // onCreate already rejected an empty list, so firstOrNull always finds a section here.
        sections
            .firstOrNull()
            ?.also {
                currentSection = it
                currentSectionIndex = 0
                updateView(it, currentSectionIndex)
            }
    }

    /**
     * Returns the fragment itself, so the call can be chained after newInstance.
     */
    fun setCallback(callback: Callback) = this.apply { this.callback = callback }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the one popBack triggers.
        callback?.onDismiss()
    }

    /**
     * The event name includes the 1-based page number, so position 0 reports P1.
     */
    private fun sendSkipEvent(position: Int) =
        FirebaseAnalyticsManager.sendEvent(
            "”導覽頁_P${position + 1}_略過",
            CatchLogEvent.CLICK
        )

    private fun sendPrevPageEvent(position: Int) =
        FirebaseAnalyticsManager.sendEvent(
            "”導覽頁_P${position + 1}_上一頁",
            CatchLogEvent.CLICK
        )

    private fun sendOKEvent(position: Int) =
        FirebaseAnalyticsManager.sendEvent(
            "”導覽頁_P${position + 1}_完成",
            CatchLogEvent.CLICK
        )

    /**
     * Every control is hidden, old listeners are cleared and custom buttons are removed before
     * drawing, because the same views are reused for each page. btCenterOk becomes INVISIBLE
     * rather than GONE, so it keeps its layout space. Returns null when there is no view.
     */
    private fun updateView(section: TutorialSection, position: Int): FragmentTutorialBinding? {
        return binding?.apply {
            bottomControlView.visibility = View.GONE

            btCenterOk.visibility = View.INVISIBLE
            btSkip.visibility = View.GONE
            btPrevPage.visibility = View.GONE
            btNextPage.visibility = View.GONE
            btRightOk.visibility = View.GONE
            guideTextView.visibility = View.GONE

            customButtonContainer.removeAllViews()
            customButtonContainer.visibility = View.GONE

            tutorialRootView.setOnClickListener(null)

            when (section) {
                is TutorialSection.BottomControl -> {
                    section.pages[position].let { page ->
                        tutorialPicView.setImageResource(page.imageResId)
                        guideTextView.run {
                            visibility = View.VISIBLE
                            text = getString(page.textResId)
                        }
                        bottomControlView.visibility = View.VISIBLE
                        // A single-page section shows only the centered OK button. That button
                        // moves to the next section without any analytics event, and the early
                        // return skips the paging buttons.
                        if (section.pages.size == 1) {
                            btCenterOk.visibility = View.VISIBLE
                            btCenterOk.setOnClickListener(::onNextSectionClick)
                            return this
                        }
                        // For three pages, position 0 shows Skip and Next, position 1 shows Prev
                        // and Next, and position 2 shows Prev and OK.
                        if (position == 0) btSkip.visibility = View.VISIBLE
                        else btPrevPage.visibility = View.VISIBLE
                        if (position == section.pages.lastIndex) btRightOk.visibility = View.VISIBLE
                        else btNextPage.visibility = View.VISIBLE
                        // All four listeners are attached, but only the visible buttons can be
                        // tapped.
                        btSkip.setOnClickListener(::onSkipClick)
                        btPrevPage.setOnClickListener(::onPrevPageClick)
                        btNextPage.setOnClickListener(::onNextPageClick)
                        btRightOk.setOnClickListener(::onOkClick)
                    }
                }

                is Image -> {
                    // Image pages have no bottom bar; a tap anywhere on the root moves the
                    // tutorial on.
                    bottomControlView.visibility = View.GONE
                    section.pages[position].let { withCustom ->
                        tutorialPicView.setImageResource(withCustom.imageResId)
                        // The custom button is drawn only when the page has a non-null config.
                        withCustom.customButtonConfig?.apply { renderCustomButton(this) }
                        tutorialRootView.setOnClickListener {
                            onImagePageClick(position, section, it)
                        }
                    }
                }
            }
        }
    }

    private fun goToNextPage() {
        // Advances only while the page index is below the current section's last index, so a call
        // on the last page does nothing.
        if (currentPageIndex <
            when (val section = sections[currentSectionIndex]) {
                is BottomControl -> {
                    section.pages.lastIndex
                }

                is Image -> {
                    section.pages.lastIndex
                }
            }
        ) {
            currentPageIndex++
            render()
        }
    }

    private fun goToPrevPage() {
        if (currentPageIndex > 0) {
            currentPageIndex--
            render()
        }
    }

    private fun goToNextSectionOrExit() {
        // With two sections at index 1, nextIndex 2 is not below 2, so the tutorial ends.
        val nextIndex = currentSectionIndex + 1
        if (nextIndex < sections.size) {
            currentSectionIndex = nextIndex
            currentPageIndex = 0
            render()
        } else {
            popBack()
        }
    }

    private fun render() = updateView(sections[currentSectionIndex], currentPageIndex)

    private fun popBack() {
        // The result is posted only when the caller supplied a request key.
        arguments?.getString(FRAGMENT_RESULT_REQUEST_KEY)?.run {
            setFragmentResult(this, bundleOf(ON_DISMISS to true))
        }
        // Allowing state loss keeps the dismissal from throwing when state has already been saved.
        dismissAllowingStateLoss()
    }

    /**
     * Used by the single-page OK button; unlike Skip and the right OK button, it logs no event.
     */
    private fun onNextSectionClick(v: View) = goToNextSectionOrExit()

    private fun onSkipClick(v: View) {
        sendSkipEvent(currentPageIndex)
        goToNextSectionOrExit()
    }

    private fun onPrevPageClick(v: View) {
        sendPrevPageEvent(currentPageIndex)
        goToPrevPage()
    }

    private fun onNextPageClick(v: View) {
        goToNextPage()
    }

    private fun onOkClick(v: View) {
        sendOKEvent(currentPageIndex)
        goToNextSectionOrExit()
    }

    private fun onImagePageClick(
        position: Int,
        section: TutorialSection.Image,
        v: View
    ) {
        // In a two-page Image section, a tap on page 0 moves to page 1, and a tap on page 1 moves
        // to the next section or ends the tutorial.
        if (position < section.pages.lastIndex) {
            goToNextPage()
        } else {
            goToNextSectionOrExit()
        }
    }

    private fun renderCustomButton(config: CustomButtonConfig) =
        _binding?.apply {
            customButtonContainer?.apply {
                // Clears any earlier button, so the container holds exactly one view built from
                // the config.
                removeAllViews()
                val buttonView = config.createView(requireContext())
                addView(buttonView)
                buttonView.setOnClickListener(::onCustomButtonClick)
                visibility = View.VISIBLE
            }
        }

    private fun onCustomButtonClick(v: View) {
        // The clicked view's id is posted first; popBack then posts ON_DISMISS under the same key
        // and dismisses.
        arguments?.getString(FRAGMENT_RESULT_REQUEST_KEY)?.run {
            setFragmentResult(this, bundleOf(CUSTOM_BUTTON_CLICK to v.id))
        }
        popBack()
    }

    interface Callback {
        /**
         * The empty default lets implementers skip overriding it.
         */
        fun onDismiss() {}
    }
}
