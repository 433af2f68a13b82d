// Stand-in for the B4A runtime's Phone library (vibrate, intents, e-mail, device id, keyboard): own code written from its callers.
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class Phone {
    public Phone() { }

    public static int getSdkVersion() { return Build.VERSION.SDK_INT; }

    /** Hides the soft keyboard of the activity's window. */
    public static void HideKeyboard(ActivityWrapper activity) {
        View v = activity.getObject();
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public static class PhoneVibrate {
        public PhoneVibrate() { }

        @SuppressWarnings("deprecation")
        public static void Vibrate(BA ba, long ms) {
            Vibrator v = (Vibrator) BA.applicationContext.getSystemService(Context.VIBRATOR_SERVICE);
            if (v != null && ms > 0) v.vibrate(VibrationEffect.createOneShot(ms, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }

    public static class PhoneIntents {
        public PhoneIntents() { }

        public static Intent OpenBrowser(String url) { return new Intent(Intent.ACTION_VIEW, Uri.parse(url)); }
    }

    /** A mail to send: To (addresses), Subject and Body become an ACTION_SEND intent. */
    public static class Email {
        public List To = new List();
        public String Subject = "", Body = "";

        public Email() { To.Initialize(); }

        public Intent GetIntent() {
            String[] to = new String[To.getSize()];
            for (int i = 0; i < to.length; i++) to[i] = String.valueOf(To.Get(i));
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("message/rfc822");
            i.putExtra(Intent.EXTRA_EMAIL, to);
            i.putExtra(Intent.EXTRA_SUBJECT, Subject);
            i.putExtra(Intent.EXTRA_TEXT, Body);
            return i;
        }
    }

    public static class PhoneId {
        public PhoneId() { }

        /** Settings.Secure.ANDROID_ID ("" when the device has none). */
        public String GetDeviceId() {
            // Reads ANDROID_ID, where B4A's PhoneId.GetDeviceId asks TelephonyManager for the
            // device id (IMEI).
            String id = Settings.Secure.getString(BA.applicationContext.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        }
    }
}
