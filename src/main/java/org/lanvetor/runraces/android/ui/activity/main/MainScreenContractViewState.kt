/*
 * View state for the main screen; because the view declares no methods, it queues no commands.
 */
package org.lanvetor.runraces.android.ui.activity.main

import com.arellomobile.mvp.viewstate.MvpViewState

open class `MainScreenContract$View$$State` : MvpViewState<MainScreenContract.View>(), MainScreenContract.View
