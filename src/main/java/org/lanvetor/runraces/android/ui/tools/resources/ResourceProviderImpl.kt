/*
 * Injectable ResourceProvider that answers each lookup through the Context it was built with.
 */
package org.lanvetor.runraces.android.ui.tools.resources

import android.content.Context

import javax.inject.Inject

class ResourceProviderImpl @Inject constructor(
        private val context: Context) : ResourceProvider {

    override fun getString(stringResId: Int): String = context.getString(stringResId)
}
