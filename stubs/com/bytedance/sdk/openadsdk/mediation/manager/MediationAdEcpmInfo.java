/* Plain stand-in for the CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk), not rebuilt here: only the members this app calls. */
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.Collections;
import java.util.Map;

/**
 * Price information of a shown ad. Every getter returns what the constructor was given; the
 * stand-in ads build it as (sdkName "pangle", slotId = the slot's code id, ecpm "0").
 */
public class MediationAdEcpmInfo {
    private final String sdkName;
    private final String customSdkName;
    private final String slotId;
    private final String levelTag;
    private final String ecpm;
    private final int reqBiddingType;
    private final String errorMsg;
    private final String requestId;
    private final String ritType;
    private final String segmentId;
    private final String channel;
    private final String subChannel;
    private final String abTestId;
    private final String scenarioId;
    private final Map<String, String> customData;

    public MediationAdEcpmInfo(String sdkName, String slotId, String ecpm) {
        this(sdkName, null, slotId, null, ecpm, 0, null, null, null, null, null, null, null, null, null);
    }

    public MediationAdEcpmInfo(String sdkName, String customSdkName, String slotId, String levelTag,
                               String ecpm, int reqBiddingType, String errorMsg, String requestId,
                               String ritType, String segmentId, String channel, String subChannel,
                               String abTestId, String scenarioId, Map<String, String> customData) {
        this.sdkName = sdkName;
        this.customSdkName = customSdkName;
        this.slotId = slotId;
        this.levelTag = levelTag;
        this.ecpm = ecpm;
        this.reqBiddingType = reqBiddingType;
        this.errorMsg = errorMsg;
        this.requestId = requestId;
        this.ritType = ritType;
        this.segmentId = segmentId;
        this.channel = channel;
        this.subChannel = subChannel;
        this.abTestId = abTestId;
        this.scenarioId = scenarioId;
        this.customData = customData == null ? Collections.<String, String>emptyMap() : customData;
    }

    public String getSdkName() { return sdkName; }
    public String getCustomSdkName() { return customSdkName; }
    public String getSlotId() { return slotId; }
    public String getLevelTag() { return levelTag; }
    /** Price in fen (cents), as a decimal string. */
    public String getEcpm() { return ecpm; }
    public int getReqBiddingType() { return reqBiddingType; }
    public String getErrorMsg() { return errorMsg; }
    public String getRequestId() { return requestId; }
    public String getRitType() { return ritType; }
    public String getSegmentId() { return segmentId; }
    public String getChannel() { return channel; }
    public String getSubChannel() { return subChannel; }
    public String getAbTestId() { return abTestId; }
    public String getScenarioId() { return scenarioId; }
    public Map<String, String> getCustomData() { return customData; }
}
