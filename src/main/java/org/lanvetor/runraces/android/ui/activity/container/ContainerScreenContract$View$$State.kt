package org.lanvetor.runraces.android.ui.activity.container

import com.arellomobile.mvp.viewstate.MvpViewState

// Moxy resolves this class by its generated name
class `ContainerScreenContract$View$$State` : MvpViewState<ContainerScreenContract.View>(), ContainerScreenContract.View
