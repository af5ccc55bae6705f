/* Plain stand-in for the CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk), not rebuilt here: only the members this app calls. */
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;

/** SDK configuration, built through {@link Builder}. The stand-in reads none of it. */
public final class TTAdConfig {
    public static final class Builder {
        public Builder appId(String appId) { return this; }
        public Builder appName(String appName) { return this; }
        public Builder useMediation(boolean useMediation) { return this; }
        public Builder debug(boolean debug) { return this; }
        public Builder themeStatus(int themeStatus) { return this; }
        public Builder supportMultiProcess(boolean support) { return this; }
        public Builder setMediationConfig(MediationConfig config) { return this; }
        public Builder customController(TTCustomController controller) { return this; }

        /**
         * The built config keeps none of the values. The real TTAdConfig returns them from getters
         * such as getAppId.
         */
        public TTAdConfig build() { return new TTAdConfig(); }
    }
}
