// Stand-in for the Moxy 1.5 runtime (not served for the support library): names the strategy of a
// view's commands (on the view interface or one method). Read by whoever wrote the <View>$$State
// classes, not at run time.
package com.arellomobile.mvp.viewstate.strategy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.METHOD})
public @interface StateStrategyType {
    Class<? extends StateStrategy> value();
}
