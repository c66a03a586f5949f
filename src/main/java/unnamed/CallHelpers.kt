/*
 * Collects static helpers that each run a fixed, short sequence of library calls and return either
 * the result or a fresh object for the next step. Examples include appending several values to a
 * StringBuilder, adding surface configurations to a camera combination and building an HTTP
 * request. The helpers share no state, but many of them mutate the builder, list, vector or
 * combination passed in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import androidx.camera.core.impl.SurfaceCombination
import androidx.camera.core.impl.SurfaceConfig
import androidx.compose.foundation.internal.throwIllegalArgumentExceptionForNullCheck
import androidx.compose.runtime.composeImmediateRuntimeError
import androidx.compose.runtime.snapshots.unsupported
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url

import java.io.IOException
import java.util.ArrayList

import kotlin.KotlinNothingValueException
import kotlin.reflect.KClass

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.minify

import okio.Path

import org.koin.core.qualifier.Qualifier
import org.koin.ext.getFullName
import org.spongycastle.asn1.ASN1EncodableVector
import org.spongycastle.asn1.DERSequence

/** Small shared call sequences used from many places. */
abstract class CallHelpers {
    companion object {
        @JvmStatic
        fun addSurfaceConfigPair(
            type: SurfaceConfig.ConfigType,
            size: SurfaceConfig.ConfigSize,
            combination: SurfaceCombination,
            type1: SurfaceConfig.ConfigType,
            size1: SurfaceConfig.ConfigSize,
        ) {
            // The first pair is added before the second, so the combination holds them in argument
            // order.
            combination.addSurfaceConfig(SurfaceConfig.create(type, size))
            combination.addSurfaceConfig(SurfaceConfig.create(type1, size1))
        }

        @JvmStatic
        fun restoreCanvasAndSetSize(context: DrawContext, size: Size) {
            // restore undoes the most recent save on this canvas, so the caller must have made a
            // matching save earlier.
            context.canvas.restore()
            context.size = size
        }

        @JvmStatic
        fun appendFour(builder: StringBuilder, s: String?, s1: String?, s2: String?, s3: String?) {
            builder.append(s)
            builder.append(s1)
            builder.append(s2)
            builder.append(s3)
        }

        @JvmStatic
        fun appendFullNameAndChar(kClass: KClass<*>, builder: StringBuilder, c: Char) {
            builder.append(kClass.getFullName())
            builder.append(c)
        }

        @JvmStatic
        fun scaleAndOffset(d: Double, d1: Double, d2: Double, d3: Double): Double {
            // Shifts d by d1, scales by d2, then adds d3. For example, d=5, d1=2, d2=3, d3=1 gives
            // (5-2)*3+1 = 10.
            return (d - d1) * d2 + d3
        }

        @JvmStatic
        fun dpHashStep(dp: Dp, i: Int, i1: Int): Int {
            // One step of a running hash. A hash of 7 with i=3 and i1=31 gives (7+3)*31 = 310;
            // colorHashStep does the same for a Color.
            return (dp.hashCode() + i) * i1
        }

        @JvmStatic
        fun invokeAndSum(i: Int, i1: Int, i2: Int, function: (Int) -> Any?): Int {
            // The function's result is discarded; the function runs only for its effect, and the
            // returned sum never depends on it.
            function(i)
            return i1 + i2
        }

        @JvmStatic
        fun colorHashStep(color: Color, i: Int, i1: Int): Int {
            return (color.hashCode() + i) * i1
        }

        @JvmStatic
        fun measureInto(measurable: Measurable, constraints: Constraints, list: ArrayList<in Placeable>, i: Int, i1: Int): Int {
            // Measures under the given constraints and appends the Placeable to the end of the
            // list. The return value is simply i + i1.
            list.add(measurable.measure(constraints))
            return i + i1
        }

        @JvmStatic
        fun addConfigAndStartNext(
            type: SurfaceConfig.ConfigType,
            size: SurfaceConfig.ConfigSize,
            combination: SurfaceCombination,
            list: ArrayList<SurfaceCombination>,
            combination1: SurfaceCombination,
        ): SurfaceCombination {
            // The configuration goes into combination, but the list receives combination1, which
            // need not be the same object. A new empty SurfaceCombination is returned for the
            // caller to fill next.
            combination.addSurfaceConfig(SurfaceConfig.create(type, size))
            list.add(combination1)
            return SurfaceCombination()
        }

        @JvmStatic
        fun addAndStartNext(list: ArrayList<SurfaceCombination>, combination: SurfaceCombination): SurfaceCombination {
            list.add(combination)
            return SurfaceCombination()
        }

        @JvmStatic
        fun setDpPropertyAndGetProperties(dp: Dp, sequence: ValueElementSequence, s: String, info: InspectorInfo): ValueElementSequence {
            // Stores dp under the name s in the given sequence, then returns info.properties,
            // which need not be that same sequence.
            sequence.set(s, dp)
            return info.properties
        }

        @JvmStatic
        fun buildRequest(s: String, function: (HttpRequestBuilder) -> Any?): HttpRequestBuilder {
            val builder = HttpRequestBuilder()
            // The URL is set before the block runs, so the block can still change it or anything
            // else on the builder.
            builder.url(s)
            function(builder)
            return builder
        }

        @JvmStatic
        fun getFromEnd(i: Int, list: ArrayList<*>): Any? {
            // i counts from the end: i=1 gives the last element. i=0, or i larger than the size,
            // throws IndexOutOfBoundsException.
            return list[list.size - i]
        }

        @JvmStatic
        fun trimEnds(i: Int, i1: Int, s: String): String {
            // Drops i1 characters from the start and i from the end, so trimEnds(2, 1, "abcdef")
            // gives "bcd". It throws IndexOutOfBoundsException when i1 + i exceeds the length.
            return s.substring(i1, s.length - i)
        }

        @JvmStatic
        fun prefixInt(i: Int, s: String?): String {
            // A null s is written as the text null, so prefixInt(5, null) gives "5null".
            return "$i$s"
        }

        @JvmStatic
        fun appendMessage(e: IOException, builder: StringBuilder): String {
            // A null message is appended as the text null. The builder keeps the appended text
            // after the call.
            builder.append(e.message)
            return builder.toString()
        }

        @JvmStatic
        fun concatException(s: String?, e: IOException?): String {
            // The exception is appended through its toString, so its class name and message follow
            // s.
            return StringBuilder(s).append(e).toString()
        }

        @JvmStatic
        fun wrapList(s: String?, list: List<*>?, s1: String?): String {
            return StringBuilder(s).append(list).append(s1).toString()
        }

        @JvmStatic
        fun appendLongAndChar(builder: StringBuilder, l: Long, c: Char): String {
            // Returns the whole contents of the builder, not just the two parts appended here.
            builder.append(l)
            builder.append(c)
            return builder.toString()
        }

        @JvmStatic
        fun appendQualifier(builder: StringBuilder, s: String?, c: Char, qualifier: Qualifier?): String {
            builder.append(s)
            builder.append(c)
            builder.append(qualifier)
            return builder.toString()
        }

        @JvmStatic
        fun appendFourToString(builder: StringBuilder, s: String?, s1: String?, s2: String?, s3: String?): String {
            builder.append(s)
            builder.append(s1)
            builder.append(s2)
            builder.append(s3)
            return builder.toString()
        }

        @JvmStatic
        fun minifyElement(element: JsonElement, i: Int, i1: Int, o: Any?): String {
            // The element is first turned into its JSON text; i is minify's offset unless bit 0 of
            // the default mask i1 asks for the default offset.
            return (if (i1 and 1 != 0) element.toString().minify() else element.toString().minify(i)).toString()
        }

        @JvmStatic
        fun prefixPath(path: Path?, s: String?): String {
            return StringBuilder(s).append(path).toString()
        }

        @JvmStatic
        fun builderOf(s: String?, s1: String?): StringBuilder {
            return StringBuilder().append(s).append(s1)
        }

        @JvmStatic
        fun unsupportedSnapshotOperation(): KotlinNothingValueException {
            // A new KotlinNothingValueException is returned only if unsupported() comes back
            // normally.
            unsupported()
            return KotlinNothingValueException()
        }

        @JvmStatic
        fun nullCheckFailure(s: String): KotlinNothingValueException {
            throwIllegalArgumentExceptionForNullCheck(s)
            return KotlinNothingValueException()
        }

        @JvmStatic
        fun closeSequence(vector: ASN1EncodableVector, vector1: ASN1EncodableVector): ASN1EncodableVector {
            // vector is wrapped as one DER sequence and appended to vector1. The returned empty
            // vector is for collecting the next sequence.
            vector1.add(DERSequence(vector))
            return ASN1EncodableVector()
        }

        @JvmStatic
        fun reportRuntimeError(i: Int, s: String?) {
            // The message is s followed by i, so s="slot " and i=3 give "slot 3".
            composeImmediateRuntimeError(StringBuilder(s).append(i).toString())
        }

        @JvmStatic
        fun appendColorAndString(color: Color, s: String?, builder: StringBuilder) {
            // Casting the string to Any selects the object overload of append; the appended text
            // is unchanged.
            builder.append(color.toString() as Any)
            builder.append(s)
        }
    }
}
