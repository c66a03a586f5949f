/*
 * Robolectric creates the application named in the manifest and calls its onCreate before a test
 * runs. MainApplication.onCreate first calls Application.onCreate; at that moment this shadow
 * gives Retrofit a phone's platform (StartEnvironment.phoneRetrofit), starts the stand-in server
 * (once per JVM), points the app at it and gives Firebase its default app, which the rest of
 * MainApplication.onCreate needs, starts the Facebook SDK as its init provider would, turns
 * animations off as on a phone under test and gives the phone its back camera (StartCameraShadow);
 * Koin, started by the application of the test before in the same JVM, is stopped. Everything else
 * is the real Application.
 */
package dorvovia.app1111.start

import android.app.Application
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication

@Implements(Application::class)
class StartApplicationShadow : ShadowApplication() {

    @RealObject
    private lateinit var application: Application

    @Implementation
    protected fun onCreate() {
        // A test JVM creates the application again for each test, with the statics of the last.
        GlobalContext.stopKoin()
        StartEnvironment.phoneRetrofit(application.javaClass.classLoader!!)
        StartEnvironment.server()
        StartEnvironment.initFirebase(application)
        StartEnvironment.initFacebook(application)
        StartEnvironment.animationsOff(application)
        StartCameraShadow.backCamera(application)
    }
}
