/*
 * Adapts a captured one-argument function into another one-argument function. Each invocation
 * hands the captured function and the incoming value to one of twenty-seven helpers picked by kind
 * and returns that helper's result. The helpers span HTTP client setup, Compose state and layout,
 * SQLite statements and date-time formats, so the required type of the incoming value depends
 * entirely on kind. The instance keeps no other state, so repeated calls with the same value
 * repeat the same helper call.
 */
package unnamed;

import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.GestureNodeKt;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.material.DismissState;
import androidx.compose.material.DismissValue;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.DrawerValue;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderRange;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.runtime.saveable.MapSaverKt;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.room.RoomRawQuery;
import androidx.sqlite.SQLiteStatement;

import dorvovia.app1111.view.NoticeMessage.IM.AIAssistantChatFragment;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.DefaultRequest;
import io.ktor.client.plugins.DefaultRequestKt;
import io.ktor.client.plugins.api.MonitoringEvent;
import io.ktor.client.plugins.sse.BuildersKt;
import io.ktor.client.plugins.sse.SSEConfig;
import io.ktor.client.plugins.websocket.WebSockets;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.CodecsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.ExceptionsConstructorKt;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.UtcOffsetFormatKt;
import kotlinx.io.Buffer;

// Calls one of several helpers, picked by kind, with the captured function and the argument
public final class ConfigurationInvoker implements Function1 {
   /**
    * Passed to every helper, as the first argument in most branches and as the second in kinds 0,
    * 9, 10, 11, 15 and 25.
    */
   public final Function1 function;

   /**
    * The selector is the last parameter; values 0 to 25 each name one helper and anything else
    * uses the date-time format helper.
    */
   public ConfigurationInvoker(Function1 function, int kind) {
      this.kind = kind;
      this.function = function;
   }

   @Override
   public final Object invoke(Object value) {
      // The value is cast per branch, so a wrong type fails with ClassCastException only when
      // invoked; kinds 1, 14 and 16 pass it uncast.
      switch (this.kind) {
         case 0:
            // Kind 0 is the only branch that calls into app code, and it needs a String value.
            return AIAssistantChatFragment.invokeWithCityOrEmpty((String)value, this.function);
         case 1:
            return ((AnchoredDraggableState.Companion)null).g(this.function, value);
         case 2:
            return BuildersKt.w(this.function, (SSEConfig)value);
         case 3:
            return io.ktor.client.plugins.websocket.BuildersKt.l(this.function, (WebSockets.Config)value);
         case 4:
            return io.ktor.client.plugins.websocket.BuildersKt.o(this.function, (HttpRequestBuilder)value);
         case 5:
            return CodecsKt.a(this.function, (Buffer)value);
         case 6:
            // Kinds 6, 7 and 8 all take a default-request builder but call three different
            // helpers, so these selectors are not interchangeable.
            return DefaultRequestKt.b(this.function, (DefaultRequest.DefaultRequestBuilder)value);
         case 7:
            return DefaultRequestKt.c(this.function, (DefaultRequest.DefaultRequestBuilder)value);
         case 8:
            return DefaultRequestKt.a(this.function, (DefaultRequest.DefaultRequestBuilder)value);
         case 9:
            return ((DismissState.Companion)null).a((DismissValue)value, this.function);
         case 10:
            return ((DrawerState.Companion)null).a((DrawerValue)value, this.function);
         case 11:
            return ((androidx.compose.material.DrawerState.Companion)null).a((androidx.compose.material.DrawerValue)value, this.function);
         case 12:
            return ExceptionsConstructorKt.e(this.function, (Throwable)value);
         case 13:
            return GestureNodeKt.a(this.function, (TraversableNode)value);
         case 14:
            return HttpClientConfig.b(this.function, value);
         case 15:
            // Kind 15 is the only branch that needs a List as its value.
            return MapSaverKt.a((List)value, this.function);
         case 16:
            return MonitoringEvent.a(this.function, value);
         case 17:
            // Kinds 17 and 18, like 20 and 21 below, share an argument type but call different
            // helpers.
            return OffsetKt.b(this.function, (InspectorInfo)value);
         case 18:
            return OffsetKt.d(this.function, (InspectorInfo)value);
         case 19:
            return RoomRawQuery.b(this.function, (SQLiteStatement)value);
         case 20:
            return SearchBarDefaults.b(this.function, (FocusState)value);
         case 21:
            return SearchBarDefaults.l(this.function, (FocusState)value);
         case 22:
            return SliderKt.j(this.function, (SliderRange)value);
         case 23:
            return SnapshotKt.b(this.function, (SnapshotIdSet)value);
         case 24:
            // A boxed Long is required here, so passing an Integer such as 5 fails the cast even
            // though it is numeric.
            return SuspendAnimationKt.e(this.function, (Long)value);
         case 25:
            return ((SwipeToDismissBoxState.Companion)null).c((SwipeToDismissBoxValue)value, this.function);
         // Every kind above 25 or below 0 ends here and needs a date-time format builder.
         default:
            return UtcOffsetFormatKt.k(this.function, (DateTimeFormatBuilder)value);
      }
   }

   /**
    * Declared last but assigned in the constructor before invoke can run.
    */
   public final int kind;
}
