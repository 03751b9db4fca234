/*
 * Drives each VIVOADSDK ad entry point against the ad stubs under Robolectric. It checks the views
 * left in the activity's content frame and the script events the stub bridge logged. Every test
 * first starts a fresh AppActivity, which also records the engine context that Jsni posts to.
 * Failure paths are forced by blanking a position id, because the stubs fail exactly when it is
 * empty. Each test restores the id in finally, since these fields are static and would otherwise
 * leak into later tests.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VIVOADSDKTest {
    /**
     * The android.R.id.content frame of the started activity. Tests count its children to see
     * which ad views were added or removed.
     */
    private ViewGroup content;

    @Before
    public void startGame() {
        // Runs AppActivity.onCreate and so the VIVOADSDK constructor. Assertions that compare the
        // whole scriptEvents() list assume the log holds only this test's entries.
        content = Robolectric.buildActivity(AppActivity.class).setup().get().findViewById(android.R.id.content);
    }

    /** What the script was told, as the engine stand-in logged it. */
    private static List<String> scriptEvents() {
        // Entries come back in log order, so the list matches the scripts evaluated, in order,
        // including repeats.
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge")) {
            events.add(item.msg);
        }
        return events;
    }

    /** Sets one of VIVOADSDK's private position ids and returns the old one. */
    private static String setPositionId(String name, String value) throws Exception {
        // getDeclaredField throws NoSuchFieldException if the field is renamed. setAccessible is
        // needed because the field is private, and get and set take null because it is static.
        Field field = VIVOADSDK.class.getDeclaredField(name);
        field.setAccessible(true);
        String old = (String) field.get(null);
        field.set(null, value);
        return old;
    }

    @Test
    public void bannerShowsOneViewAndCloseEmptiesTheRoot() {
        // Closing with no banner ad must not throw and must leave the root empty.
        VIVOADSDK.vivoBannerAd = null;
        VIVOADSDK.CloseBanner();
        assertEquals(0, VIVOADSDK.view_root_banner.getChildCount());

        // A second ShowBanner must swap the view rather than add one: exactly one child, not the
        // first view, and the first view detached. The stub's destroy() detaches its view by
        // removing it from its parent.
        VIVOADSDK.ShowBanner();
        View first = VIVOADSDK.view_root_banner.getChildAt(0);
        VIVOADSDK.ShowBanner();
        assertEquals(1, VIVOADSDK.view_root_banner.getChildCount());
        assertNotSame(first, VIVOADSDK.view_root_banner.getChildAt(0));
        assertNull(first.getParent());

        VIVOADSDK.CloseBanner();
        assertEquals(0, VIVOADSDK.view_root_banner.getChildCount());
    }

    @Test
    public void nativeInterstitialTellsTheScriptOnTapAndClose() {
        int before = content.getChildCount();
        // The native path puts one VivoNativeExpressView into a centred container. isPlaying turns
        // true because the stub view reports video start and play when it is attached, if a media
        // listener is set.
        VIVOADSDK.showChaPing();
        FrameLayout container = VIVOADSDK.container;
        assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity);
        assertEquals(1, container.getChildCount());
        assertTrue(VIVOADSDK.isPlaying);
        // Tapping the ad view itself must empty the container, stop playback and emit exactly one
        // "chaping" event.
        container.getChildAt(0).performClick();
        assertEquals(0, container.getChildCount());
        assertFalse(VIVOADSDK.isPlaying);
        assertEquals(List.of("cc.game.emit(\"chaping\")"), scriptEvents());

        // The second round closes through the view's close button, child 0 of the ad view, instead
        // of tapping the ad.
        VIVOADSDK.showChaPing();
        // The second request replaces the first container instead of stacking another.
        assertEquals(before + 1, content.getChildCount());
        assertTrue(VIVOADSDK.isPlaying);
        ((ViewGroup) VIVOADSDK.container.getChildAt(0)).getChildAt(0).performClick();
        // Closing must clear the container and playback just as a tap does.
        assertEquals(0, VIVOADSDK.container.getChildCount());
        assertFalse(VIVOADSDK.isPlaying);
        // One event per round, so two in total across this test.
        assertEquals(2, scriptEvents().size());
    }

    @Test
    public void failedNativeInterstitialFallsBackToTheClassicOne() {
        // yuansheng_cp_posid is public, so it is blanked directly. With an empty id the native
        // stub's loadAd reports onAdFailed.
        String old = VIVOADSDK.yuansheng_cp_posid;
        VIVOADSDK.yuansheng_cp_posid = "";
        try {
            int before = content.getChildCount();
            VIVOADSDK.showChaPing();
            // The failed native load must leave its container empty.
            assertEquals(0, VIVOADSDK.container.getChildCount());
            // The empty native container and the classic interstitial over it.
            assertEquals(before + 2, content.getChildCount());
            // One "chaping" event is expected here even though nothing was tapped or closed.
            assertEquals(List.of("cc.game.emit(\"chaping\")"), scriptEvents());
        } finally {
            VIVOADSDK.yuansheng_cp_posid = old;
        }
    }

    @Test
    public void classicInterstitialShowsOnceLoadedAndLogsItsFailure() throws Exception {
        int before = content.getChildCount();
        // With a valid id the stub reports ready on load, and one full-screen interstitial view is
        // added.
        VIVOADSDK.showChaPing2();
        assertEquals(before + 1, content.getChildCount());

        // chaping_posid is private, hence the reflection helper.
        String old = setPositionId("chaping_posid", "");
        try {
            VIVOADSDK.showChaPing2();
            // A failed load must add nothing. The count stays at before + 1 because the first
            // interstitial is still open.
            assertEquals(before + 1, content.getChildCount());
            List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("VIVOADSDK");
            // The last VIVOADSDK log line must be the label followed by the error's toString,
            // which begins with VivoAdError.
            assertTrue(logs.get(logs.size() - 1).msg.startsWith("插屏:VivoAdError"));
        } finally {
            setPositionId("chaping_posid", old);
        }
    }

    @Test
    public void rewardedVideoTellsTheScriptOrToastsWhenThereIsNoAd() throws Exception {
        // The stub runs start, completion, reward and close inside showAd, so "playADSuccess" is
        // already logged when ShowVideo returns.
        VIVOADSDK.ShowVideo();
        assertEquals(List.of("cc.game.emit(\"playADSuccess\")"), scriptEvents());

        // Clearing the log drops the first event, so the empty check below sees only the failing
        // call.
        ShadowLog.reset();
        String old = setPositionId("video_posid", "");
        try {
            VIVOADSDK.ShowVideo();
            // On failure the exact toast text must be shown and no script event sent.
            assertEquals("暂无广告", ShadowToast.getTextOfLatestToast());
            assertTrue(scriptEvents().isEmpty());
        } finally {
            setPositionId("video_posid", old);
        }
    }

    @Test
    public void floatIconIsNeverStackedAndCloseRemovesIt() {
        int before = content.getChildCount();
        // A second showIcon must not add another icon: the count rises by one only.
        VIVOADSDK.showIcon();
        VIVOADSDK.showIcon();
        assertEquals(before + 1, content.getChildCount());
        // CloseIcon must return the frame to its count before showIcon.
        VIVOADSDK.CloseIcon();
        assertEquals(before, content.getChildCount());
    }
}
