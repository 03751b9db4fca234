// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): the rewarded video ad, filled unless
// its position id is empty. Its placeholder video plays to its end at once and the player closes.
package com.vivo.mobilead.video;

import android.app.Activity;

import com.vivo.ad.video.VideoAdListener;

public class VivoVideoAd {
    private final VideoAdParams params;
    private final VideoAdListener listener;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        if (params.getPositionId().isEmpty()) {
            listener.onAdFailed("the position id is empty");
        } else {
            listener.onAdLoad();
        }
    }

    public void showAd(Activity activity) {
        // Here every callback fires synchronously inside showAd; the SDK first plays the video in
        // its own screen.
        listener.onVideoStart();
        listener.onVideoCompletion();
        listener.onRewardVerify();
        listener.onVideoCloseAfterComplete();
    }
}
