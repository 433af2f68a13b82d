// Stand-in for the B4A runtime's ScrollViewWrapper (a ScrollView holding one panel): own code written from its callers.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	@Override
	protected ScrollView createView(Context c) {
		ScrollView sv = new ScrollView(c);
		addPanel(sv);
		return sv;
	}

	private static void addPanel(ScrollView sv) {
		sv.addView(new BALayout(sv.getContext()), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	/** The inner panel (added on first use to a ScrollView inflated empty). */
	public PanelWrapper getPanel() {
		ScrollView sv = getObject();
		if (sv.getChildCount() == 0)
			addPanel(sv);
		return AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), sv.getChildAt(0));
	}
}
