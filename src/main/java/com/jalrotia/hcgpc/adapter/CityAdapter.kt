/*
 * Lays out a city map as one flat list: for each key in sorted order, a header row showing the
 * key, followed by one row per city under it. Positions are not stored per row. getItemViewType
 * and both bind branches walk the sorted keys, adding one header plus the group's city count per
 * step, to map a position back to its group. Clicking a city row passes its name to onItemClick.
 */
package com.jalrotia.hcgpc.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalrotia.hcgpc.R

class CityAdapter(
    private val cities: Map<String, List<String>>,
    private val onItemClick: (String) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val letters = cities.keys.sorted()
    val letterOffsets = LinkedHashMap<String, Int>()

    /**
     * Records each header's adapter position. For {A:[a1], B:[b1, b2]} the offsets are A→0 and
     * B→2, and the list has 5 rows.
     */
    init {
        var offset = 0
        letters.forEach { letter ->
            letterOffsets[letter] = offset
            offset += 1 + (cities[letter]?.size ?: 0)
        }
    }

    override fun getItemCount(): Int {
        return letters.sumOf { 1 + (cities[it]?.size ?: 0) }
    }

    /**
     * Returns VIEW_TYPE_HEADER (0) when the position equals a group's start, and 1 for a city row
     * inside that group. onCreateViewHolder picks the row layout by this value.
     */
    override fun getItemViewType(position: Int): Int {
        var current = 0
        letters.forEach { letter ->
            if (position == current) return CityItemViewHolder.VIEW_TYPE_HEADER
            current += 1 + (cities[letter]?.size ?: 0)
            if (position < current) return 1
        }
        return 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LetterHeaderViewHolder) {
            var current = 0;
            var found = false
            for (letter in letters) {
                if (position == current) {
                    holder.letterView.text = letter;
                    found = true
                    break
                }
                current += 1 + (cities[letter]?.size ?: 0);
                if (position < current) {
                    holder.letterView.text = letter;
                    found = true
                    break;
                }
            }
            // 未找到对应分组时显示最后一个字母
            if (!found) {
                holder.letterView.text = letters.last()
            }
        } else if (holder is CityItemViewHolder) {
            // Skips each header with current++, then indexes into the group. For position 3 in the
            // example above, group A moves current to 1 and then 2; group B moves it to 3, and
            // since 3 < 5 the city is list[0], which is b1.
            var current = 0
            var city = ""
            for (letter in letters) {
                current++
                val list = cities[letter] ?: emptyList()
                if (position < current + list.size) {
                    city = list[position - current]
                    break
                }
                current += list.size
            }
            holder.cityNameView.text = city
            // The listener captures the name resolved in this bind, so a recycled row reports the
            // city it currently shows.
            holder.itemView.setOnClickListener {
                onItemClick(city)
            }
        }
    }

    class LetterHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val letterView: TextView = itemView.findViewById(R.id.tv_letter)
    }

    class CityItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cityNameView: TextView = itemView.findViewById(R.id.tv_city_name)

        companion object {
            const val VIEW_TYPE_HEADER = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == CityItemViewHolder.VIEW_TYPE_HEADER) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_city_letter, parent, false)
            LetterHeaderViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_city_query, parent, false)
            CityItemViewHolder(view)
        }
    }
}
