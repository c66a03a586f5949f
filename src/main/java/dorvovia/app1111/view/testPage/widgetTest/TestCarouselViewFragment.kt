/*
 * Demo screen for step and carousel indicators. A four-colour page adapter drives a ViewPager2 and
 * a RecyclerView, each followed by two attached indicators, while a separate five-step indicator
 * is advanced by a button. OnboardingAdapter builds full-size ImageViews and paints each one with
 * its page's background colour. Views are bound in onCreateView, configured and then given
 * listeners in onViewCreated, and released in onDestroyView.
 */
package dorvovia.app1111.view.testPage.widgetTest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.databinding.FragmentTestCarouselViewBinding

class TestCarouselViewFragment: JobBaseFragment() {

    companion object {

        @JvmStatic
        fun newInstance() =
            TestCarouselViewFragment().apply {
                arguments = bundleOf()
            }

    }

    /**
     * 引導頁面適配器
     */
    class OnboardingAdapter(
        private val pages: List<OnboardingPage> = getDefaultPages()
    ): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * One page per entry; the colour is applied as the page's whole background.
         */
        data class OnboardingPage(
            /**
             * 背景顏色
             */
            @ColorInt val backgroundColor: Int
        )

        class OnboardingViewHolder(private val imageView: ImageView): RecyclerView.ViewHolder(imageView) {

            companion object {
                /**
                 * Pages fill the parent in both dimensions, which ViewPager2 requires of its
                 * pages. The same holder also serves the plain RecyclerView.
                 */
                fun create(parent: ViewGroup) =
                    ImageView(parent.context).run {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        OnboardingViewHolder(this)
                    }
            }

            fun bind(item: OnboardingPage) {
                imageView.setBackgroundColor(item.backgroundColor)
            }

        }

        companion object {

            /**
             * Four fixed colour pages, so both pagers show four items unless another list is
             * passed in.
             */
            fun getDefaultPages() = listOf(
                OnboardingPage(-793099),
                OnboardingPage(-1509911),
                OnboardingPage(-1838339),
                OnboardingPage(-3104)
            )

        }

        override fun getItemCount(): Int {
            return pages.size
        }

        /**
         * The cast holds because onCreateViewHolder only ever creates OnboardingViewHolder,
         * whatever the viewType.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as OnboardingViewHolder).bind(pages[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return OnboardingViewHolder.create(parent)
        }

    }

    private var _binding: FragmentTestCarouselViewBinding? = null

    private val binding get() = _binding!!

    private fun doInitialized() = with(binding) {
        // Each pager gets its own adapter instance, and the two indicators attached below both
        // follow that same pager.
        vpStep.adapter = OnboardingAdapter()
        csvStepVp.attachToViewPager2(vpStep)
        civStepVp.attachToViewPager2(vpStep)
        rvStep.adapter = OnboardingAdapter()
        csvStepRv.attachToRecyclerView(rvStep)
        civStepRv.attachToRecyclerView(rvStep)
        // This indicator is attached to no pager, so its step changes only through the button
        // below.
        csvStep.setTotalSteps(5)
    }

    private fun setListener() = with(binding) {
        navTopBar.setLeadingIconClick { gotoBack() }
        btnControlCsvStep.setButtonClick {
            val step = csvStep.currentStep
            // Cycles the step. With five total steps, 4 resets, -1 moves to 0, and 2 moves to 3.
            if (step == csvStep.totalSteps - 1) {
                csvStep.resetStep()
            } else {
                when (step) {
                    -1 -> csvStep.setCurrentStep(0)
                    else -> csvStep.setCurrentStep(step + 1)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentTestCarouselViewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        doInitialized()
        setListener()
    }

}
