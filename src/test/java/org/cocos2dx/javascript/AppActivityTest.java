/*
 * Starts whatever activity the manifest names as launcher. It then checks that VIVOADSDK's banner
 * root hangs directly in that activity's content frame at bottom centre, and that the banner
 * params ask for a 20-second refresh.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void launcherStartsTheGameWithTheBannerRootAtBottomCentre() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The activity is resolved from the package manager rather than named, so the test follows
        // the manifest. It fails with a NullPointerException if there is no launcher entry.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> started =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start and resume, so AppActivity.onCreate
        // and the VIVOADSDK constructor have run before the checks.
        Activity activity = Robolectric.buildActivity(started, launch).setup().get();

        assertSame(activity.findViewById(android.R.id.content), VIVOADSDK.view_root_banner.getParent());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) VIVOADSDK.view_root_banner.getLayoutParams();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);
        // The refresh interval is read back from the params that VIVOADSDK built, not from a live
        // banner.
        assertEquals(20, VIVOADSDK.adParams.getRefreshIntervalSeconds());
    }
}
