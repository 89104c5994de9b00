/*
 * Hosts one training's statistics: the fragment reads the training id from its arguments, builds
 * its DI subgraph and gets its presenter from the injected provider. On each view creation it
 * binds the info widget and message container, ensures a map child fragment exists and hands that
 * map's presenter input to the presenter, which then pushes the title, distance, duration and
 * track. View calls render into the toolbar, the info widget or an up-screen message.
 */
package org.lanvetor.runraces.android.ui.fragment.specifictrainingstatistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import io.mobilife.upscreenmessage.UpScreenMessage
import javax.inject.Inject
import javax.inject.Provider
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.ui.fragment.base.BaseFragment
import org.lanvetor.runraces.android.ui.fragment.base.view.FragmentWithPreloader
import org.lanvetor.runraces.android.ui.fragment.statisticsmap.StatisticsMapFragment
import org.lanvetor.runraces.android.ui.other.showErrorMessage
import org.lanvetor.runraces.android.ui.widget.TrainingInfoView
import android.support.v7.app.AppCompatActivity

private const val EXTRA_TRAINING_ID = "TRAINING_ID"

class SpecificTrainingStatisticsFragment : BaseFragment(), SpecificTrainingStatisticsContract.View, FragmentWithPreloader {
    companion object {
        /**
         * This is how the id reaches the screen; configureDI throws on its !! checks if the
         * argument is missing.
         */
        fun newInstance(id: String): SpecificTrainingStatisticsFragment {
            val args = Bundle()
            val fragment = SpecificTrainingStatisticsFragment()
            args.putString(EXTRA_TRAINING_ID, id)
            fragment.arguments = args
            return fragment
        }
    }

    @InjectPresenter
    lateinit var presenter: SpecificTrainingStatisticsContract.Presenter

    @Inject
    lateinit var presenterProvider: Provider<SpecificTrainingStatisticsContract.Presenter>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before the base onCreate, so presenterProvider is ready before any
        // presenter is requested through providePresenter.
        configureDI()
        super.onCreate(savedInstanceState)
    }

    @ProvidePresenter
    internal fun providePresenter(): SpecificTrainingStatisticsContract.Presenter = presenterProvider.get()

    private lateinit var trainingInfoView: TrainingInfoView
    private lateinit var mapContainer: View

    private val btnBackClickListener = View.OnClickListener { presenter.onBackButtonClicked() }

    lateinit var upScreenMessageContainer: ViewGroup

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(
        R.layout.fragment_specific_training_statistics, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI(view)
    }

    override fun showTrainingInfo(distance: Double?, duration: Int?) {
        trainingInfoView.setTrainingInfo(distance, duration)
    }

    /**
     * Puts the title into a format string; the !! throws if the host activity has no support
     * action bar.
     */
    override fun setToolbarTitle(title: String) {
        (activity as AppCompatActivity).supportActionBar!!.title = getString(R.string.screen_title_specific_training_statistics_format, title)
    }

    override fun showErrorMessage(message: String) {
        UpScreenMessage.showErrorMessage(message, upScreenMessageContainer)
    }

    private fun initUI(view: View) {
        setupToolbar(view, R.string.screen_title_training, null, true, btnBackClickListener)

        // Must be bound before showErrorMessage runs, since the container is a lateinit field.
        upScreenMessageContainer = view.findViewById(R.id.up_screen_message_container)
        trainingInfoView = view.findViewById(R.id.training_info_view)
        mapContainer = view.findViewById(R.id.map_container)

        // Reuse the map fragment if it was already added, otherwise create it
        val statisticsMapFragment = childFragmentManager.findFragmentById(R.id.map_container) as? StatisticsMapFragment
            ?: StatisticsMapFragment.newInstance().also {
                childFragmentManager.beginTransaction().replace(R.id.map_container, it).commitNow()
            }
        // Repeated on every view creation because the presenter can outlive the view; commitNow
        // attaches a new map child synchronously so its input exists here.
        presenter.statisticsMapPresenterInput = statisticsMapFragment.providePresenterInput()
    }

    private fun configureDI() {
        getAppComponent().plus(SpecificTrainingStatisticsModule(arguments!!.getString(EXTRA_TRAINING_ID)!!)).inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
