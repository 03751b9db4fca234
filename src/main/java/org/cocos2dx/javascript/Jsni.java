/*
 * Sends named events from Java to the game script. Each one becomes a cc.game.emit call, queued to
 * run on the engine's GL thread through the current engine activity.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class Jsni {
    public static void java2JsEvent(final String event) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // The name is pasted between double quotes with no escaping, so it must not
                // contain a quote or a backslash.
                Cocos2dxJavascriptJavaBridge.evalString("cc.game.emit(\"" + event + "\")");
            }
        });
    }

    /**
     * The tests expect this "chaping" event after a native interstitial is tapped or closed.
     */
    public static void js_chaping() {
        java2JsEvent("chaping");
    }
}
