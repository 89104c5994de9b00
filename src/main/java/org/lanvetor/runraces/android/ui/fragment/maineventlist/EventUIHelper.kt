/*
 * Renders an event's date, address, distance badges and tags into existing views, and hides a view
 * when its data is empty or null. Distance badges and tag badges are both inflated from the same
 * tag layout and added to a container after its first child, which is kept. A distance badge takes
 * its color from the given RaceDistanceInfo. A tag badge takes a label looked up by the device
 * language. Both lookup maps are built lazily on first use.
 */
package org.lanvetor.runraces.android.ui.fragment.maineventlist

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.util.Locale
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.data.entities.event.model.Event
import org.lanvetor.runraces.android.helpers.DateHelper

object EventUIHelper {
    /**
     * English tag names mapped to Russian labels; some keys share a label, such as Road and Road
     * Running, and also the two spellings Women-only and Women only.
     */
    private val tagsRuLocalizations by lazy {
        hashMapOf(
                "Trail" to "Трейл",
                "Walk" to "Ходьба",
                "Charity" to "Благотворительность",
                "Road Running" to "По дороге",
                "Mountain" to "Горный",
                "Hilly" to "Холмистый",
                "Relay" to "Эстафета",
                "Solo" to "Одиночный",
                "Road" to "По дороге",
                "Kids" to "Детский",
                "Night" to "Ночной",
                "Flat" to "Плоский",
                "UTMB Qualifier" to "UTMB квалификация",
                "Obstacle race" to "Бег с препятствиями",
                "Fast" to "Быстрый",
                "Fun" to "Шуточный",
                "Night Race" to "Ночная гонка",
                "Boston Qualifier" to "Квалификация на Boston",
                "Urban Trail" to "Городской трейл",
                "Team" to "Командный",
                "Women-only" to "Только женщины",
                "Wheelchair" to "Колясочный",
                "Mud" to "Грязь",
                "Fund raising" to "Сбор средств",
                "Snow" to "Снег",
                "Desert" to "Пустыня",
                "Sand" to "Песок",
                "Green" to "Зеленый",
                "Women only" to "Только женщины",
                "Mainly Marathons" to "Главные марафоны"
        )
    }

    /**
     * Keyed by Locale.language, so only a device language of ru gets translated tags; for any
     * other language the lookup returns null and the raw tag is shown.
     */
    private val tagLocalizations: Map<String, Map<String, String>> by lazy {
        hashMapOf(
                "ru" to tagsRuLocalizations
        )
    }

    fun displayEventDate(event: Event, textView: TextView) {
        // The braced token is a fixed prefix written before the date, and the date pattern comes
        // from DateHelper.
        textView.text = "{gmd_date_range} ${DateHelper.dateFormat.format(event.date)}"
    }

    fun displayEventAddress(event: Event, textView: TextView) {
        // A null address hides the view instead of leaving whatever text it held before.
        if (event.addressLine != null) {
            textView.text = "{gmd_place} ${event.addressLine}"
            textView.visibility = View.VISIBLE
        } else {
            textView.visibility = View.GONE
        }
    }

    /**
     * Index 0 is never removed, so whatever the layout places first in the container survives
     * every refill; each removal at index 1 shifts later children down until one child is left.
     */
    private fun removeAllChildrenExceptFirst(viewGroup: ViewGroup) {
        while (viewGroup.childCount > 1) {
            viewGroup.removeViewAt(1)
        }
    }

    fun fillDistanceContainer(raceDistanceInfoList: List<RaceDistanceInfo>,
                              distancesContainer: ViewGroup) {
        val context = distancesContainer.context
        val inflater = LayoutInflater.from(context)
        // On an empty list the container is only hidden, and the children added earlier stay in
        // it.
        if (!raceDistanceInfoList.isEmpty()) {
            removeAllChildrenExceptFirst(distancesContainer)
            for (raceDistanceInfo in raceDistanceInfoList) {
                val raceDistanceView = inflater.inflate(R.layout.list_item_event_tag,
                        distancesContainer, false) as TextView
                raceDistanceView.text = raceDistanceInfo.distanceText
                // Only a GradientDrawable background is recolored; any other background keeps the
                // color set in the layout.
                val tagBackground = raceDistanceView.background
                if (tagBackground is GradientDrawable) {
                    // mutate gives this view its own drawable state, so setColor does not also
                    // recolor other badges that share the same background.
                    val gradientDrawable = tagBackground.mutate() as GradientDrawable
                    gradientDrawable.setColor(raceDistanceInfo.color)

                    raceDistanceView.background = gradientDrawable
                }

                distancesContainer.addView(raceDistanceView)

            }
            distancesContainer.visibility = View.VISIBLE
        } else {
            distancesContainer.visibility = View.GONE
        }
    }

    fun fillTagContainer(tagList: List<String>, tagsContainer: ViewGroup) {
        val locale = Locale.getDefault()
        val language = locale.language
        val context = tagsContainer.context
        val inflater = LayoutInflater.from(context)
        if (!tagList.isEmpty()) {
            removeAllChildrenExceptFirst(tagsContainer)
            for (tag in tagList) {

                val tagTextView = inflater.inflate(R.layout.list_item_event_tag,
                        tagsContainer, false) as TextView

                // For language ru and tag Trail this yields the ru map and the label Трейл; an
                // unknown language or an unmapped tag leaves the tag text unchanged.
                val tagLocalization = tagLocalizations[language]

                tagTextView.text = tagLocalization?.get(tag) ?: tag
                tagsContainer.addView(tagTextView)

            }
            tagsContainer.visibility = View.VISIBLE
        } else {
            tagsContainer.visibility = View.GONE
        }
    }
}
