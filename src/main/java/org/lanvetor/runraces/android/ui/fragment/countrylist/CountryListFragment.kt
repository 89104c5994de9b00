/*
 * Shows a searchable country picker. User events go to a Moxy presenter, and the state comes back
 * through the View methods. onCreate injects dependencies through a subcomponent built with the
 * item click listener and the current country id from the arguments. onViewCreated then wires the
 * toolbar, search box, list and save button. Lowercased search text, item clicks, save and close
 * are passed to the presenter, which answers with item lists and error messages.
 */
package org.lanvetor.runraces.android.ui.fragment.countrylist

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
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
import org.lanvetor.runraces.android.ui.fragment.countrylist.adapter.CountryListAdapter
import org.lanvetor.runraces.android.ui.other.TextWatcherAdapter
import org.lanvetor.runraces.android.ui.other.showErrorMessage

class CountryListFragment : BaseFragment(), CountryListContract.View, FragmentWithPreloader {

    /**
     * Moxy calls providePresenter when it needs a presenter, and this provider defers building one
     * until then.
     */
    @Inject
    lateinit var presenterProvider: Provider<CountryListContract.Presenter>
    /**
     * Assigned by CountryListFragment$$PresentersBinder, not by Dagger.
     */
    @InjectPresenter
    lateinit var presenter: CountryListContract.Presenter
    @ProvidePresenter
    internal fun providePresenter(): CountryListContract.Presenter {
        return presenterProvider.get()
    }

    @Inject
    lateinit var adapter: CountryListAdapter

    lateinit var contentContainer: ViewGroup
    lateinit var etSearch: EditText

    private lateinit var recyclerView: RecyclerView
    private lateinit var btnSave: View

    /**
     * Created during field initialization, before configureDI runs, so the module receives a
     * non-null listener. It reads presenter only when a click arrives.
     */
    private val itemClickListener: ListItemClickListener = object : ListItemClickListener {
        override fun onListItemClicked(item: ListViewModel) {
            presenter.onItemClicked(item)
        }
    }

    private val btnCloseClickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            presenter.onCloseButtonClicked()
        }
    }

    private val btnSaveClickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            presenter.onSaveButtonClicked()
        }
    }

    private val textWatcher: TextWatcher = object : TextWatcherAdapter() {
        override fun afterTextChanged(editable: Editable) {
            // Empty text becomes null rather than an empty string, which means no filter. Other
            // text is lowercased with the default locale, so "Ken" becomes "ken".
            val query = if (editable.isNotEmpty()) editable.toString().toLowerCase() else null
            presenter.onSearchQuerySubmitted(query)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that presenterProvider and adapter are already
        // set if the base class creates or binds the presenter during its own onCreate.
        configureDI()
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_country_list, container, false)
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

    override fun showErrorMessage(message: String) {
        // Needs contentContainer, which initUI sets.
        UpScreenMessage.showErrorMessage(message, contentContainer)
    }

    private fun configureDI() {
        // Both !! operators throw if the fragment has no activity or was created without
        // arguments. The country id itself may be null, because newInstance allows it.
        getAppComponent().plus(CountryListModule(activity!!, itemClickListener, arguments!!.getString("CURRENT_COUNTRY_ID"))).inject(this)
    }

    private fun initUI(view: View) {
        // The back icon in the toolbar sends close events to the presenter.
        setupToolbar(view, R.string.screen_title_country_list, R.drawable.ic_back, false, btnCloseClickListener)

        contentContainer = view.findViewById(R.id.content_container)

        etSearch = view.findViewById(R.id.et_search)
        etSearch.addTextChangedListener(textWatcher)

        recyclerView = view.findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The adapter was injected in onCreate, so it is ready before the view exists.
        recyclerView.adapter = adapter

        btnSave = view.findViewById(R.id.btn_save)
        btnSave.setOnClickListener(btnSaveClickListener)
    }

    companion object {

        /**
         * configureDI reads the id back under the same "CURRENT_COUNTRY_ID" key, so create the
         * fragment through this method.
         */
        fun newInstance(currentCountryId: String?): CountryListFragment {
            val fragment = CountryListFragment()

            val args = Bundle()
            args.putString("CURRENT_COUNTRY_ID", currentCountryId)
            fragment.arguments = args

            return fragment
        }

    }

}
