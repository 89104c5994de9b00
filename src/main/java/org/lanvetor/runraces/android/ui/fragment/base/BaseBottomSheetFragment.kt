/*
 * Shows the dialog fragment as a bottom sheet by replacing the dialog built in onCreateDialog.
 */
package org.lanvetor.runraces.android.ui.fragment.base

import android.app.Dialog
import android.os.Bundle
import android.support.design.widget.BottomSheetDialog

open class BaseBottomSheetFragment : BaseDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // context!! throws if the fragment is not attached, and theme passes on the fragment's
        // dialog style.
        return BottomSheetDialog(context!!, theme)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
