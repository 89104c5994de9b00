/*
 * Data-free list item marking where the event proposal row goes.
 */
package org.lanvetor.runraces.android.ui.fragment.maineventlist.adapter

import org.lanvetor.runraces.android.ui.adapter.ListViewModel

class EventProposalViewModel : ListViewModel
