// Stand-in for the Pangle ad SDK's init config and its builder; the stand-in SDK reads none of it.
package com.bykv.vk.openvk;

public class TTVfConfig {

    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public Builder useTextureView(boolean useTextureView) {
            return this;
        }

        public Builder titleBarTheme(int theme) {
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            return this;
        }

        public Builder allowShowPageWhenScreenLock(boolean allow) {
            return this;
        }

        public Builder directDownloadNetworkType(int... networkTypes) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public Builder needClearTaskReset(String... activities) {
            return this;
        }

        public Builder customController(TTCustomController controller) {
            return this;
        }

        public Builder data(String data) {
            return this;
        }

        /**
         * Every setter ignores its argument and build returns an empty config, unlike the Pangle
         * SDK, whose config carries these settings into init.
         */
        public TTVfConfig build() {
            return new TTVfConfig();
        }
    }
}
