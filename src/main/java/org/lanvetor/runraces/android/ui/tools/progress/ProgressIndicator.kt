/*
 * Toggles a content-loading bar and, if given, hides the content while loading; INVISIBLE keeps
 * its layout space, and hideIndicator restores it.
 */
package org.lanvetor.runraces.android.ui.tools.progress

import android.support.v4.widget.ContentLoadingProgressBar
import android.view.View

class ProgressIndicator(private val indicatorView: ContentLoadingProgressBar,
                        private val contentView: View? = null) {

    fun showIndicator() {
        indicatorView.show()
        contentView?.visibility = View.INVISIBLE
    }

    fun hideIndicator() {
        indicatorView.hide()
        contentView?.visibility = View.VISIBLE
    }
}
