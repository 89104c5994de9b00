/*
 * Holds a screen key and optional parcelable data, which defaults to null.
 */
package org.lanvetor.runraces.android.ui.activity.auth.model

import android.os.Parcelable

data class AuthScreenContainerParams(val screen: String, val data: Parcelable? = null)
