/*
 * Shows a list of calculation records, each row holding a time label, an equation and a result.
 * Rows come from entries, which showEntries replaces before rebinding every row. The time label
 * appears only where a record's time differs from the record directly above it, so consecutive
 * records with the same time sit under one label.
 */
package com.jalrotia.hcgpc.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalrotia.hcgpc.R
import com.jalrotia.hcgpc.entry.CalculationEntry

class CalculationAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Sets both lateinit fields. With the no-argument constructor, context and entries must be
     * assigned before the list first asks for its size or rows, or reading them throws.
     */
    constructor(context: Context, entries: List<CalculationEntry>) : this() {
        this.context = context
        this.entries = entries
    }

    /** Replaces the shown records with [list]. */
    fun showEntries(list: List<CalculationEntry>) {
        entries = list
        notifyDataSetChanged()
    }

    lateinit var entries: List<CalculationEntry>

    lateinit var context: Context

    override fun getItemCount(): Int {
        return entries.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Finds the three text views once per inflated row and keeps them in the holder, so
        // binding does no view lookups.
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_calculation, parent, false)
        val myViewHolder = MyViewHolder(inflate)
        myViewHolder.timeView = inflate.findViewById(R.id.tv_time)
        myViewHolder.equationView = inflate.findViewById(R.id.equation)
        myViewHolder.resultView = inflate.findViewById(R.id.result)
        return myViewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myViewHolder = holder as MyViewHolder
        val calculationEntry = entries[position]
        // 判断前一个记录是否和当前记录时间相同
        if (position >= 1) {
            // 如果前一个记录和当前记录时间相同，则隐藏时间
            if (entries[position - 1].time == calculationEntry.time) {
                myViewHolder.timeView.visibility = View.GONE
            } else {
                myViewHolder.timeView.visibility = View.VISIBLE
                myViewHolder.timeView.text = calculationEntry.time
            }
        } else {
            myViewHolder.timeView.visibility = View.VISIBLE
            myViewHolder.timeView.text = calculationEntry.time
        }
        myViewHolder.equationView.text = calculationEntry.equation
        myViewHolder.resultView.text = calculationEntry.result
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var timeView: TextView
        lateinit var equationView: TextView
        lateinit var resultView: TextView
    }
}
