// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): unified interstitial ad, a field type only.
package com.vivo.mobilead.unified.interstitial;

public class UnifiedVivoInterstitialAd {
}
