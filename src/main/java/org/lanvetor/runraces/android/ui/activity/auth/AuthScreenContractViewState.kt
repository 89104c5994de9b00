/*
 * Empty view state for the auth view, which declares no commands.
 */
package org.lanvetor.runraces.android.ui.activity.auth

import com.arellomobile.mvp.viewstate.MvpViewState

class `AuthScreenContract$View$$State` : MvpViewState<AuthScreenContract.View>(), AuthScreenContract.View
