// Stand-in for the B4A runtime's Map (wraps an insertion-ordered java.util.Map): own code written from its callers.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class Map extends AbsObjectWrapper<java.util.Map<Object, Object>> {
    public void Initialize() { setObject(new LinkedHashMap<Object, Object>()); }
    public Object Get(Object key) { return getObject().get(key); }

    public Object GetValueAt(int index) {
        Iterator<Object> it = getObject().values().iterator();
        for (int i = 0; i < index; i++) it.next();
        return it.next();
    }

    public BA.IterableList Keys() {
        List keys = new List();
        keys.Initialize();
        for (Object k : getObject().keySet()) keys.Add(k);
        return keys;
    }
}
