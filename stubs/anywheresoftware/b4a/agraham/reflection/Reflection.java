// Stand-in for the B4A Reflection library (static field read): own code written from its callers.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Field;

public class Reflection {
    public Reflection() { }

    public Object GetStaticField(String className, String fieldName) throws Exception {
        Field f = Class.forName(className).getDeclaredField(fieldName);
        f.setAccessible(true);
        return f.get(null);
    }
}
