// Stand-in for the B4A runtime's ButtonWrapper: own code written from its callers.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

/** A label that is a Button: the text members are the label's. */
public class ButtonWrapper extends LabelWrapper {
	@Override
	protected TextView createView(Context c) {
		return new Button(c);
	}

	public void setGravity(int gravity) {
		getObject().setGravity(gravity);
	}
}
