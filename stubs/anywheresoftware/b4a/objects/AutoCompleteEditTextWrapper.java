// Stand-in for the B4A runtime's AutoCompleteEditTextWrapper: own code written from its callers.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.util.ArrayList;

public class AutoCompleteEditTextWrapper extends ViewWrapper<AutoCompleteTextView> {
	@Override
	protected AutoCompleteTextView createView(Context c) {
		AutoCompleteTextView v = new AutoCompleteTextView(c);
		v.setSingleLine(true);
		return v;
	}

	/** Adds <event>_textchanged(old, new), _enterpressed and _itemclick(value) when the subs exist. */
	@Override
	public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		AutoCompleteTextView v = getObject();
		if (v == null)
			return;
		String ev = this.eventName;
		if (ba.subExists(ev + "_textchanged"))
			v.addTextChangedListener(new TextWatcher() {
				private String old = "";

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					old = s.toString();
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				@Override
				public void afterTextChanged(Editable s) {
					ba.raiseEvent(AutoCompleteEditTextWrapper.this, ev + "_textchanged", old, s.toString());
				}
			});
		if (ba.subExists(ev + "_enterpressed"))
			v.setOnEditorActionListener((x, actionId, e) -> {
				if (e == null) { // IME action
					ba.raiseEvent(this, ev + "_enterpressed");
					return false;
				}
				if (e.getKeyCode() != KeyEvent.KEYCODE_ENTER)
					return false;
				if (e.getAction() == KeyEvent.ACTION_DOWN)
					ba.raiseEvent(this, ev + "_enterpressed");
				return true;
			});
		if (ba.subExists(ev + "_itemclick"))
			v.setOnItemClickListener((parent, view, position, id) ->
					ba.raiseEvent(this, ev + "_itemclick", String.valueOf(v.getAdapter().getItem(position))));
	}

	public void SetItems(BA ba, List items) {
		AutoCompleteTextView v = getObject();
		v.setAdapter(new ArrayAdapter<Object>(v.getContext(), android.R.layout.simple_dropdown_item_1line, new ArrayList<Object>(items.getObject())));
	}

	public String getText() {
		return getObject().getText().toString();
	}

	public void setText(String text) {
		getObject().setText(text);
	}

	public void setHint(String hint) {
		getObject().setHint(hint);
	}

	public void setHintColor(int color) {
		getObject().setHintTextColor(color);
	}

	public void setSelectionStart(int position) {
		getObject().setSelection(position);
	}

	public void setTextSize(float size) {
		getObject().setTextSize(size);
	}

	public void setTypeface(Typeface typeface) {
		getObject().setTypeface(typeface);
	}
}
