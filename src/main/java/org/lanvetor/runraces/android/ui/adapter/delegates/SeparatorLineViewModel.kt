/*
 * Row model for a separator line, holding a colour resource and an optional height in dp.
 */
package org.lanvetor.runraces.android.ui.adapter.delegates

import android.support.annotation.ColorRes

import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.ui.adapter.ListViewModel

data class SeparatorLineViewModel(@ColorRes val colorResId: Int = R.color.light_grey_separator,
                                  val heightDP: Int? = null) : ListViewModel
