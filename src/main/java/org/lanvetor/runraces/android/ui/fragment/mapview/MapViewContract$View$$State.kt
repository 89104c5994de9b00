/*
 * View state for MapViewContract.View, with no commands because the view interface declares no
 * methods.
 */
package org.lanvetor.runraces.android.ui.fragment.mapview

import com.arellomobile.mvp.viewstate.MvpViewState

class `MapViewContract$View$$State`: MvpViewState<MapViewContract.View>(), MapViewContract.View
