// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): listener of the float icon ad.
package com.vivo.mobilead.unified.icon;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoFloatIconAdListener {
    void onAdShow();

    void onAdFailed(VivoAdError vivoAdError);

    void onAdReady();

    void onAdClick();

    void onAdClose();
}
