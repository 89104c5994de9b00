/*
 * Loads the countries once, sorts them by name, and turns the part that matches the current search
 * into a flat list of letter headers and country rows for the view. countryList holds every loaded
 * country and filteredList holds the visible subset. Search submissions narrow filteredList, row
 * clicks move the selection, and save hands the selected Country to the router. Every redraw goes
 * through showCountries.
 */
package org.lanvetor.runraces.android.ui.fragment.countrylist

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
class CountryListPresenter @Inject constructor(private val router: Router,
                                               private val addressService: AddressService,
                                               private val resourceProvider: ResourceProvider,
                                               private var currentCountryId: String?) : CountryListContract.Presenter() {
    /**
     * Full sorted result of the load; selection and save look ids up here, not in the filtered
     * subset.
     */
    private val countryList = mutableListOf<Country>()
    private var filteredList = listOf<Country>()
    private var searchQuery: String? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.showPreloader()

        addressService
                .getCountries()
                .compose(RxUtils.applyMaybeSchedulers<List<Country>>())
                .subscribe({ countries ->
                    viewState.hidePreloader()
                    countryList.clear()
                    countryList.addAll(countries.sortedBy { it.name })

                    // A query submitted before the load finished is applied here, keeping
                    // countries whose lowercased name contains it; with no query the whole list is
                    // copied.
                    filteredList = searchQuery?.let { query -> countryList.filter { it.name.toLowerCase().contains(query) } } ?: countryList.toList()

                    showCountries()
                }, { throwable ->
                    viewState.hidePreloader()
                    throwable.printStackTrace()
                    // The error is shown only when getUserMessage yields a non-null text.
                    throwable.getUserMessage()?.let { viewState.showErrorMessage(it) }
                }, {
                })
    }

    override fun onCloseButtonClicked() {
        router.exit()
    }

    override fun onItemClicked(item: ListViewModel) {
        // Only country rows react; letter headers are ignored.
        when (item) {
            is CountryViewModel -> {
                currentCountryId = item.listItemId
                showCountries()
            }
        }
    }

    override fun onSearchQuerySubmitted(query: String?) {
        // Work is skipped only when no query was set and the new one is null or empty. An empty
        // query after a real one sets searchQuery to "", which every name contains, so all
        // countries show again.
        val hasChanges = (searchQuery != null || !query.isNullOrEmpty())
        searchQuery = query
        if (hasChanges) {
            filteredList = countryList.toList()
            if (searchQuery != null) {
                filteredList = countryList.filter { it.name.toLowerCase().contains(searchQuery!!) }
            }
            showCountries()
        }
    }

    override fun onSaveButtonClicked() {
        // Saving needs an id that names a loaded country; otherwise the error string is shown and
        // the screen stays open.
        val currentCountry = countryList.firstOrNull { it.id == currentCountryId }
        if (currentCountryId != null && currentCountry != null) {
            router.exitWithResult(101, currentCountry)
        } else {
            viewState.showErrorMessage(resourceProvider.getString(R.string.country_list_screen_error))
        }
    }

    private fun showCountries() {
        // Headers rely on filteredList being sorted by name, and the starting space gives the
        // first country its header: Albania, Algeria, Belgium yields A, Albania, Algeria, B,
        // Belgium.
        var preChar = ' '
        val viewModelList = mutableListOf<ListViewModel>()

        filteredList.forEach { country ->
            if (preChar != country.name.first()) {
                preChar = country.name.first()
                viewModelList.add(AlphabetViewModel(listItemId = preChar.toString(), char = preChar))
            }
            viewModelList.add(CountryViewModel(
                    listItemId = country.id,
                    country = country.name,
                    isSelected = (currentCountryId == country.id)
            ))
        }

        viewState.showItemList(viewModelList)
    }
}
