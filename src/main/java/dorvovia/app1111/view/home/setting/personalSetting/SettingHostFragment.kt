/*
 * Hosts the personal settings screen as a two-page pager tied to a tab row, opening on the page
 * chosen in newInstance. The arguments written by newInstance are read lazily on first use.
 * onViewCreated sets the title, attaches the adapter, page listener and tab mediator, and then
 * jumps to the default page. The listener registered there is unregistered in onDestroyView,
 * before the binding is cleared.
 */
package dorvovia.app1111.view.home.setting.personalSetting

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.graphics.Insets
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding

import com.google.android.material.tabs.TabLayoutMediator

import dorvovia.app1111.DataEnum.EdgeToEdgeType
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.databinding.FragmentSettingHostBinding

/**
 * 個人設定的Host
 *
 */
class SettingHostFragment : JobBaseFragment() {

  private var _binding: FragmentSettingHostBinding? = null
  private val binding: FragmentSettingHostBinding
    get() = _binding!!

  /**
   * 默認進入頁面 default:  [ToPage.NotificationSetting]
   */
  private val defaultPage: ToPage by lazy {
    // From Android 13 the typed lookup is used. Older versions use the untyped call and `as?`, so
    // a value of another type becomes null.
    val page: ToPage? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      arguments?.getParcelable(ARG_DEFAULT_PAGE, ToPage::class.java)
    } else {
      @Suppress("DEPRECATION")
      arguments?.getParcelable<Parcelable>(ARG_DEFAULT_PAGE) as? ToPage
    }
    // Missing arguments or a missing key fall back to the notification page (pager position 0).
    page ?: ToPage.NotificationSetting
  }

  private val scrollResumeManager: Boolean by lazy {
    // Missing arguments or a missing key both give false.
    arguments?.getBoolean(ARG_SCROLL_RESUME_MANAGER) ?: false
  }

  /**
   * 頁面的監聽器
   */
  private val pageChangeListener: SettingHostPageChangeListener by lazy {
    // Lazy, so the same instance is registered here and later unregistered in onDestroyView.
    SettingHostPageChangeListener(this)
  }

  override val edgeToEdgeType: EdgeToEdgeType = EdgeToEdgeType.HOST_FULL_BLEED_NO_IME

  /**
   * 初始化 alter to go [defaultPage]
   */
  private fun doInitialized(): Result<Unit> {
    // The adapter must be set before mediator.attach(), because TabLayoutMediator throws if the
    // pager has no adapter.
    binding.vpSetting.adapter = SettingHostAdapter(this, scrollResumeManager)
    binding.vpSetting.registerOnPageChangeCallback(pageChangeListener)

    // Tab labels follow the adapter positions. Any position beyond 1 gets empty text.
    val mediator = TabLayoutMediator(binding.tabSetting, binding.vpSetting) { tab, position ->
      tab.text = when (position) {
        0 -> getTranslatedText(core_lib.R.string.setting_notificationSettings)
        1 -> getTranslatedText(core_lib.R.string.setting_memberManagement)
        else -> ""
      }
    }
    mediator.attach()

    // Jumps without animation. ToPage.page must match an adapter position, for example
    // MemberSetting(1) opens the member page. Any exception is caught into the returned Result.
    return kotlin.runCatching {
      binding.vpSetting.setCurrentItem(defaultPage.page, false)
    }

  }


  /**
   * 設置監聯器
   */
  private fun setListener() {
    with(binding) {

      navTopBar.setLeadingIconClick { gotoBack() }


    }

  }

  /**
   * 翻譯元件上的文字
   */
  private fun translatedTextOnView() {


    // 標題
    binding.navTopBar.title = getTranslatedText(core_lib.R.string.home_mySettings)


  }


  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {

    _binding = FragmentSettingHostBinding.inflate(layoutInflater)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Runs while _binding is still set; after the next line the binding getter would throw.
    binding.vpSetting.unregisterOnPageChangeCallback(pageChangeListener)
    _binding = null
  }

  override fun onSystemBarsChanged(systemBarsInsets: Insets, imeInsets: Insets) {
    with(binding) {
      // Pads the top bar by the system bars' top inset so the title clears the status bar in this
      // full-bleed layout.
      navTopBar.updatePadding(top = systemBarsInsets.top)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The binding must exist before these calls, which is why they run here and not in onCreate.
    translatedTextOnView()
    doInitialized()
    setListener()
  }

  /**
   * The page values are pager positions and must stay in step with SettingHostAdapter.
   */
  enum class ToPage(val page: Int) : Parcelable {
    NotificationSetting(0), MemberSetting(1);

    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
      // Only the constant's name is written, for example "MemberSetting". Reordering the constants
      // keeps old parcels readable, but renaming one does not.
      dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ToPage> {
      override fun createFromParcel(parcel: Parcel): ToPage {
        // valueOf throws on a name that is not a constant.
        return valueOf(parcel.readString()!!)
      }

      override fun newArray(size: Int): Array<ToPage?> {
        return arrayOfNulls(size)
      }
    }

  }


  companion object {
    private const val ARG_DEFAULT_PAGE = "arg_default_page"
    private const val ARG_SCROLL_RESUME_MANAGER = "arg_scroll_resume_manager"

    /**
     * @param defaultPage 默認進入頁面 default:  [ToPage.NotificationSetting]
     * @param scrollResumeManager 更多管理人員標題是否需要滾動至可視範圍
     */
    @JvmStatic
    @JvmOverloads
    fun newInstance(defaultPage: ToPage = ToPage.NotificationSetting, scrollResumeManager: Boolean = false) = SettingHostFragment().apply {
      // The enum is stored as a Parcelable; defaultPage reads it back.
      arguments = bundleOf(
        ARG_DEFAULT_PAGE to defaultPage,
        ARG_SCROLL_RESUME_MANAGER to scrollResumeManager
      )
    }

  }

}
