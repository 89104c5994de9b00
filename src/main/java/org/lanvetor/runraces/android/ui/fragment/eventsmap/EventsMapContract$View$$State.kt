/*
 * Sits between the events map presenter and its attached views. Each view method wraps its
 * arguments in a command and records it in the command queue. It then forwards the call to every
 * attached view and lets the queue settle after delivery. With no view attached, the call is only
 * recorded, so the queue can be replayed to a view that attaches later. Each command's strategy
 * decides what the queue keeps: AddToEndSingleStrategy keeps only the latest command of that kind,
 * and OneExecutionStateStrategy drops a command once it has been delivered.
 */
package org.lanvetor.runraces.android.ui.fragment.eventsmap

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import org.lanvetor.runraces.android.data.entities.event.model.Event
import org.lanvetor.runraces.android.data.entities.event.model.EventBucket
import org.lanvetor.runraces.android.data.entities.other.MapBounds

/**
 * Implements EventsMapContract.View itself, so the presenter can call its viewState like a view
 * while every call is also buffered.
 */
class `EventsMapContract$View$$State` :
    MvpViewState<EventsMapContract.View>(),
    EventsMapContract.View {

    override fun displayEventBucketList(eventBucketList: List<EventBucket>, adjustBounds: Boolean) {
        val command = DisplayEventBucketListCommand(
            eventBucketList,
            adjustBounds
        )
        // Recording happens first and whether or not any view is attached. With
        // AddToEndSingleStrategy this drops the previous bucket-list command, so a later replay
        // shows only the newest list and adjustBounds flag.
        mViewCommands.beforeApply(command)

        // With no attached views the method stops here, leaving the command queued for replay;
        // afterApply is skipped because nothing was delivered.
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.displayEventBucketList(eventBucketList, adjustBounds)
            }

            // AddToEndSingleStrategy keeps the command after delivery, so a re-created view
            // receives the same list again.
            mViewCommands.afterApply(command)
        }
    }

    override fun openFiltersScreen() {
        val command = OpenFiltersScreenCommand()
        // OneExecutionStateStrategy appends the command, so the filters screen opens once, either
        // now or when the next view attaches.
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.openFiltersScreen()
            }

            // Removes the delivered command, so reattaching a view does not open the filters
            // screen a second time.
            mViewCommands.afterApply(command)
        }
    }

    override fun openEventDetails(event: Event) {
        val command = OpenEventDetailsCommand(event)
        // The command holds the Event until it is delivered, so details requested while no view is
        // attached still open on attach.
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.openEventDetails(event)
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun showEventList(eventList: List<Event>) {
        val command = ShowEventListCommand(eventList)
        // Only the newest event list is kept, and it is replayed on every attach because this
        // strategy never removes it after delivery.
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showEventList(eventList)
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun zoomTo(longitude: Double, latitude: Double) {
        val command = ZoomToCommand(
            longitude,
            latitude
        )
        // Zooming is one-shot, so re-creating the view does not move the camera back to an older
        // bucket.
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.zoomTo(longitude, latitude)
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun requestMapBounds() {
        val command = RequestMapBoundsCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.requestMapBounds()
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun showLoadMapBucketsErrorMessage(message: String, mapBounds: MapBounds?) {
        val command = ShowLoadMapBucketsErrorMessageCommand(
            message,
            mapBounds
        )
        // The message travels with the bounds of the failed load, so the view can pass the same
        // bounds back for a retry.
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showLoadMapBucketsErrorMessage(message, mapBounds)
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun showProgressIndicator() {
        val command = ShowProgressIndicatorCommand()
        // Show and hide are separate command kinds, and the queue keeps the latest of each. For
        // example, after show, hide, show the queue holds hide then show, so a replay ends with
        // the indicator visible, matching the last call.
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showProgressIndicator()
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun hideProgressIndicator() {
        val command = HideProgressIndicatorCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.hideProgressIndicator()
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * Each command class stores a call's arguments and a tag naming its method; apply repeats that
     * call on one view, which is how queued commands reach views that attach later.
     */
    inner class DisplayEventBucketListCommand(
        val eventBucketList: List<EventBucket>,
        val adjustBounds: Boolean
    ) :
        ViewCommand<EventsMapContract.View>(
            "displayEventBucketList",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(view: EventsMapContract.View) {
            view.displayEventBucketList(eventBucketList, adjustBounds)
        }

    }

    inner class OpenFiltersScreenCommand :
        ViewCommand<EventsMapContract.View>(
            "openFiltersScreen",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: EventsMapContract.View) {
            view.openFiltersScreen()
        }

    }

    inner class OpenEventDetailsCommand(
        val event: Event
    ) :
        ViewCommand<EventsMapContract.View>(
            "openEventDetails",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: EventsMapContract.View) {
            view.openEventDetails(event)
        }

    }

    inner class ShowEventListCommand(
        val eventList: List<Event>
    ) :
        ViewCommand<EventsMapContract.View>(
            "showEventList",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(view: EventsMapContract.View) {
            view.showEventList(eventList)
        }

    }

    inner class ZoomToCommand(
        val longitude: Double,
        val latitude: Double
    ) :
        ViewCommand<EventsMapContract.View>(
            "zoomTo",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: EventsMapContract.View) {
            view.zoomTo(longitude, latitude)
        }

    }

    inner class RequestMapBoundsCommand :
        ViewCommand<EventsMapContract.View>(
            "requestMapBounds",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: EventsMapContract.View) {
            view.requestMapBounds()
        }

    }

    /**
     * mapBounds is null when the failed load was made without bounds.
     */
    inner class ShowLoadMapBucketsErrorMessageCommand(
        val message: String,
        val mapBounds: MapBounds?
    ) :
        ViewCommand<EventsMapContract.View>(
            "showLoadMapBucketsErrorMessage",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: EventsMapContract.View) {
            view.showLoadMapBucketsErrorMessage(message, mapBounds)
        }

    }

    inner class ShowProgressIndicatorCommand :
        ViewCommand<EventsMapContract.View>(
            "showProgressIndicator",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(view: EventsMapContract.View) {
            view.showProgressIndicator()
        }

    }

    inner class HideProgressIndicatorCommand :
        ViewCommand<EventsMapContract.View>(
            "hideProgressIndicator",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(view: EventsMapContract.View) {
            view.hideProgressIndicator()
        }

    }
}
