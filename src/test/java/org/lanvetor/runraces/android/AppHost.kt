package org.lanvetor.runraces.android

import android.Manifest
import android.app.Activity
import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleRegistry
import android.arch.lifecycle.ProcessLifecycleOwner
import android.arch.lifecycle.ProcessLifecycleOwnerInitializer
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backendstub.BackendServer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Provider
import org.lanvetor.runraces.android.components.AppContext
import org.lanvetor.runraces.android.data.entities.auth.BinaryPrefsCredentialsStorageImpl
import org.lanvetor.runraces.android.ui.activity.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * The host's part for tests and StartApp: the backend stand-in on 127.0.0.1, the setting that points
 * the app at it, launching the manifest's launcher and following the activities the app starts.
 */
object AppHost {

    val server: BackendServer by lazy {
        BackendServer.start(0).also { System.setProperty("runraces.server", it.baseUrl()) }
    }

    private val json = ObjectMapper()

    /** Calls the stand-in as another device would; returns the status code and the JSON answer. */
    fun call(method: String, path: String, token: String? = null, body: Any? = null): Pair<Int, JsonNode> {
        val c = URL(server.baseUrl() + path.trimStart('/')).openConnection() as HttpURLConnection
        c.requestMethod = method
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { json.writeValue(it, body) }
        }
        val stream = if (c.responseCode < 400) c.inputStream else c.errorStream
        return c.responseCode to stream.use { json.readTree(it) }
    }

    /** A user registered on the server (not on this device), no training level when [level] is null; returns its token. */
    fun registerOnServer(email: String, password: String = "secret1", name: String = "Ann", country: String = "fr",
                         level: String? = "beginner"): String {
        val body = mutableMapOf("email" to email, "name" to name, "password" to password, "countryId" to country)
        level?.let { body["levelOfTraining"] = it }
        return call("POST", "api/v1/auth/register", body = body).second["token"].asText()
    }

    /** This device holds the token of a newly registered user, saved as the app's login saves it; returns the token. */
    fun logIn(email: String = "u${System.nanoTime()}@example.com", password: String = "secret1", name: String = "Ann",
              country: String = "fr", level: String? = "beginner"): String =
        registerOnServer(email, password, name, country, level).also {
            BinaryPrefsCredentialsStorageImpl(RuntimeEnvironment.getApplication()).saveCredentials(it)
        }

    /** Whether the server accepts this e-mail and password. */
    fun canLogIn(email: String, password: String): Boolean =
        call("POST", "api/v1/auth/login", body = mapOf("email" to email, "password" to password)).first == 200

    /** A service of the app's Dagger graph, by the component's provider field (the component has no accessor for most). */
    @Suppress("UNCHECKED_CAST")
    fun <T> service(providerField: String): T {
        val component = AppContext.instance.appComponent
        val field = component.javaClass.getDeclaredField(providerField).apply { isAccessible = true }
        return (field.get(component) as Provider<*>).get() as T
    }

    /** Runs [call] on io as the app's callers do, idling the main looper until it ends; gives the value or the error. */
    fun <T : Any> outcome(call: Single<T>): Any {
        val out = AtomicReference<Any>()
        call.subscribeOn(Schedulers.io()).subscribe({ out.set(it) }, { out.set(it) })
        waitFor("the call") { out.get() != null }
        return out.get()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> await(call: Single<T>): T = outcome(call).let { if (it is Throwable) throw it else it as T }

    fun await(call: Completable) { await(call.toSingleDefault(Unit)) }

    /** Location access allowed beforehand, so no screen asks for it. */
    fun grantLocation() = shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /** MainActivity with the intent the navigator builds for "main_screen_container". */
    fun startMain(): MainActivity = start(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)) as MainActivity

    /** The map's markers (the stand-in map keeps them; a device draws them). */
    @Suppress("UNCHECKED_CAST")
    fun markers(map: GoogleMap): List<Marker> =
        GoogleMap::class.java.getDeclaredField("markers").apply { isAccessible = true }.get(map) as List<Marker>

    /** Runs the main looper until [condition] holds, letting background work (network, Room) finish. */
    fun waitFor(what: String = "condition", timeoutMs: Long = 10000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Starts the activity that the manifest names as the launcher, as Android does. */
    fun launch(): Activity {
        check(System.getProperty("runraces.server") != null) { "Start AppHost.server in @BeforeClass" }
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(intent, 0).first().activityInfo.name
        startProcessLifecycle(app as AppContext)
        return start(intent.setClassName(app, launcher))
    }

    /**
     * Robolectric keeps the lifecycle library's statics across tests: give ProcessLifecycleOwner a new
     * process's state, with no app observing it, and stop [app]'s sync, which it may have started on
     * seeing the last test's lifecycle.
     */
    fun resetProcessLifecycle(app: AppContext) {
        fun set(target: Any?, owner: Class<*>, field: String, value: Any) =
            owner.getDeclaredField(field).apply { isAccessible = true }.set(target, value)
        set(null, Class.forName("android.arch.lifecycle.LifecycleDispatcher"), "sInitialized", AtomicBoolean(false))
        val owner = ProcessLifecycleOwner.get()
        mapOf("mStartedCounter" to 0, "mResumedCounter" to 0, "mPauseSent" to true, "mStopSent" to true,
            "mRegistry" to LifecycleRegistry(owner).apply { handleLifecycleEvent(Lifecycle.Event.ON_CREATE) })
            .forEach { (field, value) -> set(owner, owner.javaClass, field, value) }
        app.stopSync()
    }

    /**
     * Android creates the manifest's providers at process start; Robolectric doesn't. So: a new
     * process lifecycle that [app] observes, then the manifest's ProcessLifecycleOwnerInitializer.
     */
    fun startProcessLifecycle(app: AppContext) {
        resetProcessLifecycle(app)
        ProcessLifecycleOwner.get().lifecycle.addObserver(app)
        val initializer = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
            .providers.first { it.name == ProcessLifecycleOwnerInitializer::class.java.name }
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java, initializer.authority)
    }

    private val controllers = mutableMapOf<Activity, ActivityController<out Activity>>()

    /** Starts an activity from [intent]; the one in front, if any, is paused and stopped first, as Android does. */
    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent, from: Activity? = null): Activity {
        from?.let { controllers[it]?.pause()?.stop() }
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
        controllers[controller.get()] = controller
        return controller.setup().get()
    }

    /**
     * Follows the activities that [from] starts, until one stays in front for [settleMs] (the app may
     * wait for the network before it moves on).
     */
    fun follow(from: Activity, timeoutMs: Long = 10000, settleMs: Long = 1500): Activity {
        var current = from
        var since = System.currentTimeMillis()
        val end = since + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                ?: shadowOf(current).nextStartedActivity
            if (next != null && next.component == null) continue // e.g. a permission request: no screen
            if (next == null) {
                if (!current.isFinishing && System.currentTimeMillis() - since > settleMs) return current
                Thread.sleep(20); continue
            }
            current = start(next, current)
            since = System.currentTimeMillis()
        }
        return current
    }

    /**
     * Starts the screen that [from] (or the application) has started, one step only: unlike [follow],
     * it neither waits for a screen to stay in front nor goes on to the screens the new one starts.
     */
    fun next(from: Activity): Activity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor("${from.javaClass.simpleName} to start a screen") {
            app.peekNextStartedActivity() != null || shadowOf(from).peekNextStartedActivity() != null
        }
        return start(app.nextStartedActivity ?: shadowOf(from).nextStartedActivity, from)
    }

    /** The person leaves [activity] for good: it is paused, stopped and destroyed. */
    fun close(activity: Activity) {
        controllers.remove(activity)?.pause()?.stop()?.destroy()
    }

    /** [from] has finished: it goes away and [to] comes back, receiving from's result if [withResult]. */
    fun back(from: Activity, to: Activity, withResult: Boolean = false): Activity {
        waitFor("${from.javaClass.simpleName} to finish") { from.isFinishing }
        close(from)
        val controller = controllers.getValue(to).restart()
        if (withResult) shadowOf(to).receiveResult(from.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)
        controller.resume()
        shadowOf(Looper.getMainLooper()).idle()
        return to
    }

    /** The texts a person would see on the activity's window. */
    fun visibleTexts(activity: Activity): List<String> = visibleTexts(activity.window.decorView)

    /** The texts a person would see under [root]. */
    fun visibleTexts(root: View): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return texts
    }

    /** Taps the view (or the clickable row holding it) that shows [text] under [root]. */
    fun tapText(root: View, text: String) {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        var view = find(root) ?: throw AssertionError("Nothing shows $text")
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }
}
