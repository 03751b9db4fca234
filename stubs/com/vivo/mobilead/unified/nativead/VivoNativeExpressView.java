// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): the native express ad's view, a solid
// purple placeholder with a close button. Its video plays while the view is on a window.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends FrameLayout {
    private final UnifiedVivoNativeExpressAdListener listener;
    private MediaListener mediaListener;

    VivoNativeExpressView(Context context, UnifiedVivoNativeExpressAdListener listener) {
        super(context);
        this.listener = listener;
        setBackgroundColor(Color.rgb(106, 27, 154));
        setMinimumWidth(600);
        setMinimumHeight(400);
        setOnClickListener(v -> listener.onAdClick(this));
        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(v -> listener.onAdClose(this));
        addView(close);
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        listener.onAdShow(this);
        if (mediaListener != null) {
            mediaListener.onVideoStart();
            mediaListener.onVideoPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mediaListener != null) {
            mediaListener.onVideoPause();
        }
    }
}
