/*
 * Data-free list item marking where the rate-app prompt row goes.
 */
package org.lanvetor.runraces.android.ui.fragment.maineventlist.adapter

import org.lanvetor.runraces.android.ui.adapter.ListViewModel

class RateAppViewModel : ListViewModel
