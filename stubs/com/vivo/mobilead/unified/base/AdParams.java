// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): params of the unified ads,
// and the position id that every ad's params hold.
package com.vivo.mobilead.unified.base;

public class AdParams {
    private final String positionId;

    protected AdParams(String positionId) {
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

        // The placeholder video always plays, so no policy is kept.
        public Builder setVideoPolicy(int videoPolicy) {
            return this;
        }

        public AdParams build() {
            return new AdParams(positionId);
        }
    }
}
