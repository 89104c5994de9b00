/*
 * Opens a date picker preset from its arguments and reports the chosen day back. newInstance
 * stores each date as epoch millis, along with a time zone ID and a bundle that comes back
 * untouched. onCreateDialog and onDateSet both build their Calendar through newCalendar, so the
 * preset and the result are read in the same zone.
 */
package org.lanvetor.runraces.android.ui.fragment.datepicker

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.widget.DatePicker
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Shows android.app.DatePickerDialog and hands the picked day (midnight in the given time zone, or
 * the device zone) to the parent fragment, or else the activity, as a DatePickerFragmentListener.
 */
class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    /**
     * Implemented by the parent fragment or the host activity; extraData is the bundle given to
     * newInstance, returned unchanged.
     */
    interface DatePickerFragmentListener {

        fun onDateSet(date: Date, extraData: Bundle?)
    }

    companion object {

        private const val ARG_DATE = "ARG_DATE"
        private const val ARG_MIN_DATE = "ARG_MIN_DATE"
        private const val ARG_MAX_DATE = "ARG_MAX_DATE"
        private const val ARG_TIME_ZONE = "ARG_TIME_ZONE"
        private const val ARG_EXTRA_DATA = "ARG_EXTRA_DATA"

        fun newInstance(date: Date?, extraData: Bundle?): DatePickerFragment =
            newInstance(date, null, null, null, extraData)

        /**
         * A null date is left out of the bundle, so the dialog opens on the current day, or leaves
         * the picker without a bound on that side.
         */
        fun newInstance(date: Date?, minDate: Date?, maxDate: Date?, timeZone: String?, extraData: Bundle?): DatePickerFragment {
            return DatePickerFragment().apply {
                arguments = Bundle().apply {
                    date?.let { putLong(ARG_DATE, it.time) }
                    minDate?.let { putLong(ARG_MIN_DATE, it.time) }
                    maxDate?.let { putLong(ARG_MAX_DATE, it.time) }
                    putString(ARG_TIME_ZONE, timeZone)
                    putBundle(ARG_EXTRA_DATA, extraData)
                }
            }
        }
    }

    private fun newCalendar(): Calendar {
        // TimeZone.getTimeZone returns GMT, not an error, for an ID it does not recognise.
        val timeZone = arguments?.getString(ARG_TIME_ZONE)
        return if (timeZone != null) Calendar.getInstance(TimeZone.getTimeZone(timeZone)) else Calendar.getInstance()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = arguments ?: Bundle()
        val calendar = newCalendar()
        if (args.containsKey(ARG_DATE)) {
            calendar.timeInMillis = args.getLong(ARG_DATE)
        }
        val dialog = DatePickerDialog(requireContext(), this, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        if (args.containsKey(ARG_MIN_DATE)) {
            dialog.datePicker.minDate = args.getLong(ARG_MIN_DATE)
        }
        if (args.containsKey(ARG_MAX_DATE)) {
            dialog.datePicker.maxDate = args.getLong(ARG_MAX_DATE)
        }
        return dialog
    }

    /**
     * month is 0-based, as Calendar.set expects, so it is passed on unchanged; clear() first
     * zeroes the time fields, so the result is midnight of that day in the chosen zone.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val date = newCalendar().apply {
            clear()
            set(year, month, dayOfMonth)
        }.time
        // If neither the parent fragment nor the activity implements the listener, the pick is
        // dropped without notice.
        val listener = (parentFragment as? DatePickerFragmentListener) ?: (activity as? DatePickerFragmentListener)
        listener?.onDateSet(date, arguments?.getBundle(ARG_EXTRA_DATA))
    }
}
