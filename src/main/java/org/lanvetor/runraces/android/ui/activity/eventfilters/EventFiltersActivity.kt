/*
 * Shows the event filter screen (country, date range, sort order, distances, tags) and passes
 * every tap to an injected presenter, which redraws the screen through the display and refresh
 * callbacks. onCreate inflates the layout, injects the presenter through a module told whether the
 * activity is fresh, then sets static titles and listeners; onStart asks the presenter to start,
 * after which it fills in the values. Each checkable list is rebuilt from scratch, and every row
 * carries its index as its view tag. Click listeners send that index back to the presenter, and
 * the refresh methods use it to find the row again. The Cicerone navigator is attached only
 * between onResumeFragments and onPause.
 */
package org.lanvetor.runraces.android.ui.activity.eventfilters

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.util.Date
import javax.inject.Inject
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.components.AppContext
import org.lanvetor.runraces.android.data.entities.addressComponent.AddressComponent
import org.lanvetor.runraces.android.helpers.DateHelper
import org.lanvetor.runraces.android.ui.activity.base.BaseActivity
import org.lanvetor.runraces.android.ui.activity.eventfilters.dateFilter.DateFilterActivity
import org.lanvetor.runraces.android.ui.navigation.ApplicationNavigator
import ru.terrakok.cicerone.NavigatorHolder

class EventFiltersActivity : BaseActivity(), EventFiltersScreenContract.View {

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var presenter: EventFiltersScreenContract.Presenter

    /**
     * Built when the activity is constructed and bound to it; it is handed to navigatorHolder on
     * resume and removed on pause.
     */
    private val navigator = ApplicationNavigator(this, R.id.content_container)

    private val btnSelectCountry: View by lazy {
        findViewById<View>(R.id.btn_select_country)
    }
    /**
     * Looked up inside the country button, because every filter item uses the same child id
     * tv_filter_item_value; a search from the activity root could return another item's value
     * view.
     */
    private val tvSelectedCountryName: TextView by lazy {
        btnSelectCountry.findViewById<TextView>(R.id.tv_filter_item_value)
    }

    private val btnSelectDateRange: View by lazy {
        findViewById<View>(R.id.btn_select_date_range)
    }
    private val tvSelectedDateRangeValue: TextView by lazy {
        btnSelectDateRange.findViewById<TextView>(R.id.tv_filter_item_value)
    }

    private val sortSettingsBlock: View by lazy {
        findViewById<View>(R.id.sort_settings_block)
    }
    /**
     * Scoped to its own block for the same reason: the sort, distance and tag blocks all contain a
     * child with the id items_container.
     */
    private val vgSortSettingsContainer: ViewGroup by lazy {
        sortSettingsBlock.findViewById<ViewGroup>(R.id.items_container)
    }

    private val distancesFilterBlock: View by lazy {
        findViewById<View>(R.id.distances_filter_block)
    }
    private val vgDistanceContainer: ViewGroup by lazy {
        distancesFilterBlock.findViewById<ViewGroup>(R.id.items_container)
    }

    private val tagsFilterBlock: View by lazy {
        findViewById<View>(R.id.tags_filter_block)
    }
    private val vgTagContainer: ViewGroup by lazy {
        tagsFilterBlock.findViewById<ViewGroup>(R.id.items_container)
    }

    private val btnSave: View by lazy {
        findViewById<View>(R.id.btn_save)
    }

    private val onCountryFilterClickListener = View.OnClickListener {
        presenter.onCountryFilterClicked()
    }

    private val onDateRangeFilterClickListener = View.OnClickListener {
        presenter.onDateRangeFilterClicked()
    }

    /**
     * The tag is the row index set in fillCheckableItemListBlock; a view with no Int tag is
     * ignored instead of throwing a cast error.
     */
    private val onSortItemClickListener = View.OnClickListener { view ->
        (view.tag as? Int)?.let { itemTag ->
            presenter.onSortClicked(itemTag)
        }
    }

    private val onDistanceItemClickListener = View.OnClickListener { view ->
        (view.tag as? Int)?.let { itemTag ->
            presenter.onDistanceClicked(itemTag)
        }
    }

    private val onTagItemClickListener = View.OnClickListener { view ->
        (view.tag as? Int)?.let { itemTag ->
            presenter.onTagClicked(itemTag)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_event_filters)

        // True on first creation and false when the activity is recreated from saved state; the
        // module receives this flag.
        val isNew = savedInstanceState == null;
        // Must run after setContentView and before any presenter use; presenter and
        // navigatorHolder are lateinit, so reading them earlier throws
        // UninitializedPropertyAccessException.
        AppContext.instance.appComponent.plus(EventFiltersModule(this, isNew)).inject(this)

        configureCountryFilterItem()
        configureDateRangeFilterItem()
        configureSortSettingsBlock()
        configureDistancesFilterBlock()
        configureTagsFilterBlock()

        btnSave.setOnClickListener { presenter.onSaveButtonClicked() }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // While no navigator is set, Cicerone holds pending commands and runs them once one is set
        // again, so navigation requested during a pause is applied here.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        // Detached before super.onPause so navigation commands are not applied to an activity that
        // is leaving the foreground.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the activity becomes visible, including after returning from the calendar
        // screen opened by openCalendarScreen.
        presenter.start()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.event_filters_screen_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /** processing selection an options menu */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // A null item gives a null itemId, which falls to the else branch and the default
        // handling.
        when(item?.itemId) {

            R.id.action_clear_all -> {
                presenter.onClearAllFiltersButtonClicked()
                return true
            }

            else -> {
                return super.onOptionsItemSelected(item)
            }
        }

    }

    /**  __________ ------------------------------ BEGIN VIEW IMPLEMENTATION ------------------------------ __________  */

    override fun displaySelectedCountries(countries: List<AddressComponent>?) {
        // A null or empty list shows the all-countries text. Otherwise the names are joined with
        // the default ", " separator, so countries named A and B show as "A, B".
        if (countries.isNullOrEmpty()) {
            tvSelectedCountryName.setText(R.string.event_filters_screen_all_countries)
        } else {
            tvSelectedCountryName.setText(countries.joinToString(
                transform =  { country -> country.name }
            ))
        }
    }

    override fun displaySelectedDates(startDate: Date?, endDate: Date?) {
        // There are three cases: both dates give the from-to text, a start date alone gives the
        // from text, and anything else shows not specified. For example, an end date with a null
        // start date shows not specified.
        if ((startDate != null) && (endDate != null)) {
            tvSelectedDateRangeValue.text = getString(
                R.string.event_filters_screen_date_filter_from_to_format,
                DateHelper.dateFormat.format(startDate),
                DateHelper.dateFormat.format(endDate)
            )
        } else if ((startDate != null) && (endDate == null)) {
            tvSelectedDateRangeValue.text = getString(
                R.string.event_filters_screen_date_filter_from_format,
                DateHelper.dateFormat.format(startDate)
            )
        } else {
            tvSelectedDateRangeValue.setText(R.string.event_filters_screen_date_filter_not_specified)
        }
    }

    override fun displaySortVariants(itemList: List<CheckableItem>) {
        fillCheckableItemListBlock(
            itemList, vgSortSettingsContainer, onSortItemClickListener
        )
    }

    override fun displayDistanceList(itemList: List<CheckableItem>) {
        fillCheckableItemListBlock(
            itemList, vgDistanceContainer, onDistanceItemClickListener
        )
    }

    override fun displayTagList(itemList: List<CheckableItem>) {
        fillCheckableItemListBlock(
            itemList, vgTagContainer, onTagItemClickListener
        )
    }

    override fun refreshDistanceItemState(position: Int, selected: Boolean) {
        // The position must be a valid child index (0 until childCount), since a missing child
        // would reach the non-null View parameter of updateFilterItemSelection.
        val targetItemView = vgDistanceContainer.getChildAt(position)
        updateFilterItemSelection(targetItemView, selected)
    }

    override fun refreshTagItemState(position: Int, selected: Boolean) {
        val targetItemView = vgTagContainer.getChildAt(position)
        updateFilterItemSelection(targetItemView, selected)
    }

    override fun openCalendarScreen() {
        // Started with startActivity, so no result comes back here. Picking up the chosen dates
        // depends on the presenter.start call in onStart.
        val intent = Intent(this, DateFilterActivity::class.java)
        startActivity(intent)
    }

    override fun closeScreen() {
        // The result is set before finish so that a caller that used startActivityForResult
        // receives RESULT_OK.
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**  __________ ------------------------------ END VIEW IMPLEMENTATION ------------------------------ __________  */

    private fun configureCountryFilterItem() {
        btnSelectCountry.apply {
            findViewById<TextView>(R.id.tv_filter_item_title).setText(
                R.string.event_filters_screen_selected_country
            )

            // Placeholder value shown until the presenter calls displaySelectedCountries.
            tvSelectedCountryName.setText(R.string.event_filters_screen_all_countries)
            setOnClickListener(onCountryFilterClickListener)
        }
    }

    private fun configureDateRangeFilterItem() {
        btnSelectDateRange.apply {
            findViewById<TextView>(R.id.tv_filter_item_title).setText(
                R.string.event_filters_screen_date_filter
            )

            // Placeholder value shown until the presenter calls displaySelectedDates.
            tvSelectedDateRangeValue.setText(R.string.event_filters_screen_date_filter_not_specified)
            setOnClickListener(onDateRangeFilterClickListener)
        }
    }

    private fun configureSortSettingsBlock() {
        sortSettingsBlock.apply {
            findViewById<TextView>(R.id.tv_filter_item_title).setText(
                R.string.event_filters_screen_sort_settings
            )
        }
    }

    private fun configureDistancesFilterBlock() {
        distancesFilterBlock.apply {
            findViewById<TextView>(R.id.tv_filter_item_title).setText(
                R.string.event_filters_screen_distance_filter
            )
        }
    }

    private fun configureTagsFilterBlock() {
        tagsFilterBlock.apply {
            findViewById<TextView>(R.id.tv_filter_item_title).setText(
                R.string.event_filters_screen_tag_filter
            )
        }
    }

    private fun updateFilterItemSelection(targetItemView: View, selected: Boolean) {
        // Each row's indicator is found inside that row, because every row inflated from
        // list_item_selectable_element shares the id iv_selection_indicator.
        val selectedIcon = targetItemView.findViewById<View>(R.id.iv_selection_indicator)

        if (selected) {
            selectedIcon.visibility = View.VISIBLE
        } else {
            // GONE, unlike INVISIBLE, also removes the indicator's space from the row layout.
            selectedIcon.visibility = View.GONE
        }
    }

    private fun fillCheckableItemListBlock(itemList: List<CheckableItem>,
                                           vgContainer: ViewGroup,
                                           clickListener: View.OnClickListener) {
        // The container is cleared first, so repeated display calls replace the rows instead of
        // appending to them.
        vgContainer.removeAllViews()

        var itemIndex = 0
        val inflater = LayoutInflater.from(this)

        itemList.forEach { itemState ->
            val itemView = inflater.inflate(
                R.layout.list_item_selectable_element, vgContainer, false
            )

            itemView.findViewById<TextView>(R.id.title_text).apply {
                text = itemState.title
                // A disabled item gets a disabled title and, below, no click listener.
                isEnabled = itemState.enabled
            }
            updateFilterItemSelection(itemView, itemState.checked)

            // The tag is the row's zero-based index, so the third row gets tag 2 and a tap on it
            // calls, for example, onSortClicked(2).
            itemView.tag = itemIndex
            if (itemState.enabled) {
                itemView.setOnClickListener(clickListener)
            } else {
                // With no listener, a tap on a disabled row never reaches the presenter.
                itemView.setOnClickListener(null)
            }

            vgContainer.addView(itemView)
            ++itemIndex
        }
    }

}
