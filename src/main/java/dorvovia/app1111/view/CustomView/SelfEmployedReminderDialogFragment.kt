/*
 * Shows a reminder dialog whose title and info icon are tinted with a colour passed in through
 * arguments, and whose description holds one tappable phrase. Tapping that phrase does not open
 * anything here. It posts a fragment result under FRAGMENT_RESULT_REQUEST_KEY, with a link stored
 * under LINK_TEXT_CLICK, so the host must register a listener for that key to act on it. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package dorvovia.app1111.view.CustomView

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult

import dorvovia.app1111.R
import dorvovia.app1111.databinding.FragmentSelfEmployedReminderDialogBinding

class SelfEmployedReminderDialogFragment : DialogFragment() {

  /**
   * Non-null only while the view exists; the nullable getter makes late callbacks do nothing
   * instead of throwing.
   */
  private var _binding: FragmentSelfEmployedReminderDialogBinding? = null
  private val binding get() = _binding

  companion object {

    const val TITLE_COLOR = "title_color"

    /**
     * The host listens on this key, and the result bundle carries the link string under
     * LINK_TEXT_CLICK.
     */
    const val FRAGMENT_RESULT_REQUEST_KEY = "fragment_result_request_key"
    const val LINK_TEXT_CLICK = "link_text_click"

    @JvmStatic
    fun newInstance(titleColor: Int) = SelfEmployedReminderDialogFragment().apply {
      arguments = bundleOf(
        TITLE_COLOR to titleColor,
      )
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Removes the dialog's title bar so that only the inflated layout shows.
    setStyle(STYLE_NO_TITLE, 0)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    _binding = FragmentSelfEmployedReminderDialogBinding.inflate(inflater, container, false)
    return binding?.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onStart() {
    super.onStart()
    // 移除 Dialog 背景色 (白色)
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding?.closeButton?.setOnClickListener { dismiss() }

    activity?.let {

      // Bundle.getInt yields 0 when the key is absent, and 0 is a fully transparent colour, so the
      // title text and icon would then be invisible.
      val titleColor = arguments?.getInt(TITLE_COLOR) ?: 0
      binding?.title?.setTextColor(titleColor)

      val icon = AppCompatResources.getDrawable(it, R.drawable.icon_info_normal)
      // SRC_IN keeps the icon's shape but paints its pixels with the title colour; icon!! throws
      // if the drawable cannot be loaded.
      val wrappedIcon = DrawableCompat.wrap(icon!!).apply {
        colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
          titleColor,
          BlendModeCompat.SRC_IN,
        )
      }
      binding?.title?.setCompoundDrawablesRelativeWithIntrinsicBounds(wrappedIcon, null, null, null)

      val selfEmployedMessageLinkText = it.getString(R.string.self_employed_message_link_text)
      // The link phrase is inserted into the message format, so it can be found again by indexOf
      // below.
      val selfEmployedMessage =
        it.getString(R.string.self_employed_message, selfEmployedMessageLinkText)
      val spannableString = SpannableString(selfEmployedMessage)
      val clickableSpan = object : ClickableSpan() {
        override fun onClick(v: View) {
          // Only posts the result and does not dismiss the dialog; closing is left to the close
          // button or the host.
          val result =
            bundleOf(LINK_TEXT_CLICK to "https://discussion.example/discussTopic.asp?cat=hrfriend&id=347500")
          setFragmentResult(FRAGMENT_RESULT_REQUEST_KEY, result)
        }

        override fun updateDrawState(ds: TextPaint) {
          super.updateDrawState(ds)
          // 設定顏色
          ds.color = ContextCompat.getColor(it, R.color.black_text_color)
        }
      }
      // The span covers the first occurrence of the phrase. For example, if it starts at index 12
      // and is 4 characters long, the range is 12 to 16. The phrase must appear in the formatted
      // message, because otherwise indexOf returns -1 and the range is rejected.
      spannableString.setSpan(
        clickableSpan,
        spannableString.indexOf(selfEmployedMessageLinkText),
        selfEmployedMessageLinkText.length + spannableString.indexOf(selfEmployedMessageLinkText),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
      )
      // Without LinkMovementMethod the ClickableSpan would still be drawn but would never receive
      // taps.
      binding?.description?.movementMethod = LinkMovementMethod.getInstance()
      binding?.description?.text = spannableString
    }
  }
}
