package com.lorderel.newapi.core

import com.lorderel.interaction.FirebaseApiEventListener

/**
 * 用來存放 Retrofit API 相關的設定與狀態
 * */
class RetrofitApiManager {
    companion object {
        /**
         * 用來設定 API 呼叫時要上傳 Firebase Event 的 Listener
         * */
        var firebaseApiEventListener: FirebaseApiEventListener? = null
    }
}
