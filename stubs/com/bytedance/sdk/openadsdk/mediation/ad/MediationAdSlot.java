/* Plain stand-in for the CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk), not rebuilt here: only the members this app calls. */
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Mediation options of an AdSlot, built through {@link Builder}. */
public final class MediationAdSlot {
    private final boolean muted;
    private final Map<String, Object> extraObject;

    private MediationAdSlot(Builder b) {
        muted = b.muted;
        extraObject = Collections.unmodifiableMap(new HashMap<>(b.extraObject));
    }

    public boolean isMuted() { return muted; }

    public Map<String, Object> getExtraObject() { return extraObject; }

    public static final class Builder {
        private boolean muted;
        private final Map<String, Object> extraObject = new HashMap<>();

        public Builder setMuted(boolean muted) { this.muted = muted; return this; }

        public Builder setExtraObject(String key, Object value) { extraObject.put(key, value); return this; }

        public MediationAdSlot build() { return new MediationAdSlot(this); }
    }
}
