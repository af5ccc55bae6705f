/* Plain stand-in for the CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk), not rebuilt here: only the members this app calls. */
package com.bytedance.sdk.openadsdk.mediation.manager;

/** Mediation manager of a splash ad. */
public class MediationSplashManager extends MediationBaseManager {
    public MediationSplashManager(MediationAdEcpmInfo showEcpm) {
        super(showEcpm);
    }
}
