// Stand-in for Play services' Task (com.google.android.gms.tasks), as returned by the stand-in
// FusedLocationProviderClient: it holds a result worked out at once and, like the real one, hands it to
// success listeners on the main thread.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

public class Task<TResult> {
    private final TResult result;

    public Task(TResult result) { this.result = result; }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
        return this;
    }
}
