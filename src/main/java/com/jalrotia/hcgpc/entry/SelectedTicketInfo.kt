/*
 * Holds the chosen train's date, number, duration, stations, times and seat name as a Parcelable,
 * so it can travel in an Intent or Bundle.
 */
package com.jalrotia.hcgpc.entry

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import parcelable.ParcelCreator

@Keep
data class SelectedTicketInfo(
    val date: String,
    val trainNo: String,
    val duration: String,
    val arrivalStation: String,
    val arrivalTime: String,
    val departureStation: String,
    val departureTime: String,
    val seatName: String
    ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * All eight fields are written as strings in constructor order, and flags is ignored, so the
     * reader must take them back in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(date)
        dest.writeString(trainNo)
        dest.writeString(duration)
        dest.writeString(arrivalStation)
        dest.writeString(arrivalTime)
        dest.writeString(departureStation)
        dest.writeString(departureTime)
        dest.writeString(seatName)
    }
    /**
     * The creator comes from ParcelCreator and is cast unchecked to the typed interface.
     */
    companion object { @Suppress("UNCHECKED_CAST") @JvmField val CREATOR: Parcelable.Creator<SelectedTicketInfo> = ParcelCreator(6) as Parcelable.Creator<SelectedTicketInfo> }

}
