// Stand-in for the B4A library ABZxing: own code written from its callers (the zxing scanner app is a host).
package com.AB.ABZxing;

import android.app.Activity;
import android.content.Intent;
import anywheresoftware.b4a.BA;

/** Asks the zxing scanner app for a barcode and raises "<event>_barcodefound" or "<event>_canceled". */
public class ABZxing {
    public void ABGetBarcode(BA ba, String eventName, String mode) {
        String event = eventName.toLowerCase(BA.cul);
        Intent scan = new Intent("com.google.zxing.client.android.SCAN");
        scan.setPackage("com.google.zxing.client.android");
        if (mode != null && mode.length() > 0) scan.putExtra("SCAN_MODE", mode);
        // The result arrives before the activity resumes, so the events may run while it is paused.
        ba.startActivityForResult((resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK && data != null)
                ba.raiseEvent2(this, true, event + "_barcodefound", false,
                        extra(data, "SCAN_RESULT"), extra(data, "SCAN_RESULT_FORMAT"));
            else
                ba.raiseEvent2(this, true, event + "_canceled", false);
        }, scan);
    }

    private static String extra(Intent data, String name) {
        String s = data.getStringExtra(name);
        return s == null ? "" : s;
    }
}
