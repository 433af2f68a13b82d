// Stand-in for the B4A runtime's AbsObjectWrapper (wrapper around one object): own code written from its callers.
package anywheresoftware.b4a;

public class AbsObjectWrapper<T> {
	private T object;

	public T getObject() {
		// Gives null when unset; B4A's wrapper throws instead.
		return object;
	}

	public void setObject(T o) {
		object = o;
	}

	/** Sets o into wrapper (an AbsObjectWrapper) and returns the wrapper. */
	@SuppressWarnings("unchecked")
	public static <W> W ConvertToWrapper(W wrapper, Object o) {
		((AbsObjectWrapper<Object>) wrapper).setObject(o);
		return wrapper;
	}
}
