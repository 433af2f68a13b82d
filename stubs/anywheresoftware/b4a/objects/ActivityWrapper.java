// Stand-in for the B4A runtime's ActivityWrapper (the activity's content panel): own code written from its callers.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper extends ViewWrapper<ViewGroup> {
	public ActivityWrapper(BA ba, String name) {
		setObject(ba.layout);
		innerInitialize(ba, name, true);
	}

	public void reinitializeForShell(BA ba, String name) {
		innerInitialize(ba, name, true);
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	public void LoadLayout(String layoutName, BA ba) {
		LayoutBuilder.loadLayout(layoutName, ba, getObject());
	}

	public void Finish() {
		Activity a = BA.currentActivity(ba);
		if (a != null)
			a.finish();
	}

	public void setTitle(String title) {
		Activity a = BA.currentActivity(ba);
		if (a != null)
			a.setTitle(title);
	}
}
