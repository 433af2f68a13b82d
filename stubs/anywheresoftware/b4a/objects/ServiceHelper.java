// Stand-in for the B4A runtime's ServiceHelper (service start and the starter service gate): own code written from its callers.
package anywheresoftware.b4a.objects;

import android.app.Service;
import android.content.Intent;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ServiceHelper {
	private final Service service;

	public ServiceHelper(Service service) {
		this.service = service;
	}

	public static void init() {
	}

	/**
	 * Holds activity and service starts back until the starter service (module "starter") is
	 * created. State is in static fields that tests may reset by reflection to false/null:
	 * starterCreated, starterStarting, pending, waitForLayout.
	 */
	public static class StarterHelper {
		public static Runnable waitForLayout;
		static boolean starterCreated, starterStarting;
		static ArrayList<Runnable> pending;

		/** True when the starter is created; otherwise keeps waitForLayout for later and starts the starter. */
		public static boolean startFromActivity(BA ba, Runnable waitForLayout, boolean isService) {
			if (ready())
				return true;
			if (pending == null)
				pending = new ArrayList<>();
			pending.add(waitForLayout);
			startStarter();
			return false;
		}

		/** The starter's create releases every held start; other services wait for the starter. */
		public static boolean startFromServiceCreate(BA ba, boolean isStarter) {
			if (isStarter) {
				starterCreated = true;
				starterStarting = false;
				if (pending != null)
					for (Runnable r : pending)
						BA.handler.post(r);
				pending = null;
				if (waitForLayout != null)
					BA.handler.post(waitForLayout);
				waitForLayout = null;
				return true;
			}
			if (ready())
				return true;
			startStarter();
			return false;
		}

		public static boolean onStartCommand(BA ba) {
			return ready();
		}

		private static Class<?> starterClass() {
			try {
				return Class.forName(BA.applicationContext.getPackageName() + ".starter");
			} catch (ClassNotFoundException e) {
				return null;
			}
		}

		/** A project without a starter module has nothing to wait for. */
		private static boolean ready() {
			return starterCreated || starterClass() == null;
		}

		private static void startStarter() {
			if (starterStarting)
				return;
			starterStarting = true;
			BA.applicationContext.startService(new Intent(BA.applicationContext, starterClass()));
		}
	}
}
