/* Plain stand-in for the CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk), not rebuilt here: only the members this app calls. */
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;

/** SDK configuration, built through {@link Builder}. */
public final class TTAdConfig {
    private final String appId;
    private final String appName;
    private final boolean useMediation;
    private final boolean debug;
    private final int themeStatus;
    private final boolean supportMultiProcess;
    private final MediationConfig mediationConfig;
    private final TTCustomController customController;

    private TTAdConfig(Builder b) {
        appId = b.appId;
        appName = b.appName;
        useMediation = b.useMediation;
        debug = b.debug;
        themeStatus = b.themeStatus;
        supportMultiProcess = b.supportMultiProcess;
        mediationConfig = b.mediationConfig;
        customController = b.customController;
    }

    public String getAppId() { return appId; }
    public String getAppName() { return appName; }
    public boolean isUseMediation() { return useMediation; }
    public boolean isDebug() { return debug; }
    public int getThemeStatus() { return themeStatus; }
    public boolean isSupportMultiProcess() { return supportMultiProcess; }
    public MediationConfig getMediationConfig() { return mediationConfig; }
    public TTCustomController getCustomController() { return customController; }

    public static final class Builder {
        private String appId;
        private String appName;
        private boolean useMediation;
        private boolean debug;
        private int themeStatus;
        private boolean supportMultiProcess;
        private MediationConfig mediationConfig;
        private TTCustomController customController;

        public Builder appId(String appId) { this.appId = appId; return this; }
        public Builder appName(String appName) { this.appName = appName; return this; }
        public Builder useMediation(boolean useMediation) { this.useMediation = useMediation; return this; }
        public Builder debug(boolean debug) { this.debug = debug; return this; }
        public Builder themeStatus(int themeStatus) { this.themeStatus = themeStatus; return this; }
        public Builder supportMultiProcess(boolean support) { this.supportMultiProcess = support; return this; }
        public Builder setMediationConfig(MediationConfig config) { this.mediationConfig = config; return this; }
        public Builder customController(TTCustomController controller) { this.customController = controller; return this; }

        public TTAdConfig build() { return new TTAdConfig(this); }
    }
}
