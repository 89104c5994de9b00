/*
 * Shows a scrollable list of events, plus rate-the-app and event-proposal items, with search,
 * filters and location permission handling. All user input goes to the presenter: search text,
 * filter menu clicks, list item clicks, scroll position, retry taps, permission results and the
 * filters screen result. The presenter then calls back through the View methods to show progress,
 * the empty view, the list, errors and success messages, or to open other screens. Injection runs
 * before super.onCreate, so presenterProvider is already set when the presenter is first provided.
 * Views are looked up in initUI, so View methods rely on onViewCreated having run.
 */
package org.lanvetor.runraces.android.ui.fragment.maineventlist

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.widget.ContentLoadingProgressBar
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SearchView
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.gson.Gson
import com.mikepenz.google_material_typeface_library.GoogleMaterial
import com.mikepenz.iconics.IconicsDrawable

import io.mobilife.upscreenmessage.UpScreenMessage

import javax.inject.Inject
import javax.inject.Provider

import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.data.entities.event.model.Event
import org.lanvetor.runraces.android.ui.activity.eventdetails.EventDetailsActivity
import org.lanvetor.runraces.android.ui.activity.eventfilters.EventFiltersActivity
import org.lanvetor.runraces.android.ui.adapter.ListViewModel
import org.lanvetor.runraces.android.ui.fragment.base.BaseFragment
import org.lanvetor.runraces.android.ui.fragment.maineventlist.adapter.EventProposalViewModelDelegate
import org.lanvetor.runraces.android.ui.fragment.maineventlist.adapter.EventViewModelDelegate
import org.lanvetor.runraces.android.ui.fragment.maineventlist.adapter.MainScreenAdapter
import org.lanvetor.runraces.android.ui.fragment.maineventlist.adapter.RateAppViewModelDelegate
import org.lanvetor.runraces.android.ui.other.showSuccessMessage
import org.lanvetor.runraces.android.ui.tools.progress.ProgressIndicator

import pub.devrel.easypermissions.EasyPermissions

class MainEventListFragment : BaseFragment(),
                              MainEventListContract.View,
                              EasyPermissions.PermissionCallbacks,
                              EventViewModelDelegate.Callbacks,
                              RateAppViewModelDelegate.Callbacks,
                              EventProposalViewModelDelegate.Callbacks {

    companion object {
        /**
         * The permission callbacks below ignore the request code, so this value only tags the
         * request.
         */
        private val PERMISSION_REQUEST_CODE_LOCATION = 1001
        /**
         * Matched in onActivityResult to spot a return from the filters screen.
         */
        private val ACTIVITY_REQUEST_CODE_FILTERS = 200

        /**
         * The arguments bundle is empty; the fragment takes no parameters.
         */
        fun newInstance(): MainEventListFragment {
            val bundle = Bundle()
            val fragment = MainEventListFragment()
            fragment.arguments = bundle

            return fragment
        }
    }

    //region Fields

    @InjectPresenter
    lateinit var presenter: MainEventListContract.Presenter
    @Inject
    lateinit var presenterProvider: Provider<MainEventListContract.Presenter>

    lateinit private var progressIndicator: ProgressIndicator

    lateinit private var contentContainer: ViewGroup
    lateinit private var recyclerView: RecyclerView
    lateinit private var emptyView: View
    lateinit private var adapter: MainScreenAdapter
    /**
     * Created once per fragment but attached to each new RecyclerView in initUI.
     */
    private val onScrollListener = EventListScrollListener()

    //endregion

    //region Overridden from BaseFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate, so presenterProvider is filled before the base class
        // may ask for the presenter.
        configureDI()
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the search and filter items do not
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_main_event_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.initUI(view)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled filters screen leaves the list as it is; only RESULT_OK triggers a reload.
        if (requestCode == ACTIVITY_REQUEST_CODE_FILTERS && resultCode == Activity.RESULT_OK) {
            presenter.onFiltersUpdated()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.main_event_list_menu, menu)

        val searchItem = menu.findItem(R.id.action_item_search)
        // A safe cast: if the action view is not a SearchView, no query listener is attached.
        val searchView = searchItem?.actionView as? SearchView
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Submitting only hides the keyboard, because the query is already sent on every
                // text change.
                searchView.clearFocus()
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Each keystroke is forwarded. Empty text becomes null, so clearing the field (""
                // → null) tells the presenter there is no query.
                presenter.onSearchQuerySubmitted(if (newText.length > 0) newText else null)
                return true
            }
        })

        searchItem?.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(menuItem: MenuItem): Boolean {
                return true
            }

            override fun onMenuItemActionCollapse(menuItem: MenuItem): Boolean {
                // Returning true lets the search view collapse after the presenter is told the
                // search ended.
                presenter.onSearchStopped()
                return true
            }
        })

        val filtersItem = menu.findItem(R.id.action_item_filters)
        if (filtersItem != null) {
            // Replaces the menu icon with a white filter icon, sized from the toolbar icon
            // dimension.
            val iconDrawable = IconicsDrawable(activity!!, GoogleMaterial.Icon.gmd_filter_list)
            iconDrawable.colorRes(R.color.white)
            iconDrawable.sizePx(resources.getDimensionPixelSize(R.dimen.iconics_toolbar_icon_size))
            filtersItem.setIcon(iconDrawable)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_item_filters -> {
                presenter.onFiltersButtonClicked()
                true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    //endregion

    //region Overridden from EventViewModelDelegate.Callbacks

    override fun onEventClicked(event: Event) {
        presenter.onEventClicked(event)
    }

    //endregion

    //region Overridden from RateAppViewModelDelegate.Callbacks

    override fun onRateAppItemClicked() {
        presenter.onRateAppItemClicked()
    }

    //endregion

    //region Overridden from EventProposalViewModelDelegate.Callbacks

    override fun onEventProposalItemClicked() {
        presenter.onMakeEventProposalItemClicked()
    }

    //endregion

    //region Overridden from MainEventListContract.View

    override fun showProgressIndicator() {
        progressIndicator.showIndicator()
    }

    override fun hideProgressIndicator() {
        progressIndicator.hideIndicator()
    }

    override fun showEmptyView() {
        emptyView.visibility = View.VISIBLE
    }

    override fun hideEmptyView() {
        emptyView.visibility = View.GONE
    }

    override fun showErrorMessage(message: String, retryButtonEnabled: Boolean) {
        if (retryButtonEnabled) {
            // Adds a retry action to the snackbar that hands the retry to the presenter.
            showSnackBar(message, getString(R.string.retry), View.OnClickListener { presenter.onErrorRetryButtonClicked() })
        } else {
            showSnackBar(message)
        }
    }

    /**
     * Tells the adapter about changes by comparing old and new sizes, so it assumes items are only
     * appended to or trimmed from the end. Example: 20 items before and 30 after gives an insert
     * at position 20 with count 10; 30 before and 25 after gives a removal at position 25 with
     * count 5 and a rebind of the remaining 25. An empty list triggers a full refresh.
     */
    override fun displayEventList(viewModelList: List<ListViewModel>) {
        val prevListSize = adapter.itemCount
        // The list is copied, so later changes to the caller's list do not reach the adapter.
        adapter.swapItems(ArrayList(viewModelList))
        val newListSize = viewModelList.size

        if (newListSize > prevListSize) {
            adapter.notifyItemRangeInserted(prevListSize, newListSize - prevListSize)
        } else if (newListSize == 0) {
            adapter.notifyDataSetChanged()
        } else {
            adapter.notifyItemRangeRemoved(viewModelList.size, prevListSize - newListSize)
            adapter.notifyItemRangeChanged(0, newListSize)
        }
    }

    override fun requestLocationPermission() {
        // Asks for fine and coarse location together. The rationale string is shown if needed, and
        // the answer returns through onRequestPermissionsResult to the callbacks below.
        EasyPermissions.requestPermissions(this,
                getString(R.string.location_permission_rationale),
                PERMISSION_REQUEST_CODE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    override fun openEventDetails(event: Event) {
        val intent = Intent(activity!!, EventDetailsActivity::class.java)
        val gson = Gson()
        // The event travels as a Gson JSON string under the details screen's extra key.
        intent.putExtra(EventDetailsActivity.INTENT_EXTRA_EVENT, gson.toJson(event))
        startActivity(intent)
    }

    override fun openFiltersScreen() {
        val intent = Intent(activity!!, EventFiltersActivity::class.java)
        startActivityForResult(intent, ACTIVITY_REQUEST_CODE_FILTERS)
    }

    override fun openAppGooglePlayPage() {
        val appPackageName = activity!!.packageName
        // The store app's market URI is tried first. If no app can handle it, the same page opens
        // as a web URL.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
        } catch (anfe: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
        }
    }

    override fun showSuccessMessage(message: String) {
        // The message is attached to contentContainer, found in initUI.
        UpScreenMessage.showSuccessMessage(message, contentContainer)
    }

    //endregion

    //region Overridden from EasyPermissions.PermissionCallbacks

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // requestCode and perms are ignored. With a mixed result, EasyPermissions can call both
        // this and onPermissionsDenied for one request.
        presenter.onLocationPermissionGranted()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        presenter.onLocationPermissionDenied()
    }

    //endregion

    //region Private

    private fun configureDI() {
        // A child component built with MainEventListModule fills the @Inject fields, such as
        // presenterProvider.
        getAppComponent().plus(MainEventListModule()).inject(this)
    }

    @ProvidePresenter
    internal fun providePresenter(): MainEventListContract.Presenter {
        return presenterProvider.get()
    }

    private fun initUI(view: View) {
        setupToolbar(view, R.string.screen_title_events, null, false, null)
        contentContainer = view.findViewById(R.id.content_container)

        recyclerView = view.findViewById(R.id.recycler_view)
        emptyView = view.findViewById(R.id.empty_view)
        // Each item delegate gets this fragment as its click callback, so taps on all three item
        // kinds reach the presenter.
        val eventItemDelegate = EventViewModelDelegate(activity!!, this)
        val rateAppItemDelegate = RateAppViewModelDelegate(activity!!, this)
        val eventProposalItemDelegate = EventProposalViewModelDelegate(activity!!, this)
        adapter = MainScreenAdapter(eventItemDelegate, rateAppItemDelegate, eventProposalItemDelegate)

        recyclerView.layoutManager = LinearLayoutManager(activity!!, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(onScrollListener)

        val progressBar = view.findViewById(R.id.progress_bar) as ContentLoadingProgressBar
        // ProgressIndicator is given both the progress bar and the list to toggle between them.
        progressIndicator = ProgressIndicator(progressBar, recyclerView)

        // The text is set only if the empty layout contains tv_empty.
        emptyView.findViewById<TextView>(R.id.tv_empty)?.let { it.setText(R.string.main_screen_empty_text) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    //endregion

    inner class EventListScrollListener : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // This reads the fragment's own recyclerView, not the callback parameter. The cast
            // holds because initUI sets a LinearLayoutManager.
            val layoutManager = this@MainEventListFragment.recyclerView.layoutManager as LinearLayoutManager
            // This is -1 when nothing is visible, such as with an empty list.
            val lastPosition = layoutManager.findLastVisibleItemPosition()
            // Called on every scroll callback, even for small movements, so the presenter gets
            // frequent position updates.
            presenter.onListScrolled(lastPosition)
        }
    }
}
