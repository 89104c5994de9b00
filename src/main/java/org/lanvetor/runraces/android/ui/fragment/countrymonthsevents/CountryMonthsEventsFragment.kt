/*
 * Fragment that shows a country's months in a vertical RecyclerView and passes the user's actions
 * to a Moxy presenter. newInstance stores a CountryEvents as a Parceler-wrapped argument. onCreate
 * unwraps it and builds CountryMonthsEventsModule from the activity, the click listener, the
 * events and the parent router. It then injects the adapter and the presenter provider through a
 * subcomponent. Moxy gets the presenter through providePresenter, and the presenter pushes list
 * items back through showItemList into the adapter.
 */
package org.lanvetor.runraces.android.ui.fragment.countrymonthsevents

import android.os.Bundle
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
import org.lanvetor.runraces.android.data.entities.event.model.CountryEvents
import org.lanvetor.runraces.android.ui.adapter.ListViewModel
import org.lanvetor.runraces.android.ui.adapter.listener.ListItemClickListener
import org.lanvetor.runraces.android.ui.fragment.base.BaseFragment
import org.lanvetor.runraces.android.ui.fragment.countrymonthsevents.adapter.MonthEventsAdapter
import org.parceler.Parcels

class CountryMonthsEventsFragment :
        BaseFragment(),
        CountryMonthsEventsContract.View {

    @Inject lateinit var adapter: MonthEventsAdapter
    @Inject lateinit var presenterProvider: Provider<CountryMonthsEventsContract.Presenter>
    /**
     * Moxy sets this field through the presenters binder, using providePresenter.
     */
    @InjectPresenter lateinit var presenter: CountryMonthsEventsContract.Presenter
    private lateinit var recyclerView: RecyclerView

    /**
     * The back-button and item-click listeners only forward to the presenter, so they must not
     * fire before Moxy has bound it.
     */
    private val btnBackClickListener = View.OnClickListener { presenter.onBackButtonClicked() }
    private val itemClickListener = object : ListItemClickListener {
        override fun onListItemClicked(model: ListViewModel) {
            presenter.onItemClicked(model)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so presenterProvider and adapter are set before
        // the superclass setup can reach providePresenter.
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

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showItemList(items: List<ListViewModel>) {
        adapter.swapItems(items)
    }

    private fun configureDI() {
        // The !! means the fragment must be created through newInstance; without the argument this
        // throws.
        val events: CountryEvents = Parcels.unwrap(arguments!!.getParcelable(KEY_COUNTRY_EVENTS))
        val appComponent = getAppComponent()
        val parentActivity = activity!!
        // parentRouter may be null, and the module then falls back to the app-level Router.
        val parentScreenRouter = parentRouter
        val module = CountryMonthsEventsModule(parentActivity, itemClickListener, events, parentScreenRouter)
        appComponent
                .plus(module)
                .inject(this)
    }

    @ProvidePresenter
    internal fun providePresenter(): CountryMonthsEventsContract.Presenter {
        return presenterProvider.get()
    }

    private fun initUI(view: View) {
        // The arguments are unwrapped a second time here, only to read the country name for the
        // toolbar title.
        val events: CountryEvents = Parcels.unwrap(arguments!!.getParcelable(KEY_COUNTRY_EVENTS))
        setupToolbar(view, events.country.name, null, true, btnBackClickListener)
        recyclerView = view.findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter
    }

    companion object {

        private const val KEY_COUNTRY_EVENTS = "KEY_COUNTRY_EVENTS"

        /**
         * Builds the fragment with countryEvents wrapped by Parceler under KEY_COUNTRY_EVENTS, the
         * key that configureDI and initUI read back.
         */
        fun newInstance(
                countryEvents: CountryEvents
        ): CountryMonthsEventsFragment {
            val fragment = CountryMonthsEventsFragment()

            val args = Bundle()
            args.putParcelable(KEY_COUNTRY_EVENTS, Parcels.wrap(countryEvents))
            fragment.arguments = args

            return fragment
        }

    }
}
