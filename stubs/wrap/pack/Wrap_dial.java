// Stand-in for the B4A library Wrap_dial: thin wrapper over NiftyDialogEffects (com.gitonway.lee.niftymodaldialogeffects.lib).
package wrap.pack;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import com.gitonway.lee.niftymodaldialogeffects.lib.Effectstype;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;

/** One NiftyDialogBuilder dialog per wrapper; its buttons raise "<event>_click1" / "<event>_click2". */
public class Wrap_dial {
    private BA ba;
    private String eventName;
    private Context context;
    private NiftyDialogBuilder dialog;

    /** Starts a fresh dialog under this event name; one still open from an earlier Initialize is closed. */
    public void Initialize(BA ba, String eventName) {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        android.app.Activity a = BA.currentActivity(ba);
        context = a != null ? a : ba.context;
        dialog = NiftyDialogBuilder.getInstance(context);
        dialog.setButton1Click(v -> this.ba.raiseEvent(this, this.eventName + "_click1"));
        dialog.setButton2Click(v -> this.ba.raiseEvent(this, this.eventName + "_click2"));
    }

    public void setDialogColor(int color) { dialog.withDialogColor(color); }
    public void setDividerColor(int color) { dialog.withDividerColor(color); }
    public void setTitleColor(int color) { dialog.withTitleColor(color); }
    public void setMessageColor(int color) { dialog.withMessageColor(color); }

    /** Text colours of the first and second button. */
    public void SetButtonsColor(int color1, int color2) {
        TextView b1 = find("button1"), b2 = find("button2");
        if (b1 != null) b1.setTextColor(color1);
        if (b2 != null) b2.setTextColor(color2);
    }

    /** Typeface of the title, the message and both buttons. */
    public void setTypeface(Typeface typeface) {
        for (String id : new String[] {"alertTitle", "message", "button1", "button2"}) {
            TextView t = find(id);
            if (t != null) t.setTypeface(typeface);
        }
    }

    /** effectIndex selects Effectstype.values()[effectIndex]; the effect runs for durationMs. */
    public void SetEffect(int effectIndex, int durationMs) {
        dialog.withEffect(Effectstype.values()[effectIndex]).withDuration(durationMs);
    }

    public void isCancelable(boolean cancelable) { dialog.isCancelable(cancelable); }
    public void isCancelableOnTouchOutside(boolean cancelable) { dialog.isCancelableOnTouchOutside(cancelable); }

    /** Puts view under the message. */
    public void SetCustomView(View view) {
        dialog.setCustomView(view, context);
    }

    /** Shows the dialog; a null or empty button text leaves that button out. */
    public void Show(String title, String message, String button1Text, CharSequence button2Text) {
        dialog.withTitle(title).withMessage(message);
        if (isEmpty(button1Text)) hide("button1"); else dialog.withButton1Text(button1Text);
        if (isEmpty(button2Text)) hide("button2"); else dialog.withButton2Text(button2Text);
        dialog.show();
    }

    public void Cancel() { if (dialog != null) dialog.cancel(); }
    public void dismiss() { if (dialog != null) dialog.dismiss(); }

    private static boolean isEmpty(CharSequence s) { return s == null || s.length() == 0; }

    private void hide(String id) {
        View v = find(id);
        if (v != null) v.setVisibility(View.GONE);
    }

    // The library's views carry the ids of its layout, merged into the app's resources.
    private TextView find(String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id == 0 ? null : (TextView) dialog.findViewById(id);
    }
}
