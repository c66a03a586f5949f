/*
 * Routes a one-argument callback to one of twelve static handlers chosen by caseId, using a single
 * captured target. invoke casts the target and the incoming argument to the selected handler's
 * types and returns the handler's result. caseId 11 and any unlisted id share the else branch.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.text.TextFieldScrollKt
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.material3.WideNavigationRailStateImpl
import androidx.compose.material3.WideNavigationRailValue
import androidx.compose.ui.layout.LayoutCoordinates

import dorvovia.app1111.core_lib.widget.checkbox.CheckboxView
import dorvovia.app1111.view.CustomView.WebBottomSheet
import dorvovia.app1111.view.testPage.deepLinkTest.TestDeeplinkFragment
import dorvovia.app1111.view.testPage.widgetTest.TestCheckboxViewFragment

import io.ktor.client.plugins.cache.storage.CachedResponseData
import io.ktor.client.plugins.cache.storage.UnlimitedStorage

import java.util.ArrayList

import kotlin.io.TextStreamsKt
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection

import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.UnicodeFormat
import kotlinx.datetime.format.UnicodeKt
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.TripleSerializer

class SmallArgDispatcher : Function1<Any?, Any?> {
    /**
     * Its type depends on caseId, and nothing checks it until invoke runs.
     */
    val target: Any?
    val caseId: Int
    constructor(target: Any?, caseId: Int) {
        this.target = target
        this.caseId = caseId
    }

    /**
     * Example: SmallArgDispatcher(fragment, 1).invoke("link") returns
     * TestDeeplinkFragment.handleLinkClick(fragment, "link").
     */
    override fun invoke(arg: Any?): Any? {
        when (caseId) {
            0 -> {
                val triState = arg as CheckboxView.TriState
                return TestCheckboxViewFragment.showTriStateToast(
                    this.target as TestCheckboxViewFragment,
                    triState
                )
            }
            1 -> {
                val linkUrl = arg as String
                return TestDeeplinkFragment.handleLinkClick(
                    this.target as TestDeeplinkFragment,
                    linkUrl
                )
            }
            2 -> {
                // Only Function1 is checked here; its parameter type is erased.
                val builder = arg as Function1<TextContextMenuBuilderScope, Unit>
                return TextContextMenuModifierKt.b(
                    this.target as TextContextMenuBuilderScope,
                    builder
                )
            }
            3 -> {
                val textLayoutCoordinates = arg as LayoutCoordinates
                return TextFieldCoreModifierNode.a(
                    this.target as TextFieldCoreModifierNode,
                    textLayoutCoordinates
                )
            }
            4 -> {
                // Non-null cast, so the argument must be a boxed Float and null fails.
                val offset = arg as Float
                return TextFieldScrollKt.a(
                    this.target as TextFieldScrollerPosition,
                    offset
                )
            }
            5 -> {
                val line = arg as String
                // Unchecked cast: only ArrayList is verified, not its element type.
                return TextStreamsKt.a(this.target as ArrayList<String>, line)
            }
            6 -> {
                val descriptorBuilder = arg as ClassSerialDescriptorBuilder
                return TripleSerializer.a(this.target as TripleSerializer<*, *, *>, descriptorBuilder)
            }
            7 -> {
                val projection = arg as KTypeProjection
                return TypeReference.a(this.target as TypeReference, projection)
            }
            8 -> {
                val builder = arg as DateTimeFormatBuilder
                return UnicodeKt.b(this.target as UnicodeFormat.OptionalGroup, builder)
            }
            9 -> {
                val data = arg as CachedResponseData
                // Star-projected Map, so its key and value types are not checked.
                return UnlimitedStorage.a(this.target as Map<*, *>, data)
            }
            10 -> {
                // Nullable cast, so null passes through to handleSearchJob.
                val value = arg as String?
                return WebBottomSheet.handleSearchJob(this.target as WebBottomSheet, value)
            }
            else -> {
                // Non-null cast. Any id outside 0 to 10 reaches this branch, so an unknown id
                // fails only if its values don't fit these casts.
                val value = arg as WideNavigationRailValue
                // Unchecked generic cast: only AnimationSpec is verified, not its Float type
                // argument.
                return WideNavigationRailStateImpl.Companion.b(this.target as AnimationSpec<Float>, value)
            }
        }
    }

}
