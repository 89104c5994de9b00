package org.lanvetor.runraces.android.ui.activity.base

import android.support.design.widget.Snackbar
import android.view.View
import com.arellomobile.mvp.MvpAppCompatActivity
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import org.lanvetor.runraces.android.components.AppContext

/**
 * Base of the app's activities. Through BaseScreenPresenter the screen leaves for the auth options
 * screen when the user logs out while it is open, unless shouldMonitorAuthStatus() says otherwise.
 */
open class BaseActivity : MvpAppCompatActivity(), BaseScreenContract.View {

    @InjectPresenter
    lateinit var baseScreenPresenter: BaseScreenContract.Presenter

    @ProvidePresenter
    internal fun provideBaseScreenPresenter(): BaseScreenContract.Presenter =
        AppContext.instance.appComponent
            .plus(BaseScreenModule(shouldMonitorAuthStatus()))
            .provideBaseScreenPresenter()
            .get()

    /**
     * Screens meant for a logged-out user (splash, auth) return false. Called during onCreate.
     */
    protected open fun shouldMonitorAuthStatus(): Boolean = true

    /**
     * The action is added only when both its text and its listener are given.
     */
    fun showSnackBar(message: String, actionText: String? = null, actionListener: View.OnClickListener? = null) {
        val snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
        if (actionText != null && actionListener != null) {
            snackbar.setAction(actionText, actionListener)
        }
        snackbar.show()
    }
}
