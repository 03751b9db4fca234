// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): listener of the banner and classic interstitial ads.
package com.vivo.mobilead.listener;

import com.vivo.mobilead.model.VivoAdError;

public interface IAdListener {
    void onAdReady();

    void onAdShow();

    void onAdFailed(VivoAdError vivoAdError);

    void onAdClick();

    void onAdClosed();
}
