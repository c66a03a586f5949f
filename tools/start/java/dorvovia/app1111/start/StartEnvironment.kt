/*
 * What the app finds on this machine when it starts under Robolectric: the stand-in server for its
 * own servers, the key file the talentjni stand-in and the stand-in server share, and the setting
 * that points every base URL at the stand-in. One server per test JVM, started on first use with
 * random keys written under target/ (a file for each JVM). Firebase gets an app of its own (FirebaseOptions built here,
 * as google-services would give them) before MainApplication.onCreate uses it; see
 * StartApplicationShadow. Robolectric runs the services the app binds but only records those it
 * starts; startServices hands those starts over as the system does.
 */
package dorvovia.app1111.start

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import java.io.File
import java.security.SecureRandom
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowInstrumentation
import stubs.server.Keys
import stubs.server.StandInServer

object StartEnvironment {

    /** The settings the app's parts read; app1111.server and app1111.keys are the agreed ones. */
    private val SERVER_PROPERTIES = listOf("app1111.server", "app.server.url")
    private val KEY_PROPERTIES = listOf(Keys.PROPERTY, "app1111.settings")

    private var server: StandInServer? = null

    /** The last uncaught exception of the main thread the handler below printed, for a test to see. */
    @Volatile var mainThreadCrash: Throwable? = null

    init {
        // A crash that ends the test's JVM names its cause first: the thread and the stack, then the handler it had.
        val before = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            System.err.println("Uncaught exception in thread \"${thread.name}\":")
            e.printStackTrace()
            System.err.flush()
            if (thread == Looper.getMainLooper()?.thread) mainThreadCrash = e
            before?.uncaughtException(thread, e)
        }
    }

    /** The stand-in server, started on a free port on first use, with the setting pointing at it. */
    @JvmStatic
    @Synchronized
    fun server(): StandInServer {
        server?.let { return it }
        // One file a JVM: the build runs start tests in JVMs side by side.
        val keyFile = Keys.generate(File("target/start-keys-${ProcessHandle.current().pid()}.properties").absoluteFile)
        KEY_PROPERTIES.forEach { System.setProperty(it, keyFile.path) }
        val started = StandInServer.start(0, StandInServer.defaultDataDir(), Keys.load(keyFile))
        SERVER_PROPERTIES.forEach { System.setProperty(it, started.url()) }
        server = started
        return started
    }

    /**
     * A default FirebaseApp for this application, replacing one left from an earlier test of the
     * same JVM. The options are those of a project that does not exist; the libraries' calls to
     * Google's servers fail here as they do offline.
     */
    @JvmStatic
    fun initFirebase(context: Context) {
        FirebaseApp.clearInstancesForTest()
        val random = SecureRandom()
        val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        // FirebaseInstallations checks the form of an API key: AIza and 35 more characters.
        val apiKey = "AIza" + (1..35).map { chars[random.nextInt(chars.length)] }.joinToString("")
        FirebaseApp.initializeApp(
            context,
            FirebaseOptions.Builder()
                .setApplicationId("1:0:android:0")
                .setProjectId("test")
                .setApiKey(apiKey)
                .setGcmSenderId("0")
                .build()
        )
    }

    /**
     * The Facebook SDK as its init provider starts it on a phone, from the app id and client token
     * of the maker's Facebook app, which this checkout does not have: these stand for them. Calls
     * to Facebook's servers fail here as they do offline.
     */
    @JvmStatic
    fun initFacebook(context: Context) {
        FacebookSdk.setApplicationId("0")
        FacebookSdk.setClientToken("stand-in")
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(context)
    }

    /** A phone under test has its animations off (the AI voice chat's blobs, for one, animate without end). */
    @JvmStatic
    fun animationsOff(context: Context) {
        Settings.Global.putFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    }

    /**
     * Retrofit as on a phone: its Platform takes Android's, whose callbacks run on the main thread,
     * from the VM's name when the class loads. Loaded here, before the app builds Retrofit, under
     * the name a phone's VM gives; the name is then given back.
     */
    @JvmStatic
    fun phoneRetrofit(loader: ClassLoader) {
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform", true, loader)
        } finally {
            System.setProperty("java.vm.name", vm)
        }
    }

    /** The services startServices created, by class name, with the application they run in. */
    private val started = mutableMapOf<String, ServiceController<Service>>()
    private var startedIn: Context? = null
    private var startId = 0

    /**
     * Hands each start of a service that the app asked for since the last call (startService) to
     * the service, as the system does: to the instance that runs, one the app has bound or one
     * started before, else to a new instance, created first; each gets onStartCommand.
     */
    @JvmStatic
    fun startServices() {
        val app = RuntimeEnvironment.getApplication()
        if (startedIn !== app) {
            started.clear()
            startedIn = app
        }
        // A binding asked for creates its service on the main looper; this one instance takes the starts.
        shadowOf(Looper.getMainLooper()).idle()
        var intent: Intent? = shadowOf(app).nextStartedService
        while (intent != null) {
            val component = intent.component
            if (component != null) {
                val service = boundService(component) ?: started.getOrPut(component.className) {
                    @Suppress("UNCHECKED_CAST")
                    Robolectric.buildService(Class.forName(component.className) as Class<Service>, intent).create()
                }.get()
                service.onStartCommand(intent, 0, ++startId)
            }
            intent = shadowOf(app).nextStartedService
        }
    }

    /** The instance of the service that runs because the app bound it, or null. */
    private fun boundService(component: ComponentName): Service? {
        val instrumentation = Shadow.extract<ShadowInstrumentation>(ShadowInstrumentation.getInstrumentation())
        val bound = ShadowInstrumentation::class.java.getDeclaredField("realBoundServices")
            .apply { isAccessible = true }.get(instrumentation)
        val records = bound.javaClass.getDeclaredField("records").apply { isAccessible = true }.get(bound) as Map<*, *>
        val record = records[component] ?: return null
        return record.javaClass.getDeclaredField("service").apply { isAccessible = true }.get(record) as Service?
    }
}
