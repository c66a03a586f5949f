/*
 * Shows a web page inside the app, under a title bar with a back button and a progress bar. When
 * the page needs a login and the user is logged in, it is opened through the user's auto-login
 * address. Links carrying an in-app deep link ("ajbl=...") are not loaded: the deep link goes to
 * the search-job callback when one is set, or to the deep-link handler otherwise. Back walks the
 * page history before leaving. Files the page offers are saved by the system download manager.
 */
package dorvovia.app1111.UtilsView

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.databinding.ViewWebsiteBinding
import dorvovia.app1111.helper.DeepLinkHelper

class WebViewFragment : JobBaseFragment() {

    companion object {
        private const val ARG_URL = "arg_url"
        private const val ARG_TITLE = "arg_title"
        private const val ARG_NEED_LOGIN = "arg_need_login"
        private val DEEP_LINK_PATTERN = Regex("ajbl=(.+)")

        /**
         * A blank title hides the title bar's text, not the bar.
         */
        @JvmStatic
        fun newInstance(url: String?, title: String?, needLogin: Boolean) = WebViewFragment().apply {
            arguments = bundleOf(
                ARG_URL to url.orEmpty(),
                ARG_TITLE to title.orEmpty(),
                ARG_NEED_LOGIN to needLogin,
            )
        }
    }

    private var _binding: ViewWebsiteBinding? = null
    private val binding get() = _binding!!

    private var scrollListener: View.OnScrollChangeListener? = null
    private var searchJobCallback: ((String) -> Unit)? = null

    /**
     * Set before the view exists, as the web bottom sheet does, or later; either way the web view
     * gets it.
     */
    fun setScrollListener(listener: View.OnScrollChangeListener) {
        scrollListener = listener
        _binding?.webView?.setOnScrollChangeListener(listener)
    }

    fun setSearchJobCallback(callback: (String) -> Unit) {
        searchJobCallback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ViewWebsiteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = arguments?.getString(ARG_TITLE).orEmpty()
        binding.title.text = title
        binding.title.isVisible = title.isNotBlank()
        binding.backPressIcon.setOnClickListener { handleOnBackPressed() }
        setupWebView()

        val url = arguments?.getString(ARG_URL).orEmpty()
        val needLogin = arguments?.getBoolean(ARG_NEED_LOGIN) ?: false
        val target = if (needLogin && isLogin) {
            Utils.getUtils(baseActivity).getAutoLoginUrl(url, getUserData(), baseActivity)
        } else {
            url
        }
        binding.webView.loadUrl(target)
    }

    private fun setupWebView() = binding.webView.run {
        scrollListener?.let { setOnScrollChangeListener(it) }

        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val link = request.url.toString()
                val deepLink = DEEP_LINK_PATTERN.find(link)?.groupValues?.getOrNull(1) ?: return false
                onDeepLink(deepLink)
                return true
            }
        }

        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                _binding?.proBar?.progress = newProgress
                _binding?.proBar?.isVisible = newProgress < 100
            }
        }

        setDownloadListener { url, userAgent, contentDisposition, mimeType, _ ->
            onDownloadRequested(url, userAgent, contentDisposition, mimeType)
        }
    }

    private fun onDeepLink(deepLink: String) {
        val callback = searchJobCallback
        if (callback != null) {
            callback(deepLink)
        } else {
            DeepLinkHelper.INSTANCE.handleDeepLink(this, deepLink)
        }
    }

    private fun onDownloadRequested(url: String, userAgent: String, contentDisposition: String, mimeType: String) {
        val fileName = URLUtil.guessFileName(url, contentDisposition, mimeType)
        val request = DownloadManager.Request(Uri.parse(url))
            .setMimeType(mimeType)
            .addRequestHeader("User-Agent", userAgent)
            .setTitle(fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        val manager = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        manager.enqueue(request)
    }

    override fun handleOnBackPressed() {
        val webView = _binding?.webView
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
        } else {
            gotoBack()
        }
    }

    override fun onDestroyView() {
        _binding?.webView?.destroy()
        super.onDestroyView()
        _binding = null
    }
}
