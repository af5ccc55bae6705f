/*
 * The body of BehaviorManager's responses; a non-null one is stored in EcpmReporter.
 */
package com.dream.common.api.model

/** The behaviour config: the tracked targets (e.g. mapType "TOTAL_LTV" with its opValue). */
class BehaviorBean(var tracks: MutableList<Track>? = null)

class Track(val mapType: String, val opValue: Int)
