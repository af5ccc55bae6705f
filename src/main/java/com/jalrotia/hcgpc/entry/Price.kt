/*
 * Carries one seat class's price, count, discount and two mutable selection flags, flattened into
 * a Parcel so it can move between Android components.
 */
package com.jalrotia.hcgpc.entry

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import parcelable.ParcelCreator

@Keep
data class Price(
    val discount: String? = null,
    val num: String,
    val price: Int,
    val seat_name: String,
    val seat_type_code: String,
    var isSelectAdd : Boolean = false,
    var isSelectRemind : Boolean = false
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in declared order, and whatever reads the Parcel must take them back in
     * exactly this order and type.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(discount)
        dest.writeString(num)
        dest.writeInt(price)
        dest.writeString(seat_name)
        dest.writeString(seat_type_code)
        // The two flags are stored as ints, with true as 1 and false as 0.
        dest.writeInt(if (isSelectAdd) {1}else{0})
        dest.writeInt(if (isSelectRemind) {1}else{0})
    }

    /**
     * The creator comes from ParcelCreator and is cast unchecked to the typed interface.
     */
    companion object { @Suppress("UNCHECKED_CAST") @JvmField val CREATOR: Parcelable.Creator<Price> = ParcelCreator(5) as Parcelable.Creator<Price> }
}
