/*
 * Full-screen view of one AI assistant message, passed in as a string argument and shown with
 * tappable links. The text is read lazily from the arguments on first use and drawn once the view
 * exists. Taps on links are routed by type: websites go to the deep-link helper, phone numbers to
 * a direct call, and e-mail addresses to a mail-app chooser. The binding exists only between
 * onCreateView and onDestroyView.
 */
package dorvovia.app1111.view.NoticeMessage.IM

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.core_lib.widget.LinkClickableTextView
import dorvovia.app1111.core_lib.enumeration.LinkType
import dorvovia.app1111.databinding.FragmentAllMessageContentBinding
import dorvovia.app1111.helper.DeepLinkHelper

/**
 * 顯示 ai 小秘書 顯示完整訊息
 */
class AllMessageContentFragment : JobBaseFragment() {

    /**
     * Null outside the view's lifetime, which is why every use goes through a safe call.
     */
    private val binding: FragmentAllMessageContentBinding?
        get() = _binding

    private var _binding: FragmentAllMessageContentBinding? = null

    /**
     * Lazy, so the arguments are read on first use, after newInstance has set them; a missing key
     * yields an empty string, while missing arguments make requireArguments throw.
     */
    private val message by lazy { readMessageArgument() }

    companion object {
        private const val ARG_MESSAGE = "arg_message"

        @JvmStatic
        fun newInstance(message: String): AllMessageContentFragment {
            return AllMessageContentFragment().apply {
                arguments = bundleOf(ARG_MESSAGE to message)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAllMessageContentBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The message view is released before the binding is cleared, while it can still be
        // reached.
        binding?.tvMessage?.release()

        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 翻譯文字
        translatedTExtOnView()
        // 初始化
        doInitialized()
        // 設定監聽
        setListener()
    }

    /**
     * 讀取參數
     */
    private fun readMessageArgument(): String {
        return requireArguments().getString(ARG_MESSAGE).orEmpty()
    }

    /**
     * 初始化
     */
    private fun doInitialized() {
        binding?.run {
            tvMessage.setClickableText(message, linkColor = ContextCompat.getColor(requireContext(), R.color.core_chatroom_message_link_text))
        }
    }

    /**
     * 設定監聽
     */
    private fun setListener() {
        binding?.run {
            imgBack.setOnClickListener {
                gotoBack()
            }

            // The full message is passed along with the tapped URL, so the deep-link helper
            // receives both.
            tvMessage.setLinkClickListener(object : LinkClickableTextView.LinkClickListener { override fun onLinkClick(type: LinkType, value: String) {
                when (type!!) {
                    //.網站處理
                    LinkType.WEBSITE -> DeepLinkHelper.INSTANCE.handleAIAssistantDeepLink(this@AllMessageContentFragment, value, message)
                    //.電話處理
                    LinkType.PHONE -> actionToCallPhoneWithoutAlert(value)
                    //. 信件處理
                    LinkType.EMAIL -> {
                        val intent = Intent(Intent.ACTION_SENDTO)
                        // ACTION_SENDTO with a mailto: URI limits the chooser to apps that handle
                        // mail; the address is also put in EXTRA_EMAIL.
                        intent.data = Uri.parse("mailto:$value")
                        intent.putExtra(Intent.EXTRA_EMAIL, value)
                        startActivity(Intent.createChooser(intent, getTranslatedText(core_lib.R.string.g_pleaseSelect)))
                    }
                }
            } })
        }
    }

    /**
     * 多語系
     */
    private fun translatedTExtOnView() {
        binding?.run {
            tvTitle.text = getTranslatedText(core_lib.R.string.instantMessage_fullContent)
        }
    }

}
