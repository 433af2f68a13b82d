// Stand-in for the ARIAlib B4A library (installed-app check): own code written from its callers.
package anywheresoftware.b4a.ariagplib;

import android.content.pm.PackageManager;
import anywheresoftware.b4a.BA;

public class ARIAlib {
    public ARIAlib() { }

    public boolean isAppInstalled(String packageName) {
        try {
            BA.applicationContext.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
