// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): rewarded video ad params.
package com.vivo.mobilead.video;

public class VideoAdParams {
    private final String positionId;

    private VideoAdParams(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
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
