/*
 * Connects a Cocos2d-x activity to the vivo ad SDK through static methods that show and close a
 * banner, a native interstitial, a classic interstitial, a rewarded video and a floating icon. The
 * constructor must run first: it stores the activity and attaches the bottom banner holder, and
 * every other method uses both. Each show method builds request params, creates an SDK ad object
 * with a listener, and starts a load. The listeners then attach or show the ad once it is ready.
 * Results go back to the script side through Jsni calls: a native interstitial that fails, is
 * clicked or is closed calls Jsni.js_chaping, and a rewarded video watched to the end sends
 * "playADSuccess". All state lives in static fields, so there is one set per process and each new
 * call replaces the last ad of its kind.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

import org.cocos2dx.lib.Cocos2dxActivity;

public class VIVOADSDK {
    /**
     * Null until the constructor runs; every SDK constructor and addContentView call here reads
     * it.
     */
    private static Cocos2dxActivity activity;
    //联盟ID
    public static String lianmengID = "YOUR_VIVO_MEDIA_ID";
    public static String gameName = "禁区求生记";
    public static String appID = "YOUR_VIVO_APP_ID";
    //banner广告id
    private static String banner_posid = "YOUR_BANNER_POSITION_ID";
    //插屏广告id
    private static String chaping_posid = "YOUR_INTERSTITIAL_POSITION_ID";
    //视频广告id
    private static String video_posid = "YOUR_VIDEO_POSITION_ID";
    //原生插屏广告id
    public static String yuansheng_cp_posid = "YOUR_NATIVE_INTERSTITIAL_POSITION_ID";
    //浮层广告id
    private static String yuansheng_posid = "YOUR_FLOAT_ICON_POSITION_ID";
    public static String kaiping_posid = "YOUR_SPLASH_POSITION_ID";
    public static boolean IS_BAIBAO = false;

    /**
     * Written only by mediaListener: set true when a native video resumes and false when it
     * pauses. onVideoStart leaves it unchanged.
     */
    public static boolean isPlaying = false;
    public static UnifiedVivoFloatIconAd unifiedVivoFloaticonAd;

    private static View bannerView;
    public static UnifiedVivoInterstitialAd vivoInterstitialAd;
    public static UnifiedVivoRewardVideoAd vivoRewardVideoAd;
    public static VivoNativeExpressView nativeExpressView;
    public static UnifiedVivoNativeExpressAd nativeExpressAd;
    public static VivoBannerAd vivoBannerAd;
    public static VivoInterstitialAd mVivoInterstitialAd;
    public static VivoVideoAd mVivoVideoAd;

    /**
     * Built once in initParams with the banner position id and a 20-second refresh, then reused by
     * every ShowBanner call.
     */
    public static BannerAdParams adParams;
    /**
     * Reassigned on each showChaPing2 call. The builder in showNativeInterAd is a local of a
     * different type that shadows this field.
     */
    public static InterstitialAdParams.Builder builder;
    public static AdParams videoAdParams;
    private static String TAG = "VIVOADSDK";

    private static FrameLayout viewContainer;

    /**
     * Bottom-centred holder created once by initParams; ShowBanner and CloseBanner only swap its
     * children.
     */
    public static FrameLayout view_root_banner = null;
    /**
     * Recreated on every showNativeInterAd call; the native listener reads this field when the ad
     * reports ready.
     */
    public static FrameLayout container;

    /**
     * The activity is assigned before initParams because initParams passes it to new FrameLayout
     * and calls addContentView on it.
     */
    public VIVOADSDK(Cocos2dxActivity activity) {
        VIVOADSDK.activity = activity;
        initParams();
        initChaping();
    }

    public static void initParams()
    {
        FrameLayout.LayoutParams frameLayout_params =
                new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        view_root_banner = new FrameLayout(activity);
        view_root_banner.bringToFront();
        // Adds an empty wrap-content layer on top of the activity's existing content. The banner
        // view is put into this layer later.
        activity.addContentView(view_root_banner, frameLayout_params);

        // These are the params just passed to addContentView. The gravity is changed on them and
        // then applied again so the layer sits at the bottom centre with no margin.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view_root_banner.getLayoutParams();
        layoutParams.bottomMargin = 0;
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        view_root_banner.setLayoutParams(layoutParams);

        BannerAdParams.Builder builder = new BannerAdParams.Builder(banner_posid);
        builder.setRefreshIntervalSeconds(20);
        adParams = builder.build();
    }

    public static void initChaping()
    {
        videoAdParams = new AdParams.Builder(chaping_posid).build();
    }

    /**
     * Destroys any previous banner before making a new one, so only the newest VivoBannerAd object
     * stays referenced.
     */
    public static void ShowBanner()
    {
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }

        vivoBannerAd = new VivoBannerAd(activity,adParams, new IAdListener() {

            @Override
            public void onAdReady() {

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdFailed(com.vivo.mobilead.model.VivoAdError vivoAdError) {
                Log.d(TAG,"banner调用失败"  + vivoAdError);
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClosed() {

            }
        });
        // The view is taken right after construction and attached at once; the listener callbacks
        // do not attach anything. If getAdView returns null, nothing is added to the holder.
        View adView = vivoBannerAd.getAdView();
        if (adView != null)
        {


            view_root_banner.removeAllViews();


            // Gives the holder fresh params equal to the ones set in initParams, keeping it at the
            // bottom centre.
            FrameLayout.LayoutParams frameLayout_params =
                    new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            frameLayout_params.bottomMargin = 0;
            frameLayout_params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            view_root_banner.setLayoutParams(frameLayout_params);
            view_root_banner.addView(adView);

        }

    }

    /**
     * Needs initParams to have run, because view_root_banner is used without a null check.
     */
    public static void CloseBanner()
    {
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        view_root_banner.removeAllViews();
    }

    /**
     * 动态加载原生广告
     */
    public static void showNativeInterAd() {
        AdParams.Builder builder = new AdParams.Builder(yuansheng_cp_posid);
        builder.setVideoPolicy(1);
        // Ready attaches the view to container and hooks mediaListener onto it. Failure falls back
        // to showChaPing2 and also calls Jsni.js_chaping. A click or a close calls Jsni.js_chaping
        // and empties container.
        UnifiedVivoNativeExpressAdListener listener = new  UnifiedVivoNativeExpressAdListener() {
            @Override
            public void onAdReady(VivoNativeExpressView view) {
                Log.i("广告加载成功", "原生2 onAdReady................");
                if (null != view) {
                    // Keeps the most recent native view so its media events reach the shared
                    // mediaListener.
                    nativeExpressView = view;
                    nativeExpressView.setMediaListener(mediaListener);
                    container.removeAllViews();
                    container.addView(view, new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }

            }

            @Override
            public void onAdFailed(VivoAdError error) {
                Log.i("广告加载失败", "原生2 onAdFailed................" + error.toString());

                // Starts the classic interstitial as a fallback. That interstitial shows itself as
                // soon as it loads.
                showChaPing2();
                Jsni.js_chaping();

            }

            @Override
            public void onAdClick(VivoNativeExpressView view) {
                Log.i("广告被点击", "原生2 onAdClick................");
                Jsni.js_chaping();
                container.removeAllViews();

            }

            @Override
            public void onAdShow(VivoNativeExpressView view) {
                Log.i("广告曝光", "原生2 onAdShow................");
            }

            @Override
            public void onAdClose(VivoNativeExpressView view) {
                Log.i("广告被关闭", "原生2 onAdClose................");

                Jsni.js_chaping();
                container.removeAllViews();
            }
        };
        // The container is created and attached before loadAd so onAdReady has somewhere to put
        // the view. The listener reads the static field, so it always uses the most recently
        // created container. The previous container is taken off the screen first.
        if (container != null) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
        container = new FrameLayout(activity);
        container.bringToFront();
        FrameLayout.LayoutParams frameLayout_params =
                new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Centres the native ad on screen, unlike the banner holder, which sits at the bottom.
        frameLayout_params.gravity = Gravity.CENTER;

        activity.addContentView(container, frameLayout_params);

        // builder here is the local AdParams.Builder above, not the static
        // InterstitialAdParams.Builder field.
        nativeExpressAd = new UnifiedVivoNativeExpressAd(activity, builder.build(), listener);
        nativeExpressAd.loadAd();
    }

    /**
     * One call both loads and shows the ad. mVivoInterstitialAd is assigned before load() runs, so
     * onAdReady finds it set and calls showAd.
     */
    public static void showChaPing2()
    {
        builder = new InterstitialAdParams.Builder(chaping_posid);
        mVivoInterstitialAd = new VivoInterstitialAd(activity,builder.build(), new IAdListener() {
            @Override
            public void onAdReady() {
                Log.i(TAG, "插屏:onAdReady");
                if (mVivoInterstitialAd != null)
                {
                    mVivoInterstitialAd.showAd();
                }
            }

            @Override
            public void onAdShow() {
                Log.i(TAG, "插屏:显示成功");
            }

            @Override
            public void onAdFailed(com.vivo.mobilead.model.VivoAdError vivoAdError) {
                Log.i(TAG, "插屏:" + vivoAdError.toString());
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClosed() {

            }
        });

        mVivoInterstitialAd.load();
    }

    /**
     * Only goes to the native path; the classic interstitial is reached only through the native
     * onAdFailed.
     */
    public static void showChaPing()
    {
        showNativeInterAd();
    }

    /**
     * Loads a rewarded video and shows it in onAdLoad. The only reward signal is
     * onVideoCloseAfterComplete. When loading fails, the player sees a short toast with the text
     * 暂无广告.
     */
    public static void ShowVideo()
    {

        VideoAdParams.Builder builder = new VideoAdParams.Builder(video_posid);
        mVivoVideoAd = new VivoVideoAd(activity, builder.build(), new VideoAdListener() {
            @Override
            public void onAdLoad() {
                Log.d(TAG,"onAdLoad");

                // mVivoVideoAd is set before loadAd is called at the end of ShowVideo, so the else
                // branch runs only if the field was cleared in between.
                if(mVivoVideoAd !=null)
                {
                    //展示广告
                    mVivoVideoAd.showAd(activity);
                }else
                {
                    Toast.makeText(activity, "暂无广告", Toast.LENGTH_SHORT).show();
                    Log.d(TAG,"本地没有视频");
                }
            }

            @Override
            public void onAdFailed(String s) {
                Toast.makeText(activity, "暂无广告", Toast.LENGTH_SHORT).show();
                Log.d(TAG,"onAdFailed" + s);
            }

            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoError(String s) {
                Log.v(TAG,"onVideoError" + s);
            }

            @Override
            public void onFrequency() {
                Log.v(TAG,"onFrequency");
            }

            @Override
            public void onNetError(String s) {
                Log.v(TAG,"onNetError" + s);
            }

            @Override
            public void onRequestLimit() {
                Log.v(TAG,"onRequestLimit");
            }

            @Override
            public void onVideoCached() {
                Log.d(TAG,"onVideoCached");
            }

            @Override
            public void onRewardVerify() {
                Log.d(TAG,"onRewardVerify");
            }

            @Override
            public void onVideoCompletion() {

            }

            // Closing here only logs and sends no event to the script side, so no reward is
            // granted for this close.
            @Override
            public void onVideoClose(int i) {
                Log.d(TAG,"onVideoClose-------------");
            }

            @Override
            public void onVideoCloseAfterComplete() {

                Log.d(TAG,"onVideoCloseAfterComplete-------------");
                // Sent only after the video was played through and then closed; the script side
                // treats this event name as the reward.
                Jsni.java2JsEvent("playADSuccess");
            }
        });
        mVivoVideoAd.loadAd();
    }

    /**
     * One shared instance is attached to every native view by showNativeInterAd's onAdReady. Only
     * the pause and play callbacks change state, through isPlaying.
     */
    public static MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            // 视频开始
            Log.i("onVideoStart","onVideoStart................原生插屏");
        }

        @Override
        public void onVideoPause() {
            // 暂停
            Log.i("onVideoPause","onVideoPause................原生插屏");

            isPlaying = false;
        }

        @Override
        public void onVideoPlay() {
            // 继续播放
            Log.i("onVideoPlay","onVideoPlay................原生插屏");

            isPlaying = true;
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            // 视频物料播放失败，会返回对应的错误码
            Log.i("原生插屏 onVideoError","onVideoError:"+vivoAdError.getCode()+"  "+vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            // 视频播放完成
            Log.i("onVideoCompletion","onVideoCompletion................原生插屏");

        }

        @Override
        public void onVideoCached() {
            // 视频预缓存成功
            Log.v(TAG,"onVideoCached");
        }


    };


    /**
     * Calls CloseIcon first so the previous icon ad is destroyed before the field is replaced. The
     * new ad is shown later by floaticonListener.onAdReady.
     */
    public static void showIcon()
    {
        CloseIcon();
        AdParams adParams = new AdParams.Builder(yuansheng_posid).build();
        unifiedVivoFloaticonAd = new UnifiedVivoFloatIconAd(activity, adParams, floaticonListener);
        unifiedVivoFloaticonAd.loadAd();
    }

    /**
     * Destroys the ad but leaves the field pointing at it; showIcon overwrites the field on its
     * next call.
     */
    public static void CloseIcon()
    {
        if (unifiedVivoFloaticonAd != null)
        {
            unifiedVivoFloaticonAd.destroy();
        }
    }

    /**
     * Shared by every icon ad. onAdReady shows whatever unifiedVivoFloaticonAd refers to at that
     * moment, which is the ad most recently created by showIcon.
     */
    public static UnifiedVivoFloatIconAdListener floaticonListener = new UnifiedVivoFloatIconAdListener() {
        @Override
        public void onAdShow() {
            Log.i(TAG,"onAdShow-浮层icon");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG,"onAdFailed-浮层icon:" + vivoAdError.toString());
        }

        @Override
        public void onAdReady() {
            Log.i(TAG,"icon______onAdReady-浮层icon");

            //加载成功后展示
            unifiedVivoFloaticonAd.showAd(activity);
        }

        @Override
        public void onAdClick() {
            Log.i(TAG,"onAdClick-浮层icon");
        }

        @Override
        public void onAdClose() {
            Log.i(TAG,"onAdClose-浮层icon");
        }

    };
}
