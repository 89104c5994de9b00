/*
 * Drives the event filters screen. On construction it can start a fresh pending filter set on the
 * shared EventFilters, then copies that set's distances and tags into local selections; start()
 * pushes countries, dates, sort variants, distances and tags to the view. Distance, tag and sort
 * clicks change only local state and refresh the view. Countries come back from the country list
 * screen through a router result listener and go straight into the pending set, and dates are left
 * to the calendar screen the view opens. Save writes the local selections into the pending set,
 * applies it, stores the sort type and closes the screen.
 */
package org.lanvetor.runraces.android.ui.activity.eventfilters

import android.os.Parcelable
import javax.inject.Inject
import javax.inject.Named
import org.lanvetor.runraces.android.data.entities.event.EventFilters
import org.lanvetor.runraces.android.data.entities.event.EventSortSettings
import org.lanvetor.runraces.android.data.entities.event.EventSortType
import org.lanvetor.runraces.android.ui.fragment.countryfilterlist.model.CountryFilterListParams
import org.lanvetor.runraces.android.ui.navigation.AppScreenContainerParams
import org.parceler.Parcels
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.result.ResultListener
import org.lanvetor.runraces.android.data.entities.addressComponent.AddressComponent

@EventFiltersScope
class EventFiltersPresenter @Inject constructor(
    private val view: EventFiltersScreenContract.View,
    private val eventFilters: EventFilters,
    private val eventSortSettings: EventSortSettings,
    private val router: Router,
    @Named("distanceNames") private val distanceNames: List<String>,
    @Named("tagNames") private val tagNames: List<String>,
    @Named("sortNames") private val sortNames: List<String>,
    shouldCreatePendingFilterSet: Boolean
) : EventFiltersScreenContract.Presenter {
    /**
     * Each distance option is a List<Int>, so membership uses list equality, not identity.
     */
    private var selectedDistances = mutableSetOf<List<Int>>()
    private var selectedTags = mutableSetOf<String>()
    /**
     * Starts from the stored sort type and is written back only on save.
     */
    private var selectedSortType = eventSortSettings.selectedSortType

    init {
        // This must run before loadSelections so that the copies come from the new pending set.
        if (shouldCreatePendingFilterSet) {
            eventFilters.makePendingFiltersSet()
        }
        loadSelections()
    }

    override fun start() {
        displayFilters()
    }

    override fun onCountryFilterClicked() {
        // 106 is the result code delivered by the country filter list screen
        router.setResultListener(106, ResultListener { result ->
            if (result is List<*>) {
                // A list whose elements are all AddressComponent becomes the country set, and an
                // empty list gives an empty set; a list holding any other element also leaves an
                // empty set, not null.
                eventFilters.pendingFiltersSet.countries =
                    (if (result.all { element -> element is AddressComponent })
                        result.filterIsInstance<AddressComponent>()
                    else
                        null).orEmpty().toSet()

                // The listener is removed only after a List result; any other result leaves it
                // registered.
                router.removeResultListener(106)
                view.displaySelectedCountries(eventFilters.pendingFiltersSet.countries?.toList())
            }
        })
        // Passes the ids of the countries already chosen so the list screen can show them as
        // selected; no countries gives an empty id list.
        val countryIds = eventFilters.pendingFiltersSet.countries?.map { it.id }.orEmpty()
        val params: Parcelable = Parcels.wrap(CountryFilterListParams(countryIds))
        router.navigateTo(
            "app_screen_container",
            AppScreenContainerParams(
                "country_filter_list_screen",
                params
            )
        )
    }

    override fun onDateRangeFilterClicked() {
        view.openCalendarScreen()
    }

    override fun onSortClicked(position: Int) {
        // The position indexes SORT_VARIANTS, in the same order as the sortNames rows.
        selectedSortType = EventSortSettings.SORT_VARIANTS[position]
        displaySortVariantsList()
    }

    override fun onDistanceClicked(position: Int) {
        // Position i maps to DISTANCES[i], the same index used to build the rows, so a click flips
        // that option and refreshes only row i.
        val distance = EventFilters.DISTANCES[position]
        if (selectedDistances.contains(distance)) {
            selectedDistances.remove(distance)
            view.refreshDistanceItemState(position, false)
        } else {
            selectedDistances.add(distance)
            view.refreshDistanceItemState(position, true)
        }
    }

    override fun onTagClicked(position: Int) {
        val tag = EventFilters.TAG_SET[position]
        if (selectedTags.contains(tag)) {
            selectedTags.remove(tag)
            view.refreshTagItemState(position, false)
        } else {
            selectedTags.add(tag)
            view.refreshTagItemState(position, true)
        }
    }

    override fun onSaveButtonClicked() {
        // An empty selection is stored as null rather than as an empty set.
        if (selectedDistances.size > 0) {
            eventFilters.pendingFiltersSet.distanceSet = selectedDistances
        } else {
            eventFilters.pendingFiltersSet.distanceSet = null
        }

        if (selectedTags.size > 0) {
            eventFilters.pendingFiltersSet.tagSet = selectedTags
        } else {
            eventFilters.pendingFiltersSet.tagSet = null
        }

        // The pending distance and tag sets have to be written before this call so the applied set
        // includes them.
        eventFilters.applyPendingFiltersSet()
        eventSortSettings.selectedSortType = selectedSortType
        view.closeScreen()
    }

    override fun onClearAllFiltersButtonClicked() {
        // Reloading copies the cleared pending sets into the local selections, and the redisplay
        // shows the reset state.
        eventFilters.clearPendingFiltersSet()
        loadSelections()
        displayFilters()
    }

    private fun displayFilters() {
        view.displaySelectedCountries(eventFilters.pendingFiltersSet.countries?.toList())
        view.displaySelectedDates(
            eventFilters.pendingFiltersSet.startDate,
            eventFilters.pendingFiltersSet.endDate
        )
        displaySortVariantsList()
        displayDistanceList()
        displayTagList()
    }

    private fun displaySortVariantsList() {
        val listItems = mutableListOf<CheckableItem>()
        for ((i, sortType) in EventSortSettings.SORT_VARIANTS.withIndex()) {
            // The check uses identity against the held sort type; for example, if it is
            // SORT_VARIANTS[1], only row 1, labelled sortNames[1], is checked.
            val checkableItem = CheckableItem(sortNames[i], selectedSortType === sortType)
            if (sortType === EventSortType.BY_DISTANCE) {
                // Only the distance sort can be disabled, following eventSortSettings; every other
                // row keeps the default enabled = true.
                checkableItem.enabled = eventSortSettings.sortByDistanceEnabled
            }
            listItems.add(checkableItem)
        }
        view.displaySortVariants(listItems)
    }

    /**
     * Copies the pending sets, so toggles do not change them before save, and a redisplay on
     * return from the country or date screen keeps unsaved toggles.
     */
    private fun loadSelections() {
        selectedDistances = eventFilters.pendingFiltersSet.distanceSet.orEmpty().toMutableSet()
        selectedTags = eventFilters.pendingFiltersSet.tagSet.orEmpty().toMutableSet()
    }

    private fun displayDistanceList() {
        // Rows follow DISTANCES order with labels taken from distanceNames at the same index; the
        // tag list below does the same with TAG_SET and tagNames.
        val listItems = EventFilters.DISTANCES.mapIndexed { i, distance ->
            CheckableItem(distanceNames[i], selectedDistances.contains(distance))
        }
        view.displayDistanceList(listItems)
    }

    private fun displayTagList() {
        val listItems = EventFilters.TAG_SET.mapIndexed { i, tag ->
            CheckableItem(tagNames[i], selectedTags.contains(tag))
        }
        view.displayTagList(listItems)
    }
}
