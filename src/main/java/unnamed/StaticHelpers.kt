/*
 * Gathers small stateless helpers called as JVM statics: StringBuilder text assembly, integer
 * arithmetic, Compose node updater setup, SpongyCastle algorithm registration, Firebase protobuf
 * field tagging, and forwarding to ApiResponse and tutorial calls. No helper keeps state between
 * calls. Several helpers append to a StringBuilder the caller passes in and leave it filled, and
 * the algorithm helpers register names on the provider as a side effect. The Compose helpers must
 * run during composition, using the composers of the node being emitted. The suppression at the
 * top lets the code reach internal library members such as mapCapacity.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.internal.throwIllegalStateExceptionForNullCheck
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

import com.google.android.gms.measurement.internal.zzio
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.skydoves.sandwich.ApiResponse

import dorvovia.app1111.Data.TutorialSection
import dorvovia.app1111.helper.TutorialUIUseCase

import kotlin.collections.j
import kotlin.collections.mapCapacity
import kotlin.enums.EnumEntries
import kotlin.ranges.IntRange

import org.spongycastle.asn1.ASN1ObjectIdentifier
import org.spongycastle.crypto.CipherParameters
import org.spongycastle.jcajce.provider.config.ConfigurableProvider

object StaticHelpers {
    /**
     * Stores value in the composer's current remembered slot, then records a change that runs
     * block on the current node with index as its argument.
     */
    @JvmStatic fun applyRemembered(block: Any?.(Int) -> Unit, value: Int, composer: Composer, index: Int) { composer.updateRememberedValue(value); composer.apply(index, block) }
    @JvmStatic fun sumFour(a: Int, b: Int, c: Int, d: Int): Int = a + b + c + d
    @JvmStatic suspend fun operateSuspend(startMarker: Int, companion: ApiResponse.Companion, response: ApiResponse<*>, endMarker: Int): Any? = companion.suspendOperate(response)
    @JvmStatic fun logInfo(service: zzio, message: String?) { service.zzaW().zzk().zza(message) }
    /**
     * Integer division truncates toward zero. For example, value 17, start 5, step 4 and offset 1
     * give 12 / 4 + 1 = 4, and value 6 gives 1 / 4 + 1 = 1. A step of 0 throws
     * ArithmeticException.
     */
    @JvmStatic fun normalizeIndex(value: Int, start: Int, step: Int, offset: Int): Int = (value - start) / step + offset
    /**
     * delta is reinterpreted as unsigned and the sum wraps modulo 2^32, so a negative delta still
     * subtracts: 5u with delta -1 gives 4u.
     */
    @JvmStatic fun addUInt(value: UInt, delta: Int): UInt = value + delta.toUInt()
    /**
     * mapCapacity turns the count it receives into a hash map capacity, and coerceAtLeast raises
     * any smaller result to minimum.
     */
    @JvmStatic fun mapCapacityAtLeast(entries: EnumEntries<*>, minimum: Int): Int = mapCapacity(j(entries)).coerceAtLeast(minimum)
    @JvmStatic fun addEndInclusive(range: IntRange, offset: Int): Int = range.endInclusive + offset
    @JvmStatic fun withProtobufTag(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor = builder.withProperty(AtProtobuf.builder().tag(tag).build()).build()
    @JvmStatic suspend fun mapsSuspend(startMarker: Int, companion: ApiResponse.Companion, response: ApiResponse<*>, endMarker: Int): Any? = companion.suspendMaps(response)
    /**
     * Parts are appended in the order prefix, first, second, value, suffix. A null String part is
     * written as the text null, so prefix a with a null first starts with anull.
     */
    @JvmStatic fun concatWithInt(value: Int, prefix: String, first: String?, second: String?, suffix: String?): String = StringBuilder(prefix).append(first).append(second).append(value).append(suffix).toString()
    @JvmStatic fun buildWithInt(value: Int, first: String?, second: String?, suffix: String?, builder: StringBuilder): String { builder.append(first); builder.append(second); builder.append(value); builder.append(suffix); return builder.toString() }
    @JvmStatic fun appendIntChar(prefix: String, value: Int, suffix: Char): String = StringBuilder(prefix).append(value).append(suffix).toString()
    @JvmStatic fun appendFloatChar(builder: StringBuilder, value: Float, suffix: Char): String { builder.append(value); builder.append(suffix); return builder.toString() }
    @JvmStatic fun appendListString(builder: StringBuilder, list: List<*>?, suffix: String?): String { builder.append(list); builder.append(suffix); return builder.toString() }
    @JvmStatic fun concatParamClassName(parameters: CipherParameters, prefix: String): String = prefix + parameters.javaClass.name
    @JvmStatic fun newBuilderWithInt(prefix: String, value: Int, first: String?, second: String?, suffix: String?): StringBuilder = StringBuilder(prefix).append(value).append(first).append(second).append(suffix)
    /**
     * Registers the builder's text, with suffix added, as the class name for type and identifier,
     * then returns a new empty builder. The old builder keeps its text, so the next name must be
     * built in the returned builder.
     */
    @JvmStatic fun addAlgorithmAndReset(suffix: String?, type: String?, builder: StringBuilder, identifier: ASN1ObjectIdentifier?, provider: ConfigurableProvider): StringBuilder { builder.append(suffix); provider.addAlgorithm(type, identifier, builder.toString()); return StringBuilder() }
    @JvmStatic fun newBuilderFromParts(prefix: String, first: String?, second: String?, value: Int, suffix: String?): StringBuilder = StringBuilder(prefix).append(first).append(second).append(value).append(suffix)
    @JvmStatic fun addAlgorithmAndStart(provider: ConfigurableProvider, type: String?, className: String?, start: String?, identifier: ASN1ObjectIdentifier?): StringBuilder { provider.addAlgorithm(type, identifier, className); return StringBuilder().append(start) }
    /**
     * Any value already stored under key is replaced. The same list instance is stored and
     * returned, so items the caller adds later show up in the map.
     */
    @JvmStatic fun putNewArrayList(map: MutableMap<Any?, Any?>, key: Any?): java.util.ArrayList<Any?> { val list = java.util.ArrayList<Any?>(); map[key] = list; return list }
    // Only checks that the arguments are not null.
    @JvmStatic fun checkNotNull3(first: String, second: String, third: String) {}
    /**
     * The exception is returned only if the call before it returns normally.
     */
    @JvmStatic fun throwNullCheck(message: String): KotlinNothingValueException { throwIllegalStateExceptionForNullCheck(message); return KotlinNothingValueException() }
    // Only checks that the arguments are not null.
    @JvmStatic fun checkNotNull4(first: String, second: String, third: String, fourth: String) {}
    /**
     * Each Updater.set runs its setter only while the node is being inserted or when the value
     * differs from the remembered one. The measure policy goes through the first composer and the
     * locals through the second, and the composite key hash setter is returned for the caller to
     * apply next.
     */
    @JvmStatic fun setLayoutUpdaters(companion: ComposeUiNode.Companion, measureComposer: Composer, policy: MeasurePolicy, localsComposer: Composer, locals: CompositionLocalMap): ComposeUiNode.(Int) -> Unit { Updater<ComposeUiNode>(measureComposer).set(policy, companion.SetMeasurePolicy); Updater<ComposeUiNode>(localsComposer).set(locals, companion.SetResolvedCompositionLocals); return companion.SetCompositeKeyHash }
    /**
     * Updater.init applies compositeKeyHash only while the node is being inserted, whereas
     * reconcile runs the deactivation assertion on every pass. The modifier setter is returned.
     */
    @JvmStatic fun initAndReconcileNode(companion: ComposeUiNode.Companion, initComposer: Composer, compositeKeyHash: Int, reconcileComposer: Composer): ComposeUiNode.(Modifier) -> Unit { Updater<ComposeUiNode>(initComposer).init(compositeKeyHash, companion.SetCompositeKeyHash); Updater<ComposeUiNode>(reconcileComposer).reconcile(companion.ApplyOnDeactivatedNodeAssertion); return companion.SetModifier }
    @JvmStatic fun appendFourParts(value: Int, first: String?, second: String?, third: String?, builder: StringBuilder) { builder.append(value); builder.append(first); builder.append(second); builder.append(third) }
    @JvmStatic fun logError(service: zzio, message: String?) { service.zzaW().zze().zza(message) }
    @JvmStatic fun appendThree(builder: StringBuilder, first: String?, second: String?, third: String?) { builder.append(first); builder.append(second); builder.append(third) }
    /**
     * Wraps the whole images list in one Image section, so the tutorial always receives a
     * single-section list under title.
     */
    @JvmStatic fun showTutorialImages(images: ArrayList<Int>, useCase: TutorialUIUseCase, title: String, mask: Int, marker: Any?) { useCase.showTutorial(listOf(TutorialSection.Image(images)), title) }
}
