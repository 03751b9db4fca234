// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): the classic interstitial ad, filled
// unless its position id is empty. It shows a full-screen dark green placeholder with a close button.
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoInterstitialAd {
    private final Activity activity;
    private final InterstitialAdParams params;
    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        if (params.getPositionId().isEmpty()) {
            listener.onAdFailed(new VivoAdError(402, "the position id is empty"));
        } else {
            listener.onAdReady();
        }
    }

    public void showAd() {
        FrameLayout ad = new FrameLayout(activity);
        ad.setBackgroundColor(Color.rgb(0, 100, 0));
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> {
            ((ViewGroup) ad.getParent()).removeView(ad);
            listener.onAdClosed();
        });
        ad.addView(close, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        activity.addContentView(ad, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdShow();
    }
}
