/*
 * Mutable holder pairing an integer icon with a title and its letter text.
 */
package com.jalrotia.hcgpc.entry

import androidx.annotation.Keep

@Keep
data class TravelGuideEntry(var icon: Int, var title: String, var letterContent: String)
