/*
 * Opens a bottom sheet that hosts a WebViewFragment for a URL given in arguments, sized to 90% of
 * the screen height. The child fragment reports its scroll position into currentWebViewScrollY.
 * The sheet's behaviour callback reads that value so a drag cannot collapse the sheet while the
 * page is scrolled down. A search keyword raised by the web page goes to searchJobCallback before
 * the sheet closes, and every dismissal fires dismissListener. Both callbacks are plain
 * properties, so they are lost if the fragment is recreated and must be set again.
 */
package dorvovia.app1111.view.CustomView

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dorvovia.app1111.R
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.UtilsView.WebViewFragment
import dorvovia.app1111.databinding.WebBottomSheetLayoutBinding

class WebBottomSheet : BottomSheetDialogFragment() {

  private var _binding: WebBottomSheetLayoutBinding? = null
  /**
   * Throws if used outside the window between onCreateView and onDestroyView.
   */
  private val binding get() = _binding!!

  private lateinit var url: String

  private var needLogin = true

  /**
   * Written by the web view's scroll listener; 0 means the page is at its top.
   */
  private var currentWebViewScrollY = 0

  companion object {
    private const val HEIGHT_FRACTION = 0.9F

    private const val BOTTOM_SHEET_URL_KEY = "BOTTOM_SHEET_URL_KEY"

    private const val BOTTOM_SHEET_NEED_LOGIN_KEY = "BOTTOM_SHEET_NEED_LOGIN_KEY"

    /**
     * Both values travel in arguments, so they are restored when the fragment is recreated.
     */
    fun newInstance(url: String, needLogin: Boolean): WebBottomSheet {
      val args = Bundle()
      args.putString(BOTTOM_SHEET_URL_KEY, url)
      args.putBoolean(BOTTOM_SHEET_NEED_LOGIN_KEY, needLogin)
      val fragment = WebBottomSheet()
      fragment.arguments = args
      return fragment
    }
  }

  var dismissListener: (() -> Unit)? = null

  var searchJobCallback: ((String) -> Unit)? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    _binding = WebBottomSheetLayoutBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    // Runs on every dismissal, whether it comes from the close button, a search keyword or a
    // swipe.
    dismissListener?.invoke()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    url = arguments?.getString(BOTTOM_SHEET_URL_KEY) ?: ""

    // If arguments exist but lack this key, getBoolean returns false; the true fallback applies
    // only when arguments are null.
    needLogin = arguments?.getBoolean(BOTTOM_SHEET_NEED_LOGIN_KEY) ?: true

    //宣告 animation style
    this.dialog?.window?.attributes?.windowAnimations = R.style.HomeADBottomAnimation
    binding.closeBtn.setOnClickListener {
      //關閉bottomSheetDialog
      dismiss()
    }

    val transaction = childFragmentManager.beginTransaction()
    val fragment = WebViewFragment.newInstance(url, "", needLogin).apply {
      setScrollListener { _, _, scrollY, _, _ ->
        currentWebViewScrollY = scrollY
      }
      // The keyword reaches the caller before the sheet is dismissed.
      setSearchJobCallback { keyword ->
        searchJobCallback?.invoke(keyword)
        dismiss()
      }
    }
    // Uses replace, so the container holds a single web fragment.
    transaction.replace(R.id.web_bottom_sheet_container, fragment).commit()
    val dialog = dialog
    if (dialog != null) {
      // Material's sheet container; if it is not found, the sizing and drag handling below are
      // skipped.
      val bottomSheet =
        dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout?
      if (bottomSheet != null) {
        //把bottomSheet 高度設成為螢幕高度的 HEIGHT_FRACTION 倍 (default HEIGHT_FRACTION = 0.9)
        bottomSheet.layoutParams.height =
          (Utils.getHeightPixels(activity) * HEIGHT_FRACTION).toInt()
        // Both the sheet height and the peek height use the same cap, so the sheet opens fully at
        // once. For example, a 2000 px tall screen gives 1800 px for both.
        val behavior = BottomSheetBehavior.from(bottomSheet)
        //把peekHeight 設成螢幕高度的 HEIGHT_FRACTION 倍 (default HEIGHT_FRACTION = 0.9)
        behavior.peekHeight = (Utils.getHeightPixels(activity) * HEIGHT_FRACTION).toInt()
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
          override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Dragging while the page is scrolled down would otherwise pull the sheet shut instead
            // of scrolling the page. Forcing EXPANDED means only a drag with the page at its top
            // can collapse the sheet.
            if (newState == BottomSheetBehavior.STATE_DRAGGING && currentWebViewScrollY > 0) {
              behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
          }

          override fun onSlide(bottomSheet: View, slideOffset: Float) {
          }
        })
        // Clears the default sheet background, so only the inflated layout's own background is
        // seen.
        bottomSheet.setBackgroundResource(android.R.color.transparent)
      }
    }
  }
}
