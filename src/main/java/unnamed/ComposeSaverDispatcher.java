/*
 * Stateless two-argument function whose mode picks one of thirty static calls. Most are savers
 * taking a SaverScope and a state object. The others are style-state calls keyed by StyleStateKey,
 * serializer-cache calls by KClass and type list, search-record comparisons and coroutine
 * thread-context steps. invoke casts both arguments to the types that mode expects and returns the
 * callee's result unchanged. Each instance serves one purpose, so the constructor's mode must
 * match the place the function is used.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.style.StyleState;
import androidx.compose.foundation.style.StyleStateKey;
import androidx.compose.foundation.style.StyleStateKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.material.SwipeableKt;
import androidx.compose.material.SwipeableState;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.Savers_androidKt;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.style.LineBreak;
import androidx.compose.ui.text.style.TextMotion;

import dorvovia.app1111.view.Search.Data.SearchRecordData;
import dorvovia.app1111.view.Search.SearchJobFragment;
import dorvovia.app1111.view.Search.SearchWorkFragment;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import kotlinx.coroutines.ThreadContextElement;
import kotlinx.coroutines.internal.ThreadContextKt;
import kotlinx.serialization.SerializersCacheKt;

public final class ComposeSaverDispatcher implements kotlin.jvm.functions.Function2 {
    /**
     * Any value above 28, including 29, and any negative value falls to the default branch.
     */
    public final int mode;

    public ComposeSaverDispatcher(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0:
                // Cases 0 to 2 are text-style savers, and each casts p2 to a different style type,
                // so the mode decides which value may be saved.
                return Savers_androidKt.g((SaverScope) p1, (LineBreak) p2);
            case 1:
                return Savers_androidKt.e((SaverScope) p1, (TextMotion) p2);
            case 2:
                return Savers_androidKt.c((SaverScope) p1, (TextMotion.Linearity) p2);
            case 3:
                return ScrollState.b((SaverScope) p1, (ScrollState) p2);
            case 4:
                return ((SearchBarState.Companion) null).a((SaverScope) p1, (SearchBarState) p2);
            case 5:
                // Cases 5 and 6 compare two SearchRecordData values by time for the job and work
                // search fragments, returning what the fragment method returns.
                return SearchJobFragment.compareRecordTime((SearchRecordData) p1, (SearchRecordData) p2);
            case 6:
                return SearchWorkFragment.compareRecordsByTime((SearchRecordData) p1, (SearchRecordData) p2);
            case 7:
                return SelectionRegistrarImpl.d((SaverScope) p1, (SelectionRegistrarImpl) p2);
            case 8:
                // Cases 8 and 9 take the same KClass and List but call different
                // SerializersCacheKt methods, so swapping these modes changes behaviour without
                // any cast error.
                return SerializersCacheKt.e((KClass) p1, (List) p2);
            case 9:
                return SerializersCacheKt.f((KClass) p1, (List) p2);
            case 10:
                return ((SheetState.Companion) null).c((SaverScope) p1, (SheetState) p2);
            case 11:
                return ((SliderState.Companion) null).b((SaverScope) p1, (SliderState) p2);
            case 12:
                // Cases 12 to 20 share argument types and differ only in which StyleStateKt method
                // runs, so a cast never catches a wrong mode here.
                return StyleStateKt.i((StyleStateKey) p1, (StyleState) p2);
            case 13:
                return StyleStateKt.g((StyleStateKey) p1, (StyleState) p2);
            case 14:
                return StyleStateKt.h((StyleStateKey) p1, (StyleState) p2);
            case 15:
                return StyleStateKt.c((StyleStateKey) p1, (StyleState) p2);
            case 16:
                return StyleStateKt.b((StyleStateKey) p1, (StyleState) p2);
            case 17:
                return StyleStateKt.d((StyleStateKey) p1, (StyleState) p2);
            case 18:
                return StyleStateKt.f((StyleStateKey) p1, (StyleState) p2);
            case 19:
                return StyleStateKt.e((StyleStateKey) p1, (StyleState) p2);
            case 20:
                return StyleStateKt.a((StyleStateKey) p1, (StyleState) p2);
            case 21:
                return ((SwipeToDismissBoxState.Companion) null).d((SaverScope) p1, (SwipeToDismissBoxState) p2);
            case 22:
                return ((SwipeToDismissBoxState.Companion) null).b((SaverScope) p1, (SwipeToDismissBoxState) p2);
            case 23:
                // Both arguments pass uncast, so this case accepts any types.
                return SwipeableKt.d(p1, p2);
            case 24:
                // Unlike the swipe cases around it, this one takes two Float values rather than a
                // SaverScope.
                return SwipeableState.b((Float) p1, (Float) p2);
            case 25:
                return ((SwipeableState.Companion) null).a((SaverScope) p1, (SwipeableState) p2);
            case 26:
                return TextFieldScrollerPosition.a((SaverScope) p1, (TextFieldScrollerPosition) p2);
            case 27:
                return TextFieldValue.a((SaverScope) p1, (TextFieldValue) p2);
            case 28:
                // p1 stays uncast and only p2 must be a CoroutineContext.Element; the default
                // branch also requires p1 to be a ThreadContextElement.
                return ThreadContextKt.b(p1, (CoroutineContext.Element) p2);
            default:
                return ThreadContextKt.c((ThreadContextElement<?>) p1, (CoroutineContext.Element) p2);
        }
    }
}
