package org.lanvetor.runraces.android.events

import android.app.Activity
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import org.lanvetor.runraces.android.AppHost
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.data.entities.event.EventFilters
import org.lanvetor.runraces.android.data.entities.event.model.EventBucket
import org.lanvetor.runraces.android.ui.activity.main.MainActivity
import org.lanvetor.runraces.android.ui.widget.TitledInput
import org.robolectric.Shadows.shadowOf

/**
 * Moves between the app's activities for the event-action tests (through AppHost, which keeps every
 * controller, so a finished screen can hand back to the one below it), plus taps and reads on the screens.
 */
object EventActionsHost {

    /** EventFilters is one object per process: no filters before and after each test. */
    fun resetFilters() = EventFilters.instance.run { clearPendingFiltersSet(); applyPendingFiltersSet() }

    /** No filters and no screens kept from an earlier test. */
    fun reset() = resetFilters()

    /** MainActivity as the navigator opens it for "main_screen_container", location access allowed. */
    fun startMain(): MainActivity {
        AppHost.grantLocation()
        return AppHost.startMain()
    }

    /** Clicks the shown view with this text, or its nearest clickable parent (a list row, an input). */
    fun click(activity: Activity, text: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val view = find(activity.window.decorView) { it is TextView && it.text.toString() == text }
            ?: throw AssertionError("No \"$text\" on ${activity.javaClass.simpleName}: ${AppHost.visibleTexts(activity)}")
        var target: View = view
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The text of the snackbar shown last. */
    fun snackbar(activity: Activity): String? {
        shadowOf(Looper.getMainLooper()).idle()
        val id = activity.resources.getIdentifier("snackbar_text", "id", activity.packageName)
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.id == id && v is TextView) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out.lastOrNull()
    }

    fun type(activity: Activity, id: Int, text: String) = when (val view = activity.findViewById<View>(id)) {
        is TitledInput -> view.setText(text)
        else -> (view as TextView).text = text
    }

    fun texts(activity: Activity): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        return AppHost.visibleTexts(activity)
    }

    fun find(view: View, match: (View) -> Boolean): View? {
        if (view.visibility != View.VISIBLE) return null
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    /** The first shown list on the activity, once it holds rows. */
    fun list(activity: Activity): RecyclerView {
        fun shown() = find(activity.window.decorView) { it is RecyclerView && it.childCount > 0 } as RecyclerView?
        AppHost.waitFor("rows on ${activity.javaClass.simpleName}") { shown() != null }
        return shown()!!
    }

    /** The texts of every row the activity's list holds, each bound to a fresh holder (off-screen rows too). */
    fun rowTexts(activity: Activity): List<String> = EventBrowse.rows(list(activity)).flatMap { row ->
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView && v.visibility == View.VISIBLE) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(row)
        out
    }

    /** Opens the details of an event in the activity's list (by row), as a tap on the row does. */
    fun openEvent(activity: Activity, row: Int = 0): Activity {
        list(activity).getChildAt(row).performClick()
        return AppHost.next(activity)
    }

    /** Whether the filter item with this title shows its tick. */
    fun isTicked(activity: Activity, title: String): Boolean {
        val text = find(activity.window.decorView) { it is TextView && it.text.toString() == title }!!
        return (text.parent as View).findViewById<View>(R.id.iv_selection_indicator).visibility == View.VISIBLE
    }

    /** A user registered on the stand-in, logged in on this device (the token saved as a login saves it). */
    fun logIn() = AppHost.logIn(country = "de", level = null)

    /** The map the activity shows (the stand-in MapView hands out its one map). */
    fun map(activity: Activity): GoogleMap {
        var map: GoogleMap? = null
        (find(activity.window.decorView) { it is MapView } as MapView).getMapAsync { map = it }
        AppHost.waitFor("the map") { map != null }
        return map!!
    }

    /** Titles of the events the buckets drawn on the map list (the stand-in map keeps its markers). */
    fun eventsOnMap(map: GoogleMap): Set<String> =
        AppHost.markers(map).flatMap { (it.tag as EventBucket).eventList.map { event -> event.title } }.toSet()
}
