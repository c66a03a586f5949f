/*
 * Holds the AI chat list and streams it to the UI. appendContent splits text into paragraphs and
 * adds one per second, always keeping two padding placeholders at the end. messagesExplode watches
 * that list and replays the newest real message as growing text prefixes, giving a typing effect.
 * The two placeholders and the newest paragraph are why that message sits third from the end.
 * Separate flows carry a one-time welcome text for TTS and the latest user transcript.
 */
package dorvovia.app1111.view.aichat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.random.Random

class AIChatViewModel: ViewModel() {
    private val _messages = MutableStateFlow<List<AIChatMessage>>(emptyList())
    val messages: StateFlow<List<AIChatMessage>> = _messages.asStateFlow()

    /**
     * Lists of fewer than three hold no real message before the two placeholders, so an empty list
     * is emitted. Otherwise the third-from-last message is revealed in prefixes 50 ms apart.
     * Example: 20 characters give lastIndex 19 and cuts such as 0, 8, 17, 19, which emit 1, 9, 18
     * and 20 characters.
     */
    val messagesExplode: StateFlow<List<AIChatMessage>> = messages.transform { list ->
        if (list.isEmpty() || list.size < 3) {
            emit(emptyList())
            return@transform
        }
        // list 分為 beforeLastThree（前 n-3）和 lastThree（最後 3 個）
        val beforeLastThree = list.dropLast(3)
        val beforeLastOne = list[list.size - 3]
        val lastTwo = list.subList(list.size - 2, list.size)
        var previousList = emptyList<AIChatMessage>()

        // 使用 flow 實現逐字流發射（再加上 delay）
        val randomNumbers2 = generateRandomNumbers(beforeLastOne.content.lastIndex)
        randomNumbers2.forEachIndexed { i, it ->
            Timber.d("emit ${beforeLastOne.content.take(it + 1)}")

            // Only the final, complete prefix has hasAnimation false.
            val hasAnimation2 = i != randomNumbers2.lastIndex
            previousList = beforeLastThree + beforeLastOne.copy(
                content = beforeLastOne.content.take(it + 1),
                animating = hasAnimation2) + lastTwo

            emit(previousList)
            delay(50L)
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    private val _ttsFlow = MutableSharedFlow<String>()
    val ttsFlow = _ttsFlow.asSharedFlow() // 對 UI 只讀

    private val _transcripts = MutableStateFlow<String>("")
    val transcripts = _transcripts.asStateFlow()

    /**
     * Placeholders carry fixed ids so appendContent can find and re-append them behind each new
     * paragraph.
     */
    private val lastMessagePlaceHolder = AIChatMessage(
        """
            <br><span style="color: transparent;"></span><br><br><span style="color: transparent;"></span><br><br><span style="color: transparent;"></span><br><br><span style="color: transparent;"></span><br>
        """.trimIndent(),
        false,
        LAST_KEY_END,
        0)
    private val lastMessagePlaceHolderEnd = AIChatMessage(
        """
            <br><span style="color: transparent;"></span><br><br><span style="color: transparent;"></span><br><br><span style="color: transparent;"></span><br><br><span style="color: transparent;"></span><br><br><span style="color: transparent;"></span><br>
        """.trimIndent(),
        false,
        LAST_KEY_END_END,
        0)

    fun appendContent(newText: String, key: String) {
        viewModelScope.launch {
            // A blank line separates paragraphs, and each one becomes its own message, keyed by
            // key and its paragraph index.
            val splits = newText.split("\n\n")

            splits.forEachIndexed { index, s ->
                val currentList = _messages.value.toMutableList().apply {
                    val isLastKeyEnd: (AIChatMessage) -> Boolean = { m ->
                        m.id == lastMessagePlaceHolder.id
                    }
                    // Both placeholders are removed first and added again after the new message,
                    // so they always stay last and never pile up.
                    removeIf(isLastKeyEnd)
                    val isLastKeyEndEnd: (AIChatMessage) -> Boolean = { m ->
                        m.id == lastMessagePlaceHolderEnd.id
                    }
                    removeIf(isLastKeyEndEnd)

                    add(
                        AIChatMessage(s, false, key, index)
                    )
                    add(lastMessagePlaceHolder)
                    add(lastMessagePlaceHolderEnd)
                }

                _messages.value = currentList

                // The one-second pause spaces out paragraph arrival, leaving time for the typing
                // animation of the previous one.
                delay(1000)
                Timber.d("ViewModel add one message $index, total ${currentList.size}")
            }
        }

    }

    fun clearAll() {
        _messages.value = emptyList()
    }

    // 從 0 到 untilN 以 6~12 的隨機間隔產生切點，最後一個必為 untilN
    fun generateRandomNumbers(untilN: Int): List<Int> {
        val list = mutableListOf<Int>()
        var i = 0
        // Every cut is below untilN until untilN itself is added, so the final prefix is the whole
        // text. An untilN of 0 gives just [0].
        while (i < untilN) {
            val step = Random.nextInt(6, 13)
            list.add(i)
            i += step
        }
        list.add(untilN)
        Timber.d("untilN ${list.last()}, $untilN")
        return list.toList()
    }

    fun sendMessage(transcript: String) {
        _transcripts.value = transcript
    }

    fun requestWelcomeTts() {
        // The flag makes the welcome TTS play at most once for this ViewModel.
        if (initTtsPlayed) return

        initTtsPlayed = true
        viewModelScope.launch {
            delay(3000)
            _ttsFlow.emit(initialMarkdown)
        }

    }

    private var initTtsPlayed = false

    val initialMarkdown = """
        ### 嗨~
        ### 我是 AI 小精靈，你的職涯助理！
          
        <br>

        **我可以幫你：**
        * **找職缺（輸入「找設計師的工作」看看）**
        * **幫助您發想您的職涯規劃**
        * **解釋平台功能（例如「怎麼投遞履歷？」）**
        * **分享面試準備小技巧**
        * **推薦您的個人化職缺**

        想開始的話，你可以直接問：「幫我找前端工程師的職缺」或「履歷照片要怎麼選？」
    """.trimIndent()

    /**
     * Runs after initialMarkdown is initialised, because property initialisers and init blocks
     * execute in declaration order.
     */
    init {
        viewModelScope.launch {
            appendContent(initialMarkdown, "Welcome")
        }
    }
}

/**
 * Ids used only to find and remove the placeholder messages.
 */
const val LAST_KEY_END = "Last_Key_End"
const val LAST_KEY_END_END = "Last_Key_End_End"
