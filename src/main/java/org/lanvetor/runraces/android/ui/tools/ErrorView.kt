/*
 * MVP view contract for showing an error, with retry off by default; the one-execution strategy
 * keeps it from replaying on reattach.
 */
package org.lanvetor.runraces.android.ui.tools

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface ErrorView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showErrorMessage(message: String, retryButtonEnabled: Boolean = false)
}
