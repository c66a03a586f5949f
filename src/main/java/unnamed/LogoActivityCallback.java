/*
 * Kotlin one-argument callback that hands results back to LogoActivity's static handlers. Kind 0
 * treats the argument as a String and any other kind as ConfigData; the handler's return value
 * becomes the callback's result.
 */
package unnamed;

import dorvovia.app1111.LogoActivity;
import dorvovia.app1111.RemoteConfig.ConfigData;

import kotlin.jvm.functions.Function1;

public final class LogoActivityCallback implements Function1 {

    /** Selects which activity callback this instance forwards to. */
    public final int kind;

    public final LogoActivity logoActivity;

    public LogoActivityCallback(LogoActivity logoActivity, int kind) {
        this.kind = kind;
        this.logoActivity = logoActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        LogoActivity logoActivity = this.logoActivity;

        // A kind that does not match the argument type throws ClassCastException.
        switch (kind) {
            case 0:
                return LogoActivity.handleStringResult(logoActivity, (String) obj);

            default:
                return LogoActivity.handleConfigData(logoActivity, (ConfigData) obj);
        }
    }
}
