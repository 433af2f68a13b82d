// Stand-in for the B4A runtime's LabelWrapper: own code written from its callers.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

public class LabelWrapper extends ViewWrapper<TextView> {
	@Override
	protected TextView createView(Context c) {
		return new TextView(c);
	}

	public void setText(String text) {
		getObject().setText(text);
	}

	public void setTextColor(int color) {
		getObject().setTextColor(color);
	}

	public void setTextSize(float size) {
		getObject().setTextSize(size);
	}

	public void setTypeface(Typeface typeface) {
		getObject().setTypeface(typeface);
	}
}
