/*
 * Shows the online resume-print web page for one resume GUID inside a WebView, only for a
 * logged-in user. start launches the activity with the GUID. onCreate closes it at once when the
 * user is not logged in or the GUID is empty, and otherwise configures the WebView and loads an
 * auto-login URL built from a relative path. Back presses walk the WebView history until the page
 * is index.asp, and later page starts containing agent=mobile are treated as a back press. Web
 * file inputs open an image picker through fileChooserLauncher, and the pending ValueCallback is
 * kept in mFilePathCallback until the picker returns or the activity is destroyed.
 */
package dorvovia.app1111.UtilsView

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import dorvovia.app1111.R
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.databinding.ActivityResumeOnlinePrintWebBinding
import dorvovia.app1111.prefs.UserPreference

class ResumeOnlinePrintWebActivity : AppCompatActivity() {

    companion object {

        private const val TAG = "ResumeOnlinePrintWebActivity"
        private const val ARG_RESUME_GUID = "ARG_RESUME_GUID"

        @JvmStatic
        fun start(activity: Activity, resumeGuid: String) {
            val intent = Intent(activity, ResumeOnlinePrintWebActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK is set even though an Activity context is used to start it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(ARG_RESUME_GUID, resumeGuid)
            activity.startActivity(intent)
        }
    }

    private val binding by lazy { ActivityResumeOnlinePrintWebBinding.inflate(layoutInflater) }
    private var resumeGuid: String = ""
    /**
     * The WebView callback for the open file input. WebView expects it to be answered, with null
     * on cancel, so it is answered by the launcher result or in onDestroy and then cleared.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Registered in a property initializer so registration happens before the activity starts, as
     * registerForActivityResult requires. A multi-pick comes back in clipData, so picking three
     * images gives an array of three URIs. A single pick comes only in data. A cancel or non-OK
     * result gives null.
     */
    private val fileChooserLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->

        val myResult = if (result.resultCode == Activity.RESULT_OK) result else null

        val results = myResult?.data?.let { intent ->
            intent.clipData?.let { clipData ->
                Array(clipData.itemCount) { i -> clipData.getItemAt(i).uri }
            } ?: intent.data?.let { uri -> arrayOf(uri) }
        }

        mFilePathCallback?.onReceiveValue(results)
        mFilePathCallback = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        title = getString(R.string.resume_title_preview_online_print)

        setupSystemBarsPadding()
        setBackPress()

        // A missing extra becomes an empty string, which the check below treats the same as not
        // logged in.
        resumeGuid = intent.getStringExtra(ARG_RESUME_GUID) ?: ""
        if (!PreferenceHelper.isLogin() || resumeGuid.isEmpty()) {
            finish()
            return
        }

        setupWebView()
    }

    /**
     * Every exit path, including the back handling and the onCreate guard, hides the keyboard
     * first.
     */
    override fun finish() {
        Utils.hideKeyboard(this)
        super.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Answers a chooser still pending when the activity goes away, so the page is not left
        // waiting.
        mFilePathCallback?.onReceiveValue(null)
        mFilePathCallback = null
    }

    /**
     * Going back stops at the entry page. If the current URL lowercased is
     * ".../index.asp?resumeguid=...", the activity finishes even when history exists. Any
     * exception while checking also finishes it.
     */
    private fun handleOnBackPressEvent() {
        try {
            Utils.hideKeyboard(this)
            if (binding.webView.canGoBack()) {
                val url = binding.webView.url?.lowercase() ?: ""
                if (url.contains("index.asp")) finish()
                else binding.webView.goBack()
            } else {
                finish()
            }
        } catch (e: Throwable) {
            finish()
        }
    }

    private fun setBackPress() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleOnBackPressEvent()
            }
        })
    }

    private fun setupSystemBarsPadding() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }

    private var isFirst = true // 第一次onPageStarted不做返回判斷
    private fun setupWebView() = binding.webView.run {
        settings.run {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
        }

        // Passing true also clears disk-cached files, so the page loaded below is fetched fresh.
        clearCache(true)

        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // This can go back in history or finish the activity, depending on the current URL
                // and history.
                if (!isFirst && url != null && url.contains("agent=mobile")) handleOnBackPressEvent() // 之後載入含agent=mobile的網址時, 視同返回
                isFirst = false
            }

            // Every navigation is loaded into this same WebView and reported as handled, so links
            // never leave the app for a browser.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {

                val url: Uri? = request?.url

                view?.loadUrl(url.toString())

                return true // 攔截URL
            }
        }

        webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                // While the activity is finishing, alerts are cancelled and consumed so no dialog
                // is shown over a closing screen.
                if (isFinishing) {
                    result?.cancel()
                    return true
                }
                return super.onJsAlert(view, url, message, result)
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                binding.progressBar.visibility = if (progress < 100) View.VISIBLE else View.GONE
                binding.progressBar.progress = newProgress
            }

            // Returning true tells the WebView the app will answer filePathCallback later, through
            // fileChooserLauncher. The picker is limited to openable image content.
            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams?): Boolean {
                val galleryIntent = Intent(Intent.ACTION_GET_CONTENT)
                galleryIntent.addCategory(Intent.CATEGORY_OPENABLE)
                galleryIntent.type = "image/*"
                mFilePathCallback = filePathCallback
                fileChooserLauncher.launch(Intent.createChooser(galleryIntent, getString(R.string.text_select_file)))
                return true
            }
        }

        // The path is relative. getAutoLoginUrl receives it together with the stored user data,
        // and the URL it returns is what gets loaded.
        val url = "/zone/i-print/index.asp?resumeGuid=" + resumeGuid
        val newUrl = Utils.getUtils(this@ResumeOnlinePrintWebActivity).getAutoLoginUrl(url, UserPreference.getUserData(), this@ResumeOnlinePrintWebActivity)
        loadUrl(newUrl)
    }
}
