/*
 * FeedDislikeCallback reads this to find the view a dislike removes.
 */
package com.dream.common.adn.gromore

import com.bytedance.sdk.openadsdk.TTFeedAd

/** The feed ad shown last. */
object FeedAdCache {
    var ad: TTFeedAd? = null
}
