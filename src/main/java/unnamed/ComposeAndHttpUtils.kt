/*
 * Holds small stateless helpers for three areas: ASN.1 and security provider setup, Compose layout
 * and text-selection calls that reach internal APIs, and Ktor request building and execution,
 * along with integer arithmetic and StringBuilder one-liners. The suppression above lets this file
 * call those internal Compose members. No function keeps state, and each works only on its
 * arguments, though several mutate a builder they are given. Some HTTP helpers set the method on
 * one builder but build the statement from another argument, so the method reaches the request
 * only when the caller passes the same object twice.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package unnamed

import android.widget.TextView
import androidx.compose.foundation.text.selection.BaseTextPreparedSelection
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.util.throwNoSuchElementException
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.http.takeFrom
import org.koin.core.component.KoinComponent
import org.koin.core.scope.Scope
import org.spongycastle.asn1.ASN1ObjectIdentifier
import org.spongycastle.asn1.ASN1OctetString
import org.spongycastle.asn1.ASN1Sequence
import org.spongycastle.jcajce.provider.config.ConfigurableProvider
import org.spongycastle.util.Arrays
import java.util.Locale

object ComposeAndHttpUtils {
    /**
     * ASN1OctetString.getInstance throws if the element at index is not an octet string. The clone
     * means later writes to the returned bytes leave the sequence untouched.
     */
    fun cloneOctetString(set: ASN1Sequence, index: Int): ByteArray = Arrays.clone(ASN1OctetString.getInstance(set.getObjectAt(index)).octets)

    fun addAlgorithm(className: String, prefix: String, keyBuilder: StringBuilder, oid: ASN1ObjectIdentifier, provider: ConfigurableProvider): StringBuilder {
        // Mutates the caller's keyBuilder and registers the resulting key against className, then
        // returns a fresh builder holding only prefix. For example, prefix "P." and keyBuilder
        // "P." with oid 1.2 register "P.1.2" and return "P.".
        keyBuilder.append(oid)
        provider.addAlgorithm(keyBuilder.toString(), className)
        return StringBuilder().append(prefix)
    }

    fun resetAndGetTextLength(preparedSelection: BaseTextPreparedSelection<*>): Int {
        preparedSelection.apply {
            // Resetting the cached x position is a side effect that happens before the length is
            // read.
            state.resetCachedX()
            return text.length
        }
    }

    fun getChildKindSet(forChildOf: LayoutNode): Int = forChildOf.nodes.head.aggregateChildKindSet

    /**
     * Integer division truncates toward zero. diff 100, height 40 and div 2 give 30, and a child
     * taller than diff gives a negative offset, for example (30 - 40) / 2 = -5.
     */
    fun centerVertically(diff: Int, div: Int, offeringParent: Placeable): Int = (diff - offeringParent.height) / div

    fun centerHorizontally(diff: Int, div: Int, offeringParent: Placeable): Int = (diff - offeringParent.width) / div

    /**
     * By precedence only the product is divided before halfDivisor is added. With sumColor 3,
     * sumAlpha 5, divisor 2 and halfDivisor 1: 15 / 2 = 7, plus 1 gives 8. A large product
     * overflows Int and wraps.
     */
    fun scaleAndOffset(sumColor: Int, sumAlpha: Int, divisor: Int, halfDivisor: Int): Int = sumColor * sumAlpha / divisor + halfDivisor

    fun multiplyAndAdd(hash: Int, c: Int, scale: Int, bits: Int): Int = hash * c + scale + bits

    /**
     * For example, 3 items with width 10 and offset 4 give 34.
     */
    fun sizeTimesPlus(other: List<Any?>, selfWidth: Int, offset: Int): Int = other.size * selfWidth + offset

    fun getRootScope(component: KoinComponent): Scope {
        return component.getKoin().scopeRegistry.rootScope
    }

    fun createStatement(
        builder: HttpRequestBuilder,
        method: HttpMethod,
        statementBuilder: HttpRequestBuilder,
        client: HttpClient
    ): HttpStatement {
        // The method goes on builder, but the statement is built from statementBuilder.
        builder.method = method
        return HttpStatement(statementBuilder, client)
    }

    suspend fun executeRequest(
        client: HttpClient,
        builder: HttpRequestBuilder
    ): HttpResponse = HttpStatement(builder, client).execute()

    fun throwNoSuchElement(message: String): Nothing = throwNoSuchElementException(message)

    fun getSetModifierAndUpdate(
        companion: ComposeUiNode.Companion,
        composer: Composer,
        compositeKeyHash: Int,
        reconcileComposer: Composer
    ): ComposeUiNode.(Modifier) -> Unit {
        // Stores compositeKeyHash through composer and reconciles through reconcileComposer before
        // handing back SetModifier for the caller to apply.
        Updater<ComposeUiNode>(composer).set<Int>(compositeKeyHash, companion.SetCompositeKeyHash)
        Updater<ComposeUiNode>(reconcileComposer).reconcile(companion.ApplyOnDeactivatedNodeAssertion)
        return companion.SetModifier
    }

    fun uppercaseEquals(value: String, other: String?, locale: Locale): Boolean {
        // Only value is uppercased, so other matches only if it is already uppercase in the same
        // locale, and a null other always gives false.
        val uppercase: String = value.uppercase(locale)
        return uppercase == other
    }

    // The marker argument is not used.
    fun createStatement3(
        builder: HttpRequestBuilder,
        method: HttpMethod,
        statementBuilder: HttpRequestBuilder,
        client: HttpClient,
        marker: Int
    ): HttpStatement {
        builder.method = method
        return HttpStatement(statementBuilder, client)
    }

    suspend fun executeRequest3(
        builder: HttpRequestBuilder,
        method: HttpMethod,
        statementBuilder: HttpRequestBuilder,
        client: HttpClient
    ): HttpResponse {
        // Same split as createStatement, but the request is also sent, suspending until a response
        // arrives.
        builder.method = method
        return HttpStatement(statementBuilder, client).execute()
    }

    fun constructMessage(e: Exception, builder: StringBuilder): String {
        // Appends to the caller's builder. A null message appends the text "null".
        builder.append(e.message)
        return builder.toString()
    }

    // The marker arguments are not used.
    suspend fun executeRequest4(
        builder: HttpRequestBuilder,
        client: HttpClient,
        startMarker: Int,
        endMarker: Int
    ): HttpResponse = HttpStatement(builder, client).execute()

    fun concatFive(first: String, second: String, third: String, fourth: String, fifth: String): String =
        StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()

    fun concatFiveToBuilder(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder =
        StringBuilder(first).append(second).append(third).append(fourth).append(fifth)

    fun configureUrl(
        builder: HttpRequestBuilder,
        method: HttpMethod,
        url: Url,
        block: (HttpRequestBuilder) -> Unit,
        target: HttpRequestBuilder
    ) {
        // takeFrom copies the parts of url into builder.url. The block then runs on target, not
        // necessarily on builder.
        builder.method = method
        builder.url.takeFrom(url)
        block(target)
    }

    /**
     * The cast to Any selects append(Object), which appends the text of suffix, so prefix "a" and
     * suffix "bc" give "abc".
     */
    fun concatPrefix(prefix: String, suffix: StringBuilder): String = StringBuilder(prefix).append(suffix as Any).toString()

    fun appendIntAndChar(builder: StringBuilder, value: Int, suffix: Char): String {
        // For example, builder "x=" with value 5 and suffix ';' becomes and returns "x=5;".
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    inline fun invokeTraced(
        composer: Composer,
        slotId: Int,
        content: (Composer, Int) -> Unit
    ): Boolean {
        content(composer, slotId)
        return isTraceInProgress()
    }

    inline fun invokeAndEndNode(
        composer: Composer,
        slotId: Int,
        content: (Composer, Int) -> Unit
    ): Boolean {
        content(composer, slotId)
        // endNode runs only after content returns, and the trace flag is read last.
        composer.endNode()
        return isTraceInProgress()
    }

    fun appendObjectAndString(sb: StringBuilder, suffix: String, value: Any?): String {
        sb.append(value)
        sb.append(suffix)
        return sb.toString()
    }

    fun formatToTextView(args: Array<Any?>, count: Int, format: String, textView: TextView) {
        // copyOf(count) truncates or pads with nulls. With three args, count 2 formats only the
        // first two, and count 4 adds a null fourth argument. A negative count throws.
        textView.text = String.format(format, *args.copyOf(count))
    }

    // Only verifies that none of the arguments is null.
    fun requireNonNullStrings(
        first: String,
        second: String,
        third: String,
        fourth: String,
        fifth: String
    ) {
    }

    fun appendDp(builder: StringBuilder, suffix: String, dp: Float) {
        // Dp's text form for 4f is "4.0.dp".
        builder.append(Dp(dp).toString())
        builder.append(suffix)
    }
}
