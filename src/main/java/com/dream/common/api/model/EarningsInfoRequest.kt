package com.dream.common.api.model

/** One ad show's earnings report. */
data class EarningsInfoRequest(val sdkName: String, val ecpm: Double, val adType: String, val extra: String, val slotId: String)
