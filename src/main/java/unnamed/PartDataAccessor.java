/*
 * Wraps a PartData so a zero-argument call returns PartData.a(data) when kind is 0 and
 * PartData.b(data) for any other kind. The data reference is fixed at construction.
 */
package unnamed;

import io.ktor.http.content.PartData;

import kotlin.jvm.functions.Function0;

public final class PartDataAccessor implements Function0 {
    public final PartData data;

    public final int kind;


    public PartDataAccessor(PartData partData, int kind) {
        this.kind = kind;
        this.data = partData;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        return switch (kind) {
            case 0 -> PartData.a(data);
            default -> PartData.b(data);
        };
    }
}
