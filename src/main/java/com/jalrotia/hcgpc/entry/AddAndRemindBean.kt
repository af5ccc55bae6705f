/*
 * Parcelable holder pairing a string with a list of TrainResult. It writes the string, the list
 * size, then each element in order, and reading is delegated to ParcelCreator(3).
 */
package com.jalrotia.hcgpc.entry

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import parcelable.ParcelCreator

@Keep
data class AddAndRemindBean(
    var data: String,
    var list: List<TrainResult>,
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(data)
        // The size goes before the elements so the reader knows how many TrainResult entries
        // follow; the creator must read them in this same order.
        parcel.writeInt(list.size)
        list.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0


    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<AddAndRemindBean> =
            ParcelCreator(3) as Parcelable.Creator<AddAndRemindBean>
    }
}
