// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): banner ad params.
package com.vivo.mobilead.banner;

import com.vivo.mobilead.unified.base.AdParams;

public class BannerAdParams extends AdParams {
    private final int refreshIntervalSeconds;

    private BannerAdParams(String positionId, int refreshIntervalSeconds) {
        super(positionId);
        this.refreshIntervalSeconds = refreshIntervalSeconds;
    }

    public int getRefreshIntervalSeconds() {
        return refreshIntervalSeconds;
    }

    public static class Builder {
        private final String positionId;
        private int refreshIntervalSeconds;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        /**
         * Only stored; the placeholder banner never refreshes, unlike the vivo SDK's banner, which
         * rotates at this interval.
         */
        public Builder setRefreshIntervalSeconds(int seconds) {
            refreshIntervalSeconds = seconds;
            return this;
        }

        public BannerAdParams build() {
            return new BannerAdParams(positionId, refreshIntervalSeconds);
        }
    }
}
