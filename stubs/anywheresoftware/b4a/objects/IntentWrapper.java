// Stand-in for the B4A runtime's IntentWrapper (wraps android.content.Intent): own code written from its callers.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import anywheresoftware.b4a.AbsObjectWrapper;
import java.io.Serializable;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
    public static final String ACTION_VIEW = Intent.ACTION_VIEW;

    /** An empty uri means an intent without data. */
    public void Initialize(String action, String uri) {
        setObject(uri == null || uri.isEmpty() ? new Intent(action) : new Intent(action, Uri.parse(uri)));
    }

    public void PutExtra(String name, Object value) {
        Intent i = getObject();
        if (value instanceof String) i.putExtra(name, (String) value);
        else if (value instanceof Parcelable) i.putExtra(name, (Parcelable) value);
        else if (value instanceof Serializable) i.putExtra(name, (Serializable) value);
        else i.putExtra(name, String.valueOf(value));
    }

    /** Keeps the data, if any (Intent.setType alone would clear it). */
    public void SetType(String type) {
        Intent i = getObject();
        if (i.getData() != null) i.setDataAndType(i.getData(), type); else i.setType(type);
    }

    public void WrapAsIntentChooser(String title) {
        setObject(Intent.createChooser(getObject(), title));
    }
}
