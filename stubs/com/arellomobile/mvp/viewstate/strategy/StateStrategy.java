// Stand-in for the Moxy 1.5 runtime (not served for the support library): decides which recorded
// commands a view state keeps for replay.
package com.arellomobile.mvp.viewstate.strategy;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.ViewCommand;

import java.util.List;

public interface StateStrategy {
    /** Before the command runs on the attached views (it is recorded even when none is attached). */
    <View extends MvpView> void beforeApply(List<ViewCommand<View>> currentState,
            ViewCommand<View> incomingCommand);

    /** After the command ran on a view. */
    <View extends MvpView> void afterApply(List<ViewCommand<View>> currentState,
            ViewCommand<View> incomingCommand);
}
