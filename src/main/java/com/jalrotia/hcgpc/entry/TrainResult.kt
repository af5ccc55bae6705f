/*
 * Carries one train option between two stations (times, duration, booking flag, prices, flags,
 * train number) and flattens it into an Android Parcel. Fields go out in a fixed order that any
 * reader must follow, and the shared ParcelCreator supplies CREATOR.
 */
package com.jalrotia.hcgpc.entry

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import parcelable.ParcelCreator

@Keep
data class TrainResult(
    val arrival_station: String,
    val arrival_station_code: String,
    val arrival_time: String,
    val departure_station: String,
    val departure_station_code: String,
    val departure_time: String,
    val duration: String,
    val enable_booking: String,
    var prices: List<Price>,
    val train_flags: List<String>,
    val train_no: String,

    ): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(arrival_station)
        dest.writeString(arrival_station_code)
        dest.writeString(arrival_time)
        dest.writeString(departure_station)
        dest.writeString(departure_station_code)
        dest.writeString(departure_time)
        dest.writeString(duration)
        dest.writeString(enable_booking)
        // The count goes before the prices so that a reader knows how many Price entries to
        // consume; an empty list writes 0 and nothing after it.
        dest.writeInt(prices.size)
        prices.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeStringList(train_flags)
        dest.writeString(train_no)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        // Shared creator; index 7 selects TrainResult
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<TrainResult> = ParcelCreator(7) as Parcelable.Creator<TrainResult>
    }

}
