/*
 * Captures a float and one object, then on invoke forwards them with the incoming argument. Kind 0
 * calls StrategyKt.b with a KeylineListScope; kind 1 calls TextFieldKt.h with a ContentDrawScope.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material.TextFieldKt;
import androidx.compose.material3.carousel.KeylineList;
import androidx.compose.material3.carousel.KeylineListScope;
import androidx.compose.material3.carousel.StrategyKt;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.jvm.functions.Function1;

public final class KeylineDrawFunction implements Function1 {
    public final int kind;
    public final float width;
    /**
     * Holds a KeylineList for kind 0 and a BorderStroke for kind 1. The constructor chosen sets
     * both kind and this type, so they always agree. Kind 0 passes the object before the float,
     * while kind 1 passes the float first.
     */
    public final Object keylineOrStroke;

    public KeylineDrawFunction(KeylineList keylineList, float f) {
        this.kind = 0;
        this.keylineOrStroke = keylineList;
        this.width = f;
    }

    public KeylineDrawFunction(float f, BorderStroke borderStroke) {
        this.kind = 1;
        this.width = f;
        this.keylineOrStroke = borderStroke;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.keylineOrStroke;
        float f = this.width;
        switch (i) {
            case 0:
                return StrategyKt.b((KeylineList) obj2, f, (KeylineListScope) obj);
            default:
                return TextFieldKt.h(f, (BorderStroke) obj2, (ContentDrawScope) obj);
        }
    }
}
