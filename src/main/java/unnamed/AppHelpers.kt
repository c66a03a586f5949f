/*
 * Gathers stateless JVM-static helpers: string building, SpongyCastle algorithm registration,
 * Bundle and map setup, Koin lookups and definitions, warning logs, Compose node updaters, and
 * wrappers around calls that raise library-specific errors. The algorithm helpers register names
 * on the provider as a side effect. Some of them leave text in the caller's StringBuilder, so
 * callers must not reuse that builder expecting it to be empty. The suppression at the top gives
 * access to internal members such as throwSQLiteException and composeRuntimeError.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package unnamed

import android.graphics.Canvas
import android.os.Bundle

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.composeRuntimeError
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import androidx.media3.common.util.Log
import androidx.sqlite.throwSQLiteException

import com.canhub.cropper.CropImageView

import dorvovia.app1111.ChangeType
import dorvovia.app1111.extension.menuTranslate

import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker

import org.intellij.markdown.ast.ASTNode
import org.intellij.markdown.html.HtmlGenerator
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.spongycastle.asn1.ASN1ObjectIdentifier
import org.spongycastle.asn1.ASN1Sequence
import org.spongycastle.jcajce.provider.config.ConfigurableProvider

object AppHelpers {
    // Only checks that the arguments are not null.
    @JvmStatic fun checkVisitorArgs(visitor: HtmlGenerator.HtmlGeneratingVisitor, text: String, node: ASTNode) {}
    /**
     * The OID is appended through its toString, and the builder's full text becomes the key
     * registered for className; the builder is not cleared.
     */
    @JvmStatic fun addAlgorithmWithOid(builder: StringBuilder, identifier: ASN1ObjectIdentifier?, provider: ConfigurableProvider, className: String?) { builder.append(identifier); provider.addAlgorithm(builder.toString(), className) }
    /**
     * Uses nullable String concatenation, so prefix a.b. with suffix Foo gives a.b.Foo, and a null
     * part becomes the text null.
     */
    @JvmStatic fun addAlgorithmConcat(provider: ConfigurableProvider, prefix: String?, suffix: String?, type: String?, identifier: ASN1ObjectIdentifier?) { provider.addAlgorithm(type, identifier, prefix + suffix) }
    /**
     * Bundle.containsKey is true even when key maps to null, so this tests whether the key is
     * present, not whether it holds a usable value.
     */
    @JvmStatic fun bundleHasKey(bundle: Bundle, name: String, key: String?): Boolean = bundle.containsKey(key)
    /**
     * For example, start 2, factor 3, total 10 and divisor 2 give (10 - 6) / 2 = 2. A divisor of 0
     * yields infinity or NaN rather than throwing.
     */
    @JvmStatic fun lerpFloat(start: Float, factor: Float, total: Float, divisor: Float): Float = (total - start * factor) / divisor
    @JvmStatic fun createBundle(key: String?, value: String?): Bundle = Bundle().apply { putString(key, value) }
    /**
     * Writes the flag into sequence under name, then returns info.properties, which need not be
     * the sequence just written.
     */
    @JvmStatic fun setInspectorProperty(value: Boolean, sequence: ValueElementSequence, name: String, info: InspectorInfo): ValueElementSequence { sequence[name] = value; return info.properties }
    /**
     * offset counts back from the end starting at 1: for a list of size 3, offset 1 reads index 2.
     * An offset of 0, or one above the size, throws IndexOutOfBoundsException.
     */
    @JvmStatic fun getFromEnd(list: List<*>, offset: Int): Any? = list[list.size - offset]
    /**
     * The Java Class is converted to a KClass for the Koin lookup; a null parameters lambda means
     * no injected parameters.
     */
    @JvmStatic fun getKoinInstance(scope: Scope, holder: ParametersHolder, type: Class<*>, qualifier: Qualifier?, parameters: (() -> ParametersHolder)?): Any? = scope.get(type.kotlin, qualifier, parameters)
    @JvmStatic fun concatMixed(prefix: String, first: Int, middle: String?, second: Int, suffix: String?): String = StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString()
    @JvmStatic fun appendSequenceSize(sequence: ASN1Sequence, builder: StringBuilder): String { builder.append(sequence.size()); return builder.toString() }
    @JvmStatic fun buildIntStrings(value: Int, prefix: String, suffix: String?): StringBuilder = StringBuilder(prefix).append(value).append(suffix)
    @JvmStatic fun newBuilderOf(text: String?): StringBuilder = StringBuilder().append(text)
    @JvmStatic fun newBuilderMixed(prefix: String, first: Int, middle: String?, second: Int, suffix: String?): StringBuilder = StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)
    /**
     * Registration sees the builder with both parts added. A new empty builder is returned, while
     * the old one keeps its text.
     */
    @JvmStatic fun addAlgorithmFromBuilder(first: String?, second: String?, key: String?, builder: StringBuilder, provider: ConfigurableProvider): StringBuilder { builder.append(first); builder.append(second); provider.addAlgorithm(key, builder.toString()); return StringBuilder() }
    @JvmStatic fun concatTypeMarker(prefix: String, marker: TypeConstructorMarker?, suffix: String?): StringBuilder = StringBuilder(prefix).append(marker).append(suffix)
    @JvmStatic fun getMenuTranslations(type: Int): ArrayList<com.lorderel.api.data.JobPost.BaseMenuType> = ChangeType.getInstance().getResumeMenuTypeList(type).menuTranslate()
    @JvmStatic fun iteratorChecked(iterable: Iterable<*>, function: Function1<*, *>): Iterator<*> = iterable.iterator()
    /**
     * Returns the exception only if throwSQLiteException returns normally; throwComposeError below
     * follows the same pattern.
     */
    @JvmStatic fun throwSqlite(errorCode: Int, message: String?): KotlinNothingValueException { throwSQLiteException(errorCode, message); return KotlinNothingValueException() }
    @JvmStatic fun throwComposeError(message: String): KotlinNothingValueException { composeRuntimeError(message); return KotlinNothingValueException() }
    /**
     * A FactoryInstanceFactory builds a new instance on every lookup, while the
     * SingleInstanceFactory below keeps one instance. Both are indexed in module under the
     * definition's primary type.
     */
    @JvmStatic fun createFactoryDefinition(definition: BeanDefinition<Any?>, module: Module): FactoryInstanceFactory<Any?> = FactoryInstanceFactory(definition).also { module.indexPrimaryType(it) }
    @JvmStatic fun createSingleDefinition(definition: BeanDefinition<Any?>, module: Module): SingleInstanceFactory<Any?> = SingleInstanceFactory(definition).also { module.indexPrimaryType(it) }
    @JvmStatic fun logWarning(value: Int, prefix: String, tag: String) { Log.w(tag, StringBuilder(prefix).append(value).toString()) }
    /**
     * The entries are written in order, so if both keys are equal the map ends up holding
     * secondValue.
     */
    @JvmStatic fun putTwoEntries(firstValue: Int, map: HashMap<String, Int>, firstKey: String, secondValue: Int, secondKey: String) { map[firstKey] = firstValue; map[secondKey] = secondValue }
    /**
     * Pops every save above saveCount, restoring the matrix and clip that were in effect when that
     * save was made.
     */
    @JvmStatic fun restoreCanvasCount(canvas: Canvas, startMarker: Int, saveCount: Int, endMarker: Int) { canvas.restoreToCount(saveCount) }
    /**
     * Same setup as StaticHelpers.setLayoutUpdaters, except that no composite key hash setter is
     * returned.
     */
    @JvmStatic fun setLayoutUpdatersOnly(companion: ComposeUiNode.Companion, measureComposer: Composer, policy: MeasurePolicy, localsComposer: Composer, locals: CompositionLocalMap) { Updater<ComposeUiNode>(measureComposer).set(policy, companion.SetMeasurePolicy); Updater<ComposeUiNode>(localsComposer).set(locals, companion.SetResolvedCompositionLocals) }
    // Only checks that the arguments are not null.
    @JvmStatic fun checkCropArgs(shape: CropImageView.CropShape, cornerShape: CropImageView.CropCornerShape, guidelines: CropImageView.Guidelines, scaleType: CropImageView.ScaleType) {}
    // Only checks that the arguments are not null.
    @JvmStatic fun checkCropArgsWithText(shape: CropImageView.CropShape, cornerShape: CropImageView.CropCornerShape, guidelines: CropImageView.Guidelines, scaleType: CropImageView.ScaleType, text: CharSequence) {}
    @JvmStatic fun logWarningConcat(prefix: String, suffix: String?, tag: String) { Log.w(tag, StringBuilder(prefix).append(suffix).toString()) }
    /**
     * Unlike addAlgorithmFromBuilder, the builder is neither replaced nor returned, so it keeps
     * first and second appended.
     */
    @JvmStatic fun appendAndAddAlgorithm(first: String?, second: String?, key: String?, builder: StringBuilder, provider: ConfigurableProvider) { builder.append(first); builder.append(second); provider.addAlgorithm(key, builder.toString()) }
}
