/* Plain stand-in for the CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk), not rebuilt here: only the members this app calls. */
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

/** One ad request, built through {@link Builder}. The code id is the slot id. */
public final class AdSlot {
    private final String codeId;
    private final int imgAcceptedWidth;
    private final int imgAcceptedHeight;
    private final int orientation;
    private final int adCount;
    private final MediationAdSlot mediationAdSlot;

    private AdSlot(Builder b) {
        codeId = b.codeId;
        imgAcceptedWidth = b.imgAcceptedWidth;
        imgAcceptedHeight = b.imgAcceptedHeight;
        orientation = b.orientation;
        adCount = b.adCount;
        mediationAdSlot = b.mediationAdSlot;
    }

    public String getCodeId() { return codeId; }
    public int getImgAcceptedWidth() { return imgAcceptedWidth; }
    public int getImgAcceptedHeight() { return imgAcceptedHeight; }
    public int getOrientation() { return orientation; }
    public int getAdCount() { return adCount; }
    public MediationAdSlot getMediationAdSlot() { return mediationAdSlot; }

    public static final class Builder {
        private String codeId;
        private int imgAcceptedWidth;
        private int imgAcceptedHeight;
        private int orientation;
        private int adCount = 1;
        private MediationAdSlot mediationAdSlot;

        public Builder setCodeId(String codeId) { this.codeId = codeId; return this; }

        public Builder setImageAcceptedSize(int width, int height) {
            this.imgAcceptedWidth = width;
            this.imgAcceptedHeight = height;
            return this;
        }

        public Builder setOrientation(int orientation) { this.orientation = orientation; return this; }
        public Builder setAdCount(int adCount) { this.adCount = adCount; return this; }

        /** A later call replaces an earlier one. */
        public Builder setMediationAdSlot(MediationAdSlot slot) { this.mediationAdSlot = slot; return this; }

        public AdSlot build() { return new AdSlot(this); }
    }
}
