/*
 * Joins two stored Function1 values with the runtime argument and passes all three to one of ten
 * library helpers chosen by kind, returning the helper's result. The helpers cover Ktor client and
 * engine configuration, OkHttp builder setup, Compose snapshot observers, text context menu
 * traversal, and WebSocket deflate frames and lists.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.tooling.SnapshotObserverKt;
import androidx.compose.ui.node.TraversableNode;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.engine.HttpClientEngineConfig;
import io.ktor.client.engine.HttpClientEngineKt$config$1;
import io.ktor.client.engine.okhttp.OkHttpConfig;
import io.ktor.websocket.Frame;
import io.ktor.websocket.WebSocketDeflateExtension;

import java.util.List;

import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;

public final class PairedBlockFunction1 implements Function1 {
    public final int kind;
    /**
     * The constructor stores its first argument here and its second in first. invoke then passes
     * second before first, so each helper receives the two functions in the order they were given
     * to the constructor.
     */
    public final Function1 second;
    public final Function1 first;

    public PairedBlockFunction1(Function1 first, Function1 second, int kind) {
        this.kind = kind;
        this.second = first;
        this.first = second;
    }

    @Override 
    public final Object invoke(Object obj) {
        Object result;
        switch (this.kind) {
            case 0:
                // Cases 0, 4, 5 and 6 accept any object as it is; the other kinds cast it first,
                // so only those throw ClassCastException on a wrong type.
                result = HttpClientConfig.d(this.second, this.first, obj);
                break;
            case 1:
                result = HttpClientConfig.g(this.second, this.first, (HttpClientEngineConfig)obj);
                break;
            case 2:
                result = HttpClientEngineKt$config$1.b(this.second, this.first, (HttpClientEngineConfig)obj);
                break;
            case 3:
                result = OkHttpConfig.d(this.second, this.first, (OkHttpClient.Builder)obj);
                break;
            case 4:
                result = SnapshotKt.c(this.second, this.first, obj);
                break;
            case 5:
                result = SnapshotKt.d(this.second, this.first, obj);
                break;
            case 6:
                result = SnapshotObserverKt.b(this.second, this.first, obj);
                break;
            case 7:
                result = TextContextMenuModifierKt.a(this.second, this.first, (TraversableNode)obj);
                break;
            case 8:
                result = WebSocketDeflateExtension.Config.e(this.second, this.first, (Frame)obj);
                break;
            default:
                result = WebSocketDeflateExtension.Config.a(this.second, this.first, (List)obj);
                break;
        }
        return result;
    }
}
