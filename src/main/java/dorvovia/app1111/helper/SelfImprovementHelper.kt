/*
 * Builds upload bodies and count labels for the self-improvement screens through one shared
 * instance. One method streams a content URI into an OkHttp body. The other renders a
 * "current/max" label with only the current number tinted.
 */
package dorvovia.app1111.helper

import android.content.Context
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import dorvovia.app1111.R
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import kotlin.LazyThreadSafetyMode

class SelfImprovementHelper {
    companion object {
        /**
         * Created on first access under a lock, so concurrent callers always get the same
         * instance.
         */
        @JvmStatic
        val INSTANCE: SelfImprovementHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { SelfImprovementHelper() }
    }

    fun createRequestBodyFromUri(context: Context, uri: Uri): RequestBody {
        return object : RequestBody() {
            override fun contentType(): MediaType? {
                return (context.contentResolver.getType(uri) ?: "application/octet-stream").toMediaType()
            }

            /**
             * Opens a fresh stream on each call, so the body can be written more than once; if the
             * resolver returns null, nothing is written.
             */
            override fun writeTo(sink: BufferedSink) {
                context.contentResolver.openInputStream(uri)?.use { inputStream ->
                    sink.writeAll(inputStream.source())
                }
            }
        }
    }

    fun getColoredCountText(context: Context, current: Int, max: Int): SpannableString {

        val text = "$current/$max"

        val spannable = SpannableString(text)

        // The span covers only the current number's digits, so for current 12 and max 10 "12" in
        // "12/10" turns the error color; from 1 to max-1 it is blue, and zero or below stays
        // plain.
        if (current >= max) {
            val errorColor = ContextCompat.getColor(context, R.color.core_self_improvement_error_text)
            spannable.setSpan(
                ForegroundColorSpan(errorColor),
                0,
                current.toString().length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else if (current in 1..<max) {
            val blueColor = ContextCompat.getColor(context, R.color.blue)
            spannable.setSpan(
                ForegroundColorSpan(blueColor),
                0,
                current.toString().length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannable
    }
}
