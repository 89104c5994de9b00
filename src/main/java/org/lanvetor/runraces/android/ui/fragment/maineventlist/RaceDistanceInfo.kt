/*
 * Immutable value that pairs a race distance's display text with a color.
 */
package org.lanvetor.runraces.android.ui.fragment.maineventlist

data class RaceDistanceInfo(val distanceText: String, val color: Int)
