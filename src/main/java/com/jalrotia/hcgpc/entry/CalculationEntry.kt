/*
 * Parcelable record of a calculation's time, equation and result strings, written in that order.
 * Unparceling is delegated to ParcelCreator(4), which must read the same three strings in the same
 * order.
 */
package com.jalrotia.hcgpc.entry

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import parcelable.ParcelCreator

@Keep
data class CalculationEntry(
    var time: String,
    var equation: String,
    var result: String
):Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(time)
        parcel.writeString(equation)
        parcel.writeString(result)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<CalculationEntry> =
            ParcelCreator(4) as Parcelable.Creator<CalculationEntry>
    }
}
