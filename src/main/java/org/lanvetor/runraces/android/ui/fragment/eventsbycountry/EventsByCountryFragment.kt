/*
 * Shows events grouped by country as a vertical list. In onCreate it injects itself through a
 * subcomponent built with the activity, its click listener and parentRouter; the MVP binder then
 * gets the presenter from providePresenter, which reads the injected Provider. Once the view
 * exists, initUI wires the injected adapter and the progress indicator, and the presenter drives
 * them through showItemList, the progress calls and showErrorMessage. Item clicks travel from the
 * adapter's listener to presenter.onItemClicked.
 */
package org.lanvetor.runraces.android.ui.fragment.eventsbycountry

import android.os.Bundle
import android.support.v4.widget.ContentLoadingProgressBar
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import javax.inject.Inject
import javax.inject.Provider
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.ui.adapter.ListViewModel
import org.lanvetor.runraces.android.ui.adapter.listener.ListItemClickListener
import org.lanvetor.runraces.android.ui.fragment.base.BaseFragment
import org.lanvetor.runraces.android.ui.fragment.eventsbycountry.adapter.EventsByCountryAdapter
import org.lanvetor.runraces.android.ui.tools.progress.ProgressIndicator

class EventsByCountryFragment : BaseFragment(), EventsByCountryContract.View {

    private lateinit var progressIndicator: ProgressIndicator
    private lateinit var recyclerView: RecyclerView

    @Inject
    lateinit var adapter: EventsByCountryAdapter

    /**
     * Built as a field so it can be passed into the module during injection. It only forwards to
     * the presenter, which must be bound by the time an item is clicked.
     */
    private val itemClickListener: ListItemClickListener = object : ListItemClickListener {

        override fun onListItemClicked(item: ListViewModel) {
            presenter.onItemClicked(item)
        }
    }


    @Inject
    lateinit var presenterProvider: Provider<EventsByCountryContract.Presenter>

    @InjectPresenter
    lateinit var presenter: EventsByCountryContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so presenterProvider is set before the presenter
        // can be requested.
        configureDI()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_recycler_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI(view)
    }

    override fun showItemList(itemList: List<ListViewModel>) {
        adapter.swapItems(itemList)
    }

    override fun showProgressIndicator() {
        progressIndicator.showIndicator()
    }

    override fun hideProgressIndicator() {
        progressIndicator.hideIndicator()
    }

    override fun showErrorMessage(message: String, retryButtonEnabled: Boolean) {
        if (retryButtonEnabled) {
            // The retry action is offered only when the presenter asks for it, and it calls back
            // into the presenter.
            showSnackBar(message, getString(R.string.retry), View.OnClickListener { presenter.onErrorRetryButtonClicked() })
        } else {
            showSnackBar(message)
        }
    }

    private fun configureDI() {
        getAppComponent()
                .plus(EventsByCountryModule(activity!!, itemClickListener, parentRouter))
                .inject(this)
    }

    @ProvidePresenter
    internal fun providePresenter(): EventsByCountryContract.Presenter {
        return presenterProvider.get()
    }

    private fun initUI(view: View) {
        setupToolbar(view, R.string.screen_title_events_by_country, null, false, null)

        recyclerView = view.findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter

        val progressBar = view.findViewById<ContentLoadingProgressBar>(R.id.progress_bar)
        progressIndicator = ProgressIndicator(progressBar, recyclerView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * The arguments are an empty Bundle because the screen takes no input.
         */
        fun newInstance(): EventsByCountryFragment {
            val args = Bundle()
            val fragment = EventsByCountryFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
