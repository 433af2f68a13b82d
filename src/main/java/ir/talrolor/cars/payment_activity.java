/*
 * Shows the payment page in a full-screen WebView and hands control back to hamrahpay for
 * verification. hamrahpay._jobdone stores the page and return URLs and then starts this activity.
 * The activity loads the page URL, watches each finished page for the return URL and asks
 * hamrahpay to verify when that URL is reached or when the back key is pressed. The lifecycle
 * callbacks follow the same sequence as the other activities: wait for layout, build the activity
 * BA, run the globals, then raise activity_create and activity_resume into the underscore subs.
 */
package ir.talrolor.cars;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity for the payment page started by hamrahpay: a WebView made in code shows hamrahpay._pay_url.
 * The page reaching hamrahpay._return_url, or the back key, finishes it and asks for verification.
 */
public class payment_activity extends Activity implements B4AActivity{
	/**
	 * The current live instance; the static subs reach the WebView and activity through it, and it
	 * is null while paused.
	 */
	public static payment_activity mostCurrent;
	/**
	 * True once the layout has a measured size; reset in each onCreate so every new instance waits
	 * again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until activity_create has run once in the process; it is passed to that sub as
	 * firsttime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * A paused, not finishing instance, which the next onCreate finishes so that one payment page
     * is shown at a time.
     */
    public static WeakReference<Activity> previousOne;

    public static Class<?> getObject() {
		return payment_activity.class;
	}
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The process BA and its sub table are built only on the first creation; later instances
        // share the static one.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.talrolor.cars", "ir.talrolor.cars.payment_activity");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (payment_activity).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        mostCurrent = this;
        // Drops the link to the previous activity BA until afterFirstLayout supplies this
        // instance's.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the starter helper returns true, the first layout check is posted here 5 ms later;
        // otherwise this method posts nothing.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// Not measured yet; the check runs again every 5 ms until the width is nonzero.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout params to the measured size; the WebView is later sized as a share
			// of it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Skips the setup if another instance became current while the layout check was pending.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.talrolor.cars", "ir.talrolor.cars.payment_activity");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for this instance.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.talrolor.cars.payment_activity", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // _globals must run before activity_create, because _activity_create initializes the
        // WebView wrapper that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (payment_activity) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after activity_create, so firsttime is true only for the first payment page in
		// the process.
		isFirst = false;
		// Resume is skipped if the create sub led to a pause or another instance became current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (payment_activity) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu by reflection on API 11 or later so that items added during
        // create appear.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	
	@Override
	 public void addMenuItem(B4AMenuItem item) {
		 if (menuItems == null) {
			 menuItems = new ArrayList<B4AMenuItem>();
		 }
        menuItems.add(item);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		 try {
             // Only when an activity_actionbarhomeclick sub exists is the home button enabled;
             // reflection errors are printed and ignored.
             if (processBA.subExists("activity_actionbarhomeclick")) {
                 Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                     getClass().getMethod("getActionBar").invoke(this), true);
             }
         } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook returning true supplies the menu, and the item list is not used.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Clicks raise the item's event name lowercased with BA.cul, with _click appended.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
@Override
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}

    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Looked up once per instance on the first key press.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Back on API 18 and later returns true immediately; the keypress sub runs afterwards
			// from the handler.
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // Null or true from the sub consumes the key.
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
        }
        
    }
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		// Key-up goes to super only when activity_keyup exists and returns false.
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
    @Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that comes before afterFirstLayout has nothing to report.
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (payment_activity) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // With mostCurrent null, queued layout and resume runnables return without acting.
        mostCurrent = null;
        // Recorded only when not finishing, so the next onCreate can close this instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // Resume is posted to the handler rather than raised inline.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Does nothing if the instance was paused or replaced after the message was posted.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (payment_activity) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
        
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public static void initializeProcessGlobals() {
        try {
            // Calls main's initializeProcessGlobals by reflection; a failure becomes a
            // RuntimeException.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
public WebViewWrapper _webview1 = null;
public httputils2service _httputils2service = null;
public ir.talrolor.cars.main _main = null;
public ir.talrolor.cars.starter _starter = null;
public ir.talrolor.cars.fehrest _fehrest = null;
public ir.talrolor.cars.tasadof _tasadof = null;
public ir.talrolor.cars.appcheck _appcheck = null;
public ir.talrolor.cars.zaman _zaman = null;
public ir.talrolor.cars.gift _gift = null;
public ir.talrolor.cars.govahi _govahi = null;
public ir.talrolor.cars.update _update = null;
public ir.talrolor.cars.nerkh _nerkh = null;
public ir.talrolor.cars.soal _soal = null;
public ir.talrolor.cars.hamrahpay _hamrahpay = null;
public ir.talrolor.cars.bsonesignalreceiver _bsonesignalreceiver = null;
public ir.talrolor.cars.statemanager _statemanager = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// The webview1 event prefix is what routes page-finished events to _webview1_pagefinished.
mostCurrent._webview1.Initialize(mostCurrent.activityBA,"webview1");
// Covers the whole activity: 100 percent of the current width and of the current height.
mostCurrent._activity.AddView(mostCurrent._webview1.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
// Loads the URL stored by hamrahpay._jobdone from the ok payrequest reply before it started this
// activity.
mostCurrent._webview1.LoadUrl(hamrahpay._pay_url);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back leaves the page and requests verification. The true return makes runDirectly consume the
// key, so no second finish() is called.
if (_keycode==KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
// The verify job is posted with this activity's BA and answers to the target stored by
// hamrahpay._pay_request, whose _jobdone handles the paid result.
hamrahpay._verify(mostCurrent.activityBA);
return true;
 }
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _globals() throws Exception{
mostCurrent._webview1 = new WebViewWrapper();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _webview1_pagefinished(String _url) throws Exception{
// Matches by prefix, so with a return URL R, a finished page at R?id=5 also ends the payment and
// triggers verification.
if (_url.startsWith(hamrahpay._return_url)) { 
mostCurrent._activity.Finish();
hamrahpay._verify(mostCurrent.activityBA);
 }
return "";
}
}
