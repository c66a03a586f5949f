/*
 * Plays one YouTube video inside a WebView by loading an embed iframe built from a video ID passed
 * in the arguments. onViewCreated first reads the ID, then wires the close button to gotoBack and
 * configures the WebView, which loads the generated HTML. A null or empty ID loads nothing and
 * leaves the WebView blank.
 */
package dorvovia.app1111.UtilsView

import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.databinding.YoutubeFragmentBinding

class YoutubeFragment : JobBaseFragment() {

    companion object {

        private const val VIDEO_ID = "VIDEO_ID"

        @JvmStatic
        fun newInstance(videoId: String) =
            YoutubeFragment().apply {
                arguments = Bundle().apply {
                    putString(VIDEO_ID, videoId)
                }
            }
    }

    private var _binding: YoutubeFragmentBinding? = null
    private val binding: YoutubeFragmentBinding?
        get() = _binding
    /**
     * Overwritten in getArgumentsValue; getString returns null when the key is missing, so the
     * type is nullable.
     */
    private var videoId: String? = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = YoutubeFragmentBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ID has to be read before initView, because initWebView builds the HTML from it.
        getArgumentsValue()
        initView()
    }

    private fun getArgumentsValue() {
        arguments?.run {
            videoId = getString(VIDEO_ID)
        }
    }

    /**
     * Returns null when there is no ID. Otherwise, padding-bottom 75% makes the wrapper three
     * quarters as tall as it is wide (400 px wide gives 300 px tall), and the absolutely
     * positioned iframe fills that box, overriding its width and height attributes.
     */
    private fun getIframePlayer(): String? =
        if (videoId.isNullOrEmpty()) null
        else "<style>\n" +
            "    .youtube-player {\n" +
            "        position: relative;\n" +
            "        padding-bottom: 75%;\n" +
            "        overflow: hidden;\n" +
            "    }\n" +
            "    .youtube-player iframe {\n" +
            "        position: absolute;\n" +
            "        top: 0;\n" +
            "        left: 0;\n" +
            "        width: 100% !important;\n" +
            "        height: 100% !important;\n" +
            "    }\n" +
            "</style>\n" +
            "\n" +
            "<div class=\"youtube-player\">\n" +
            "<iframe id=\"ytplayer iframe-16x9 \"" +
            "type=\"text/html\"" +
            "width=\"600\"" +
            "height=\"350\"" +
            "src=\"https://www.youtube.com/embed/" +
            videoId +
            "?autoplay=1&cc_load_policy= 1&controls=0&disablekb=1&enablejsapi=1&fs=0&playsinline=1&iv_load_policy=3\"" +
            "frameborder=\"0\" allowfullscreen></iframe></div>"

    private fun initView() {
        binding?.apply {
            closeYoutube?.setOnClickListener(::onCloseClick)
        }
        initWebView()
    }

    private fun onCloseClick(v: View) = gotoBack()

    private fun initWebView() = binding?.apply {
        webView?.apply {
            setBackgroundColor(0x000000)
            webChromeClient = WebChromeClient()
            settings.apply {
                // The embedded player needs JavaScript. Turning off the user-gesture requirement,
                // together with autoplay=1 in the URL, lets the video start without a tap.
                javaScriptEnabled = true
                mediaPlaybackRequiresUserGesture = false
                userAgentString = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/64.0.3282.137 Safari/537.36"
            }
            if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                WebView.setWebContentsDebuggingEnabled(true)
            }
            // The HTML is loaded as raw data; nothing is loaded when getIframePlayer returns null.
            getIframePlayer()?.run { loadData(this, "text/html", "utf-8") }
        }
    }
}
