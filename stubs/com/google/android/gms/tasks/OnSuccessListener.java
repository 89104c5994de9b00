// Stand-in for Play services' OnSuccessListener (com.google.android.gms.tasks), the listener of the
// stand-in Task that the stand-in FusedLocationProviderClient returns.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
