// Stand-in for the Moxy 1.5 runtime (not served for the support library): ties the presenters of an
// activity/fragment to that instance. onCreate builds them through each <class>$$PresentersBinder
// found by name up the view's superclasses, onAttach/onDetach attach and detach the view,
// onDestroy ends them. Presenters are not kept across a configuration change.
package com.arellomobile.mvp;

import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
final class MvpDelegate {
    private final Object mView;
    private final Class<?> mBaseClass;
    private final List<MvpPresenter> mPresenters = new ArrayList<>();
    private boolean mAttached;

    /** baseClass: the Mvp* base class, where the search for binders stops. */
    MvpDelegate(Object view, Class<?> baseClass) {
        mView = view;
        mBaseClass = baseClass;
    }

    void onCreate() {
        for (Class<?> c = mView.getClass(); c != mBaseClass; c = c.getSuperclass()) {
            PresenterBinder<Object> binder;
            try {
                Class<?> binderClass =
                        Class.forName(c.getName() + "$$PresentersBinder", true, c.getClassLoader());
                binder = (PresenterBinder<Object>) binderClass.getDeclaredConstructor().newInstance();
            } catch (ClassNotFoundException e) {
                continue; // this class declares no @InjectPresenter field
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create the presenter binder of " + c.getName(), e);
            }
            for (PresenterField<? super Object> field : binder.getPresenterFields()) {
                MvpPresenter presenter = field.providePresenter(mView);
                field.bind(mView, presenter);
                mPresenters.add(presenter);
            }
        }
    }

    void onAttach() {
        if (mAttached) return;
        mAttached = true;
        for (MvpPresenter presenter : mPresenters) presenter.attachView((MvpView) mView);
    }

    void onDetach() {
        if (!mAttached) return;
        mAttached = false;
        for (MvpPresenter presenter : mPresenters) presenter.detachView((MvpView) mView);
    }

    void onDestroy() {
        onDetach();
        for (MvpPresenter presenter : mPresenters) presenter.onDestroy();
        mPresenters.clear();
    }
}
