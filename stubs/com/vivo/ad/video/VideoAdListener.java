// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): listener of the rewarded video ad.
package com.vivo.ad.video;

public interface VideoAdListener {
    void onAdLoad();

    void onAdFailed(String reason);

    void onVideoStart();

    void onVideoError(String reason);

    void onFrequency();

    void onNetError(String reason);

    void onRequestLimit();

    void onVideoCached();

    void onRewardVerify();

    void onVideoCompletion();

    void onVideoClose(int position);

    void onVideoCloseAfterComplete();
}
