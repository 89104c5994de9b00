/*
 * Shows a vertical list of events and forwards clicks, scroll positions and retry taps to a
 * presenter, which drives the screen back through the view methods below. The presenter comes from
 * a dependency injection module built from the intent extras. onCreate must call setContentView
 * before initDI and before the lazy views are read. presenter.start() runs on every onStart, so it
 * runs again each time the screen returns.
 */
package org.lanvetor.runraces.android.ui.activity.eventlist

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.annotation.LayoutRes
import android.support.v4.widget.ContentLoadingProgressBar
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import javax.inject.Inject
import kotlin.jvm.JvmField
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.data.entities.event.model.Event
import org.lanvetor.runraces.android.components.AppContext
import org.lanvetor.runraces.android.ui.activity.base.BaseActivity
import org.lanvetor.runraces.android.ui.activity.eventdetails.EventDetailsActivity
import org.lanvetor.runraces.android.ui.fragment.maineventlist.adapter.EventViewModel
import org.lanvetor.runraces.android.ui.fragment.maineventlist.adapter.EventViewModelDelegate
import org.lanvetor.runraces.android.ui.tools.progress.ProgressIndicator

open class EventListScreenActivity : BaseActivity(), EventListScreenContract.View,
        EventViewModelDelegate.Callbacks {

    /**
     * Set by initDI in onCreate; reading it before then throws, as with any lateinit property.
     */
    @field: Inject
    lateinit var presenter: EventListScreenContract.Presenter

    private val onScrollListener = EventListScrollListener()

    private lateinit var progressIndicator: ProgressIndicator

    /**
     * Looked up on first access, so it must not be read before setContentView; a subclass's layout
     * must also contain these ids.
     */
    protected val recyclerView: RecyclerView by lazy { findViewById<RecyclerView>(R.id.recycler_view) }
    protected val emptyView: View by lazy { findViewById<View>(R.id.empty_view) }

    private lateinit var adapter: EventListAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Through getLayoutResId and initDI, a subclass can supply its own layout and injection.
        setContentView(getLayoutResId())
        initDI()

        // The activity is passed twice and implements the delegate's Callbacks, so row clicks come
        // back through onEventClicked.
        val eventViewModelDelegate = EventViewModelDelegate(this, this)
        adapter = EventListAdapter(eventViewModelDelegate)

        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(onScrollListener)

        progressIndicator = ProgressIndicator(findViewById<ContentLoadingProgressBar>(R.id.progress_bar), recyclerView)
        // The safe call leaves the text unset if the empty view has no tv_empty child.
        emptyView.findViewById<TextView>(R.id.tv_empty)?.setText(R.string.event_list_screen_empty_text)
    }

    override fun onStart() {
        super.onStart()

        presenter.start()
    }

    override fun onEventClicked(event: Event) {
        presenter.onEventClicked(event)
    }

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

    override fun displayEventList(eventList: List<Event>) {
        // Read before swapItems replaces the items, because the notifications below compare the
        // old and new sizes.
        val oldItemCount = adapter.itemCount
        adapter.swapItems(eventList.map { EventViewModel(it) })

        // Notify only the range that differs from the previous item count
        val newItemCount = eventList.size
        // For example, going from 20 to 30 items inserts 10 at position 20, an empty list
        // refreshes everything, and going from 8 to 5 removes 3 from position 5; equal sizes fall
        // to the last branch with a count of zero.
        if (newItemCount > oldItemCount) {
            adapter.notifyItemRangeInserted(oldItemCount, newItemCount - oldItemCount)
        } else if (newItemCount == 0) {
            adapter.notifyDataSetChanged()
        } else {
            adapter.notifyItemRangeRemoved(eventList.size, oldItemCount - newItemCount)
        }
    }

    override fun openEventDetails(event: Event) {
        val intent = Intent(this, EventDetailsActivity::class.java)
        // The event travels as a Gson JSON string, not a Parcelable.
        intent.putExtra(EventDetailsActivity.INTENT_EXTRA_EVENT, Gson().toJson(event))
        startActivity(intent)
    }

    override fun showErrorMessage(message: String, retryButtonEnabled: Boolean) {
        // The Snackbar's retry action hands control back to the presenter.
        showSnackBar(message, getString(R.string.retry), View.OnClickListener {
            presenter.onErrorRetryButtonClicked()
        })
    }

    override fun setScreenTitle(title: String?) {
        // Handler() binds to the calling thread's looper, so the title is applied after the
        // current message finishes rather than immediately.
        Handler().post { supportActionBar?.title = title }
    }

    // Reports the last visible item position to the presenter
    inner class EventListScrollListener : RecyclerView.OnScrollListener() {

        /**
         * Runs on every scroll step, so the presenter receives many calls. The cast works only
         * while the layout manager is the LinearLayoutManager set in onCreate.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val lastVisiblePosition = (this@EventListScreenActivity.recyclerView.layoutManager
                    as LinearLayoutManager).findLastVisibleItemPosition()
            presenter.onListScrolled(lastVisiblePosition)
        }
    }

    @LayoutRes
    protected open fun getLayoutResId() = R.layout.activity_event_list_screen

    protected open fun initDI() {
        // Builds a screen subcomponent from this activity and the launch extras; the module reads
        // KEY_TYPE from the extras, so the activity must be started with them.
        AppContext.instance.appComponent.plus(EventListScreenModule(this, intent.extras)).inject(this)
    }

    companion object {
        /**
         * These JvmField vars appear to Java callers as static fields; they are the extras keys
         * the module reads.
         */
        @JvmField
        var KEY_TYPE = "KEY_TYPE"
        @JvmField
        var KEY_EXTRA_PARAMS = "KEY_EXTRA_PARAMS"
        @JvmField
        var KEY_EXTRA_ID = "KEY_EXTRA_ID"
    }
}
