// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): the error of the banner and
// classic interstitial ads, shown as the unified ads' error is.
package com.vivo.mobilead.model;

public class VivoAdError extends com.vivo.mobilead.unified.base.VivoAdError {
    public VivoAdError(int code, String msg) {
        super(code, msg);
    }
}
