/*
 * Flattens the nested date, trains and seat prices into one SelectedTicketInfo per kept seat,
 * carrying the bean's date and the train's number as its keys. The add and remind lists share
 * toRows and differ only in the Price flag they keep. toTrainResult goes back by matching both
 * keys, so when one date holds the same train number twice, the first match in saved order is
 * returned.
 */
package mapper

import com.jalrotia.hcgpc.entry.AddAndRemindBean
import com.jalrotia.hcgpc.entry.Price
import com.jalrotia.hcgpc.entry.SelectedTicketInfo
import com.jalrotia.hcgpc.entry.TrainResult

/**
 * Turns the saved "trip_add" beans (a date with its trains and their seat flags) into ticket rows
 * and back.
 */
object TrainResultMapper {

    /** The rows of the home reminders preview: every seat added to the trip, in saved order. */
    fun mapToRemindList(list: List<AddAndRemindBean>): List<SelectedTicketInfo> =
        Converter.filterTickets(list)

    /**
     * The filters never change the beans; an empty list, or trains with no matching seat, yield no
     * rows.
     */
    object Converter {
        /** One row per seat marked "add to trip". */
        fun filterTickets(list: List<AddAndRemindBean>): List<SelectedTicketInfo> =
            toRows(list) { it.isSelectAdd }

        /** One row per seat marked "remind me". */
        fun filterRobTickets(list: List<AddAndRemindBean>): List<SelectedTicketInfo> =
            toRows(list) { it.isSelectRemind }

        /** The saved train a row came from: same date and train number, or null. */
        fun toTrainResult(info: SelectedTicketInfo, list: List<AddAndRemindBean>): TrainResult? =
            list.filter { it.data == info.date }.flatMap { it.list }.firstOrNull { it.train_no == info.trainNo }

        // Rows follow bean, then train, then price order; e.g. one date with train A (two seats,
        // only the second added) and train B (one added seat) gives A's second seat, then B's.
        // Only seat_name is taken from the price; price, discount and seat code are not carried
        // into the row.
        private fun toRows(list: List<AddAndRemindBean>, keep: (Price) -> Boolean): List<SelectedTicketInfo> =
            list.flatMap { bean ->
                bean.list.flatMap { train ->
                    train.prices.filter(keep).map { price ->
                        SelectedTicketInfo(
                            date = bean.data,
                            trainNo = train.train_no,
                            duration = train.duration,
                            arrivalStation = train.arrival_station,
                            arrivalTime = train.arrival_time,
                            departureStation = train.departure_station,
                            departureTime = train.departure_time,
                            seatName = price.seat_name
                        )
                    }
                }
            }
    }
}
