// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): rewarded video ad params.
package com.vivo.mobilead.video;

import com.vivo.mobilead.unified.base.AdParams;

public class VideoAdParams extends AdParams {
    private VideoAdParams(String positionId) {
        super(positionId);
    }

    public static class Builder {
        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public VideoAdParams build() {
            return new VideoAdParams(positionId);
        }
    }
}
