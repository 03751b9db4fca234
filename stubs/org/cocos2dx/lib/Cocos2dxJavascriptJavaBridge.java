// Stand-in for the Cocos2d-x engine's Java to JavaScript bridge: there is no JavaScript VM here,
// so the script it is given is written to the log instead of being run.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String value) {
        Log.d("Cocos2dxJavascriptJavaBridge", value);
    }
}
