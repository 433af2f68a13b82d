// Stand-in for the B4A runtime's Timer: own code written from its callers (only constructed and disabled).
package anywheresoftware.b4a.objects;

public class Timer {
	private boolean enabled;

	/**
	 * This only stores the flag, unlike B4A's Timer, which raises its Tick event every interval
	 * while it is enabled.
	 */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
