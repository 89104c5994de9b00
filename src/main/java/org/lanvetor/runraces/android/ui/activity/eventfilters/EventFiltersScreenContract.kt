/*
 * Defines the two sides of the event filters screen: the presenter reports taps by list position
 * and button, and the view draws what the presenter computes. Whole lists are sent as
 * CheckableItem rows, while toggles change a single row in place. Positions passed back refer to
 * the same order the presenter used to build those lists.
 */
package org.lanvetor.runraces.android.ui.activity.eventfilters

import java.util.Date
import org.lanvetor.runraces.android.data.entities.addressComponent.AddressComponent
import org.lanvetor.runraces.android.ui.BasePresenter

interface EventFiltersScreenContract {
    interface View {
        fun closeScreen()
        /**
         * A null list means no countries are held in the pending set.
         */
        fun displaySelectedCountries(countries: List<AddressComponent>?)
        fun openCalendarScreen()
        /**
         * Either date can be null when that end of the range is unset.
         */
        fun displaySelectedDates(startDate: Date?, endDate: Date?)
        fun displaySortVariants(itemList: List<CheckableItem>)
        fun displayDistanceList(itemList: List<CheckableItem>)
        fun displayTagList(itemList: List<CheckableItem>)
        /**
         * The position is the index in the list most recently sent through displayDistanceList,
         * and refreshTagItemState below uses the index from displayTagList the same way.
         */
        fun refreshDistanceItemState(position: Int, selected: Boolean)
        fun refreshTagItemState(position: Int, selected: Boolean)
    }

    interface Presenter : BasePresenter {
        fun onCountryFilterClicked()
        fun onDateRangeFilterClicked()
        fun onSortClicked(position: Int)
        fun onDistanceClicked(position: Int)
        fun onTagClicked(position: Int)
        fun onSaveButtonClicked()
        fun onClearAllFiltersButtonClicked()
    }
}
