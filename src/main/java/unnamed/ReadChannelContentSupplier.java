/*
 * Holds a Ktor ReadChannelContent and, when invoked, passes it to one of two static helpers: one
 * in the compressed-content code and one in the OkHttp engine code.
 */
package unnamed;

import io.ktor.client.engine.okhttp.OkHttpEngineKt;
import io.ktor.http.content.CompressedContentKt;
import io.ktor.http.content.OutgoingContent;

import kotlin.jvm.functions.Function0;

public final class ReadChannelContentSupplier implements Function0 {
    // Selects which factory this supplier calls.
    public final int caseId;
    public final OutgoingContent.ReadChannelContent content;

    public ReadChannelContentSupplier(OutgoingContent.ReadChannelContent readChannelContent, int i) {
        this.caseId = i;
        this.content = readChannelContent;
    }

    @Override
    public final Object invoke() {
        // Id 0 selects the CompressedContentKt helper; all other ids select the OkHttp helper.
        switch (this.caseId) {
            case 0:
                return CompressedContentKt.a(this.content);
            default:
                return OkHttpEngineKt.b(this.content);
        }
    }
}
