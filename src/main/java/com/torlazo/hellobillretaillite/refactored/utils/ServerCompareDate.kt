/*
 * compareDate only writes a match flag to shared preferences, and showDialogCompareDate only reads
 * it. For the dialog to reflect the current clock, compareDate must run first with a server date
 * already saved.
 */
package com.torlazo.hellobillretaillite.refactored.utils

import android.content.Context

import androidx.appcompat.app.AlertDialog

import com.torlazo.hellobillretaillite.R
import com.torlazo.hellobillretaillite.helper.DateHelper
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider

/**
 * ini ngecek tanggal device dengan tanggal server (toleransi 30 menit)
 * kalau beda, dialog notif munculin
 *      */


object ServerCompareDate {

    fun compareDate(context: Context) {
        // The device time uses the Jakarta zone, and the server string is parsed with date_format,
        // so both compare as Date instants.
        val deviceTime = DateHelper.getDateObjectTimeZoneJakarta()
        val serverTime = SharedPreferencesProvider.getInstance().getServerDate(context)
        // With no saved server date, the previous flag value is kept.
        if (serverTime.isNotEmpty()) {
            val minus30 = DateHelper.addMinuteToDate(serverTime, DateHelper.date_format, -30)
            val minSeverTime =
                DateHelper.getDateObjectFromString(minus30, DateHelper.date_format)

            val plus30 = DateHelper.addMinuteToDate(serverTime, DateHelper.date_format, 30)
            val maxSeverTime =
                DateHelper.getDateObjectFromString(plus30, DateHelper.date_format)

            // Both bounds are exclusive. With server time 10:00 the window is 09:30–10:30: a
            // device time of 10:29 matches, but 10:30 does not.
            if (minSeverTime.before(deviceTime)  && maxSeverTime.after(deviceTime)) {
                SharedPreferencesProvider.getInstance().setMatchDate(context, true)
            } else {
                SharedPreferencesProvider.getInstance().setMatchDate(context, false)

            }
        }
    }

    fun showDialogCompareDate(context: Context) {

        if (! SharedPreferencesProvider.getInstance().getMatchDate(context)) {

            val alertDialog = AlertDialog.Builder(context)
            alertDialog.setTitle("Alert")
            // The dialog cannot be cancelled, so only Ok closes it.
            alertDialog.setCancelable(false)
            alertDialog.setMessage(context.resources.getString(R.string.label_message_difference_date))
            // Ok sets the flag to true, so the dialog stays hidden until compareDate stores a
            // mismatch again.
            alertDialog.setPositiveButton("Ok") { _, _ ->

                SharedPreferencesProvider.getInstance().setMatchDate(context, true)

            }
            alertDialog.show()
        }
    }
}
