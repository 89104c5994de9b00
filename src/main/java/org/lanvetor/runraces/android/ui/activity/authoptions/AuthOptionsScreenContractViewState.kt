/*
 * Moxy view state for the auth options view, under Moxy's generated-class name.
 */
package org.lanvetor.runraces.android.ui.activity.authoptions

import com.arellomobile.mvp.viewstate.MvpViewState

class `AuthOptionsScreenContract$View$$State` : MvpViewState<AuthOptionsScreenContract.View>(), AuthOptionsScreenContract.View
