/*
 * Builds a developer test screen where a RecyclerView shows one row per TestOption, and tapping a
 * row opens another fragment, clears stored records or loads bundled resume data. Row state lives
 * in a MutableStateFlow built once from TestOption.entries. setObserver collects that flow while
 * the view is at least STARTED and hands each list to TestOptionAdapter. A switch toggle writes
 * PreferenceHelper first, then replaces the matching Switch item in the flow so the list redraws.
 * The binding exists only between onCreateView and onDestroyView.
 */
package dorvovia.app1111.view.testPage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.android.data.repository.ActivityRepository
import com.android.designsystem.extension.getDP
import com.android.presentation.extension.launchAndRepeatStarted
import com.lorderel.api.data.JobData.AllResumeMenuTypeData
import com.lorderel.api.data.JobPost.EducationInfo
import dorvovia.app1111.Data.CreateSimplifiedResumeViewData
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.core_lib.enumeration.Direction
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.core_lib.utils.ResourceMethod
import dorvovia.app1111.core_lib.utils.recyclerView_decorations.DividerItemDecoration
import dorvovia.app1111.databinding.FragmentTestOptionBinding
import dorvovia.app1111.helper.LogoPagePrependSetUpHelper
import dorvovia.app1111.helper.TutorialHelper
import dorvovia.app1111.view.Login.Register.CreateSimplifiedResumeFragment
import dorvovia.app1111.view.home.HomeGuideFragment
import dorvovia.app1111.view.newResume.data.ResumeUtils
import dorvovia.app1111.view.testPage.deepLinkTest.TestDeeplinkFragment
import dorvovia.app1111.view.testPage.widgetTest.TestNewWidgetFragment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

// 測試頁面，這邊加入測試所需功能
class TestOptionFragment : JobBaseFragment() {

    /**
     * Backing view binding, set in onCreateView and cleared in onDestroyView so the fragment keeps
     * no view reference once the view is destroyed.
     */
    private var _binding: FragmentTestOptionBinding? = null
    /**
     * Throws if read outside the view lifecycle, because the backing field is null then.
     */
    private val binding: FragmentTestOptionBinding
        get() = _binding!!
    private val tutorialHelper: TutorialHelper by inject()
    private val activityRepository: ActivityRepository by inject()

    /**
     * Created on first use in doInitialized and kept on the fragment instance, so a recreated view
     * gets the same adapter.
     */
    private val optionAdapter by lazy {
        TestOptionAdapter(
            onOptionClick = ::onOptionClick,
            onSwitchChange = ::onSwitchChange,
        )
    }

    // 測試項目列表，由所有 TestOption 透過 map() 建立 TestOptionItem 列表
    private val _optionItems = MutableStateFlow(buildOptionItems())
    /**
     * Read-only view used by setObserver, while only updateSwitchState writes the mutable flow.
     */
    private val optionItems = _optionItems.asStateFlow()


    /**
     * Maps every TestOption entry in declaration order. Only TEST_IGNORE_LOGIN_VERIFY becomes a
     * Switch, with its initial state read from PreferenceHelper when the fragment is constructed,
     * and every other entry becomes a Basic row.
     */
    private fun buildOptionItems(): List<TestOptionItem> {
        return TestOption.entries.map {
            when (it) {
                TestOption.TEST_IGNORE_LOGIN_VERIFY -> TestOptionItem.Switch(
                    option = it,
                    isChecked = PreferenceHelper.debugIgnoreLoginVerify
                )

                else -> TestOptionItem.Basic(option = it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTestOptionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        doInitialized()
        setObserver()
    }

    private fun doInitialized() {
        binding.rvOptions.apply {
            adapter = optionAdapter
            // Keeps the divider from being added twice if this runs again on the same
            // RecyclerView, since each decoration would draw another 1dp line.
            if (itemDecorationCount <= 0) {
                addItemDecoration(
                    DividerItemDecoration(
                        direction = Direction.VERTICAL,
                        size = 1.getDP(),
                        drawable = ResourceMethod.createDividerDrawable(
                            color = ContextCompat.getColor(
                                requireContext(),
                                core.designSystem.R.color.border_regular
                            )
                        )
                    )
                )
            }
        }
    }


    /**
     * Sample education record passed to the simplified-resume screen so that screen opens already
     * holding registration data.
     */
    private fun createTestEducationInfo(): EducationInfo {
        return EducationInfo().apply {
            education = 4
            educationN = "大學"
            educationUp = 1
            educationUpN = "肄業"
            educationSystem = 2
            educationSystemN = "夜間部"
            school = "台南科技大學"
            majorDes = "電機工程"
        }
    }

    // 處理Clicked事件
    internal fun onOptionClick(testOption: TestOption) {
        // Drops clicks that arrive after the fragment is detached, because the branches below call
        // requireContext and requireActivity, which throw in that state.
        if (!isAdded) return
        when (testOption) {
            TestOption.CREATE_SIMPLIFIED_RESUME -> {
                hideAndGoToNextPage(
                    CreateSimplifiedResumeFragment.newInstance(
                        data = CreateSimplifiedResumeViewData.Register(createTestEducationInfo()),
                    )
                )
            }

            TestOption.HOME_GUIDE -> gotoNextPage(HomeGuideFragment.newInstance())
            TestOption.CLEAR_TUTORIAL_RECORD -> {
                // The clear runs in the view lifecycle scope, so it is cancelled if the view is
                // destroyed before it finishes.
                viewLifecycleOwner.lifecycleScope.launch {
                    tutorialHelper.clearAll()
                }
                Toast.makeText(requireContext(), "紀錄已清除", Toast.LENGTH_SHORT).show()
            }

            TestOption.TEST_DEEPLINK -> {
                gotoNextPage(TestDeeplinkFragment())
            }

            TestOption.TEST_NEW_WIDGET -> {
                gotoNextPage(TestNewWidgetFragment.newInstance())
            }

            TestOption.TEST_CLEAR_COVER_AD_SHOWED_ON_TODAY -> {
                // 清除每日首頁彈出廣告紀錄
                viewLifecycleOwner.lifecycleScope.launch {
                    activityRepository.clearViewed()
                }
                Toast.makeText(requireContext(), "紀錄已清除", Toast.LENGTH_SHORT).show()
            }

            TestOption.TEST_LOAD_NEW_RESUME_FIELDS_DATA -> {
                // Reads the bundled allresumemenutype raw resource as AllResumeMenuTypeData and
                // passes it to ResumeUtils.saveResumeUseData.
                var localResJson: AllResumeMenuTypeData = LogoPagePrependSetUpHelper.init(
                    requireActivity()
                ).getLocalResJson(R.raw.allresumemenutype, AllResumeMenuTypeData::class.java)
                ResumeUtils.saveResumeUseData(requireContext(), localResJson)
                Toast.makeText(requireContext(), "資料已載入", Toast.LENGTH_SHORT).show()
            }

            else -> {}
        }
    }

    /**
     * 處理 [TestOptionItem.Switch] 的開關切換事件。
     */
    internal fun onSwitchChange(testOption: TestOption, isChecked: Boolean) {
        // Same detach guard as onOptionClick.
        if (!isAdded) return
        when (testOption) {
            TestOption.TEST_IGNORE_LOGIN_VERIFY -> {
                // 改變 PreferenceHelper 記錄值
                PreferenceHelper.debugIgnoreLoginVerify = isChecked
                // Keeps the flow in step with the preference, so a later collect, such as after
                // returning to STARTED, shows the new switch state.
                updateSwitchState(testOption, isChecked)
            }

            else -> {}
        }
    }

    private fun setObserver() {
        // Collection starts and stops with the STARTED state, and because the source is a
        // StateFlow each restart first receives the latest list.
        launchAndRepeatStarted {
            optionItems.collect(optionAdapter::submitList)
        }
    }

    /**
     * 透過 [testOptionId] 找到[TestOptionItem.Switch] 並改變 [isSwitchChecked]
     */
    private fun updateSwitchState(
        testOptionId: TestOption,
        isSwitchChecked: Boolean
    ) {
        // Builds a new list instead of mutating items. For example, toggling
        // TEST_IGNORE_LOGIN_VERIFY on replaces Switch(isChecked=false) with Switch(isChecked=true)
        // and leaves every Basic item as the same object. The result is unequal to the old list,
        // so the StateFlow, which skips equal values, emits it.
        _optionItems.update { list1 ->
            list1.map { item1 ->
                if (item1.option == testOptionId && item1 is TestOptionItem.Switch) {
                    item1.copy(isChecked = isSwitchChecked)
                } else {
                    item1
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference, so any later binding access throws.
        _binding = null
    }

    companion object {
        /**
         * Lets Java callers write TestOptionFragment.newInstance() without the Companion
         * qualifier.
         */
        @JvmStatic
        fun newInstance() = TestOptionFragment()
    }
}
