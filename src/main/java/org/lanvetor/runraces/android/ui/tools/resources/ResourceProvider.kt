/*
 * Looks up localized strings by resource id without callers needing a Context.
 */
package org.lanvetor.runraces.android.ui.tools.resources

import android.support.annotation.StringRes

interface ResourceProvider {
    fun getString(@StringRes stringResId: Int): String
}
