/*
 * Sets up process-wide state once the app process starts. It publishes itself as a static
 * instance, starts crash reporting, builds the dependency graph and injects its own fields,
 * registers three on-screen message styles and an icon font, and then stops leftover trainings. It
 * also observes the whole-process lifecycle, so training synchronization runs only while the app
 * is in the foreground. Injection must come before the observer is added and before trainings are
 * stopped, because both rely on the injected fields.
 */
package org.lanvetor.runraces.android.components

import android.app.Application
import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.arch.lifecycle.ProcessLifecycleOwner
import com.crashlytics.android.Crashlytics
import com.mikepenz.google_material_typeface_library.GoogleMaterial
import com.mikepenz.iconics.Iconics
import io.fabric.sdk.android.Fabric
import io.mobilife.upscreenmessage.UpScreenMessage
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.data.entities.training.TrainingService
import org.lanvetor.runraces.android.data.entities.training.synchronizer.TrainingsSynchronizerImpl
import org.lanvetor.runraces.android.di.AppComponent
import org.lanvetor.runraces.android.di.AppModule
import org.lanvetor.runraces.android.di.DaggerAppComponent
import org.lanvetor.runraces.android.utils.FileHelper
import timber.log.Timber

class AppContext : Application(), LifecycleObserver {

    companion object {
        /**
         * Assigned at the start of onCreate. Reading it earlier throws, because it is lateinit.
         */
        lateinit var instance: AppContext
            private set
    }

    lateinit var appComponent: AppComponent

    /**
     * Filled by appComponent.inject in onCreate. Any access before that throws.
     */
    @Inject
    lateinit var trainingService: TrainingService

    @Inject
    lateinit var trainingsSynchronizer: TrainingsSynchronizerImpl

    override fun onCreate() {
        super.onCreate()

        AppContext.instance = this

        Fabric.with(this, Crashlytics())

        appComponent = initDaggerComponent()
        appComponent.inject(this)

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // The authority is built from the package name, so package "com.example" gives
        // "com.example.fileprovider".
        FileHelper.initialize(this, "$packageName.fileprovider")

        UpScreenMessage.initialize(R.id.up_screen_message_id)

        // Types 1, 2 and 3 share one layout and white text and differ only in background color.
        UpScreenMessage.registerMessageType(
                1,
                UpScreenMessage.MessageParams(R.layout.up_screen_message, R.id.tv_message, R.color.outrageous_orange, R.color.white)
        )

        UpScreenMessage.registerMessageType(
                2,
                UpScreenMessage.MessageParams(R.layout.up_screen_message, R.id.tv_message, R.color.buttercup, R.color.white)
        )

        UpScreenMessage.registerMessageType(
                3,
                UpScreenMessage.MessageParams(R.layout.up_screen_message, R.id.tv_message, R.color.lime_green, R.color.white)
        )

        Iconics.registerFont(GoogleMaterial())

        // Runs last so trainingService is already injected. It runs on the calling thread, so
        // onCreate waits for it.
        finishAllTrainings()
    }

    protected fun initDaggerComponent() : AppComponent {
        return DaggerAppComponent.builder()
                .appModule(AppModule(this))
                .build()
    }

    // Blocks until unfinished trainings are stopped; a returned error is only logged
    private fun finishAllTrainings() {
        trainingService.stopAllUnfinishedTrainings()
                .subscribeOn(Schedulers.io())
                .blockingGet()
                ?.let(Timber::w)
    }

    /**
     * Fires when the process as a whole comes to the foreground, not for each activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun startSync() {
        Timber.v("APP IS ON FOREGROUND")
        trainingsSynchronizer.start()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopSync() {
        Timber.v("APP IS IN BACKGROUND")
        trainingsSynchronizer.stop()
    }

}
