package org.lanvetor.runraces.android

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
import java.util.concurrent.atomic.AtomicBoolean
import org.lanvetor.runraces.android.components.AppContext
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

    /** [from] has finished: it goes away and [to] comes back, receiving from's result if [withResult]. */
    fun back(from: Activity, to: Activity, withResult: Boolean = false): Activity {
        waitFor("${from.javaClass.simpleName} to finish") { from.isFinishing }
        controllers.remove(from)?.pause()?.stop()?.destroy()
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
