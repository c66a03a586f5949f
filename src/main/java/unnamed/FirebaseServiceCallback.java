/*
 * Wraps a messaging service instance as a no-argument callback that returns one of two values from
 * it, chosen by the mode fixed at construction.
 */
package unnamed;

import dorvovia.app1111.Service.MyFirebaseMessagingService;

import kotlin.jvm.functions.Function0;

public final class FirebaseServiceCallback implements Function0 {

    public final int mode;
    public final MyFirebaseMessagingService service;

    public FirebaseServiceCallback(MyFirebaseMessagingService service, int callbackType) {
        this.mode = callbackType;
        this.service = service;
    }

    // callbackType 0 = MyFirebaseMessagingService::provideFirstValue, otherwise MyFirebaseMessagingService::provideSecondValue
    @Override
    public final Object invoke() {
        // Only mode 0 reaches provideFirstValue; every other value, negative ones included, goes
        // to provideSecondValue.
        if (this.mode != 0) {
            return MyFirebaseMessagingService.provideSecondValue(this.service);
        }
        return MyFirebaseMessagingService.provideFirstValue(this.service);
    }
}
