// Stand-in for the Moxy 1.5 runtime (not served for the support library): an AppCompatDialogFragment whose
// presenters (see MvpDelegate) are created in onCreate, get the fragment attached from onStart/onResume
// to onSaveInstanceState/onStop/onDestroyView, and end in onDestroy (the instance is gone for good).
package com.arellomobile.mvp;

import android.os.Bundle;
import android.support.v7.app.AppCompatDialogFragment;

public class MvpAppCompatDialogFragment extends AppCompatDialogFragment {
    private final MvpDelegate mMvpDelegate = new MvpDelegate(this, MvpAppCompatDialogFragment.class);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMvpDelegate.onCreate();
    }

    @Override
    public void onStart() {
        super.onStart();
        mMvpDelegate.onAttach();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMvpDelegate.onAttach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMvpDelegate.onDetach();
    }

    @Override
    public void onStop() {
        super.onStop();
        mMvpDelegate.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mMvpDelegate.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMvpDelegate.onDestroy();
    }
}
