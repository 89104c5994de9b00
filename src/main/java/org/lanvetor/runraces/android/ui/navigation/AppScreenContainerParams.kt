/*
 * Start parameters for a container activity: the screen key, optional parcelable data and a
 * task-clearing flag.
 */
package org.lanvetor.runraces.android.ui.navigation

import android.os.Parcelable

data class AppScreenContainerParams(val screen: String, val data: Parcelable? = null,
                                    val clearScreenStack: Boolean = false)
