/*
 * Bottom sheet that shows the statistics actions layout and forwards delete taps to its Moxy
 * presenter. onCreate first injects dependencies through a Dagger subcomponent and only then calls
 * super. Moxy creates the presenter through providePresenter, which draws from the injected
 * provider. The presenter field itself is assigned by the presenters binder, not by Dagger.
 */
package org.lanvetor.runraces.android.ui.fragment.statisticsactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import javax.inject.Inject
import javax.inject.Provider
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.ui.fragment.base.BaseBottomSheetFragment

class StatisticsActionsFragment : BaseBottomSheetFragment(), StatisticsActionsContract.View {

    @Inject
    lateinit var presenterProvider: Provider<StatisticsActionsContract.Presenter>

    @InjectPresenter
    lateinit var presenter: StatisticsActionsContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate so presenterProvider is set before any
        // presenter creation reads it; an uninitialized lateinit would throw.
        configureDI()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_statistics_actions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI(view)
    }

    private fun configureDI() {
        appComponent
            .plus(StatisticsActionsModule())
            .inject(this)
    }


    @ProvidePresenter
    internal fun providePresenter(): StatisticsActionsContract.Presenter {
        return presenterProvider.get()
    }

    private fun initUI(view: View) {
        // The inflated layout must contain btn_delete; otherwise the lookup yields null and
        // setting the listener throws.
        view.findViewById<View>(R.id.btn_delete).setOnClickListener {
            presenter.onDeleteButtonClicked()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * The fragment is created with an empty arguments bundle.
         */
        fun newInstance(): StatisticsActionsFragment {
            val args = Bundle()
            val fragment = StatisticsActionsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
