/* Plain stand-in for the CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk), not rebuilt here: only the members this app calls. */
package com.bytedance.sdk.openadsdk.mediation.manager;

/** What every ad's getMediationManager() offers: ready state, shown price, destroy. */
public class MediationBaseManager {
    private final MediationAdEcpmInfo showEcpm;
    private volatile boolean destroyed;

    public MediationBaseManager(MediationAdEcpmInfo showEcpm) {
        this.showEcpm = showEcpm;
    }

    /** True until destroy() is called. */
    public boolean isReady() { return !destroyed; }

    /** Price info of the ad; the same object on every call. */
    public MediationAdEcpmInfo getShowEcpm() { return showEcpm; }

    public void destroy() { destroyed = true; }
}
