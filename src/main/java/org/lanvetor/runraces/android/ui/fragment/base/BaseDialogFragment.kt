/*
 * Base for dialog fragments that closes the soft keyboard whenever the fragment pauses and gives
 * subclasses the app-wide dependency component.
 */
package org.lanvetor.runraces.android.ui.fragment.base

import com.arellomobile.mvp.MvpAppCompatDialogFragment

import org.lanvetor.runraces.android.components.AppContext
import org.lanvetor.runraces.android.di.AppComponent
import org.lanvetor.runraces.android.helpers.KeyboardHelper

open class BaseDialogFragment : MvpAppCompatDialogFragment() {

    override fun onPause() {
        super.onPause()
        KeyboardHelper.hideSoftKeyboard(activity)
    }

    /**
     * Read from the AppContext singleton on every access rather than held in a field.
     */
    val appComponent: AppComponent
        get() = AppContext.instance.appComponent

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
