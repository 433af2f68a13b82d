// Stand-in for the B4A runtime's ButtonWrapper: own code written from its callers.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.Button;

public class ButtonWrapper extends ViewWrapper<Button> {
	@Override
	protected Button createView(Context c) {
		return new Button(c);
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

	public void setGravity(int gravity) {
		getObject().setGravity(gravity);
	}
}
