/*
 * One letter header row; the letter's string also serves as its item id.
 */
package org.lanvetor.runraces.android.ui.fragment.countrylist.adapter

import org.lanvetor.runraces.android.ui.adapter.ListViewModel

data class AlphabetViewModel(override val listItemId: String?,
                             val char: Char) : ListViewModel
