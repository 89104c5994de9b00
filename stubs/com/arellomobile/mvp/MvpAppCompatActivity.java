// Stand-in for the Moxy 1.5 runtime (not served for the support library): an AppCompatActivity whose
// presenters (see MvpDelegate) are created in onCreate, get the activity attached from onStart/onResume
// to onSaveInstanceState/onStop, and end in onDestroy.
package com.arellomobile.mvp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class MvpAppCompatActivity extends AppCompatActivity {
    private final MvpDelegate mMvpDelegate = new MvpDelegate(this, MvpAppCompatActivity.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMvpDelegate.onCreate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mMvpDelegate.onAttach();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMvpDelegate.onAttach();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMvpDelegate.onDetach();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mMvpDelegate.onDetach();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMvpDelegate.onDestroy();
    }
}
