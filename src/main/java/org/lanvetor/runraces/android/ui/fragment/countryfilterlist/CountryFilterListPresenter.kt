/*
 * Holds the state of the country filter screen: the full country list loaded once, the part of it
 * matching the search query, and the set of selected ids. Loading, search and clicks each change
 * part of that state and then call showCountries, which rebuilds the whole row list from it and
 * sends it to the view. Close leaves without a result; save leaves with the selected countries.
 */
package org.lanvetor.runraces.android.ui.fragment.countryfilterlist

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.data.entities.address.AddressService
import org.lanvetor.runraces.android.data.entities.addressComponent.Country
import org.lanvetor.runraces.android.extensions.getUserMessage
import org.lanvetor.runraces.android.ui.adapter.ListViewModel
import org.lanvetor.runraces.android.ui.fragment.countrylist.adapter.AlphabetViewModel
import org.lanvetor.runraces.android.ui.fragment.countrylist.adapter.CountryViewModel
import org.lanvetor.runraces.android.ui.tools.resources.ResourceProvider
import org.lanvetor.runraces.android.utils.RxUtils
import ru.terrakok.cicerone.Router

@InjectViewState
class CountryFilterListPresenter @Inject constructor(
    private val router: Router,
    private val addressService: AddressService,
    private val resourceProvider: ResourceProvider,
    currentCountries: List<String>
) : CountryFilterListContract.Presenter() {

    companion object {
        /**
         * Id of the all-countries row; clicking that row clears the selection, and the row shows
         * as checked only while nothing is selected.
         */
        private const val INVALID_ID = "INVALID_ID"
    }

    /**
     * Lowercased query, or null for no search; it is kept so that a list loading after the user
     * has typed is filtered right away.
     */
    private var searchQuery: String? = null

    private val countryList = mutableListOf<Country>()
    private var filteredList = listOf<Country>()
    /**
     * Filled from the ids the fragment was opened with; because it is a set, repeated ids collapse
     * into one.
     */
    private val countrySet: MutableSet<String> = mutableSetOf<String>().apply { addAll(currentCountries) }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showPreloader()
        compositeDisposable.add(
            addressService.getCountries()
                .compose(RxUtils.applyMaybeSchedulers())
                .subscribe(
                    {
                        viewState.hidePreloader()
                        countryList.apply {
                            clear()
                            // showCountries needs this sort by name, because it starts a new
                            // letter header each time the first letter changes.
                            addAll(it.sortedBy { it.name })
                        }
                        filteredList = searchQuery?.let { query -> countryList.filter { it.name.toLowerCase().contains(query) } } ?: countryList.toList()
                        showCountries()
                    },
                    {
                        viewState.hidePreloader()
                        it.printStackTrace()
                        // An error with no user message is only printed; the preloader has already
                        // been hidden either way.
                        it.getUserMessage()?.let {
                            viewState.showErrorMessage(it)
                        }
                    },
                    {

                    }
                )
        )
    }

    override fun onCloseButtonClicked() {
        router.exit()
    }

    override fun onItemClicked(item: ListViewModel) {
        if (item is CountryViewModel) {
            //if all countries item clicked
            if (item.listItemId == INVALID_ID) {
                countrySet.clear()
            } else {
                // Any other country row toggles its id in or out of the selection.
                if (countrySet.contains(item.listItemId)) {
                    countrySet.remove(item.listItemId)
                } else {
                    countrySet.add(item.listItemId!!)
                }
            }
            showCountries()
        }
    }

    override fun onSearchQuerySubmitted(query: String?) {
        // The rebuild is skipped only when there was no query before and the new one is also
        // empty, e.g. null followed by null; going from "ab" to null resets filteredList to every
        // country.
        val shouldFilter = !(searchQuery == null && (query == null || query.isEmpty()))
        searchQuery = query
        if (shouldFilter) {
            filteredList = countryList.toList()
            searchQuery?.let { query ->
                filteredList = countryList.filter {
                    it.name.toLowerCase().contains(searchQuery!!)
                }
            }
            showCountries()
        }
    }

    override fun onSaveButtonClicked() {
        router.exitWithResult(
            106,
            countrySet.toList().sorted().map { countryId -> countryList.firstOrNull { it.id == countryId } }
        )
    }

    private fun showCountries() {
        val filteredList = this.filteredList
        val listViewModels = mutableListOf<ListViewModel>()
        listViewModels.add(
            CountryViewModel(
                INVALID_ID,
                resourceProvider.getString(R.string.event_filters_screen_all_countries),
                countrySet.isEmpty()
            )
        )
        // Starting from a space makes the first country open a header; Austria, Belgium, Brazil
        // give the rows all countries, A, Austria, B, Belgium, Brazil.
        var firstLetter = ' '
        for (country in filteredList) {
            if (firstLetter != country.name.first()) {
                firstLetter = country.name.first()
                listViewModels.add(AlphabetViewModel(firstLetter.toString(), firstLetter))
            }
            listViewModels.add(
                CountryViewModel(
                    country.id,
                    country.name,
                    countrySet.contains(country.id)
                )
            )
        }
        viewState.showItemList(listViewModels)
    }
}
