/* Plain stand-in for the CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk), not rebuilt here: only the members this app calls. */
package com.bytedance.sdk.openadsdk.mediation.ad;

/** Mediation options of an AdSlot, built through {@link Builder}. The stand-in reads none of them. */
public final class MediationAdSlot {
    public static final class Builder {
        public Builder setMuted(boolean muted) { return this; }

        public Builder setExtraObject(String key, Object value) { return this; }

        public MediationAdSlot build() { return new MediationAdSlot(); }
    }
}
