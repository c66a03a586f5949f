/*
 * What the app finds on this machine when it starts under Robolectric: the stand-in server for its
 * own servers, the key file the talentjni stand-in and the stand-in server share, and the setting
 * that points every base URL at the stand-in. One server per test JVM, started on first use with
 * random keys written under target/. Firebase gets an app of its own (FirebaseOptions built here,
 * as google-services would give them) before MainApplication.onCreate uses it; see
 * StartApplicationShadow.
 */
package dorvovia.app1111.start

import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Process
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import java.io.File
import java.security.SecureRandom
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.Keys
import stubs.server.StandInServer

object StartEnvironment {

    /** The settings the app's parts read; app1111.server and app1111.keys are the agreed ones. */
    private val SERVER_PROPERTIES = listOf("app1111.server", "app.server.url")
    private val KEY_PROPERTIES = listOf(Keys.PROPERTY, "app1111.settings")

    private var server: StandInServer? = null

    /** The stand-in server, started on a free port on first use, with the setting pointing at it. */
    @JvmStatic
    @Synchronized
    fun server(): StandInServer {
        server?.let { return it }
        val keyFile = Keys.generate(File("target/start-keys.properties").absoluteFile)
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
        bindSessionsService(context as Application)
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
     * Firebase Sessions binds its lifecycle service (declared by the library's manifest) and sends
     * it messages; a phone creates the service for the binding, Robolectric does not. Here the
     * service is created and its binder handed to the binding, as the system would.
     */
    private fun bindSessionsService(application: Application) {
        serveBindings(application, "com.google.firebase.sessions.SessionLifecycleService", withPackage = true)
    }

    /** The app's own services that MainActivity binds, served as the system serves a binding. */
    @JvmStatic
    fun bindAppServices(application: Application) {
        if (servedFor === application) return
        servedFor = application
        listOf("AIAssistantWebSocketService", "AIAssistantVoiceService").forEach {
            serveBindings(application, "dorvovia.app1111.Service.$it", withPackage = false)
        }
    }

    private var servedFor: Application? = null

    /** Creates the service and hands its binder to each binding of an intent that names it. */
    private fun serveBindings(application: Application, className: String, withPackage: Boolean) {
        val component = ComponentName(application, className)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(className) as Class<Service>
        val binder = Robolectric.buildService(type).create().get().onBind(Intent().setComponent(component))
        val named = Intent().setComponent(component)
        // Firebase Sessions names its process in the action and the app in the package.
        val intents = if (withPackage) {
            listOf(named, Intent(named).setPackage(application.packageName),
                Intent(named).setAction(Process.myPid().toString()).setPackage(application.packageName))
        } else {
            listOf(named)
        }
        intents.forEach { shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(it, component, binder) }
    }
}
