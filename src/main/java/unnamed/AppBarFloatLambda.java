/*
 * A Function0 holds three floats and, when invoked, passes them in constructor order to AppBarKt.m
 * when kind is 0, or to AppBarKt.w for any other kind, and returns that call's result.
 */
package unnamed;

import androidx.compose.material3.AppBarKt;

public final class AppBarFloatLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final float first;
    public final float second;
    public final float third;

    public AppBarFloatLambda(float first, float second, float third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        // Only 0 is tested, so every other kind value goes to the default branch.
        switch (this.kind) {
            case 0: {
                float second = this.second;
                float third = this.third;
                return AppBarKt.m(this.first, second, third);
            }
            default: {
                float second = this.second;
                float third = this.third;
                return AppBarKt.w(this.first, second, third);
            }
        }
    }
}
