/*
 * Holds state for the preloader view, which declares no methods to record or replay.
 */
package org.lanvetor.runraces.android.ui.fragment.preloader

import com.arellomobile.mvp.viewstate.MvpViewState

class `PreloaderContract$View$$State` : MvpViewState<PreloaderContract.View>(), PreloaderContract.View
