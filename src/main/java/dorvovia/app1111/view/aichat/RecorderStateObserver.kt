/*
 * Feeds the fragment's recorder state flow into RecorderStateCollector; observe returns only when
 * that flow completes.
 */
package dorvovia.app1111.view.aichat

internal class RecorderStateObserver(private val fragment: AIChatFragment) {  // 定義內部類別 RecorderStateObserver，處理錄音狀態的觀察，並接收一個 AIChatFragment 實例

    suspend fun observe() {  // 定義 suspend 函數 observe，用於觀察錄音狀態變化
        fragment.recorder.recorderStateFlow.collect(RecorderStateCollector(fragment))  // 收集錄音狀態流中的數據，並使用 RecorderStateCollector 進行處理
    }
}
