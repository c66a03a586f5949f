/*
 * Adapts many one-argument callbacks to a single Function1 type. An instance captures a target, a
 * payload and an int argument when it is built. On each invoke, it casts those three values and
 * the incoming input to the types the chosen handler expects, and returns that handler's result.
 * The kind field picks the branch, and any value outside 0 to 12 falls to the final else branch. A
 * null or mismatched field is not caught when the instance is built; it only makes invoke throw
 * when that branch runs.
 */
package unnamed

import android.content.ContentValues
import androidx.collection.MutableObjectIntMap
import androidx.compose.foundation.ScrollNode
import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.`LazyListState$prefetchScope$1`
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.internal.c
import androidx.compose.foundation.text.modifiers.a
import androidx.compose.runtime.Composition
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.text.TextStyle
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import com.lorderel.api.data.JobData.CompanyData
import com.lorderel.api.data.JobData.CompanyViewData
import com.lorderel.api.data.JobData.JobData
import dorvovia.app1111.view.Application.resumecheck.forwardJobSelectionItems
import dorvovia.app1111.view.JobDetail.OtherJobFragment
import dorvovia.app1111.view.NoticeMessage.CompanyWatchFragment
import dorvovia.app1111.view.Search.SearchList.JobSearchListFragment
import dorvovia.app1111.view.Search.SearchList.vacanciesResult.CompanySearchListFragment
import dorvovia.app1111.view.Search.SearchList.vacanciesResult.JobSearchResultFragment
import dorvovia.app1111.view.home.HomeTab.HomeSearchFragment
import dorvovia.app1111.view.newResume.RecruitConditionFragment
import kotlin.jvm.internal.Ref

/** Forwards [invoke] to one of several callbacks, selected by [kind]. */
class MultiCaseFunction1 : Function1<Any?, Any?> {
    /**
     * Chooses the branch in invoke. It is assigned once in a constructor, so an instance always
     * routes to the same handler.
     */
    @JvmField val kind: Int
    /**
     * Stored as Any? so that one class can carry differently typed values for every branch; invoke
     * casts it back per branch.
     */
    @JvmField val payload: Any?
    @JvmField val argument: Int
    @JvmField val target: Any?

    constructor(target: Any?, argument: Int, payload: Any?, kind: Int) {
        // The caller supplies kind here, so the caller must pick a kind whose branch reads target,
        // payload and argument as the types passed.
        this.kind = kind
        this.target = target
        this.argument = argument
        this.payload = payload
    }

    /**
     * Has the same fields as the first constructor, with payload and argument swapped in the
     * parameter list. The Int position differs, so the two overloads never clash.
     */
    constructor(target: Any?, payload: Any?, argument: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.payload = payload
        this.argument = argument
    }

    /**
     * Sets kind to 10, because branch 10 is the only one that reads the fragment from payload and
     * the String from target.
     */
    constructor(payload: RecruitConditionFragment?, argument: Int, target: String?) {
        this.kind = 10
        this.payload = payload
        this.argument = argument
        this.target = target
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // Every branch forwards argument unchanged; only its position among the handler's
        // parameters differs.
        return when (kind) {
            // The database comes from the invoke input, while the String, int and ContentValues
            // come from construction.
            0 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.b(
                target as String,
                argument,
                payload as ContentValues,
                input as SupportSQLiteDatabase
            )
            // Branches 1, 2, 5, 6 and 8 share one shape: a data item as target, the owning
            // fragment as payload, argument as the int, and a Boolean input.
            1 -> CompanySearchListFragment.onCollectToggled(
                target as CompanyData,
                payload as CompanySearchListFragment,
                argument,
                input as Boolean
            )
            2 -> CompanyWatchFragment.handleCollectResult(
                target as CompanyViewData,
                payload as CompanyWatchFragment,
                argument,
                input as Boolean
            )
            // Branch 3 reverses the usual roles: the fragment is the target and the JobData is the
            // payload.
            3 -> HomeSearchFragment.handleUnfavoriteResult(
                target as HomeSearchFragment,
                payload as JobData,
                argument,
                input as Boolean
            )
            4 -> c(
                target as String,
                payload as List<*>,
                argument,
                input as TextFieldBuffer
            )
            5 -> JobSearchListFragment.onCollectToggle(
                target as JobData,
                payload as JobSearchListFragment,
                argument,
                input as Boolean
            )
            6 -> JobSearchResultFragment.handleCollectResult(
                target as JobData,
                payload as JobSearchResultFragment,
                argument,
                input as Boolean
            )
            // The cast to Function1<Int, Any?> checks only that target is a Function1, so a lambda
            // with other parameter types passes here and fails only when it is called.
            7 -> `LazyListState$prefetchScope$1`.a(
                target as Function1<Int, Any?>,
                argument,
                payload as LazyListMeasureResult,
                input as LazyLayoutPrefetchState.PrefetchResultScope
            )
            8 -> OtherJobFragment.onCollectToggled(
                target as JobData,
                payload as OtherJobFragment,
                argument,
                input as Boolean
            )
            // The map's generic type is erased, so only MutableObjectIntMap itself is checked.
            9 -> RecomposeScopeImpl.a(
                target as RecomposeScopeImpl,
                argument,
                payload as MutableObjectIntMap<Any?>,
                input as Composition
            )
            // The fragment is read from payload and the String from target, matching the dedicated
            // constructor. The list input is checked only as an ArrayList.
            10 -> RecruitConditionFragment.onJobTypeSubmitted(
                payload as RecruitConditionFragment,
                argument,
                target as String,
                input as ArrayList<Int>
            )
            // The list and the callback are checked only by raw type, so wrong element or
            // parameter types surface inside the handler.
            11 -> forwardJobSelectionItems(
                target as List<*>,
                argument,
                payload as Function1<Int, Any?>,
                input as LazyListScope
            )
            // Kind 12 is the last explicit case; 13, negatives and any other value go to the else
            // branch below.
            12 -> ScrollNode.a(
                target as ScrollNode,
                argument,
                payload as Placeable,
                input as Placeable.PlacementScope
            )
            else -> a(
                target as Ref.ObjectRef<String>,
                argument,
                payload as TextStyle,
                input as TraversableNode
            )
        }
    }
}
