// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): unified rewarded video ad, a field type only.
package com.vivo.mobilead.unified.reward;

public class UnifiedVivoRewardVideoAd {
}
