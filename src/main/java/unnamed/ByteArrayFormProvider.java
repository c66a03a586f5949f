/*
 * Defers one of two static calls on a held byte array until invoke, and the constructor that ran
 * decides which call.
 */
package unnamed;

import io.ktor.client.request.forms.FormDslKt;
import io.ktor.client.request.forms.MultiPartFormDataContent;

import kotlin.jvm.functions.Function0;

public final class ByteArrayFormProvider implements Function0 {

    public final int kind;

    public final byte[] bytes;

    /**
     * This constructor sets kind 1, which reaches the MultiPartFormDataContent call.
     */
    public ByteArrayFormProvider(byte[] bArr) {
        this.kind = 1;
        this.bytes = bArr;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FormDslKt.a(this.bytes);
            default:
                return MultiPartFormDataContent.a(this.bytes);
        }
    }

    /**
     * Sets kind 0 and casts the argument to byte[], so any other type throws ClassCastException at
     * construction rather than at invoke.
     */
    public ByteArrayFormProvider(Object obj) {
        this.kind = 0;
        this.bytes = (byte[]) obj;
    }
}
