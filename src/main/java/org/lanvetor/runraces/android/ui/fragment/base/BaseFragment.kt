package org.lanvetor.runraces.android.ui.fragment.base

import android.content.Intent
import android.graphics.Color
import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import android.support.design.widget.Snackbar
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.arellomobile.mvp.MvpAppCompatFragment
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.components.AppContext
import org.lanvetor.runraces.android.di.AppComponent
import org.lanvetor.runraces.android.helpers.KeyboardHelper
import org.lanvetor.runraces.android.ui.navigation.RouterProvider
import ru.terrakok.cicerone.Router

open class BaseFragment : MvpAppCompatFragment() {

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard on every pause.
        KeyboardHelper.hideSoftKeyboard(activity)
    }

    /**
     * Hands results on to the child fragments: a child (e.g. AvatarSelectorFragment) starts its
     * activities from this fragment, so their results arrive here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        childFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    fun getAppComponent(): AppComponent = AppContext.instance.appComponent

    /**
     * The router of the tab container this screen is shown in; null outside the main screen's tabs.
     */
    val parentRouter: Router?
        get() = (parentFragment as? RouterProvider)?.router

    fun setupToolbar(
        view: View,
        @StringRes titleResId: Int?,
        @DrawableRes closeButtonIconResId: Int?,
        isCloseButtonAlignedLeft: Boolean,
        closeButtonClickListener: View.OnClickListener?
    ) {
        setupToolbar(view, titleResId?.let { getString(it) } ?: "", closeButtonIconResId,
            isCloseButtonAlignedLeft, closeButtonClickListener)
    }

    /**
     * Makes the layout's R.id.toolbar the activity's action bar, so the fragment's options menu
     * shows in it. Without a click listener there is no close button. The button shows its icon
     * (R.drawable.ic_back unless another icon is given) and its word, Close for R.drawable.ic_close
     * and Back otherwise, at the toolbar's start when aligned left, else at its end.
     */
    fun setupToolbar(
        view: View,
        title: String,
        @DrawableRes closeButtonIconResId: Int?,
        isCloseButtonAlignedLeft: Boolean,
        closeButtonClickListener: View.OnClickListener?
    ) {
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.setSupportActionBar(toolbar)
        appCompatActivity.supportActionBar?.title = title
        if (closeButtonClickListener == null) return
        val iconResId = closeButtonIconResId ?: R.drawable.ic_back
        val button = TextView(toolbar.context)
        button.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0)
        button.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.toolbar_button_padding)
        button.setPadding(button.compoundDrawablePadding, 0, button.compoundDrawablePadding, 0)
        button.gravity = Gravity.CENTER_VERTICAL
        button.setTextColor(Color.WHITE)
        button.setText(if (iconResId == R.drawable.ic_close) R.string.button_close else R.string.button_back)
        button.setOnClickListener(closeButtonClickListener)
        toolbar.addView(button, Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT,
            if (isCloseButtonAlignedLeft) Gravity.START else Gravity.END))
    }

    /**
     * For screens drawn under a translucent status bar: moves R.id.toolbar down by its height.
     */
    fun positionToolbarBelowStatusBar(view: View) {
        val toolbar = view.findViewById<View>(R.id.toolbar)
        val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val params = toolbar.layoutParams as? ViewGroup.MarginLayoutParams
        if (statusBarHeightId > 0 && params != null) {
            params.topMargin += resources.getDimensionPixelSize(statusBarHeightId)
            toolbar.layoutParams = params
        }
    }

    /**
     * The action is added only when both its text and its listener are given.
     */
    fun showSnackBar(message: String, actionText: String? = null, actionListener: View.OnClickListener? = null) {
        val root = view ?: return
        val snackbar = Snackbar.make(root, message, Snackbar.LENGTH_LONG)
        if (actionText != null && actionListener != null) {
            snackbar.setAction(actionText, actionListener)
        }
        snackbar.show()
    }

    fun showToastMessage(@StringRes messageResId: Int) {
        val context = context ?: return
        Toast.makeText(context, messageResId, Toast.LENGTH_SHORT).show()
    }
}
