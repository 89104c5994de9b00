/*
 * Runs the country filter screen: it builds a Dagger subcomponent from the country ids passed in
 * its arguments, gets its presenter through Moxy, and connects a search field, a save button, a
 * toolbar close button and a list to that presenter. User actions go one way into the presenter
 * (item clicks, lowercased search text, save, close). The presenter sends back complete row lists
 * and error messages. Injection must finish in onCreate before the presenter is provided, and the
 * views set up in initUI must exist before any list or error is shown.
 */
package org.lanvetor.runraces.android.ui.fragment.countryfilterlist

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import io.mobilife.upscreenmessage.UpScreenMessage
import javax.inject.Inject
import javax.inject.Provider
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.ui.adapter.ListViewModel
import org.lanvetor.runraces.android.ui.adapter.listener.ListItemClickListener
import org.lanvetor.runraces.android.ui.fragment.base.BaseFragment
import org.lanvetor.runraces.android.ui.fragment.base.view.FragmentWithPreloader
import org.lanvetor.runraces.android.ui.fragment.countryfilterlist.adapter.CountryFilterListAdapter
import org.lanvetor.runraces.android.ui.fragment.countryfilterlist.model.CountryFilterListParams
import org.lanvetor.runraces.android.ui.other.TextWatcherAdapter
import org.lanvetor.runraces.android.ui.other.showErrorMessage
import org.parceler.Parcels

class CountryFilterListFragment : BaseFragment(), CountryFilterListContract.View, FragmentWithPreloader {

    /**
     * Injected in configureDI and attached to the RecyclerView in initUI; it always receives the
     * whole row list at once through swapItems.
     */
    @Inject
    lateinit var adapter: CountryFilterListAdapter

    /**
     * Only providePresenter reads this, so it must be injected before Moxy asks for the presenter.
     */
    @Inject
    lateinit var presenterProvider: Provider<CountryFilterListContract.Presenter>

    /**
     * The presenters binder sets this, not Dagger; the listeners below read it only when they
     * fire, so they work once binding has happened.
     */
    @InjectPresenter
    lateinit var presenter: CountryFilterListContract.Presenter

    private lateinit var recyclerView: RecyclerView

    lateinit var etSearch: EditText

    private lateinit var btnSave: View

    lateinit var contentContainer: ViewGroup

    private val itemClickListener = object : ListItemClickListener {
        override fun onListItemClicked(model: ListViewModel) {
            presenter.onItemClicked(model)
        }
    }

    private val btnCloseClickListener = View.OnClickListener {
        presenter.onCloseButtonClicked()
    }

    private val btnSaveClickListener = View.OnClickListener {
        presenter.onSaveButtonClicked()
    }

    private val textWatcher = object : TextWatcherAdapter() {
        override fun afterTextChanged(editable: Editable) {
            // Empty text becomes null, so the presenter treats a cleared field as no search; other
            // text is lowercased to match the presenter's lowercase name comparison.
            val query = if (editable.isNotEmpty()) editable.toString().toLowerCase() else null
            presenter.onSearchQuerySubmitted(query)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so presenterProvider is already set if the base
        // class asks for the presenter during its own onCreate.
        configureDI()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(
            R.layout.fragment_country_filter_list, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI(view)
    }

    override fun showItemList(items: List<ListViewModel>) {
        adapter.swapItems(items)
    }

    override fun showErrorMessage(message: String) {
        // Depends on contentContainer, which initUI assigns, so it only works once the view has
        // been created.
        UpScreenMessage.showErrorMessage(message, contentContainer)
    }

    private fun configureDI() {
        // Throws if the fragment was created without arguments; newInstance stores the params
        // under the same key read here.
        val args = arguments!!
        val params = Parcels.unwrap<CountryFilterListParams>(args.getParcelable("CURRENT_COUNTRIES_ID"))
        // Through the module, the countries list becomes the presenter's initial selection, and
        // the click listener is offered to anything that injects ListItemClickListener.
        getAppComponent().plus(
            CountryFilterListModule(activity!!, itemClickListener, params.countries)
        ).inject(this)
    }

    @ProvidePresenter
    internal fun providePresenter(): CountryFilterListContract.Presenter = presenterProvider.get()

    private fun initUI(view: View) {
        setupToolbar(view, R.string.screen_title_country_list, null, true, btnCloseClickListener)

        contentContainer = view.findViewById(R.id.content_container)

        etSearch = view.findViewById(R.id.et_search)
        etSearch.addTextChangedListener(textWatcher)

        recyclerView = view.findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter

        btnSave = view.findViewById(R.id.btn_save)
        btnSave.setOnClickListener(btnSaveClickListener)
    }

    companion object {
        /**
         * The params are wrapped with Parceler so they can go into the arguments bundle, and
         * configureDI unwraps them from there.
         */
        fun newInstance(countriesParams: CountryFilterListParams): CountryFilterListFragment {
            val fragment = CountryFilterListFragment()
            val args = Bundle()
            args.putParcelable("CURRENT_COUNTRIES_ID", Parcels.wrap(countriesParams))
            fragment.arguments = args
            return fragment
        }
    }

}
