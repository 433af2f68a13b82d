// Stand-in for the B4A library DoubleTaptoClose: own code written from its callers.
package com.DoubleTaptoClose.alirezasajedi;

import android.os.SystemClock;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/** First tap shows the message; a second tap within 2 seconds exits the application. */
public class doubletaptoclose {
    private String message = "";
    private long lastTap = -1;

    public String _initialize(BA ba, String message) {
        this.message = message;
        lastTap = -1;
        return "";
    }

    public String _taptoclose() throws Exception {
        long now = SystemClock.uptimeMillis();
        if (lastTap >= 0 && now - lastTap < 2000) {
            lastTap = -1;
            Common.ExitApplication();
        } else {
            lastTap = now;
            Common.ToastMessageShow(message, false);
        }
        return "";
    }
}
