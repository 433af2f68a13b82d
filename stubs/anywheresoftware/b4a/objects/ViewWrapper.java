// Stand-in for the B4A runtime's ViewWrapper (base of the view wrappers): own code written from its callers.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;
	protected BA ba;
	protected String eventName;

	public void Initialize(BA ba, String eventName) {
		innerInitialize(ba, eventName.toLowerCase(BA.cul), false);
	}

	/** Binds to ba/eventName, creates the view unless keepOldObject, and wires the events whose subs exist. */
	public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		if (!keepOldObject) {
			Activity a = BA.currentActivity(ba);
			setObject(createView(a != null ? a : ba.context));
		}
		View v = getObject();
		if (v == null)
			return;
		if (ba.subExists(this.eventName + "_click") && !(v instanceof android.widget.AdapterView))
			v.setOnClickListener(x -> ba.raiseEvent(this, this.eventName + "_click"));
		if (ba.subExists(this.eventName + "_touch"))
			v.setOnTouchListener((x, e) -> !Boolean.FALSE.equals(
					ba.raiseEvent(this, this.eventName + "_touch", e.getAction(), e.getX(), e.getY())));
	}

	/** Creates the wrapped view for Initialize. */
	@SuppressWarnings("unchecked")
	protected T createView(Context c) {
		return (T) new View(c);
	}

	private ViewGroup.LayoutParams params() {
		View v = getObject();
		if (v.getLayoutParams() == null)
			v.setLayoutParams(new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return v.getLayoutParams();
	}

	public int getLeft() {
		ViewGroup.LayoutParams lp = params();
		return lp instanceof BALayout.LayoutParams b ? b.left : lp instanceof ViewGroup.MarginLayoutParams m ? m.leftMargin : getObject().getLeft();
	}

	public int getTop() {
		ViewGroup.LayoutParams lp = params();
		return lp instanceof BALayout.LayoutParams b ? b.top : lp instanceof ViewGroup.MarginLayoutParams m ? m.topMargin : getObject().getTop();
	}

	public int getWidth() {
		int w = params().width;
		return w >= 0 ? w : getObject().getWidth();
	}

	public int getHeight() {
		int h = params().height;
		return h >= 0 ? h : getObject().getHeight();
	}

	public void setLeft(int left) {
		ViewGroup.LayoutParams lp = params();
		if (lp instanceof BALayout.LayoutParams b)
			b.left = left;
		else if (lp instanceof ViewGroup.MarginLayoutParams m)
			m.leftMargin = left;
		getObject().requestLayout();
	}

	public void setTop(int top) {
		ViewGroup.LayoutParams lp = params();
		if (lp instanceof BALayout.LayoutParams b)
			b.top = top;
		else if (lp instanceof ViewGroup.MarginLayoutParams m)
			m.topMargin = top;
		getObject().requestLayout();
	}

	public void setWidth(int width) {
		params().width = width;
		getObject().requestLayout();
	}

	public void setHeight(int height) {
		params().height = height;
		getObject().requestLayout();
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void BringToFront() {
		View v = getObject();
		v.bringToFront();
		if (v.getParent() instanceof View p)
			p.invalidate();
	}

	/** Moves the view behind its siblings. */
	public void SendToBack() {
		View v = getObject();
		if (v.getParent() instanceof ViewGroup g) {
			ViewGroup.LayoutParams lp = v.getLayoutParams();
			g.removeView(v);
			g.addView(v, 0, lp);
		}
	}

	public void RemoveView() {
		View v = getObject();
		if (v.getParent() instanceof ViewGroup g)
			g.removeView(v);
	}
}
