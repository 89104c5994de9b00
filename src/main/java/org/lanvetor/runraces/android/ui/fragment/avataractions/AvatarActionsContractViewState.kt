/*
 * Moxy view state for the avatar actions view; since the view declares no commands, it records
 * nothing to replay.
 */
package org.lanvetor.runraces.android.ui.fragment.avataractions

import com.arellomobile.mvp.viewstate.MvpViewState
import org.lanvetor.runraces.android.ui.fragment.avataractions.AvatarActionsContract.View

class `AvatarActionsContract$View$$State` : MvpViewState<View>(), View
