/*
 * Turns any of thirty library and app static functions into a one-argument Kotlin function picked
 * by kind, so one class can stand in for many separate lambdas. It holds no target: invoke casts
 * its argument to the chosen function's parameter type and returns that function's result
 * directly. The functions cover Compose gestures and transitions, Room and SQLite statements, the
 * tutorial DAO, Ktor sockets, URLs and user agent setup, and kotlinx-datetime format builders.
 */
package unnamed;

import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.gestures.TransformGestureDetectorKt;
import androidx.compose.foundation.gestures.TransformableKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.room.TriggerBasedInvalidationTracker;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import dorvovia.app1111.core_lib.database.dao.TutorialDao_Impl;

import io.ktor.client.plugins.UserAgentConfig;
import io.ktor.client.plugins.UserAgentKt;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.http.URLBuilder;
import io.ktor.http.URLBuilderKt;
import io.ktor.http.URLUtilsKt;
import io.ktor.network.sockets.SocketOptions;
import io.ktor.network.sockets.UDPSocketBuilder;
import io.ktor.util.collections.TreeLike;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.UnicodeKt;
import kotlinx.datetime.format.UtcOffsetFormatKt;

public final class LibraryStaticCallAdapter implements Function1 {
    /**
     * Meaningful from 0 to 28; any other value, negatives included, reaches the final
     * UtcOffsetFormatKt.a branch.
     */
    public final int kind;

    public LibraryStaticCallAdapter(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A mismatched argument throws ClassCastException before any call, while null passes every
        // cast and reaches the chosen function as null.
        switch (this.kind) {
            case 0:
                return TransformGestureDetectorKt.a((PointerInputChange) obj);
            case 1:
                return TransformableKt.a((Offset) obj);
            case 2:
                return TransitionKt.d((SeekableTransitionState) obj);
            case 3:
                return TreeLike.a((TreeLike) obj);
            case 4:
                return TreeLike.b((TreeLike) obj);
            case 5:
                return TriggerBasedInvalidationTracker.c((SQLiteStatement) obj);
            case 6:
                // Cases 6 and 7 give the DAO the connection passed in, so the caller decides which
                // connection the clear and query run on.
                return TutorialDao_Impl.runClearAll((SQLiteConnection) obj);
            case 7:
                return TutorialDao_Impl.runGetAllTutorials((SQLiteConnection) obj);
            case 8:
                // Cases 8 to 10 take the same UDP socket options object and differ only in the
                // method called.
                return UDPSocketBuilder.c((SocketOptions.UDPSocketOptions) obj);
            case 9:
                return UDPSocketBuilder.b((SocketOptions.UDPSocketOptions) obj);
            case 10:
                return UDPSocketBuilder.a((SocketOptions.UDPSocketOptions) obj);
            case 11:
                return URLBuilderKt.a((URLBuilder) obj);
            case 12:
                return URLUtilsKt.a((Pair) obj);
            case 13:
                return UnicodeKt.a((DateTimeFormatBuilder) obj);
            case 14:
                return UserAgentKt.a((UserAgentConfig) obj);
            case 15:
                return UserAgentKt.c((ClientPluginBuilder) obj);
            case 16:
                return UserAgentKt.b((UserAgentConfig) obj);
            case 17:
                // Cases 17 to 28 and the default all take a DateTimeFormatBuilder.WithUtcOffset,
                // so thirteen kinds share one argument type and differ only in the method invoked.
                return UtcOffsetFormatKt.b((DateTimeFormatBuilder.WithUtcOffset) obj);
            case 18:
                return UtcOffsetFormatKt.l((DateTimeFormatBuilder.WithUtcOffset) obj);
            case 19:
                return UtcOffsetFormatKt.m((DateTimeFormatBuilder.WithUtcOffset) obj);
            case 20:
                return UtcOffsetFormatKt.r((DateTimeFormatBuilder.WithUtcOffset) obj);
            case 21:
                return UtcOffsetFormatKt.e((DateTimeFormatBuilder.WithUtcOffset) obj);
            case 22:
                return UtcOffsetFormatKt.h((DateTimeFormatBuilder.WithUtcOffset) obj);
            case 23:
                return UtcOffsetFormatKt.c((DateTimeFormatBuilder.WithUtcOffset) obj);
            case 24:
                return UtcOffsetFormatKt.q((DateTimeFormatBuilder.WithUtcOffset) obj);
            case 25:
                return UtcOffsetFormatKt.o((DateTimeFormatBuilder.WithUtcOffset) obj);
            case 26:
                return UtcOffsetFormatKt.i((DateTimeFormatBuilder.WithUtcOffset) obj);
            case 27:
                return UtcOffsetFormatKt.d((DateTimeFormatBuilder.WithUtcOffset) obj);
            case 28:
                return UtcOffsetFormatKt.u((DateTimeFormatBuilder.WithUtcOffset) obj);
            default:
                return UtcOffsetFormatKt.a((DateTimeFormatBuilder.WithUtcOffset) obj);
        }
    }
}
