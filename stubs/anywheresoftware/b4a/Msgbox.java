// Stand-in for the B4A runtime's Msgbox (modal message boxes): own code written from its callers.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/** Modal dialogs: a nested loop on the main thread dispatches messages until the dialog is answered. */
public class Msgbox {
	public static boolean isDismissing;
	private static final int NONE = Integer.MIN_VALUE, CANCEL = DialogInterface.BUTTON_NEUTRAL;
	private static final ArrayList<Open> open = new ArrayList<>();
	private static Method next;

	private static class Open {
		AlertDialog dialog;
		int result = NONE;
	}

	/** Dismisses every open message box; each one answers cancel. */
	public static void dismiss(boolean closeAll) {
		isDismissing = true;
		for (Open o : new ArrayList<>(open)) {
			if (o.result == NONE)
				o.result = CANCEL;
			o.dialog.dismiss();
		}
		open.clear();
	}

	/** Shows the dialog and waits for its answer: -1 positive, -3 cancel, -2 negative. Empty texts omit the button. */
	public static int show(BA ba, String message, String title, String positive, String cancel, String negative, Bitmap icon) {
		if (Looper.myLooper() != Looper.getMainLooper())
			throw new IllegalStateException("A message box must be shown on the main thread.");
		Activity a = BA.currentActivity(ba);
		Context c = a != null ? a : ba.context;
		Open o = new Open();
		DialogInterface.OnClickListener answer = (d, which) -> o.result = which;
		AlertDialog.Builder b = new AlertDialog.Builder(c).setMessage(message).setCancelable(true);
		if (title != null && title.length() > 0)
			b.setTitle(title);
		if (icon != null)
			b.setIcon(new BitmapDrawable(c.getResources(), icon));
		if (positive != null && positive.length() > 0)
			b.setPositiveButton(positive, answer);
		if (cancel != null && cancel.length() > 0)
			b.setNeutralButton(cancel, answer);
		if (negative != null && negative.length() > 0)
			b.setNegativeButton(negative, answer);
		b.setOnDismissListener(d -> {
			if (o.result == NONE)
				o.result = CANCEL;
		});
		o.dialog = b.create();
		open.add(o);
		try {
			o.dialog.show();
			MessageQueue q = Looper.myQueue();
			while (o.result == NONE) {
				Message m = next(q);
				if (m == null)
					break;
				dispatch(m);
			}
		} finally {
			open.remove(o);
		}
		if (o.dialog.isShowing())
			o.dialog.dismiss();
		return o.result == NONE ? CANCEL : o.result;
	}

	/** Runs the main looper's messages that are due now, without waiting for later ones. */
	public static void doEvents() {
		if (Looper.myLooper() != Looper.getMainLooper())
			return;
		Runnable marker = () -> { };
		new Handler(Looper.getMainLooper()).post(marker);
		MessageQueue q = Looper.myQueue();
		while (true) {
			Message m = next(q);
			if (m == null || m.getCallback() == marker)
				return;
			dispatch(m);
		}
	}

	private static Message next(MessageQueue q) {
		try {
			if (next == null) {
				next = MessageQueue.class.getDeclaredMethod("next");
				next.setAccessible(true);
			}
			return (Message) next.invoke(q);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	private static void dispatch(Message m) {
		if (m.getTarget() != null)
			m.getTarget().dispatchMessage(m);
	}
}
