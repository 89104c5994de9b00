/*
 * Hides an activity's soft keyboard and removes a global layout listener that was stored earlier
 * as a view tag.
 */
package org.lanvetor.runraces.android.helpers

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import org.lanvetor.runraces.android.R

object KeyboardHelper {

    fun hideSoftKeyboard(activity: Activity?) {
        if (activity == null) {
            return
        }
        // Hiding needs a window token from the focused view, so with nothing focused the window's
        // soft input mode is set instead; a null activity does nothing.
        if (activity.currentFocus != null) {
            val inputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 2)
        } else {
            activity.window.setSoftInputMode(3)
        }
    }

    fun removeKeyboardListener(rootView: View) {
        // The listener is removed from the view tree observer only when the tag is really an
        // OnGlobalLayoutListener.
        val oldListenerObject = rootView.getTag(R.id.keyboard_listener_id)
        if (oldListenerObject != null && oldListenerObject is ViewTreeObserver.OnGlobalLayoutListener) {
            rootView.viewTreeObserver.removeOnGlobalLayoutListener(oldListenerObject)
        }
    }
}
