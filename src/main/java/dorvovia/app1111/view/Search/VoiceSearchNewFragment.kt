/*
 * Runs a chat-style voice job search: the fragment stacks SearchItem rows into a scrolling
 * LinearLayout, and each row shows one sub-layout of a shared item layout, chosen by its type.
 * After a 500 ms loading animation it adds a greeting row, and 500 ms later a row whose start
 * button drives an Android SpeechRecognizer. The first recognized phrase is sent to
 * getSpeechSearchList with tag 20213. The reply comes back through onResult and adds an answer
 * row, while recognizer errors and restart taps come back through speechCallback and append
 * message rows and new start rows. SearchItem is inner and reads the fragment's view fields, so
 * rows may only be built after onCreateView has set them.
 */
package dorvovia.app1111.view.Search

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.android.presentation.extension.launchAndRepeatStarted
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.api.data.JobData.SearchParam
import com.lorderel.api.data.JobData.SpeechData
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.masaLog.CatchLogEvent

import dorvovia.app1111.Data.TutorialSection
import dorvovia.app1111.InterViewCallback.SpeechCallback
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.helper.Page
import dorvovia.app1111.helper.TutorialHelper
import dorvovia.app1111.helper.toDrawableIds
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.CustomView.RecognitionListenerAdapter
import dorvovia.app1111.view.CustomView.RecognitionProgressView
import dorvovia.app1111.view.Search.SearchList.vacanciesResult.JobSearchResultFragment

import java.util.Locale

import org.koin.android.ext.android.inject

import unnamed.showTutorialImages

class VoiceSearchNewFragment : JobBaseFragment(), SpeechCallback {
    /**
     * Root view inflated in onCreateView; SearchItem.init dereferences it with !!, so no row may
     * be created before it is set.
     */
    private var mView: View? = null
    /**
     * Column that receives every SearchItem row in arrival order; after each add the scroll view
     * is scrolled to its bottom.
     */
    private var linearLayout: LinearLayout? = null
    private var loadLayout: LinearLayout? = null
    /**
     * SearchItem.init also assigns this field, because SearchItem has no answerLayout of its own,
     * so it ends up holding the answer layout of the most recently built row.
     */
    private var answerLayout: LinearLayout? = null
    private var scrollView: ScrollView? = null
    private var ivLoad: ImageView? = null
    /**
     * Looping frame animation behind ivLoad, shared by onCreateView, init, loadCallback and
     * onResult to show and hide the fragment's loader.
     */
    private var animLoading: AnimationDrawable? = null
    private val tutorialHelper: TutorialHelper by inject()
    private val speechRecognizers = mutableListOf<SpeechRecognizer>()

    /**
     * Builds the screen but adds no rows itself; rows start arriving from init, which is posted
     * after a delay.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mView = inflater.inflate(R.layout.voice_search_layout_new, container, false)
        mView?.setBackgroundColor(ContextCompat.getColor(baseActivity, R.color.voice_search_background))
        mView?.findViewById<ImageView>(R.id.cancel_button)?.setOnClickListener {
            gotoBack()
        }
        linearLayout = mView?.findViewById(R.id.speech_linear_layout)
        loadLayout = mView?.findViewById(R.id.load_layout)
        answerLayout = mView?.findViewById(R.id.answer_layout)
        scrollView = mView?.findViewById(R.id.scroll_view)

        ivLoad = mView?.findViewById(R.id.animation_load)
        ivLoad?.setBackgroundResource(R.drawable.anim_load_list)
        // Reads back the background set just above as an AnimationDrawable; setting isOneShot to
        // false makes it loop until init or onResult stops it.
        animLoading = ivLoad?.background as AnimationDrawable
        animLoading?.isOneShot = false
        animLoading!!.start()

        // init runs 500 ms later, so the looping loader is visible for at least that long before
        // the greeting appears.
        loadLayout?.postDelayed({
            init()
        }, 500)

        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        launchAndRepeatStarted {
            val screenTutorial =
                tutorialHelper.getUnwatchedTutorials(requireContext(), Page.VOICE_SEARCH)
            // With no unwatched tutorials for the voice search page, nothing is saved or shown.
            if (screenTutorial.isEmpty()) return@launchAndRepeatStarted
            // The tutorial drawables are recorded as watched before the images are displayed, and
            // each one is then shown as a page with a custom button.
            tutorialHelper.saveWatchedDrawableIds(
                requireContext(),
                screenTutorial.toDrawableIds()
            )
            showTutorialImages(
                screenTutorial.map { TutorialSection.Page.WithCustomButton(it.drawableResId) }, tutorialUIUseCase
            )
        }
    }

    /**
     * Swaps the loader for the greeting row, then adds the first start row 500 ms later, so the
     * two appear one after another.
     */
    private fun init() {
        loadLayout!!.visibility = View.GONE

        animLoading!!.stop()

        val userData = getUserData()
        // Greets by name only when the user record has a non-empty name; a null user or a null or
        // empty name gets the generic greeting constructor.
        userData?.name?.let {
            if (it.isNotEmpty()) {
                linearLayout!!.addView(SearchItem(baseActivity, SPEECH_FIRST, it, this))
            } else {
                linearLayout!!.addView(SearchItem(baseActivity, SPEECH_FIRST, this))
            }
        } ?: run {
            linearLayout!!.addView(SearchItem(baseActivity, SPEECH_FIRST, this))
        }
        linearLayout!!.postDelayed({
            // Any exception thrown inside the delayed block is printed rather than propagated.
            try {
                linearLayout!!.addView(SearchItem(baseActivity, SPEECH_START, this))
                scrollView!!.fullScroll(ScrollView.FOCUS_DOWN)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 500)
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen name on every resume and resets the window background to the gradient
        // drawable.
        FirebaseAnalyticsManager.sendScreenName(baseActivity, baseActivity.getString(R.string.event_voice_search))
        baseActivity.window.setBackgroundDrawable(ContextCompat.getDrawable(baseActivity, R.drawable.home_layout_gradient))
    }

    override fun onDestroyView() {
        speechRecognizers.forEach { it.destroy() }
        speechRecognizers.clear()
        super.onDestroyView()
    }

    /**
     * Receives ApiManager replies, including the speech search reply that start rows route here
     * through a lambda.
     */
    override fun onResult(result: ResultHttpData?) {
        super.onResult(result)
        // A reply counts as a success only with rtnCode 200 and non-null rtnData; anything else
        // ends here.
        if (result == null || !(result.rtnCode == 200 && result.rtnData != null)) {
            // The failure dialog is skipped for a null result and for codes -5 and -2, but the
            // link-error event is sent for every failure.
            if (result?.rtnCode != -5 && result?.rtnCode != -2 && result != null) {
                showResultFailDialog(result.rtnCode)
            }
            FirebaseAnalyticsManager.sendEvent(
                resources.getString(R.string.event_voice_search_link_error),
                null,
                "observation"
            )
            return
        }
        // 20213 matches the tag passed with the request in onResults; replies with other tags get
        // only the base class handling.
        if (result.tag == 20213) {
            val data = result.rtnData as SpeechData

            // Hides the loader that loadCallback showed when the request went out.
            loadLayout!!.visibility = View.GONE

            animLoading!!.stop()

            // A reply whose message is null becomes a single-line error row and an error event
            // instead of an answer row.
            if (data.message != null) {
                linearLayout!!.addView(SearchItem(baseActivity, SPEECH_ANSWER, data, this))
            } else {
                linearLayout!!.addView(SearchItem(baseActivity, SPEECH_SINGLE, baseActivity.getString(R.string.speech_recognizer_error), this))
                FirebaseAnalyticsManager.sendEvent(
                    resources.getString(R.string.event_voice_search_error),
                    null,
                    "observation"
                )
            }
            // The scroll is posted after the add so that it runs once the new row is in the
            // layout.
            linearLayout!!.postDelayed({
                scrollView!!.fullScroll(ScrollView.FOCUS_DOWN)
            }, 30)
        }
    }

    /**
     * Called by a start row right after it sends the recognized text; it shows the loader again
     * until onResult hides it.
     */
    override fun loadCallback() {
        animLoading!!.start()
        loadLayout!!.visibility = View.VISIBLE
        linearLayout!!.postDelayed({
            scrollView!!.fullScroll(ScrollView.FOCUS_DOWN)
        }, 30)
    }

    /**
     * Maps row callbacks to new rows. ERROR adds only the message, so no new start button appears,
     * while ERROR_NO_MATCH adds the message plus a fresh start row; in both cases a null or empty
     * message adds nothing. A scroll is posted for every code, including ones matching no branch.
     */
    override fun speechCallback(type: Int, message: String?) {
        try {
            when (type) {
                ERROR -> {
                    if (message != null && message.isNotEmpty()) {
                        linearLayout!!.addView(SearchItem(baseActivity, SPEECH_SINGLE, message, this))
                    }
                }
                ERROR_NO_MATCH -> {
                    if (message != null && message.isNotEmpty()) {
                        linearLayout!!.addView(SearchItem(baseActivity, SPEECH_SINGLE, message, this))
                        linearLayout!!.addView(SearchItem(baseActivity, SPEECH_START, this))
                    }
                }
                // Adds only a new start row, after 30 ms. This branch also receives SPEECH_ANSWER,
                // which has the same value 3.
                RESTART_NOT_UNDERSTAND -> {
                    linearLayout!!.postDelayed({
                        linearLayout!!.addView(SearchItem(baseActivity, SPEECH_START, this))
                    }, 30)
                }
                // Restart flow: a restart row right away, then a new start row 500 ms later.
                ALL_RESTART -> {
                    linearLayout!!.addView(SearchItem(baseActivity, SPEECH_RESTART, this))
                    linearLayout!!.postDelayed({
                        linearLayout!!.addView(SearchItem(baseActivity, SPEECH_START, this))
                    }, 500)
                }
            }
            linearLayout!!.postDelayed({
                scrollView!!.fullScroll(ScrollView.FOCUS_DOWN)
            }, 30)
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    /**
     * One chat row. type picks which sub-layout of speech_search_item becomes visible, and only
     * SPEECH_START and SPEECH_ANSWER rows attach behaviour.
     */
    inner class SearchItem: LinearLayout {

        /**
         * One of the SPEECH_* constants, fixed by the constructor.
         */
        private var type = 0
        /**
         * Flips on every recognizer error, so only the 1st, 3rd, 5th… errors are reported;
         * stopRecognition also treats it as a reason to stop.
         */
        var firstCallback: Boolean = false
        /**
         * Set once recognition returns text, after which later errors from this row are ignored.
         */
        var getSuccess: Boolean = false
        /**
         * Tracks the start button toggle: false before the first tap, true while listening after
         * it.
         */
        private var speaking: Boolean = false
        private var mContext: Context? = null
        private var speechData: SpeechData? = null
        private var speechRecognizer: SpeechRecognizer? = null
        /**
         * Every constructor assigns this before the null-context check, so it is initialised even
         * for a row that never inflates.
         */
        lateinit var speechCallback: SpeechCallback
        private var message: String? = null

        private var singleLayout: LinearLayout? = null
        private var restartLayout: LinearLayout? = null
        var startLayout: LinearLayout? = null
        private var loadLayout: LinearLayout? = null
        private var firstLayout: LinearLayout? = null
        var recognitionProgressView: RecognitionProgressView? = null

        private var singleMessage: TextView? = null
        private var tvRestart: TextView? = null
        private var tvYes: TextView? = null
        private var tvMessage: TextView? = null
        private var tvSpeechResult: TextView? = null
        private var tvStart: TextView? = null
        private var tvHi: TextView? = null
        var btStart: TextView? = null

        private var load: ImageView? = null

        /**
         * Used for message rows such as SPEECH_SINGLE and the named greeting. With a null context
         * the fields are stored but nothing is inflated and init never runs, so the row stays
         * empty.
         */
        constructor(context: Context?, type: Int, message: String?, speechCallback: SpeechCallback): super(context) {
            this.type = type
            this.message = message
            this.speechCallback = speechCallback
            if (context == null) {
                return
            }
            mContext = context
            val inflater = LayoutInflater.from(context)
            inflater.inflate(R.layout.speech_search_item, this)
            init()
        }

        /**
         * Used for rows with no payload: the generic greeting, start rows and restart rows.
         */
        constructor(context: Context?, type: Int, speechCallback: SpeechCallback): super(context) {
            this.type = type
            this.speechCallback = speechCallback
            if (context == null) {
                return
            }
            mContext = context
            val inflater = LayoutInflater.from(context)
            inflater.inflate(R.layout.speech_search_item, this)
            init()
        }

        /**
         * Used for SPEECH_ANSWER rows; the SpeechData drives both the answer text and the keyword
         * search.
         */
        constructor(context: Context?, type: Int, speechData: SpeechData?, speechCallback: SpeechCallback): super(context) {
            this.type = type
            this.speechData = speechData
            this.speechCallback = speechCallback
            if (context == null) {
                return
            }
            mContext = context
            val inflater = LayoutInflater.from(context)
            inflater.inflate(R.layout.speech_search_item, this)
            init()
        }

        /**
         * Binds the item views, makes the sub-layout for type visible, wires that type's
         * behaviour, and finally schedules a scroll to the bottom.
         */
        private fun init() {
            firstLayout = this.findViewById(R.id.first_layout)
            startLayout = this.findViewById(R.id.start_speech_item)
            answerLayout = this.findViewById(R.id.answer_layout)
            singleLayout = this.findViewById(R.id.single_message_bear)
            loadLayout = this.findViewById(R.id.load_layout)
            restartLayout = this.findViewById(R.id.restart_layout)

            singleMessage = this.findViewById(R.id.single_message_text)
            tvHi = this.findViewById(R.id.hi_text)
            tvStart = this.findViewById(R.id.touch_start_text)
            tvMessage = this.findViewById(R.id.message_text)
            // tvStart and tvSpeechResult are bound to the same view, so the prompt that the start
            // tap hides and clears is the view that later shows the recognized text.
            tvSpeechResult = this.findViewById(R.id.touch_start_text)
            tvYes = this.findViewById(R.id.yes_text)
            tvRestart = this.findViewById(R.id.restart_text)

            // Looked up in the fragment's root, not in this row.
            load = mView!!.findViewById(R.id.animation_load)

            btStart = this.findViewById(R.id.start_button)

            recognitionProgressView = this.findViewById(R.id.recognition_view)

            when (type) {
                /** 一開始　顯示大問候 //first_layout
                 *  第一句 */
                SPEECH_FIRST -> {
                    firstLayout?.visibility = View.VISIBLE
                }
                /** 搜尋語音頁 //start_speech_item
                 *  第二句 */
                SPEECH_START -> {
                    startLayout?.visibility = View.VISIBLE
                    // Speech to text
                    speechRecognizer = SpeechRecognizer.createSpeechRecognizer(baseActivity)
                    speechRecognizers.add(speechRecognizer!!)
                    recognitionProgressView?.setSpeechRecognizer(speechRecognizer)
                    recognitionProgressView?.setRecognitionListener(object : RecognitionListenerAdapter() {
                        override fun onEndOfSpeech() {
                            super.onEndOfSpeech()
                            recognitionProgressView?.visibility = View.INVISIBLE
                        }

                        override fun onRmsChanged(rmsdB: Float) {}

                        // Example: the first error sets firstCallback to true and, if nothing was
                        // recognized yet, it is reported and the start layout is hidden; a second
                        // error flips it back to false and is ignored.
                        override fun onError(error: Int) {
                            super.onError(error)
                            firstCallback = !firstCallback
                            if (firstCallback && !getSuccess) {
                                when (error) {
                                    // Network and audio problems and no-match or silence timeouts use
                                    // ERROR_NO_MATCH, which makes the fragment add a new start row
                                    // after the message; other codes use ERROR and add the message
                                    // only.
                                    SpeechRecognizer.ERROR_NETWORK, SpeechRecognizer.ERROR_NETWORK_TIMEOUT -> {
                                        speechCallback.speechCallback(
                                            ERROR_NO_MATCH,
                                            mContext!!.getString(R.string.internet_error)
                                        )
                                    }

                                    SpeechRecognizer.ERROR_SPEECH_TIMEOUT, SpeechRecognizer.ERROR_NO_MATCH -> {
                                        speechCallback.speechCallback(
                                            ERROR_NO_MATCH,
                                            mContext!!.getString(R.string.speak_again)
                                        )
                                    }

                                    SpeechRecognizer.ERROR_AUDIO -> {
                                        speechCallback.speechCallback(
                                            ERROR_NO_MATCH,
                                            mContext!!.getString(R.string.speech_audio_error)
                                        )
                                    }

                                    else -> {
                                        speechCallback.speechCallback(
                                            ERROR,
                                            mContext!!.getString(R.string.speech_recognizer_error)
                                        )
                                    }
                                }
                                startLayout?.visibility = View.GONE
                            }
                        }

                        // Stops listening, then uses only the first candidate in
                        // RESULTS_RECOGNITION; an empty or missing list leaves the row unchanged.
                        override fun onResults(results: Bundle) {
                            super.onResults(results)
                            stopRecognition()
                            recognitionProgressView?.visibility = View.INVISIBLE
                            val resultStrings = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)

                            if (resultStrings != null && resultStrings.size > 0) {
                                getSuccess = true
                                tvSpeechResult?.text = resultStrings[0]
                                btStart?.visibility = View.GONE
                                tvSpeechResult?.visibility = View.VISIBLE
                                // Sends the phrase with the fragment's userId; the lambda forwards
                                // the reply to the fragment's onResult, which matches it by the
                                // same tag.
                                ApiManager.getInstance().getSpeechSearchList(
                                    20213,
                                    resultStrings[0],
                                    userId
                                ) { this@VoiceSearchNewFragment.onResult(it) }
                                speechCallback.loadCallback()
                            }
                        }
                    })
                    recognitionProgressView
                        ?.setSingleColor(ContextCompat.getColor(context, R.color.blue_green))
                    // The first tap starts listening and relabels the button, and the second tap
                    // stops it. speaking flips after the branch, so during the stop tap it is
                    // still true and stopRecognition acts.
                    btStart?.setOnClickListener {
                        if (speaking) {
                            stopRecognition()
                        } else {
                            tvStart?.visibility = View.GONE
                            tvStart?.text = ""
                            btStart?.text = mContext!!.getString(R.string.touch_stop)
                            startRecognition()
                        }
                        speaking = !speaking //切換狀態(true或false)
                    }
                }
                /** 語意回答 //answer_layout */
                SPEECH_ANSWER -> {
                    // 語意是否解析成功
                    if (speechData != null && speechData!!.message != null) {
                        if (speechData!!.message!!.isNotEmpty()) {
                            tvMessage?.text = speechData!!.message
                            answerLayout?.visibility = View.VISIBLE
                        }
                    }

                    // The keyword path runs only when resultList is present and type is 1;
                    // otherwise the row shows just the answer message and the restart handler.
                    if (speechData!!.resultList != null && speechData!!.type == 1) {
                        if (speechData!!.keys != null && speechData!!.keys.size > 0) {
                            var keywordStr: String = ""
                            if (speechData!!.supportedApis != null && speechData!!.supportedApis.size > 0) {
                                for (api in speechData!!.supportedApis) {
                                    if (api.name != null && api.name.isNotEmpty()) {
                                        if (api.name.lowercase(Locale.ROOT) == "search") {
                                            if (api.params != null && api.params.size > 0) {
                                                for (param in api.params) {
                                                    if (param.name.lowercase(Locale.ROOT) == "keyword" || param.name.lowercase(
                                                            Locale.ROOT
                                                        ) == "combineword"
                                                    ) {
                                                        // 參數值未使用
                                                    }
                                                }
                                            }
                                        }

                                    }
                                }
                            }

                            // Builds the search phrase, e.g. keys ["A/B", "C"] give "A B C ",
                            // which the yes handler trims to "A B C".
                            if (speechData!!.keys != null && speechData!!.keys.isNotEmpty()) {
                                for (keyData in speechData!!.keys) {
                                    keywordStr += keyData.replace("/", " ") + " "
                                }
                            }

                            // The trimmed phrase goes to both SearchData.keyword and
                            // SearchParam.combineWord, each with fieldSort 1, and opens the job
                            // search results.
                            tvYes?.setOnClickListener {
                                if (Utils.canClickAgain()) {
                                    FirebaseAnalyticsManager.sendEvent(
                                        resources.getString(R.string.event_voice_search_yes),
                                        CatchLogEvent.CLICK
                                    )
                                    val searchData = SearchData()
                                    searchData.keyword = keywordStr.trim()
                                    searchData.fieldSort = 1
                                    val searchParam = SearchParam()
                                    searchParam.combineWord = keywordStr.trim()
                                    searchParam.fieldSort = 1
                                    gotoNextPage(JobSearchResultFragment.newInstance(searchData, searchParam, 6))
                                }
                            }

                            // When resultList is not a non-empty ArrayList, the yes and restart
                            // buttons get view-result and look-up-again labels.
                            if (!(speechData!!.resultList is ArrayList<*> && !(speechData!!.resultList as ArrayList<*>).isEmpty())) {
                                tvYes?.text = mContext!!.getString(R.string.view_result)
                                tvRestart?.text = mContext!!.getString(R.string.look_up_again)
                            }
                        } else {
                            // With no keys, both buttons are hidden and SPEECH_ANSWER (3) is
                            // passed. That equals RESTART_NOT_UNDERSTAND, so the fragment appends
                            // a new start row after 30 ms.
                            tvYes?.visibility = View.GONE
                            tvRestart?.visibility = View.GONE
                            speechCallback.speechCallback(SPEECH_ANSWER, "")
                        }
                    }

                    // Clears both click listeners so the row can be answered only once, restyles
                    // the button as pressed, then asks the fragment after 500 ms for the
                    // ALL_RESTART flow.
                    tvRestart?.setOnClickListener {
                        if (Utils.canClickAgain()) {
                            FirebaseAnalyticsManager.sendEvent(
                                resources.getString(R.string.event_voice_search_no),
                                CatchLogEvent.CLICK
                            )
                            tvYes?.setOnClickListener(null)
                            tvRestart?.setOnClickListener(null)
                            tvRestart?.background = ContextCompat.getDrawable(baseActivity, R.drawable.background_round_frame_green_radius_7)
                            tvRestart?.setTextColor(ContextCompat.getColor(baseActivity, R.color.only_white))
                            tvRestart?.postDelayed({
                                speechCallback.speechCallback(ALL_RESTART, "")
                            },500)
                        }
                    }
                }
                /** 所有 重新啟動語音搜尋的按鈕 //restart_layout */
                SPEECH_RESTART -> {
                    restartLayout?.visibility = View.VISIBLE
                }
                /** 只有 單行語句 /single_message_bear
                 *  第三句 */
                SPEECH_SINGLE -> {
                    // A null or empty message leaves the single-message layout hidden, so the row
                    // adds no visible content.
                    message?.let {
                        if (it.isNotEmpty()) {
                            singleMessage?.text = message
                            this.singleLayout?.visibility = VISIBLE
                        }
                    }
                }
                /** 所有 Loading動畫 /load_layout */
                SPEECH_LOADING -> {
                    loadLayout?.visibility = View.VISIBLE
                }
            }
            // Posted so that the scroll runs after this row has been added to linearLayout and
            // laid out.
            linearLayout!!.postDelayed({
                scrollView!!.fullScroll(ScrollView.FOCUS_DOWN)
            }, 50)
        }

        /**
         * Starts the progress animation, then listens with the free-form language model and the
         * device default locale; any exception is printed and the row stays in its current state.
         */
        private fun startRecognition() {
            try {
                recognitionProgressView!!.play()
                recognitionProgressView!!.visibility = VISIBLE
                val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
                speechRecognizer!!.startListening(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Acts only after an error or while speaking. It stops the recognizer, removes the
         * progress view and start button, and shows the text view that holds the result.
         */
        fun stopRecognition() {
            try {
                if (firstCallback || speaking) {
                    speechRecognizer?.stopListening()
                    recognitionProgressView!!.visibility = GONE
                    recognitionProgressView!!.stop()
                    btStart!!.visibility = View.GONE
                    tvSpeechResult!!.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * SPEECH_* values choose SearchItem.type, while ERROR, ERROR_NO_MATCH, RESTART_NOT_UNDERSTAND
     * and ALL_RESTART are the codes that speechCallback switches on.
     */
    companion object {
        const val SPEECH_FIRST = 1
        const val SPEECH_START = SPEECH_FIRST + 1
        const val SPEECH_ANSWER = SPEECH_START + 1
        const val SPEECH_SINGLE = SPEECH_ANSWER + 1
        /**
         * Shares the value 4 with SPEECH_SINGLE, which is harmless only because the two are read
         * by different switches.
         */
        const val ALL_RESTART = 4
        const val SPEECH_LOADING = 5
        const val SPEECH_RESTART = 6

        const val ERROR_NO_MATCH = 2
        const val ERROR = 1
        const val RESTART_NOT_UNDERSTAND = 3
    }

}
