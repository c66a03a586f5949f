/*
 * Decodes successful response bodies. It runs the rest of the chain first, reads the whole body as
 * text and passes it through AesEncryptMethod.AES_Decode. It then rebuilds the response with the
 * decoded text under the original content type.
 */
package com.lorderel.newapi.core.apiInterceptor

import com.lorderel.function.connect.AesEncryptMethod
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class DecryptionInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        return if (originalResponse.isSuccessful) {
            val responseBuilder = originalResponse.newBuilder()
            originalResponse.body?.let {
                // string() reads the whole body and closes it, so the response has to be rebuilt
                // with a new body rather than returned as is.
                val responseString = it.string()
                val decryptedString: String = AesEncryptMethod.AES_Decode(responseString)
                responseBuilder.body(
                    decryptedString.toResponseBody(
                        originalResponse.body?.contentType(),
                    )
                )
            }
            responseBuilder.build()
        } else {
            // Responses with codes outside 200 to 299 skip decoding and keep their body untouched.
            originalResponse
        }
    }
}
