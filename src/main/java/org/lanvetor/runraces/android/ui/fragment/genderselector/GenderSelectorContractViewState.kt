/*
 * Moxy view state for GenderSelectorContract.View, returned by the presenter's view-state
 * provider.
 */
package org.lanvetor.runraces.android.ui.fragment.genderselector

import com.arellomobile.mvp.viewstate.MvpViewState

class `GenderSelectorContract$View$$State` : MvpViewState<GenderSelectorContract.View>(), GenderSelectorContract.View
