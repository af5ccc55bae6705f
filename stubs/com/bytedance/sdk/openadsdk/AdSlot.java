/* Plain stand-in for the CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk), not rebuilt here: only the members this app calls. */
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

/** One ad request, built through {@link Builder}. The code id is the slot id. */
public final class AdSlot {
    private final String codeId;
    private final int imgAcceptedWidth;
    private final int imgAcceptedHeight;
    private final int adCount;

    private AdSlot(Builder b) {
        codeId = b.codeId;
        imgAcceptedWidth = b.imgAcceptedWidth;
        imgAcceptedHeight = b.imgAcceptedHeight;
        adCount = b.adCount;
    }

    public String getCodeId() { return codeId; }
    public int getImgAcceptedWidth() { return imgAcceptedWidth; }
    public int getImgAcceptedHeight() { return imgAcceptedHeight; }
    public int getAdCount() { return adCount; }

    public static final class Builder {
        private String codeId;
        private int imgAcceptedWidth;
        private int imgAcceptedHeight;
        private int adCount = 1;

        public Builder setCodeId(String codeId) { this.codeId = codeId; return this; }

        public Builder setImageAcceptedSize(int width, int height) {
            this.imgAcceptedWidth = width;
            this.imgAcceptedHeight = height;
            return this;
        }

        /**
         * The orientation is dropped here. The real AdSlot keeps it and returns it from
         * getOrientation.
         */
        public Builder setOrientation(int orientation) { return this; }
        public Builder setAdCount(int adCount) { this.adCount = adCount; return this; }

        /**
         * The mediation slot is dropped as well, while the real AdSlot returns it from
         * getMediationAdSlot.
         */
        public Builder setMediationAdSlot(MediationAdSlot slot) { return this; }

        public AdSlot build() { return new AdSlot(this); }
    }
}
