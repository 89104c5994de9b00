/*
 * Blocking progress dialog whose cancel leaves the screen. Callers use show and hide, which find
 * the dialog by its tag, so show adds nothing while one is present. Cancelling it reaches
 * PreloaderPresenter, which calls router.exit.
 */
package org.lanvetor.runraces.android.ui.fragment.preloader

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import javax.inject.Inject
import javax.inject.Provider
import org.lanvetor.runraces.android.ui.fragment.base.BaseDialogFragment

/**
 * A progress dialog that FragmentWithPreloader shows in a screen's child fragment manager while a
 * request runs.
 */
class PreloaderFragment : BaseDialogFragment(), PreloaderContract.View {

    @Inject
    lateinit var presenterProvider: Provider<PreloaderContract.Presenter>

    @InjectPresenter
    lateinit var presenter: PreloaderContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate, so presenterProvider is set when the presenter is
        // requested.
        appComponent.plus(PreloaderModule()).inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Touches outside the dialog no longer cancel it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { setCanceledOnTouchOutside(false) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        ProgressBar(inflater.context)

    /**
     * Cancelling the wait also leaves the screen that started it, through presenter.onBackPressed.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        presenter.onBackPressed()
    }

    @ProvidePresenter
    internal fun providePresenter(): PreloaderContract.Presenter = presenterProvider.get()

    companion object {
        private const val TAG = "preloader"

        fun show(fragmentManager: FragmentManager) {
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                // showNow commits at once, so a second show right after finds the tag and adds
                // nothing.
                PreloaderFragment().showNow(fragmentManager, TAG)
            }
        }

        fun hide(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentByTag(TAG) as? DialogFragment)?.dismissAllowingStateLoss()
            // Runs the dismissal now, so a show called right after no longer finds the old dialog.
            fragmentManager.executePendingTransactions()
        }
    }
}
