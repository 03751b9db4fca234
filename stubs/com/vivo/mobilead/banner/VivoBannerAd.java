// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): the banner ad, filled when created
// unless its position id is empty. Its view is a solid blue placeholder.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoBannerAd {
    private TextView adView;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        if (params.getPositionId().isEmpty()) {
            listener.onAdFailed(new VivoAdError(402, "the position id is empty"));
            return;
        }
        adView = new TextView(activity);
        adView.setText("Banner ad");
        adView.setTextColor(Color.WHITE);
        adView.setBackgroundColor(Color.BLUE);
        listener.onAdReady();
    }

    public View getAdView() {
        return adView;
    }

    public void destroy() {
        if (adView != null && adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
    }
}
