/*
 * Rebuilds the entry classes from a Parcel; the kind fixed at construction decides the class of
 * every result, and an unknown kind throws in createFromParcel but yields a plain Any array in
 * newArray. Lists travel as a count followed by that many items, read back with List(count) so
 * each nested item is consumed in turn.
 */
package parcelable

import android.os.Parcel
import android.os.Parcelable
import com.jalrotia.hcgpc.entry.AddAndRemindBean
import com.jalrotia.hcgpc.entry.CalculationEntry
import com.jalrotia.hcgpc.entry.Price
import com.jalrotia.hcgpc.entry.SelectedTicketInfo
import com.jalrotia.hcgpc.entry.TrainResult

/**
 * The one Parcelable.Creator of the entry classes; kind picks the class:
 * 3 AddAndRemindBean, 4 CalculationEntry, 5 Price, 6 SelectedTicketInfo, 7 TrainResult.
 * Each reads the fields back in the order the class's writeToParcel writes them.
 */
class ParcelCreator(private val kind: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(source: Parcel): Any = when (kind) {
        // Date first, then the train count; e.g. a count of 2 reads two complete TrainResults back
        // to back, each with its own price list, so any field read out of order shifts every later
        // read.
        3 -> AddAndRemindBean(
            source.readString()!!,
            List(source.readInt()) { readTrainResult(source) }
        )
        // Each !! makes a null string in the parcel throw NullPointerException instead of building
        // an entry with a null field.
        4 -> CalculationEntry(source.readString()!!, source.readString()!!, source.readString()!!)
        5 -> readPrice(source)
        6 -> SelectedTicketInfo(
            source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!,
            source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!
        )
        7 -> readTrainResult(source)
        else -> throw IllegalArgumentException("Unknown parcel kind $kind")
    }

    /**
     * The unchecked cast hands back a typed array, e.g. Array<Price?>, as Array<Any?>; its runtime
     * element type stays the entry class, so storing another type into it throws
     * ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        3 -> arrayOfNulls<AddAndRemindBean>(size)
        4 -> arrayOfNulls<CalculationEntry>(size)
        5 -> arrayOfNulls<Price>(size)
        6 -> arrayOfNulls<SelectedTicketInfo>(size)
        7 -> arrayOfNulls<TrainResult>(size)
        else -> arrayOfNulls<Any>(size)
    } as Array<Any?>

    /**
     * Only discount may be null; the two flags travel as ints, 1 meaning true and any other value
     * false.
     */
    private fun readPrice(source: Parcel): Price = Price(
        discount = source.readString(),
        num = source.readString()!!,
        price = source.readInt(),
        seat_name = source.readString()!!,
        seat_type_code = source.readString()!!,
        isSelectAdd = source.readInt() == 1,
        isSelectRemind = source.readInt() == 1
    )

    /**
     * Reads in this fixed sequence, with prices as a count then that many prices, and a null
     * string list becoming an empty list.
     */
    private fun readTrainResult(source: Parcel): TrainResult = TrainResult(
        arrival_station = source.readString()!!,
        arrival_station_code = source.readString()!!,
        arrival_time = source.readString()!!,
        departure_station = source.readString()!!,
        departure_station_code = source.readString()!!,
        departure_time = source.readString()!!,
        duration = source.readString()!!,
        enable_booking = source.readString()!!,
        prices = List(source.readInt()) { readPrice(source) },
        train_flags = source.createStringArrayList() ?: emptyList(),
        train_no = source.readString()!!
    )
}
