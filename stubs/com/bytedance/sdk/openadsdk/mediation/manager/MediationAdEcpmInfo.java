/* Plain stand-in for the CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk), not rebuilt here: only the members this app calls. */
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.Collections;
import java.util.Map;

/**
 * Price information of a shown ad. The stand-in ads build it as (sdkName "pangle", slotId = the slot's
 * code id, ecpm); the other getters answer what the SDK gives when it knows nothing more.
 */
public class MediationAdEcpmInfo {
    private final String sdkName;
    private final String slotId;
    private final String ecpm;

    public MediationAdEcpmInfo(String sdkName, String slotId, String ecpm) {
        this.sdkName = sdkName;
        this.slotId = slotId;
        this.ecpm = ecpm;
    }

    public String getSdkName() { return sdkName; }
    public String getCustomSdkName() { return null; }
    public String getSlotId() { return slotId; }
    public String getLevelTag() { return null; }
    /** Price in fen (cents), as a decimal string. */
    public String getEcpm() { return ecpm; }
    public int getReqBiddingType() { return 0; }
    public String getErrorMsg() { return null; }
    public String getRequestId() { return null; }
    public String getRitType() { return null; }
    public String getSegmentId() { return null; }
    public String getChannel() { return null; }
    public String getSubChannel() { return null; }
    public String getAbTestId() { return null; }
    public String getScenarioId() { return null; }
    public Map<String, String> getCustomData() { return Collections.emptyMap(); }
}
