// Stand-in for the B4A JavaObject library (reflection helper): own code written from its callers.
package anywheresoftware.b4j.object;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Wraps an object, or a class after InitializeStatic (then methods and fields are the static ones).
 * Methods are chosen by name, argument count and argument compatibility (boxing aware; numbers
 * convert to numeric primitives when nothing fits exactly).
 */
public class JavaObject {
    private Object object;

    public void setObject(Object o) { object = o; }
    public Object getObject() { return object; }

    /** Nested classes may be named with dots, e.g. "android.os.Build.VERSION". */
    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        object = findClass(className);
        return this;
    }

    public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
        Object[] a = args == null ? new Object[0] : args;
        Constructor<?> c = (Constructor<?>) pick(findClass(className).getConstructors(), null, a, false);
        if (c == null) throw new NoSuchMethodException(className + " constructor with " + a.length + " arguments");
        object = call(c, null, a);
        return this;
    }

    public Object RunMethod(String name, Object[] args) throws Exception {
        Object[] a = args == null ? new Object[0] : args;
        boolean isClass = object instanceof Class;
        Class<?> cls = isClass ? (Class<?>) object : object.getClass();
        Method m = (Method) pick(cls.getMethods(), name, a, isClass);
        if (m == null && isClass) m = (Method) pick(Class.class.getMethods(), name, a, false);
        if (m == null) throw new NoSuchMethodException(cls.getName() + "." + name + " with " + a.length + " arguments");
        return call(m, object, a);
    }

    public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(RunMethod(name, args));
        return jo;
    }

    public Object GetField(String name) throws Exception {
        boolean isClass = object instanceof Class;
        return (isClass ? (Class<?>) object : object.getClass()).getField(name).get(isClass ? null : object);
    }

    private static Class<?> findClass(String name) throws ClassNotFoundException {
        for (String n = name;;) {
            try {
                return Class.forName(n);
            } catch (ClassNotFoundException e) {
                int i = n.lastIndexOf('.');
                if (i < 0) throw new ClassNotFoundException(name);
                n = n.substring(0, i) + '$' + n.substring(i + 1);
            }
        }
    }

    /** The best candidate (exact match before numeric conversion); name null means constructors. */
    private static Executable pick(Executable[] candidates, String name, Object[] a, boolean staticOnly) {
        Executable best = null;
        int bestScore = 0;
        for (Executable e : candidates) {
            if (name != null && !e.getName().equals(name)) continue;
            if (staticOnly && !Modifier.isStatic(e.getModifiers())) continue;
            int s = score(e.getParameterTypes(), a);
            if (s > bestScore) { best = e; bestScore = s; }
        }
        return best;
    }

    /** 0 = no fit; else higher for arguments that fit as they are, then for lossless number widening. */
    private static int score(Class<?>[] p, Object[] a) {
        if (p.length != a.length) return 0;
        int s = 1;
        for (int i = 0; i < p.length; i++) {
            Class<?> t = box(p[i]);
            if (a[i] == null ? !p[i].isPrimitive() : t.isInstance(a[i])) s += 3;
            else if (a[i] instanceof Number && p[i].isPrimitive() && NUMBERS.indexOf(t) >= 0)
                s += NUMBERS.indexOf(t) >= NUMBERS.indexOf(a[i].getClass()) ? 2 : 1;
            else return 0;
        }
        return s;
    }

    /** Numeric boxes from narrow to wide. */
    private static final java.util.List<Class<?>> NUMBERS = java.util.Arrays.asList(
            Byte.class, Short.class, Integer.class, Long.class, Float.class, Double.class);

    private static Object call(Executable e, Object target, Object[] a) throws Exception {
        Class<?>[] p = e.getParameterTypes();
        Object[] v = a.clone();
        for (int i = 0; i < v.length; i++)
            if (v[i] instanceof Number && !box(p[i]).isInstance(v[i])) v[i] = convert((Number) v[i], box(p[i]));
        try {
            e.setAccessible(true);
        } catch (RuntimeException ignored) {
            // public member of an accessible class: no need
        }
        try {
            return e instanceof Method ? ((Method) e).invoke(target, v) : ((Constructor<?>) e).newInstance(v);
        } catch (InvocationTargetException x) {
            if (x.getCause() instanceof Exception) throw (Exception) x.getCause();
            throw x;
        }
    }

    private static Object convert(Number n, Class<?> t) {
        if (t == Integer.class) return n.intValue();
        if (t == Long.class) return n.longValue();
        if (t == Double.class) return n.doubleValue();
        if (t == Float.class) return n.floatValue();
        if (t == Short.class) return n.shortValue();
        return n.byteValue();
    }

    private static Class<?> box(Class<?> c) {
        if (!c.isPrimitive()) return c;
        if (c == int.class) return Integer.class;
        if (c == long.class) return Long.class;
        if (c == double.class) return Double.class;
        if (c == float.class) return Float.class;
        if (c == boolean.class) return Boolean.class;
        if (c == short.class) return Short.class;
        if (c == byte.class) return Byte.class;
        if (c == char.class) return Character.class;
        return Void.class;
    }
}
