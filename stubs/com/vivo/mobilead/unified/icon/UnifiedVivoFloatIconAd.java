// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): the float icon ad, filled unless its
// position id is empty. Its icon is a small orange placeholder at the right edge.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoFloatIconAd {
    private final AdParams params;
    private final UnifiedVivoFloatIconAdListener listener;
    private TextView icon;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        if (params.getPositionId().isEmpty()) {
            listener.onAdFailed(new VivoAdError(402, "the position id is empty"));
        } else {
            listener.onAdReady();
        }
    }

    public void showAd(Activity activity) {
        icon = new TextView(activity);
        icon.setText("Ad");
        icon.setBackgroundColor(Color.rgb(255, 152, 0));
        icon.setOnClickListener(v -> listener.onAdClick());
        activity.addContentView(icon, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        listener.onAdShow();
    }

    public void destroy() {
        if (icon != null && icon.getParent() != null) {
            ((ViewGroup) icon.getParent()).removeView(icon);
        }
    }
}
