/* Plain stand-in for the CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk), not rebuilt here: only the members this app calls. */
package com.bytedance.sdk.openadsdk.mediation.manager;

/** Mediation manager of a full-screen video ad. */
public class MediationFullScreenManager extends MediationBaseManager {
    public MediationFullScreenManager(MediationAdEcpmInfo showEcpm) {
        super(showEcpm);
    }
}
