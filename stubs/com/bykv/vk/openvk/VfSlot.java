// Stand-in for the Pangle ad SDK's ad request (slot) and its builder; the stand-in loader reads
// none of it, since it never fills.
package com.bykv.vk.openvk;

public class VfSlot {

    public static class Builder {
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setDownloadType(int type) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            return this;
        }

        public Builder setImageAcceptedSize(int widthPx, int heightPx) {
            return this;
        }

        public VfSlot build() {
            return new VfSlot();
        }
    }
}
