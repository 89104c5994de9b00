/*
 * Event ordering choices; EventServiceImpl sends "distance" for BY_DISTANCE and "date" otherwise.
 */
package org.lanvetor.runraces.android.data.entities.event

enum class EventSortType {
    BY_DATE,
    BY_DISTANCE,
}
