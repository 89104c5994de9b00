/*
 * One country row: listItemId carries the country id, and isSelected shows the check mark.
 */
package org.lanvetor.runraces.android.ui.fragment.countrylist.adapter

import org.lanvetor.runraces.android.ui.adapter.ListViewModel

data class CountryViewModel(override val listItemId: String?,
                            val country: String,
                            val isSelected: Boolean) : ListViewModel
