// Stand-in for the B4A runtime's PackageManagerWrapper (installed versions): own code written from its callers.
package anywheresoftware.b4a.phone;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import anywheresoftware.b4a.BA;

public class PackageManagerWrapper {
    public PackageManagerWrapper() { }

    @SuppressWarnings("deprecation")
    public int GetVersionCode(String packageName) throws PackageManager.NameNotFoundException {
        return info(packageName).versionCode;
    }

    public String GetVersionName(String packageName) throws PackageManager.NameNotFoundException {
        return info(packageName).versionName;
    }

    private static PackageInfo info(String packageName) throws PackageManager.NameNotFoundException {
        return BA.applicationContext.getPackageManager().getPackageInfo(packageName, 0);
    }
}
