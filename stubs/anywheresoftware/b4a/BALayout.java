// Stand-in for the B4A runtime's BALayout (absolute-position panel): own code written from its callers.
package anywheresoftware.b4a;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/** Places each child at its LayoutParams left/top with its width/height. */
public class BALayout extends ViewGroup {
	public BALayout(Context c) {
		super(c);
	}

	public BALayout(Context c, AttributeSet attrs) {
		super(c, attrs);
	}

	public static void setDeviceScale(float scale) {
		anywheresoftware.b4a.keywords.Common.Density = scale;
	}

	public static class LayoutParams extends ViewGroup.LayoutParams {
		public int left, top;

		public LayoutParams(int left, int top, int width, int height) {
			super(width, height);
			this.left = left;
			this.top = top;
		}

		/** From layout XML: layout_width/height, optional layout_x/layout_y. */
		public LayoutParams(Context c, AttributeSet attrs) {
			super(c, attrs);
			TypedArray a = c.obtainStyledAttributes(attrs, new int[] { android.R.attr.layout_x, android.R.attr.layout_y });
			left = a.getDimensionPixelOffset(0, 0);
			top = a.getDimensionPixelOffset(1, 0);
			a.recycle();
		}
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		ViewGroup.LayoutParams own = getLayoutParams();
		int availW = available(widthSpec, own == null ? -1 : own.width);
		int availH = available(heightSpec, own == null ? -1 : own.height);
		int right = 0, bottom = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE)
				continue;
			LayoutParams lp = (LayoutParams) child.getLayoutParams();
			child.measure(childSpec(lp.width, availW), childSpec(lp.height, availH));
			right = Math.max(right, lp.left + child.getMeasuredWidth());
			bottom = Math.max(bottom, lp.top + child.getMeasuredHeight());
		}
		setMeasuredDimension(ownSize(widthSpec, own == null ? -1 : own.width, right),
				ownSize(heightSpec, own == null ? -1 : own.height, bottom));
	}

	private static int available(int spec, int lpSize) {
		if (MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED)
			return lpSize >= 0 ? lpSize : -1;
		return MeasureSpec.getSize(spec);
	}

	private static int childSpec(int lpSize, int avail) {
		if (lpSize >= 0)
			return MeasureSpec.makeMeasureSpec(lpSize, MeasureSpec.EXACTLY);
		if (avail < 0)
			return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		return MeasureSpec.makeMeasureSpec(avail, lpSize == ViewGroup.LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
	}

	private static int ownSize(int spec, int lpSize, int extent) {
		int mode = MeasureSpec.getMode(spec), size = MeasureSpec.getSize(spec);
		if (mode == MeasureSpec.EXACTLY)
			return size;
		if (mode == MeasureSpec.AT_MOST)
			return lpSize == ViewGroup.LayoutParams.MATCH_PARENT ? size : Math.min(lpSize >= 0 ? lpSize : extent, size);
		return lpSize >= 0 ? lpSize : extent;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE)
				continue;
			LayoutParams lp = (LayoutParams) child.getLayoutParams();
			child.layout(lp.left, lp.top, lp.left + child.getMeasuredWidth(), lp.top + child.getMeasuredHeight());
		}
	}

	@Override
	public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new LayoutParams(getContext(), attrs);
	}

	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(0, 0, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	@Override
	protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		return new LayoutParams(0, 0, p.width, p.height);
	}

	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		return p instanceof LayoutParams;
	}

	@Override
	public boolean shouldDelayChildPressedState() {
		return false;
	}
}
