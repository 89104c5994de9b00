/*
 * Shows the user's trainings as a list with a total distance, or a message screen whose one button
 * either starts a training or opens login. In onCreate the fragment builds a StatisticsModule from
 * its arguments and injects the adapter and presenter provider. Only then does the MVP library
 * obtain the presenter through providePresenter. onViewCreated looks up the views, and after that
 * the presenter drives the screen through the View methods. List item and button clicks all go
 * back to the presenter, so the views must be bound before any View method runs.
 */
package org.lanvetor.runraces.android.ui.fragment.statistics

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter

import io.mobilife.upscreenmessage.UpScreenMessage

import javax.inject.Inject
import javax.inject.Provider

import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.ui.adapter.ListViewModel
import org.lanvetor.runraces.android.ui.adapter.listener.StatisticsItemClickListener
import org.lanvetor.runraces.android.ui.fragment.base.BaseFragment
import org.lanvetor.runraces.android.ui.fragment.base.view.FragmentWithPreloader
import org.lanvetor.runraces.android.ui.fragment.statistics.adapter.StatisticsAdapter
import org.lanvetor.runraces.android.ui.other.showErrorMessage

class StatisticsFragment : BaseFragment(), StatisticsContract.View, FragmentWithPreloader {

    /**
     * This is the same instance initUI attaches to the recycler view, so showItemList updates the
     * visible list.
     */
    @Inject
    lateinit var adapter: StatisticsAdapter

    @InjectPresenter
    lateinit var presenter: StatisticsContract.Presenter

    /**
     * The presenter is built only when the MVP library asks for it through providePresenter.
     */
    @Inject
    lateinit var presenterProvider: Provider<StatisticsContract.Presenter>

    private lateinit var recyclerView: RecyclerView
    private lateinit var tvEmpty: TextView
    private lateinit var clEmptyViewContainer: View
    private lateinit var clContentContainer: View
    private lateinit var btnEmptyView: TextView
    private lateinit var btnStartTraining: TextView
    private lateinit var tvTotalDistance: TextView
    private lateinit var tvTotalDistanceSubtitle: TextView

    private lateinit var upScreenMessageContainer: ViewGroup

    /**
     * The binder's providePresenter calls this. It needs presenterProvider, which configureDI sets
     * in onCreate.
     */
    @ProvidePresenter
    internal fun providePresenter(): StatisticsContract.Presenter = presenterProvider.get()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the injected fields are already set when the
        // base class's onCreate runs.
        configureDI()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_statistics, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI(view)
    }

    override fun showItemList(items: List<ListViewModel>) {
        adapter.swapItems(items)
    }

    /**
     * showEmptyView and showLoginScreen share one container, text and button and differ only in
     * texts and listener. Whichever ran last decides what the button does.
     */
    override fun showEmptyView() {
        clContentContainer.visibility = View.GONE
        clEmptyViewContainer.visibility = View.VISIBLE

        tvEmpty.text = getString(R.string.statistics_screen_empty_text)
        btnEmptyView.text = getString(R.string.statistics_screen_start_training)
        btnEmptyView.setOnClickListener(btnAddTrainingClickListener)
    }

    override fun showLoginScreen() {
        clContentContainer.visibility = View.GONE
        clEmptyViewContainer.visibility = View.VISIBLE

        tvEmpty.text = getString(R.string.statistics_screen_login)
        btnEmptyView.text = getString(R.string.statistics_screen_button_login)
        btnEmptyView.setOnClickListener(btnNavigateToAuthClickListener)
    }

    /**
     * Nothing here hides the subtitle again, so it stays visible once any distance has been set.
     */
    override fun setTotalDistance(distance: String) {
        tvTotalDistance.text = distance
        tvTotalDistanceSubtitle.visibility = View.VISIBLE
    }

    override fun showContentScreen() {
        clContentContainer.visibility = View.VISIBLE
        clEmptyViewContainer.visibility = View.GONE
    }

    /**
     * Posting defers the presenter call to the view's message queue. When there is no view,
     * because it is not created yet or already destroyed, nothing happens.
     */
    override fun navigateToTraining() {
        view?.post { presenter.onAddTrainingButtonClicked() }
    }

    override fun showErrorMessage(message: String) {
        UpScreenMessage.showErrorMessage(message, upScreenMessageContainer)
    }

    private fun configureDI() {
        // A fragment created without newInstance has no arguments, so the flag defaults to false.
        val shouldNavigateToTraining: Boolean = arguments?.getBoolean(ARG_SHOULD_NAVIGATE_TO_TRAINING) ?: false

        // activity!! throws if the fragment is detached, but onCreate runs while it is attached.
        // The module carries itemClickListener so the injected adapter can report clicks back
        // here.
        getAppComponent()
                .plus(StatisticsModule(activity!!, itemClickListener, shouldNavigateToTraining))
                .inject(this)
    }

    /**
     * btnStartTraining always starts a training. btnEmptyView gets its listener later, from
     * showEmptyView or showLoginScreen.
     */
    private fun initUI(view: View) {
        setupToolbar(view, R.string.screen_title_trainings, null, false, null)

        upScreenMessageContainer = view.findViewById(R.id.up_screen_message_container)

        recyclerView = view.findViewById(R.id.recycler_view)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        tvEmpty = view.findViewById(R.id.tv_empty_text)
        clEmptyViewContainer = view.findViewById(R.id.cl_empty_view_container)

        tvTotalDistance = view.findViewById(R.id.tv_total_distance_value)
        tvTotalDistanceSubtitle = view.findViewById(R.id.tv_total_distance_description)

        clContentContainer = view.findViewById(R.id.cl_content_container)

        btnEmptyView = view.findViewById(R.id.btn_empty_view)
        btnStartTraining = view.findViewById(R.id.btn_start_training)
        btnStartTraining.setOnClickListener(btnAddTrainingClickListener)
    }

    /**
     * Property initializers run at construction, so this listener already exists when configureDI
     * hands it to the module. Its methods reach presenter, which throws if a click comes before
     * the binder has set it.
     */
    private val itemClickListener = object : StatisticsItemClickListener {
        override fun onItemClicked(listItemViewModel: ListViewModel) {
            presenter.onItemClicked(listItemViewModel)
        }

        override fun onItemLongClicked(listItemViewModel: ListViewModel) {
            presenter.onItemLongClicked(listItemViewModel)
        }
    }

    private val btnAddTrainingClickListener = View.OnClickListener { presenter.onAddTrainingButtonClicked() }

    private val btnNavigateToAuthClickListener = View.OnClickListener { presenter.onLoginButtonClicked() }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        private const val ARG_SHOULD_NAVIGATE_TO_TRAINING = "SHOULD_NAVIGATE_TO_TRAINING"

        /**
         * The flag goes into the arguments Bundle, which the framework restores when it recreates
         * the fragment, so configureDI reads it again then.
         */
        fun newInstance(shouldNavigateToTraining: Boolean): StatisticsFragment {
            val fragment = StatisticsFragment()
            val args = Bundle()
            args.apply {
                putBoolean(ARG_SHOULD_NAVIGATE_TO_TRAINING, shouldNavigateToTraining)
            }
            fragment.arguments = args
            return fragment
        }
    }

}
