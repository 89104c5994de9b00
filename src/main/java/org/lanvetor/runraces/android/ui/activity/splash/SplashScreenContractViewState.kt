/*
 * Splash view state; the view declares no methods, so it queues no commands.
 */
package org.lanvetor.runraces.android.ui.activity.splash

import com.arellomobile.mvp.viewstate.MvpViewState

open class `SplashScreenContract$View$$State` : MvpViewState<SplashScreenContract.View>(), SplashScreenContract.View
