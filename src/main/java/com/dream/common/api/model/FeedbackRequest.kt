package com.dream.common.api.model

/** A contact-us submission: the feedback text and the contact the user left (may be empty). */
data class FeedbackRequest(val content: String, val contact: String)
