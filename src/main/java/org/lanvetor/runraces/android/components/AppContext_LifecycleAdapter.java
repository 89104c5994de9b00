/*
 * Passes lifecycle events from a LifecycleOwner on to the AppContext given at construction.
 * ON_START calls startSync, ON_STOP calls stopSync, and every other event is ignored.
 */
package org.lanvetor.runraces.android.components;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class AppContext_LifecycleAdapter implements GeneratedAdapter {
    final AppContext mReceiver;

    AppContext_LifecycleAdapter(AppContext receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // A call with onAny set does nothing, because no method here handles every event.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // When a MethodCallsLogger is present, the method runs only if the logger approves the
            // call. Without a logger it always runs.
            if (!hasLogger || logger.approveCall("startSync", 1)) {
                this.mReceiver.startSync();
            }
        } else if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("stopSync", 1)) {
                this.mReceiver.stopSync();
            }
        }
    }
}
