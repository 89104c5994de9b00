// Stand-in for the Moxy 1.5 runtime (not served for the support library): the recorded commands of a
// view state, kept or dropped by each command's strategy, and replayed to a view that attaches.
package com.arellomobile.mvp.viewstate;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.StateStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ViewCommands<View extends MvpView> {
    private final List<ViewCommand<View>> mState = new ArrayList<>();
    private final Map<Class<? extends StateStrategy>, StateStrategy> mStrategies = new HashMap<>();

    public void beforeApply(ViewCommand<View> command) {
        strategy(command).beforeApply(mState, command);
    }

    public void afterApply(ViewCommand<View> command) {
        strategy(command).afterApply(mState, command);
    }

    /** Replays the recorded commands, in order, to a newly attached view. */
    public void reapply(View view) {
        for (ViewCommand<View> command : new ArrayList<>(mState)) {
            command.apply(view);
            afterApply(command);
        }
    }

    private StateStrategy strategy(ViewCommand<View> command) {
        StateStrategy strategy = mStrategies.get(command.getStrategyType());
        if (strategy == null) {
            try {
                strategy = command.getStrategyType().getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + command.getStrategyType().getName(), e);
            }
            mStrategies.put(command.getStrategyType(), strategy);
        }
        return strategy;
    }
}
