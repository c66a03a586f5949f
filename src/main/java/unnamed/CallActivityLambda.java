/*
 * Wraps one of six static CallActivity callbacks as a no-argument Kotlin function. Each call runs
 * the callback on the stored activity and returns its result.
 */
package unnamed;

import com.jaldelin.activity.CallActivity;

import kotlin.jvm.functions.Function0;

public final class CallActivityLambda implements Function0 {
    // Selects which activity callback runs.
    public final int kind;
    public final CallActivity activity;

    public CallActivityLambda(CallActivity callActivity, int kind) {
        this.kind = kind;
        this.activity = callActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 4 map in order to the first through fifth callbacks. Kind 5, and any value
        // outside 0 to 4, runs runSixthCallback.
        switch (this.kind) {
            case 0:
                return CallActivity.runFirstCallback(this.activity);
            case 1:
                return CallActivity.runSecondCallback(this.activity);
            case 2:
                return CallActivity.runThirdCallback(this.activity);
            case 3:
                return CallActivity.runFourthCallback(this.activity);
            case 4:
                return CallActivity.runFifthCallback(this.activity);
            default:
                return CallActivity.runSixthCallback(this.activity);
        }
    }
}
