/*
 * Runs a four-page welcome pager with a tab-dot indicator and buttons to skip, look at jobs, or
 * log in. newInstance stores the fromReload flag in the arguments, and onViewCreated reads it
 * before setting texts, the pager and the click listeners. Every page change goes through the
 * pager callback into checkFinalButtonVisible. On the last page it swaps the skip label for the
 * final buttons, unless fromReload is set. Skip and check-job log an analytics event for the
 * current page, store IS_HAS_WELCOMED and open HomeGuideFragment. Login stores the same flag and
 * opens LoginFragment, and with fromReload, skip goes back instead.
 */
package dorvovia.app1111.view.home.WelcomePage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.databinding.WelcomeMainPageBinding
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.Login.LoginFragment
import dorvovia.app1111.view.home.HomeGuideFragment

class WelcomeMainPage : JobBaseFragment() {
    private var _binding: WelcomeMainPageBinding? = null
    /**
     * The getter throws once _binding has been cleared in onDestroyView. checkFinalButtonVisible
     * relies on that throw being caught.
     */
    private val binding get() = _binding!!
    private var fromReload = false

    /**
     * Lazy, so one adapter is created per fragment instance and reused if the view is created
     * again.
     */
    private val welcomePagerAdapter by lazy { createPagerAdapter() }
    /**
     * Lazy, so it is one shared instance: the callback removed in onDestroyView is the same one
     * registered in setupViewPager.
     */
    private val viewPager2Callback by lazy { createPageCallback() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = WelcomeMainPageBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Overridden with an empty body, so the base class's handling does not run for this page.
     */
    override fun handleOnBackPressed() { }

    override fun onDestroyView() {
        super.onDestroyView()
        // Must run while the binding is still set, because the next line clears it.
        binding.vpWelcomePager.unregisterOnPageChangeCallback(viewPager2Callback)
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Defaults to false when there are no arguments, for example when the fragment is built
        // without newInstance.
        fromReload = arguments?.getBoolean(ARG_FROM_RELOAD, false) ?: false
        translatedTextOnView()
        setupViewPager()
        setListener()
    }

    private fun translatedTextOnView() = binding.run {
        val getTranslatedText = getTranslatedText(core_lib.R.string.resume_skip)
        tvSkip.text = getTranslatedText

        val getTranslatedText1 = getTranslatedText(core_lib.R.string.login_lookJob)
        tvCheckJob.text = getTranslatedText1

        val getTranslatedText2 = getTranslatedText(core_lib.R.string.login_loginOrRegister)
        tvLoginOrRegister.text = getTranslatedText2
    }

    private fun setupViewPager(): Boolean =
        binding.run {
            vpWelcomePager.apply {
                adapter = welcomePagerAdapter
                registerOnPageChangeCallback(viewPager2Callback)
            }
            TabLayoutMediator(
                tabDots,
                vpWelcomePager,
                TabLayoutMediator.TabConfigurationStrategy(::configureTab)
            ).attach()

            // Runs the final-page check for the page shown at setup, queued to run after this
            // setup returns.
            vpWelcomePager.post { checkFinalButtonVisible(vpWelcomePager.currentItem) }
        }

    private fun setListener() = binding.run {
        tvSkip.setOnClickListener(::onSkipClick)
        tvCheckJob.setOnClickListener(::onCheckJobClick)
        tvLoginOrRegister.setOnClickListener(::onLoginClick)
    }

    internal fun checkFinalButtonVisible(position: Int) {
        try {
            // Position 3 is the last of the adapter's four pages. For example, position 3 with
            // fromReload false gives true, so skip is hidden and the final buttons appear. With
            // fromReload true, skip stays visible even on the last page.
            val isFinal = position == 3 && !fromReload
            // The binding is captured now so the posted update targets this view. If the view is
            // already destroyed, the getter throws and the catch drops the update.
            val currentBinding = binding
            currentBinding.root.post { updateFinalButtons(currentBinding, isFinal) }
        } catch (e: Exception) {
        }
    }

    private fun goToHomeGuide() {
        // Each of the four pages sends its own click event. Any other position sends none.
        when (binding.vpWelcomePager.currentItem) {
            0 -> {
                val getString = getString(R.string.event_set_welcome_1)
                FirebaseAnalyticsManager.sendEvent(getString, CatchLogEvent.CLICK)
            }

            1 -> {
                val getString = getString(R.string.event_set_welcome_2)
                FirebaseAnalyticsManager.sendEvent(
                    getString,
                    CatchLogEvent.CLICK
                )
            }

            2 -> {
                val getString = getString(R.string.event_set_welcome_3)
                FirebaseAnalyticsManager.sendEvent(
                    getString,
                    CatchLogEvent.CLICK
                )
            }

            3 -> {
                val getString = getString(R.string.event_set_welcome_4)
                FirebaseAnalyticsManager.sendEvent(
                    getString,
                    CatchLogEvent.CLICK
                )
            }
        }

        // The flag is stored before navigation, on every path into the home guide.
        DataManager.getInstance(baseActivity).setData(
            DataManagerKey.IS_HAS_WELCOMED,
            true,
            true
        )
        gotoNextPage(HomeGuideFragment.newInstance())
    }

    private fun onSkipClick(view: View) {
        // The reload path goes back without logging an event or storing the welcomed flag.
        if (fromReload) {
            gotoBack()
        } else {
            goToHomeGuide()
        }
    }

    /**
     * Leaves each tab unconfigured, so the mediator just creates one plain dot per page.
     */
    private fun configureTab(
        tab: TabLayout.Tab,
        position: Int
    ) = Unit

    private fun onCheckJobClick(
        view: View
    ) {
        goToHomeGuide()
    }

    private fun onLoginClick(view: View) {
        // The login path stores the welcomed flag but sends no analytics event.
        DataManager.getInstance(baseActivity).setData(
            DataManagerKey.IS_HAS_WELCOMED,
            true,
            true
        )
        gotoNextPage(LoginFragment())
    }

    companion object {
        private const val ARG_FROM_RELOAD = "arg_from_reload"

        fun newInstance(
            fromReload: Boolean
        ) = WelcomeMainPage().apply {
            // Kept in the arguments bundle, so the flag is read again when the fragment is
            // recreated.
            arguments = bundleOf(ARG_FROM_RELOAD to fromReload)
        }

        /**
         * Declared as an extension on WelcomeMainPage so the callback can call the page's
         * checkFinalButtonVisible with the selected position.
         */
        private fun WelcomeMainPage.createPageCallback() =
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    checkFinalButtonVisible(position)
                }
            }

        private fun createPagerAdapter() = WelcomePagerAdapter()

        /**
         * Takes the binding as a parameter, so a posted call works on the binding captured when it
         * was queued.
         */
        private fun updateFinalButtons(
            binding: WelcomeMainPageBinding,
            isFinal: Boolean
        ) = with(binding) {
            tvSkip.isVisible = !isFinal
            clFinalButton.isVisible = isFinal
        }
    }
}
