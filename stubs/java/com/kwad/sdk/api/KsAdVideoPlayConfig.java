// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no registry serves:
// feed video settings.
package com.kwad.sdk.api;

/**
 * The Builder writes into one config, so every build() from it returns that same object.
 */
public class KsAdVideoPlayConfig {
    public boolean videoSoundEnable;
    public int videoAutoPlayType;
    public boolean dataFlowAutoStart;

    public static class Builder {
        private final KsAdVideoPlayConfig config = new KsAdVideoPlayConfig();

        public Builder videoSoundEnable(boolean enable) {
            config.videoSoundEnable = enable;
            return this;
        }

        public Builder videoAutoPlayType(int type) {
            config.videoAutoPlayType = type;
            return this;
        }

        public Builder dataFlowAutoStart(boolean start) {
            config.dataFlowAutoStart = start;
            return this;
        }

        public KsAdVideoPlayConfig build() {
            return config;
        }
    }
}
