/*
 * A java.util.function.Function with two unrelated behaviours chosen by kind. Kind 0 builds an
 * ImmutableTable from its Builder, and any other kind passes a String to TensorInfo.a and returns
 * the result.
 */
package unnamed;

import ai.onnxruntime.TensorInfo;

import com.google.common.collect.ImmutableTable;

import java.util.function.Function;

public final class BuilderOrTensorMapper implements Function {
    public final int kind;

    /**
     * The instance holds nothing but kind, so one instance per kind can be reused.
     */
    public BuilderOrTensorMapper(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((ImmutableTable.Builder) obj).build();
            default:
                return TensorInfo.a((String) obj);
        }
    }
}
