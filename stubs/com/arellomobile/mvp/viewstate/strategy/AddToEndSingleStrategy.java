// Stand-in for the Moxy 1.5 runtime (not served for the support library): keeps only the latest
// command of each tag (view method), moved to the end, so a new view gets the current state.
package com.arellomobile.mvp.viewstate.strategy;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.ViewCommand;

import java.util.Iterator;
import java.util.List;

public class AddToEndSingleStrategy implements StateStrategy {
    @Override
    public <View extends MvpView> void beforeApply(List<ViewCommand<View>> currentState,
            ViewCommand<View> incomingCommand) {
        for (Iterator<ViewCommand<View>> it = currentState.iterator(); it.hasNext(); ) {
            if (it.next().getTag().equals(incomingCommand.getTag())) it.remove();
        }
        currentState.add(incomingCommand);
    }

    @Override
    public <View extends MvpView> void afterApply(List<ViewCommand<View>> currentState,
            ViewCommand<View> incomingCommand) {
    }
}
