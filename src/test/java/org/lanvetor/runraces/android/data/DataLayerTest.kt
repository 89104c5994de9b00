/*
 * Exercises the data layer through services the app's Dagger graph provides, each fetched by its
 * provider name through AppHost.service. One test queries events from the server with filters,
 * sort and paging and maps a 404 to the user's error text. The other runs a training through the
 * Room-backed local store and back. The private helpers at the end turn RxJava Singles and
 * Completables into blocking results. Filters are applied on the shared EventFilters and cleared
 * in a finally block.
 */
package org.lanvetor.runraces.android.data

import android.location.Location
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.lanvetor.runraces.android.AppHost
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.components.AppContext
import org.lanvetor.runraces.android.data.entities.addressComponent.Country
import org.lanvetor.runraces.android.data.entities.event.EventFilters
import org.lanvetor.runraces.android.data.entities.event.EventService
import org.lanvetor.runraces.android.data.entities.event.EventSortSettings
import org.lanvetor.runraces.android.data.entities.event.EventSortType
import org.lanvetor.runraces.android.data.entities.training.localstore.TrainingLocalStore
import org.lanvetor.runraces.android.data.entities.training.model.Point
import org.lanvetor.runraces.android.data.entities.training.model.Training
import org.lanvetor.runraces.android.data.entities.training.model.TrainingStatus
import org.lanvetor.runraces.android.events.EventBrowse
import org.lanvetor.runraces.android.extensions.getUserMessage
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/** The data layer as the app's Dagger graph builds it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {

    companion object {
        /** Robolectric runs this before it creates AppContext, whose graph builds the ApiClient on the server's URL. */
        @BeforeClass @JvmStatic fun startServer() { AppHost.server }
    }

    @Test
    fun eventQueryWithFiltersSortAndPaging() {
        val events = AppHost.service<EventService>("provideEventServiceProvider")
        val filters = AppHost.service<EventFilters>("provideEventFiltersProvider")
        try {
            // From the day of Transvulcania on, in the data's dates: the Paris Marathon, earlier, is left out.
            val transvulcania = EventBrowse.upcoming().single { it.title == "Transvulcania" }.time
            filters.pendingFiltersSet.apply {
                countries = setOf(Country("es", "country", "Spain"), Country("fr", "country", "France"))
                // Subtracting the remainder modulo 86400000 ms cuts the time to midnight UTC; for
                // example 90000000 becomes 86400000.
                startDate = Date(transvulcania - transvulcania % 86400000L)
                // One entry whose two values are both 42195.
                distanceSet = setOf(listOf(42195, 42195))
            }
            // Pending filters take effect only once applied.
            filters.applyPendingFiltersSet()
            val valencia = Location("test").apply { latitude = 39.47; longitude = -0.38 }

            // A location alone keeps the date order; pages follow each other.
            val first = events.getEvents(null, valencia, 2, 0).await().map { it.title }
            // With a page size of 2, offset 2 gives the third match, Valencia, the only one left.
            val second = events.getEvents(null, null, 2, 2).await().map { it.title }
            assertEquals(listOf("Transvulcania", "Marathon du Mont-Blanc"), first)
            assertEquals(listOf("Valencia Marathon"), second)

            // Sorted by distance from Valencia, the Valencia Marathon comes first, so a one-item
            // page holds only it.
            AppHost.service<EventSortSettings>("provideEventSortSettingsProvider").selectedSortType = EventSortType.BY_DISTANCE
            assertEquals("Valencia Marathon", events.getEvents(null, valencia, 1, 0).await().single().title)
            // The lower-case query "mont" still matches the capitalised title.
            assertEquals(listOf("Marathon du Mont-Blanc"), events.getEvents("mont", null, 10, 0).await().map { it.title })

            // Retrofit's HttpException for a 404 reads as the generic error text.
            val missing = events.getSimilarEvents("no-such-event", 5, 0).outcome()
            assertEquals(AppContext.instance.getString(R.string.error_message_internal_error_occurred_try_again_later),
                    (missing as HttpException).getUserMessage())
        } finally {
            filters.clearPendingFiltersSet()
            filters.applyPendingFiltersSet()
        }
    }

    @Test
    fun roomRoundTrip() {
        val store = AppHost.service<TrainingLocalStore>("provideTrainingLocalStoreProvider")
        val training = Training("t1", Date(1000L), listOf(), 0, 0.0, TrainingStatus.ACTIVE)
        store.saveTraining(training).await()
        // The second point has no coordinates and an earlier time than the first.
        store.savePoints("t1", listOf(Point(1.0, 2.0, 3f, Date(5000L)), Point(null, null, null, Date(4000L)))).await()
        store.updateTrainingDuration("t1", 30).await()
        // Durations add up: 30 then 12 gives 42, while the distance is set once to 2.5.
        store.updateTrainingDuration("t1", 12).await()
        store.updateTrainingDistance("t1", 2.5).await()

        val back = store.getTrainingById("t1").await()
        // Points come back in time order, 4000 before 5000, whatever order they were saved in, and
        // null coordinates survive the round trip.
        assertEquals(listOf(42, 2.5, listOf(Point(null, null, null, Date(4000L)), Point(1.0, 2.0, 3f, Date(5000L)))),
                listOf(back.duration, back.distance, back.points))
        assertEquals("t1", store.getActiveOrPausedTraining().toSingle().await().uid)

        // Stopping unfinished trainings moves the ACTIVE one to WAITING_FOR_UPLOAD.
        store.stopAllUnfinishedTrainings().await()
        assertEquals(TrainingStatus.WAITING_FOR_UPLOAD, store.getTrainingsForUpload().await().single().trainingStatus)

        // Deleting the training takes its points with it.
        store.deleteTraining("t1").await()
        // Saving the same uid again after the delete brings back no points, which shows they were
        // removed with the training.
        store.saveTraining(training).await()
        assertTrue(store.getTrainingById("t1").await().points.isEmpty())
    }

    /**
     * Each helper blocks on the reactive source through AppHost so that results can be asserted in
     * line.
     */
    private fun <T : Any> Single<T>.outcome(): Any = AppHost.outcome(this)
    private fun <T : Any> Single<T>.await(): T = AppHost.await(this)
    private fun Completable.await() = AppHost.await(this)
}
