package org.lanvetor.runraces.android.ui.activity.base

import com.arellomobile.mvp.viewstate.MvpViewState

// Moxy resolves this class by its generated name
class `BaseScreenContract$View$$State` : MvpViewState<BaseScreenContract.View>(), BaseScreenContract.View
