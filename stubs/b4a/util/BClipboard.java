// Stand-in for the B4A library BClipboard: own code written from its callers.
package b4a.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import anywheresoftware.b4a.BA;

/** Puts plain text on the system clipboard. */
public class BClipboard {
    public static void setText(BA ba, String text) {
        ClipboardManager cm = (ClipboardManager) ba.context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("", text));
    }
}
