/* Plain stand-in for the CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk), not rebuilt here: only the members this app calls. */
package com.bytedance.sdk.openadsdk.mediation.init;

/** User segment info for mediation (only the channel is used here). */
public class MediationConfigUserInfoForSegment {
    private String channel;

    public MediationConfigUserInfoForSegment() {}

    public String getChannel() { return channel; }

    public void setChannel(String channel) { this.channel = channel; }
}
