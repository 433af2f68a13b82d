/*
 * Runs the app's main screen on top of the BA runtime. onCreate installs an empty BALayout and
 * then WaitForLayout polls until that layout has a width. afterFirstLayout then builds the
 * activity BA, runs the process and activity global initializers, and raises activity_create and
 * activity_resume, which reach the static underscore handlers further down. Those handlers share
 * static state: mostCurrent, the three accepted input values, the update flags and marker files in
 * internal storage. Every handler assumes mostCurrent is the live, laid-out instance. Input is
 * checked by exact length (8, 10 or 17 characters) before it is stored and another screen is
 * started.
 */
package ir.talrolor.cars;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class main extends Activity implements B4AActivity{
	/**
	 * The instance that last ran onCreate or onResume. onPause sets it back to null. The static
	 * handlers, WaitForLayout and ResumeMessage all reach the views through it, so null means no
	 * instance of this screen is in the foreground and they do nothing or must not be called.
	 */
	public static main mostCurrent;
	/**
	 * Cleared by each onCreate and set by WaitForLayout just before it calls afterFirstLayout. Any
	 * further WaitForLayout callback still queued for the same creation then returns at once, so
	 * setup runs only once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout finishes. onCreate uses it to build processBA only
	 * once per process, and the create event receives it as the first-time flag. A later instance
	 * in the same process therefore sees false and skips the package check and the update prompt
	 * in _activity_create.
	 */
	static boolean isFirst = true;
    /**
     * Guard for initializeProcessGlobals. It is set before the initializers run, so the whole
     * chain runs at most once per process even if one of them throws.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA shared by every instance and every static handler. It is created only in the
	 * first onCreate, so all other methods here depend on that call having already run in this
	 * process.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to this instance's layout, built in afterFirstLayout. It stays null
	 * until then, which is what onResume tests to tell a first creation from a plain resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created on the first addMenuItem and filled during the create event. onCreateOptionsMenu
     * turns its entries into real menu items, and returns false when this is still null.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to the instance that last paused without finishing. The next non-first
     * onCreate finishes that instance so only one copy of this screen stays alive; onDestroy
     * clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached answer to whether an activity_keypress handler exists. null means it has not been
     * looked up yet; the lookup happens on the first key press and is reused afterwards. The field
     * below does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * ORs together the mostCurrent of the seven listed screens. A single screen that has been
     * created or resumed and not yet paused is enough to make the result true.
     */
    public static boolean isAnyActivityVisible()
    {
       boolean isvisiable = false;
    	 isvisiable =isvisiable|| (main.mostCurrent != null);
    	 isvisiable =isvisiable|| (fehrest.mostCurrent != null);
    	 isvisiable =isvisiable|| (tasadof.mostCurrent != null);
    	 isvisiable =isvisiable|| (govahi.mostCurrent != null);
    	 isvisiable =isvisiable|| (nerkh.mostCurrent != null);
    	 isvisiable =isvisiable|| (payment_activity.mostCurrent != null);
    	 isvisiable =isvisiable|| (soal.mostCurrent != null);
    	 return isvisiable;
    }
    
    
	@Override
	 public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.talrolor.cars", "ir.talrolor.cars.main");
			// Registers the handler methods of this class with processBA, so that raised event
			// names such as activity_create can find the matching static methods further down.
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// requestFeature has to come before setContentView below, or Android throws. With
		// includeTitle false, the window has no title bar.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		
        // mostCurrent is set before WaitForLayout is scheduled because WaitForLayout measures the
        // layout through it. The shared activityBA reference stays cleared until afterFirstLayout
        // supplies a new one.
        mostCurrent = this;
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that this instance's WaitForLayout may run afterFirstLayout, even when an
		// earlier instance already set the flag in this process.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is passed to the starter helper. Only when the helper returns true does this method
        // post the first size check itself, 5 ms later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs once per instance after the layout has a real size. It builds the activity BA and the
	 * ActivityWrapper, runs both global initializers, raises the create event with isFirst, clears
	 * isFirst and then raises resume. The two mostCurrent checks stop an instance that is no
	 * longer current from being created or resumed, since event handlers run between them.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.talrolor.cars", "ir.talrolor.cars.main");

        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the shared view id counter at 0 before any view wrapper for this instance is
        // created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL event is raised once per process and CREATE on every creation.
        // The wrapper is then re-initialized for the shell before the normal steps continue.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.talrolor.cars.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must run before the activity globals and the create event, so that
        // static values such as _p1_, read in _activity_create, are already set.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // The last argument is isFirst before the next line clears it. Only the first creation in
        // the process passes true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is only available from API 11, so it is called through reflection.
        // This rebuilds the menu with any items added during the create event; a failure is only
        // printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // setShowAsAction is called through reflection, and only on API 11 or later, for items
            // marked addToBar. A failure only prints the stack trace and the item stays in the
            // overflow menu.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
			            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, so the raised name is lower case like the
			// handler names in this class. For example, an event name Help raises help_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}@Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
            }
        @Override
        public boolean onPrepareOptionsMenu(android.view.Menu menu) {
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
    	/**
    	 * Holds the lower-cased event name for one menu item. On click it raises "<name>_click"
    	 * with the item's title as the sender and returns true, so Android treats the click as
    	 * handled.
    	 */
    	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
    		private final String eventName;
    		public B4AMenuItemsClickListener(String eventName) {
    			this.eventName = eventName;
    		}
    		@Override
    		public boolean onMenuItemClick(MenuItem item) {
    			processBA.raiseEvent(item.getTitle(), eventName + "_click");
    			return true;
    		}
    	}
        /**
         * Returns this class, the same pattern the handlers below use when they pass another
         * screen's getObject() to StartActivity or StartService.
         */
        public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Runs the activity_keypress handler either later from the handler queue (run) or at once
     * (runDirectly). A null or true result means the key is consumed. A false result for the back
     * key finishes this activity. Any other false result returns false, so onKeyDown falls back to
     * the default key handling.
     */
    private class HandleKeyDelayed implements Runnable {
    	int kc;
    	@Override
		public void run() {
		    runDirectly(kc);
		}
	    public boolean runDirectly(int keyCode) {
	    	Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event)  {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
	    if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);			
    }
	@Override
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event)  {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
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
		// setIntent replaces the stored intent, so later getIntent calls see the new one before
		// the hook runs.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared only after the pause event, so the pause handler can still use mostCurrent.
        // ResumeMessage and WaitForLayout treat null as nothing to do.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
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
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly, so a queued message does not keep a destroyed activity reachable.
     * run does nothing unless that same activity is still mostCurrent, so a message left over from
     * a paused or replaced instance raises no resume.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
    	@Override
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
    /**
     * Re-posts itself every 5 ms until the current layout has a nonzero width. It then fixes the
     * layout params to the measured height and width and calls afterFirstLayout once. For example,
     * a first check that sees width 0 re-posts itself, and a later check that sees 1080 pins the
     * size and proceeds.
     */
    static class WaitForLayout implements Runnable {
    	@Override
		public void run() {
			if (afterFirstLayout)
				return;
			// If the instance paused before its layout was measured, polling stops here. A later
			// instance starts its own WaitForLayout from onCreate.
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Replaces the layout's params with its measured pixel size before any view is added
			// in the create event.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    
    
	/**
	 * Raises the globals event, which reaches _globals and gives this instance fresh view
	 * wrappers. It must run after the activity BA exists and before the create event uses those
	 * wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Last accepted 8-character value from _number. It is set just before fehrest starts, and
 * _activity_resume writes it back into _number, so it outlives this screen being finished.
 */
public static String _shomare = "";
/**
 * Last accepted 10-character value from _nomre. It is set before govahi starts and restored into
 * _nomre on resume.
 */
public static String _shomaregov = "";
/**
 * Last accepted 17-character value from _tasa, stored in upper case. It is set before tasadof
 * starts and restored into _tasa on resume.
 */
public static String _shomarevin = "";
/**
 * Read only by the back-key handler, as one of the three conditions for its first exit dialog. In
 * this class it is only ever set, to false, by _process_globals.
 */
public static boolean _okok = false;
/**
 * Created in _process_globals and reused by _l4_click. Its recipient list is cleared and refilled
 * on each use, so repeated clicks do not stack up recipients.
 */
public static anywheresoftware.b4a.phone.Phone.Email _message = null;
public static String _myemail = "";
/**
 * Expected package name. On first creation, _activity_create exits the app when the runtime's
 * package name differs from it.
 */
public static String _p1_ = "";
public static boolean _updatech = false;
/**
 * Set once an update dialog has been shown. _upyes shows no further update dialog while it is
 * true. Only _process_globals resets it, so it lasts for the whole process.
 */
public static boolean _chekdialog = false;
/**
 * Gift code handed to the gift service. It is written by _niftyss_click2 just before the service
 * is started.
 */
public static String _giftkey = "";
public static String _tarikh = "";
/**
 * Vibration duration passed to every PhoneVibrate call in this class. _globals sets it to 10.
 */
public static long _vib = 0L;
/**
 * The instance fields from here on are replaced by new wrappers in _globals each time an instance
 * is created, and are reached only through mostCurrent. _edi and _btn1 are initialized in code in
 * _activity_create; the others get no Initialize call in this class.
 */
public anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper _number = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public com.AB.ABZxing.ABZxing _myabbarcode = null;
public anywheresoftware.b4a.ariagplib.ARIAlib _arialib = null;
public anywheresoftware.b4a.objects.LabelWrapper _date = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn2 = null;
public anywheresoftware.b4a.objects.IntentWrapper _i = null;
public anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper _nomre = null;
public com.DoubleTaptoClose.alirezasajedi.doubletaptoclose _doubletaptoclose = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _pic = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.phone.PackageManagerWrapper _ver = null;
public anywheresoftware.b4a.phone.Phone _phph = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper _tasa = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btntasa = null;
public anywheresoftware.b4a.objects.ButtonWrapper _pic2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnshow = null;
public de.amberhome.navdrawer.NavigationDrawer _navi = null;
public anywheresoftware.b4a.objects.PanelWrapper _pcantent = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewp = null;
public anywheresoftware.b4a.objects.ButtonWrapper _l4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _l3 = null;
public anywheresoftware.b4a.ariagplib.ARIAlib _al = null;
public anywheresoftware.b4a.objects.ButtonWrapper _l5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _l6 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _l7 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollviewlist = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _l8 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _l9 = null;
public wrap.pack.Wrap_dial _niftydialog = null;
public wrap.pack.Wrap_dial _adadad = null;
public anywheresoftware.b4a.object.XmlLayoutBuilder _xml = null;
public anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper _edi = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn1 = null;
public ir.blue_saffron.libs.onesignal.BSOneSignal _bsonesignall1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _l10 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _l11 = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
/**
 * The module fields below stay null in this class. It only calls getObject() on them to start
 * activities or services; static state of those classes, such as appcheck._updatecheck, is read
 * through the class itself.
 */
public ir.talrolor.cars.starter _starter = null;
public ir.talrolor.cars.fehrest _fehrest = null;
public ir.talrolor.cars.tasadof _tasadof = null;
public ir.talrolor.cars.appcheck _appcheck = null;
public ir.talrolor.cars.zaman _zaman = null;
public ir.talrolor.cars.gift _gift = null;
public ir.talrolor.cars.govahi _govahi = null;
public ir.talrolor.cars.update _update = null;
public ir.talrolor.cars.nerkh _nerkh = null;
public ir.talrolor.cars.payment_activity _payment_activity = null;
public ir.talrolor.cars.soal _soal = null;
public ir.talrolor.cars.hamrahpay _hamrahpay = null;
public ir.talrolor.cars.bsonesignalreceiver _bsonesignalreceiver = null;
public ir.talrolor.cars.statemanager _statemanager = null;
/**
 * Handles the create event. It builds the drawer and layouts via _slide, initializes _edi and
 * _btn1, and on first creation exits when the package name differs from _p1_. It then sets
 * update-button visibility from update.txt, fills the three suggestion lists from saved files, and
 * applies fonts and colors. It tags the push service when a p file exists. Each file step has its
 * own try, so a missing file only records the exception and the rest still runs.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// _slide must run first, because it loads the menu, list and main layouts that the following view
// calls work on.
_slide();
mostCurrent._activity.setTitle("\u0644\u06cc\u0633\u062a \u062e\u0644\u0627\u0641\u06cc \u0645\u0627\u0634\u06cc\u0646");
mostCurrent._edi.Initialize(mostCurrent.activityBA,"edi");
mostCurrent._btn1.Initialize(mostCurrent.activityBA,"btn1");
if (_firsttime) { 
if ((main._getpackagename()).equals(_p1_) == false) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
 };
// If update.txt holds exactly the installed version name, that version is now in place: the file
// is deleted and button3 hidden. Any other content keeps button3 visible and, on first creation,
// shows the update prompt through _upyes. Without the file, button3 keeps whatever visibility the
// layout gave it.
try {if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"update.txt")==anywheresoftware.b4a.keywords.Common.True) { 
if ((anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"update.txt")).equals(mostCurrent._ver.GetVersionName("ir.talrolor.cars"))) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"update.txt");
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (_firsttime) { 
_upyes();
 };
 };
 };
 } 
       catch (Exception e19) {
			processBA.setLastException(e19); };
try { 
// ReadList gives one suggestion per line of listkh.txt. A missing file leaves _number without
// suggestions and only records the exception. The next two blocks do the same for _nomre and
// _tasa.
mostCurrent._number.SetItems(processBA,anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"listkh.txt"));
 } 
       catch (Exception e24) {
			processBA.setLastException(e24); };
try { 
mostCurrent._nomre.SetItems(processBA,anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"listnom.txt"));
 } 
       catch (Exception e29) {
			processBA.setLastException(e29); };
try { 
mostCurrent._tasa.SetItems(processBA,anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"listtas.txt"));
 } 
       catch (Exception e34) {
			processBA.setLastException(e34); };
// Sets up the double-tap-to-close helper with its message. The helper is used later, in the last
// branch of the back-key handler.
mostCurrent._doubletaptoclose._initialize(processBA,"\u0628\u0631\u0627\u06cc \u062e\u0631\u0648\u062c \u062f\u0648\u0628\u0627\u0631\u0647 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f");
mostCurrent._date.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("nazanin.ttf"));
mostCurrent._button1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("nazanin.ttf"));
mostCurrent._btn2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("nazanin.ttf"));
mostCurrent._btn.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("nazanin.ttf"));
mostCurrent._label2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("nazanin.ttf"));
mostCurrent._label3.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("nazanin.ttf"));
mostCurrent._nomre.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("nazanin.ttf"));
mostCurrent._number.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("nazanin.ttf"));
mostCurrent._button2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("nazanin.ttf"));
mostCurrent._button3.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("nazanin.ttf"));
mostCurrent._tasa.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("nazanin.ttf"));
mostCurrent._btntasa.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("nazanin.ttf"));
mostCurrent._l3.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("nazanin.ttf"));
mostCurrent._l4.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("nazanin.ttf"));
mostCurrent._l5.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("nazanin.ttf"));
mostCurrent._l6.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("nazanin.ttf"));
mostCurrent._l7.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("nazanin.ttf"));
mostCurrent._l8.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("nazanin.ttf"));
mostCurrent._l9.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("nazanin.ttf"));
mostCurrent._l10.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("nazanin.ttf"));
mostCurrent._edi.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("nazanin.ttf"));
mostCurrent._btn1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("nazanin.ttf"));
// A color of 0 makes _edi's background fully transparent. _edi is later shown inside dialogs with
// a dark background and white button text.
mostCurrent._edi.setColor(0);
mostCurrent._edi.setTextSize(16f);
mostCurrent._btn1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn1.setTextSize(16f);
mostCurrent._number.setColor(-13877680);
mostCurrent._nomre.setColor(-13877680);
mostCurrent._tasa.setColor(-13877680);
// button4 is shown only when button3 is hidden. When button3 is visible, button4 and button5 are
// both hidden. _upno and _upyes toggle button3 and button4 the same way.
if (mostCurrent._button3.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button5.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
try { 
// The presence of the p file alone decides the tag. A failure of the push library is recorded and
// does not stop creation.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"p")) { 
mostCurrent._bsonesignall1.SendTag("pay","yes");
 };
 } 
       catch (Exception e74) {
			processBA.setLastException(e74); };
return "";
}
/**
 * Returns true to consume a key, or false to let HandleKeyDelayed finish the activity on back. The
 * menu key opens the right drawer and falls through to false. On back, the checks run in this
 * order: the image overlay, an open drawer, then the marker files exitok.txt, exit.txt and p
 * together with _okok.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_MENU) { 
mostCurrent._navi.OpenDrawer2(mostCurrent._navi.GRAVITY_RIGHT);
 };
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// An open image overlay is closed first and the back press is consumed, so the user stays on this
// screen.
if (mostCurrent._imageview1.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 };
// An open drawer is closed next and the press consumed. Only a back press with neither the overlay
// nor the drawer open reaches the marker-file checks.
if (mostCurrent._navi.IsDrawerOpen2(mostCurrent._navi.GRAVITY_RIGHT)==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._navi.CloseDrawer2(mostCurrent._navi.GRAVITY_RIGHT);
return anywheresoftware.b4a.keywords.Common.True;
 };
// The first dialog path needs all three: no exitok.txt, an existing p file, and _okok true. Within
// it, exit.txt selects between a two-button and a three-button dialog.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"exitok.txt")==anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"p")==anywheresoftware.b4a.keywords.Common.True && main._okok==anywheresoftware.b4a.keywords.Common.True) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"exit.txt")==anywheresoftware.b4a.keywords.Common.True) { 
// Msgbox2 waits for the user's choice before the result is tested. The third-button label is
// empty, so only the positive and cancel buttons lead anywhere.
int _result = anywheresoftware.b4a.keywords.Common.Msgbox2("\u0628\u0627 \u0645\u0639\u0631\u0641\u06cc \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0647 \u062f\u06cc\u06af\u0631\u0627\u0646\u060c\u062f\u0648\u0633\u062a\u0627\u0646\u062a\u0627\u0646 \u0631\u0627 \u0627\u0632 \u062e\u0644\u0627\u0641\u06cc \u0647\u0627\u06cc\u0634\u0627\u0646 \u0645\u0637\u0644\u0639 \u06a9\u0646\u06cc\u062f!","","\u0645\u0639\u0631\u0641\u06cc \u0628\u0647 \u062f\u0648\u0633\u062a\u0627\u0646","\u062e\u0631\u0648\u062c","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) {
// exitok.txt is written before the share intent starts. Later back presses skip every dialog and
// go straight to the double-tap branch at the end.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"exitok.txt","ok");
try { anywheresoftware.b4a.objects.IntentWrapper _intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intent.Initialize("android.intent.action.SEND","");
_intent.SetType("text/plain");
_intent.PutExtra("android.intent.extra.TEXT",(Object)("\u062e\u0644\u0627\u0641\u06cc \u0645\u0627\u0634\u06cc\u0646 \u062e\u0648\u062f \u0631\u0627 \u0628\u0627 \u062c\u0632\u06cc\u06cc\u0627\u062a \u06a9\u0627\u0645\u0644 \u0622\u0646 \u0628\u0628\u06cc\u0646\u06cc\u062f \u0648 \u067e\u0631\u062f\u0627\u062e\u062a \u06a9\u0646\u06cc\u062f.\n\u0644\u06cc\u0633\u062a \u062e\u0644\u0627\u0641\u06cc \u062e\u0648\u062f\u0631\u0648 \u0631\u0627 \u0627\u0632 \u06af\u0648\u06af\u0644 \u067e\u0644\u06cc \u062f\u0627\u0646\u0644\u0648\u062f \u06a9\u0646\u06cc\u062f:\nhttps://cafebazaar.ir/app/ir.app.cars/"));
_intent.WrapAsIntentChooser("\u0627\u0634\u062a\u0631\u0627\u06a9 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u062a\u0644\u06af\u0631\u0627\u0645 \u0648 \u06cc\u0627 \u062f\u06cc\u06af\u0631 \u0634\u0628\u06a9\u0647 \u0647\u0627\u06cc \u0627\u062c\u062a\u0645\u0627\u0639\u06cc");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent.getObject()));
 } 
       catch (Exception e152) {
			processBA.setLastException(e152);
 };
// Both services are stopped before ExitApplication, in every exit branch of this handler.
anywheresoftware.b4a.keywords.Common.StopService(mostCurrent.activityBA,(Object)(mostCurrent._zaman.getObject()));
anywheresoftware.b4a.keywords.Common.StopService(mostCurrent.activityBA,(Object)(mostCurrent._update.getObject()));
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) {
anywheresoftware.b4a.keywords.Common.StopService(mostCurrent.activityBA,(Object)(mostCurrent._zaman.getObject()));
anywheresoftware.b4a.keywords.Common.StopService(mostCurrent.activityBA,(Object)(mostCurrent._update.getObject()));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"exitok.txt","ok");
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
// If the dialog is closed in any other way, false is returned and HandleKeyDelayed finishes this
// activity because the key was back.
return anywheresoftware.b4a.keywords.Common.False;
 };
// Three-button dialog for when exit.txt is missing. Positive writes exit.txt, opens the app's
// store page and exits. Cancel stops the services and exits without writing a marker. Negative
// writes exitok.txt and starts the share chooser, after which false finishes this activity.
int _result = anywheresoftware.b4a.keywords.Common.Msgbox2("\u062e\u0648\u0634\u062d\u0627\u0644 \u0645\u06cc\u0634\u06cc\u0645 \u0646\u0638\u0631\u062a\u0648\u0646 \u0631\u0648 \u0628\u062f\u0648\u0646\u06cc\u0645","","\u0646\u0638\u0631 \u0645\u06cc\u062f\u0645","\u062e\u0631\u0648\u062c","\u0645\u0639\u0631\u0641\u06cc \u0628\u0647 \u062f\u0648\u0633\u062a\u0627\u0646",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"exit.txt","ok");
try {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("market://details?id=ir.talrolor.cars")));
 } 
       catch (Exception e140) {
			processBA.setLastException(e140);
 };
anywheresoftware.b4a.keywords.Common.StopService(mostCurrent.activityBA,(Object)(mostCurrent._zaman.getObject()));
anywheresoftware.b4a.keywords.Common.StopService(mostCurrent.activityBA,(Object)(mostCurrent._update.getObject()));
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) {
anywheresoftware.b4a.keywords.Common.StopService(mostCurrent.activityBA,(Object)(mostCurrent._zaman.getObject()));
anywheresoftware.b4a.keywords.Common.StopService(mostCurrent.activityBA,(Object)(mostCurrent._update.getObject()));
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"exitok.txt","ok");
try { anywheresoftware.b4a.objects.IntentWrapper _intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intent.Initialize("android.intent.action.SEND","");
_intent.SetType("text/plain");
_intent.PutExtra("android.intent.extra.TEXT",(Object)("\u062e\u0644\u0627\u0641\u06cc \u0645\u0627\u0634\u06cc\u0646 \u062e\u0648\u062f \u0631\u0627 \u0628\u0627 \u062c\u0632\u06cc\u06cc\u0627\u062a \u06a9\u0627\u0645\u0644 \u0622\u0646 \u0628\u0628\u06cc\u0646\u06cc\u062f \u0648 \u067e\u0631\u062f\u0627\u062e\u062a \u06a9\u0646\u06cc\u062f.\n\u0644\u06cc\u0633\u062a \u062e\u0644\u0627\u0641\u06cc \u062e\u0648\u062f\u0631\u0648 \u0631\u0627 \u0627\u0632 \u06af\u0648\u06af\u0644 \u067e\u0644\u06cc \u062f\u0627\u0646\u0644\u0648\u062f \u06a9\u0646\u06cc\u062f:\nhttps://play.google.com/store/apps/details?id=ir.app.cars"));
_intent.WrapAsIntentChooser("\u0627\u0634\u062a\u0631\u0627\u06a9 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u062a\u0644\u06af\u0631\u0627\u0645");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent.getObject()));
 } 
       catch (Exception e171) {
			processBA.setLastException(e171);
 };
 };
return anywheresoftware.b4a.keywords.Common.False;
 };
// Reached when neither exitok.txt nor p exists. Positive writes exitok.txt, starts the share
// chooser and exits; cancel stops the services, writes exitok.txt and exits.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"exitok.txt")==anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"p")==anywheresoftware.b4a.keywords.Common.False) { 
int _result = anywheresoftware.b4a.keywords.Common.Msgbox2("\u0628\u0627 \u0645\u0639\u0631\u0641\u06cc \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0647 \u062f\u06cc\u06af\u0631\u0627\u0646\u060c\u062f\u0648\u0633\u062a\u0627\u0646\u062a\u0627\u0646 \u0631\u0627 \u0627\u0632 \u062e\u0644\u0627\u0641\u06cc \u0647\u0627\u06cc\u0634\u0627\u0646 \u0645\u0637\u0644\u0639 \u06a9\u0646\u06cc\u062f!","","\u0645\u0639\u0631\u0641\u06cc \u0628\u0647 \u062f\u0648\u0633\u062a\u0627\u0646","\u062e\u0631\u0648\u062c","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"exitok.txt","ok");
try { anywheresoftware.b4a.objects.IntentWrapper _intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intent.Initialize("android.intent.action.SEND","");
_intent.SetType("text/plain");
_intent.PutExtra("android.intent.extra.TEXT",(Object)("\u062e\u0644\u0627\u0641\u06cc \u0645\u0627\u0634\u06cc\u0646 \u062e\u0648\u062f \u0631\u0627 \u0628\u0627 \u062c\u0632\u06cc\u06cc\u0627\u062a \u06a9\u0627\u0645\u0644 \u0622\u0646 \u0628\u0628\u06cc\u0646\u06cc\u062f \u0648 \u067e\u0631\u062f\u0627\u062e\u062a \u06a9\u0646\u06cc\u062f.\n\u0644\u06cc\u0633\u062a \u062e\u0644\u0627\u0641\u06cc \u062e\u0648\u062f\u0631\u0648 \u0631\u0627 \u0627\u0632 \u06af\u0648\u06af\u0644 \u067e\u0644\u06cc \u062f\u0627\u0646\u0644\u0648\u062f \u06a9\u0646\u06cc\u062f:\nhttps://play.google.com/store/apps/details?id=ir.app.cars"));
_intent.WrapAsIntentChooser("\u0627\u0634\u062a\u0631\u0627\u06a9 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u062a\u0644\u06af\u0631\u0627\u0645 \u0648 \u06cc\u0627 \u062f\u06cc\u06af\u0631 \u0634\u0628\u06a9\u0647 \u0647\u0627\u06cc \u0627\u062c\u062a\u0645\u0627\u0639\u06cc");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent.getObject()));
 } 
       catch (Exception e193) {
			processBA.setLastException(e193);
 };
anywheresoftware.b4a.keywords.Common.StopService(mostCurrent.activityBA,(Object)(mostCurrent._zaman.getObject()));
anywheresoftware.b4a.keywords.Common.StopService(mostCurrent.activityBA,(Object)(mostCurrent._update.getObject()));
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) {
anywheresoftware.b4a.keywords.Common.StopService(mostCurrent.activityBA,(Object)(mostCurrent._zaman.getObject()));
anywheresoftware.b4a.keywords.Common.StopService(mostCurrent.activityBA,(Object)(mostCurrent._update.getObject()));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"exitok.txt","ok");
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
return anywheresoftware.b4a.keywords.Common.False;
 };
// Reached when exitok.txt exists, or when p exists but _okok is false. The services are stopped on
// every such back press, and returning true stops HandleKeyDelayed from finishing the activity, so
// closing is left to doubletaptoclose.
mostCurrent._doubletaptoclose._taptoclose();
anywheresoftware.b4a.keywords.Common.StopService(mostCurrent.activityBA,(Object)(mostCurrent._zaman.getObject()));
anywheresoftware.b4a.keywords.Common.StopService(mostCurrent.activityBA,(Object)(mostCurrent._update.getObject()));
return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
/**
 * Saves nothing. The values that must survive already live in static fields and marker files.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Puts the last accepted values back into the three input fields, because the screen is finished
 * before each next screen starts. It replays the button3 animation while update.txt exists. It
 * then starts appcheck until appcheck._appchecksuc is true, and zaman after that. Each step has
 * its own try, so one failure does not skip the others.
 */
public static String  _activity_resume() throws Exception{
try { 
mostCurrent._number.setText(_shomare);
mostCurrent._nomre.setText(_shomaregov);
mostCurrent._tasa.setText(_shomarevin);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5); };
try { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"update.txt")) { 
de.donmanfred.AnimationComposerWrapper _anim = new de.donmanfred.AnimationComposerWrapper();
// The technique is chosen by index 34 from the animation library's list. The same index and a 1500
// duration are used for every animation in this class.
_anim.Initialize(processBA,"Anim",(com.daimajia.androidanimations.library.Techniques)(_anim.getTechniques().GetValueAt((int)(34))));
_anim.duration((long)(1500)).playOn((android.view.View)(mostCurrent._button3.getObject()));
 };
 } 
       catch (Exception e11) {
			processBA.setLastException(e11); };
try { 
if (ir.talrolor.cars.appcheck._appchecksuc==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.StartService(mostCurrent.activityBA,(Object)(mostCurrent._appcheck.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.StartService(mostCurrent.activityBA,(Object)(mostCurrent._zaman.getObject()));
 };
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
public static String  _alert2_alert_dialog_onclick() throws Exception{
// Opens the app's store page with the intent pinned to the com.android.vending package through
// JavaObject.setPackage. Only that app can handle it, and if it is absent the failure is recorded.
anywheresoftware.b4a.phone.Phone.PhoneVibrate _vibrate = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
_vibrate.Vibrate(processBA,_vib);
try { 
anywheresoftware.b4a.objects.IntentWrapper _marketintent = new anywheresoftware.b4a.objects.IntentWrapper();
_marketintent.Initialize("android.intent.action.VIEW","market://details?id=ir.talrolor.cars");
anywheresoftware.b4j.object.JavaObject _jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((java.lang.Object)(_marketintent.getObject()));
_jo.RunMethod("setPackage",new Object[]{(Object)("com.android.vending")});
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_marketintent.getObject()));
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
 };
return "";
}
/**
 * Accepts the _number text only at exactly 8 characters. For example, 12345678 is stored in
 * _shomare, fehrest is started and this screen finishes; 1234567 shows a toast and shakes button1,
 * _number and pic instead.
 */
public static String  _btn_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneVibrate _vibrate = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
_vibrate.Vibrate(processBA,_vib);
if (mostCurrent._number.getText().length()==8) { 
_shomare = mostCurrent._number.getText();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._fehrest.getObject()));
mostCurrent._activity.Finish();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0634\u0645\u0627\u0631\u0647 \u0628\u0627\u0631\u06a9\u062f \u062e\u0648\u062f\u0631\u0648 \u0628\u0627\u06cc\u062f 8 \u0631\u0642\u0645\u06cc \u0628\u0627\u0634\u062f",anywheresoftware.b4a.keywords.Common.True);
de.donmanfred.AnimationComposerWrapper _anim = new de.donmanfred.AnimationComposerWrapper();
_anim.Initialize(processBA,"Anim",(com.daimajia.androidanimations.library.Techniques)(_anim.getTechniques().GetValueAt((int)(34))));
_anim.duration((long)(1500)).playOn((android.view.View)(mostCurrent._button1.getObject()));
_anim.duration((long)(1500)).playOn((android.view.View)(mostCurrent._number.getObject()));
_anim.duration((long)(1500)).playOn((android.view.View)(mostCurrent._pic.getObject()));
 };
return "";
}
/**
 * Opens the link held in appcheck._updatetgcheck. _btn1 is the custom view of the tglink update
 * dialog, so this is the click target inside that dialog.
 */
public static String  _btn1_click() throws Exception{
try { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser(ir.talrolor.cars.appcheck._updatetgcheck)));
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
 };
return "";
}
/**
 * Same rule as _btn_click but for _nomre, at exactly 10 characters. An accepted value goes to
 * _shomaregov and starts govahi; a rejected one shakes only _nomre.
 */
public static String  _btn2_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneVibrate _vibrate = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
_vibrate.Vibrate(processBA,_vib);
if (mostCurrent._nomre.getText().length()==10) { 
_shomaregov = mostCurrent._nomre.getText();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._govahi.getObject()));
mostCurrent._activity.Finish();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0634\u0645\u0627\u0631\u0647 \u06af\u0648\u0627\u0647\u06cc\u0646\u0627\u0645\u0647 \u0628\u0627\u06cc\u062f 10 \u0631\u0642\u0645\u06cc \u0628\u0627\u0634\u062f",anywheresoftware.b4a.keywords.Common.True);
de.donmanfred.AnimationComposerWrapper _anim = new de.donmanfred.AnimationComposerWrapper();
_anim.Initialize(processBA,"Anim",(com.daimajia.androidanimations.library.Techniques)(_anim.getTechniques().GetValueAt((int)(34))));
_anim.duration((long)(1500)).playOn((android.view.View)(mostCurrent._nomre.getObject()));
 };
return "";
}
public static String  _btnshow_click() throws Exception{
mostCurrent._navi.OpenDrawer2(mostCurrent._navi.GRAVITY_RIGHT);
return "";
}
/**
 * Requires exactly 17 characters and stores them upper-cased. For example, abcdefghij1234567
 * becomes ABCDEFGHIJ1234567 in _shomarevin before tasadof starts. Any other length shakes _tasa
 * and pic2.
 */
public static String  _btntasa_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneVibrate _vibrate = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
_vibrate.Vibrate(processBA,_vib);
if (mostCurrent._tasa.getText().length()==17) { 
_shomarevin = mostCurrent._tasa.getText().toUpperCase();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._tasadof.getObject()));
mostCurrent._activity.Finish();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0634\u0645\u0627\u0631\u0647 VIN  \u0628\u0627\u06cc\u062f 17 \u0631\u0642\u0645\u06cc \u0628\u0627\u0634\u062f",anywheresoftware.b4a.keywords.Common.True);
de.donmanfred.AnimationComposerWrapper _anim = new de.donmanfred.AnimationComposerWrapper();
_anim.Initialize(processBA,"Anim",(com.daimajia.androidanimations.library.Techniques)(_anim.getTechniques().GetValueAt((int)(34))));
_anim.duration((long)(1500)).playOn((android.view.View)(mostCurrent._tasa.getObject()));
_anim.duration((long)(1500)).playOn((android.view.View)(mostCurrent._pic2.getObject()));
 };
return "";
}
/**
 * When the scanner app is installed, it starts a scan whose result arrives in
 * _myabbarcode_barcodefound. Otherwise it opens that app's store page, with the intent pinned the
 * same way as in _alert2_alert_dialog_onclick.
 */
public static String  _button1_click() throws Exception{
try { 
anywheresoftware.b4a.phone.Phone.PhoneVibrate _vibrate = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
_vibrate.Vibrate(processBA,_vib);
if (mostCurrent._arialib.isAppInstalled("com.google.zxing.client.android")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u062f\u0631 \u0628\u0631\u062e\u06cc \u0627\u0632 \u06af\u0648\u0634\u06cc \u0647\u0627 \u0628\u0627\u0631\u06a9\u062f \u062e\u0648\u0627\u0646 \u06a9\u0627\u0631 \u0646\u06a9\u0646\u062f",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._myabbarcode.ABGetBarcode(mostCurrent.activityBA,"myabbarcode","");
 }else {
try { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(" \u0634\u0645\u0627 \u0628\u0627\u0631\u06a9\u062f\u062e\u0648\u0627\u0646 \u0631\u0627 \u0646\u0635\u0628 \u0646\u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f\n\u062f\u0631 \u062d\u0627\u0644 \u0647\u062f\u0627\u06cc\u062a \u0628\u0647 \u0635\u0641\u062d\u0647 \u06cc \u0646\u0635\u0628...",anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.objects.IntentWrapper _marketintent = new anywheresoftware.b4a.objects.IntentWrapper();
_marketintent.Initialize("android.intent.action.VIEW","market://details?id=com.google.zxing.client.android");
anywheresoftware.b4j.object.JavaObject _jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((java.lang.Object)(_marketintent.getObject()));
_jo.RunMethod("setPackage",new Object[]{(Object)("com.android.vending")});
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_marketintent.getObject()));
 } 
       catch (Exception e6) {
			processBA.setLastException(e6); };
 };
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
 };
return "";
}
/**
 * Shows an info dialog with the contents of tozihmatn.txt when the file exists and holds more than
 * 10 characters; a 5-character file falls back to the built-in text. Both paths detach _edi and
 * _btn1 first. Those views are reused as custom dialog content elsewhere, and Android rejects
 * adding a view that still has a parent.
 */
public static String  _button2_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneVibrate _vibrate = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
_vibrate.Vibrate(processBA,_vib);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"tozihmatn.txt")==anywheresoftware.b4a.keywords.Common.True && (anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"tozihmatn.txt")).length()>10) { 
mostCurrent._edi.RemoveView();
mostCurrent._btn1.RemoveView();
mostCurrent._niftydialog.Initialize(mostCurrent.activityBA,"NiftyDialog");
mostCurrent._niftydialog.setDialogColor(-13154481);
mostCurrent._niftydialog.setDividerColor(-328966);
mostCurrent._niftydialog.SetButtonsColor(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._niftydialog.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("nazanin.ttf"));
// SetEffect(6, 500) is the same effect and duration used by every dialog in this class. The event
// name passed to Initialize matches the _niftydialog_click1 and _niftydialog_click2 handlers
// below.
mostCurrent._niftydialog.SetEffect(6,500);
mostCurrent._niftydialog.setMessageColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._niftydialog.setTitleColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._niftydialog.isCancelableOnTouchOutside(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._niftydialog.Show("\u0627\u0637\u0644\u0627\u0639\u06cc\u0647",anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"tozihmatn.txt"),"\u0628\u0627\u0634\u0647","");
return "";
 };
mostCurrent._edi.RemoveView();
mostCurrent._btn1.RemoveView();
mostCurrent._niftydialog.Initialize(mostCurrent.activityBA,"NiftyDialog");
mostCurrent._niftydialog.setDialogColor(-13154481);
mostCurrent._niftydialog.setMessageColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._niftydialog.setTitleColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._niftydialog.setDividerColor(-328966);
mostCurrent._niftydialog.SetButtonsColor(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._niftydialog.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("nazanin.ttf"));
mostCurrent._niftydialog.SetEffect(6,500);
mostCurrent._niftydialog.isCancelableOnTouchOutside(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._niftydialog.Show("\u0627\u0637\u0644\u0627\u0639\u06cc\u0647","\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062e\u0644\u0627\u0641\u06cc \u0647\u0627 \u0647\u0631 14 \u0631\u0648\u0632 \u06cc\u06a9\u0628\u0627\u0631 \u0622\u067e\u062f\u06cc\u062a \u0645\u06cc \u0634\u0648\u062f \u0648 \u0634\u0645\u0627 \u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u062a\u0627\u0631\u06cc\u062e \u062f\u0642\u06cc\u0642 \u0622\u067e\u062f\u06cc\u062a \u062e\u0644\u0627\u0641\u06cc \u0647\u0627 \u0631\u0627 \u062f\u0631 \u067e\u0627\u06cc\u06cc\u0646 \u0627\u06cc\u0646 \u0635\u0641\u062d\u0647 \u0645\u0634\u0627\u0647\u062f\u0647 \u06a9\u0646\u06cc\u062f.\u0647\u0645\u0686\u0646\u06cc\u0646 \u062a\u0648\u062c\u0647 \u06a9\u0646\u06cc\u062f \u062f\u0631 \u0635\u0648\u0631\u062a \u067e\u0631\u062f\u0627\u062e\u062a \u062c\u0631\u0627\u06cc\u0645\u060c\u067e\u0631\u062f\u0627\u062e\u062a \u0634\u0645\u0627 \u062f\u0631 \u0633\u06cc\u0633\u062a\u0645 \u0631\u0627\u0647\u0648\u0627\u0631 \u062b\u0628\u062a \u0645\u06cc\u0634\u0648\u062f \u0627\u0645\u0627 \u0628\u0645\u062f\u062a 14 \u0631\u0648\u0632 \u0637\u0648\u0644 \u0645\u06cc\u06a9\u0634\u062f \u062a\u0627 \u067e\u0631\u062f\u0627\u062e\u062a \u0634\u0645\u0627 \u062f\u0631 \u062f\u06cc\u062a\u0627\u0628\u06cc\u0633 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0634\u062f\u0647 \u062f\u0631 \u0627\u06cc\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u0634\u0648\u062f(\u0646\u0633\u062e\u0647 \u0645\u0646\u062a\u0634\u0631 \u0634\u062f\u0647 \u062f\u0631 \u06af\u0648\u06af\u0644 \u067e\u0644\u06cc).","\u0628\u0627\u0634\u0647",(CharSequence)(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
/**
 * Branches on appcheck._updatecheck. "market" opens the store page, "bylink" shows the
 * NiftyDialogup2 dialog, and "tglink" shows NiftyDialogup3 with _btn1 as its custom view. Any
 * other value does nothing beyond the vibration. The dialog branches also set _chekdialog, so
 * _upyes will not show its own prompt afterwards.
 */
public static String  _button3_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneVibrate _vibrate = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
_vibrate.Vibrate(processBA,_vib);
if ((ir.talrolor.cars.appcheck._updatecheck).equals("market")) { 
try { 
anywheresoftware.b4a.objects.IntentWrapper _marketintent = new anywheresoftware.b4a.objects.IntentWrapper();
_marketintent.Initialize("android.intent.action.VIEW","market://details?id=ir.talrolor.cars");
anywheresoftware.b4j.object.JavaObject _jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((java.lang.Object)(_marketintent.getObject()));
_jo.RunMethod("setPackage",new Object[]{(Object)("com.android.vending")});
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_marketintent.getObject()));
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
 };
 }else 
{ 
if ((ir.talrolor.cars.appcheck._updatecheck).equals("bylink")) { 
mostCurrent._edi.RemoveView();
mostCurrent._btn1.RemoveView();
mostCurrent._niftydialog.Initialize(mostCurrent.activityBA,"NiftyDialogup2");
mostCurrent._niftydialog.setDialogColor(-13154481);
mostCurrent._niftydialog.setMessageColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._niftydialog.setTitleColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._niftydialog.setDividerColor(-328966);
mostCurrent._niftydialog.SetButtonsColor(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._niftydialog.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("nazanin.ttf"));
mostCurrent._niftydialog.SetEffect(6,500);
mostCurrent._niftydialog.isCancelableOnTouchOutside(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._niftydialog.Show("\u0627\u0646\u062a\u0634\u0627\u0631 \u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f","\u0646\u0633\u062e\u0647 \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0634\u0645\u0627 \u0642\u062f\u06cc\u0645\u06cc \u0645\u06cc\u0628\u0627\u0634\u062f\u060c\u0628\u0631\u0627\u06cc \u0628\u0647\u0628\u0648\u062f \u0639\u0645\u0644\u06a9\u0631\u062f \u0628\u0631\u0646\u0627\u0645\u0647 \u0648 \u0627\u0636\u0627\u0641\u0647 \u0634\u062f\u0646 \u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u0628\u06cc\u0634\u062a\u0631\u060c\u0644\u0637\u0641\u0627 \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u06a9\u0646\u06cc\u062f.","\u0627\u0646\u0635\u0631\u0627\u0641","\u0622\u067e\u062f\u06cc\u062a \u0627\u0632 \u0633\u0627\u06cc\u062a");
_chekdialog = anywheresoftware.b4a.keywords.Common.True;
 }else 
{ 
if ((ir.talrolor.cars.appcheck._updatecheck).equals("tglink")) { 
mostCurrent._edi.RemoveView();
mostCurrent._btn1.RemoveView();
// _btn1 is relabelled and centred here, because the same button is reused as the custom view
// placed inside the dialog a few lines below.
mostCurrent._btn1.setText("\u0622\u067e\u062f\u06cc\u062a \u0627\u0632 \u0637\u0631\u06cc\u0642 \u062a\u0644\u06af\u0631\u0627\u0645");
mostCurrent._btn1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._niftydialog.Initialize(mostCurrent.activityBA,"NiftyDialogup3");
mostCurrent._niftydialog.setDialogColor(-13154481);
mostCurrent._niftydialog.setMessageColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._niftydialog.setTitleColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._niftydialog.setDividerColor(-328966);
mostCurrent._niftydialog.SetButtonsColor(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._niftydialog.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("nazanin.ttf"));
mostCurrent._niftydialog.SetEffect(6,500);
mostCurrent._niftydialog.isCancelableOnTouchOutside(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._niftydialog.SetCustomView((android.view.View)(mostCurrent._btn1.getObject()));
mostCurrent._niftydialog.Show("\u0627\u0646\u062a\u0634\u0627\u0631 \u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f","\u0646\u0633\u062e\u0647 \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0634\u0645\u0627 \u0642\u062f\u06cc\u0645\u06cc \u0645\u06cc\u0628\u0627\u0634\u062f\u060c\u0628\u0631\u0627\u06cc \u0628\u0647\u0628\u0648\u062f \u0639\u0645\u0644\u06a9\u0631\u062f \u0628\u0631\u0646\u0627\u0645\u0647 \u0648 \u0627\u0636\u0627\u0641\u0647 \u0634\u062f\u0646 \u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u0628\u06cc\u0634\u062a\u0631\u060c\u0644\u0637\u0641\u0627 \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u06a9\u0646\u06cc\u062f.","\u0627\u0646\u0635\u0631\u0627\u0641","\u0622\u067e\u062f\u06cc\u062a \u0627\u0632 \u0633\u0627\u06cc\u062a");
_chekdialog = anywheresoftware.b4a.keywords.Common.True;
 };
 };
 };
return "";
}
/**
 * Starts a share chooser with a fixed plain-text message. If no app can take the intent, the
 * exception is recorded.
 */
public static String  _button4_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneVibrate _vibrate = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
_vibrate.Vibrate(processBA,_vib);
try { anywheresoftware.b4a.objects.IntentWrapper _intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intent.Initialize("android.intent.action.SEND","");
_intent.SetType("text/plain");
_intent.PutExtra("android.intent.extra.TEXT",(Object)("\u062e\u0644\u0627\u0641\u06cc \u0645\u0627\u0634\u06cc\u0646 \u062e\u0648\u062f \u0631\u0627 \u0628\u0627 \u062c\u0632\u06cc\u06cc\u0627\u062a \u06a9\u0627\u0645\u0644 \u0622\u0646 \u0628\u0628\u06cc\u0646\u06cc\u062f \u0648 \u067e\u0631\u062f\u0627\u062e\u062a \u06a9\u0646\u06cc\u062f.\n\u0644\u06cc\u0633\u062a \u062e\u0644\u0627\u0641\u06cc \u062e\u0648\u062f\u0631\u0648 \u0631\u0627 \u0627\u0632 \u06af\u0648\u06af\u0644 \u067e\u0644\u06cc \u062f\u0627\u0646\u0644\u0648\u062f \u06a9\u0646\u06cc\u062f:\nhttps://play.google.com/store/apps/details?id=ir.app.cars"));
_intent.WrapAsIntentChooser("\u0627\u0634\u062a\u0631\u0627\u06a9 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u062a\u0644\u06af\u0631\u0627\u0645 \u0648 \u06cc\u0627 \u062f\u06cc\u06af\u0631 \u0634\u0628\u06a9\u0647 \u0647\u0627\u06cc \u0627\u062c\u062a\u0645\u0627\u0639\u06cc");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent.getObject()));
 } 
       catch (Exception e7) {
			processBA.setLastException(e7); };
return "";
}
public static String  _button5_click() throws Exception{
// Writes the tel marker file and closes the drawer before opening the link. _l7_click does the
// same without the toast.
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u06a9\u0627\u0646\u0627\u0644 \u062a\u0644\u06af\u0631\u0627\u0645 \u0644\u06cc\u0633\u062a \u062e\u0644\u0627\u0641\u06cc \u062e\u0648\u062f\u0631\u0648",anywheresoftware.b4a.keywords.Common.True);
try { 
anywheresoftware.b4a.phone.Phone.PhoneVibrate _vibrate = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
_vibrate.Vibrate(processBA,_vib);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"tel","ok");
mostCurrent._navi.CloseDrawer2(mostCurrent._navi.GRAVITY_RIGHT);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("tg://join?invite=INVITE_CODE_PLACEHOLDER")));
 } 
       catch (Exception e7) {
			processBA.setLastException(e7); };
return "";
}
/**
 * Shows the date held in zaman._servdate. If that fails, zaman is restarted and zaman._okdate is
 * cleared.
 */
public static String  _dateat() throws Exception{
try { 
mostCurrent._date.setText(ir.talrolor.cars.zaman._servdate);
mostCurrent._date.setTextSize((float)(14));
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.StartService(mostCurrent.activityBA,(Object)(mostCurrent._zaman.getObject()));
ir.talrolor.cars.zaman._okdate = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
public static String  _getpackagename() throws Exception{
// Reads BA's static packageName field through reflection and returns it as a string.
// _activity_create compares this result with _p1_.
return BA.ObjectToString(new anywheresoftware.b4a.agraham.reflection.Reflection().GetStaticField("anywheresoftware.b4a.BA","packageName"));
}
/**
 * Gives this instance new wrapper objects and resets _tarikh and _vib. It is raised through
 * initializeGlobals on every creation, so wrappers from a previous instance are never reused.
 */
public static String  _globals() throws Exception{
mostCurrent._number = new anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._myabbarcode = new com.AB.ABZxing.ABZxing();
mostCurrent._arialib = new anywheresoftware.b4a.ariagplib.ARIAlib();
_tarikh = "";
mostCurrent._date = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btn2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._i = new anywheresoftware.b4a.objects.IntentWrapper();
mostCurrent._nomre = new anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper();
mostCurrent._doubletaptoclose = new com.DoubleTaptoClose.alirezasajedi.doubletaptoclose();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pic = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._ver = new anywheresoftware.b4a.phone.PackageManagerWrapper();
mostCurrent._phph = new anywheresoftware.b4a.phone.Phone();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._tasa = new anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper();
mostCurrent._btntasa = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pic2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnshow = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._navi = new de.amberhome.navdrawer.NavigationDrawer();
mostCurrent._pcantent = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imageviewp = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._l4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._l3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._al = new anywheresoftware.b4a.ariagplib.ARIAlib();
mostCurrent._l5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._l6 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._l7 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._scrollviewlist = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_vib = (long)(10);
mostCurrent._button4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._l8 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._l9 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._niftydialog = new wrap.pack.Wrap_dial();
mostCurrent._adadad = new wrap.pack.Wrap_dial();
mostCurrent._xml = new anywheresoftware.b4a.object.XmlLayoutBuilder();
mostCurrent._edi = new anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper();
mostCurrent._btn1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bsonesignall1 = new ir.blue_saffron.libs.onesignal.BSOneSignal();
mostCurrent._l10 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._l11 = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Hides the image overlay that _pic_click and _pic2_click show. _label1_click does the same, so a
 * tap on either one closes the overlay.
 */
public static String  _imageview1_click() throws Exception{
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Opens the gift-code dialog with _edi as its custom view. _edi is prefilled from giftkey.txt when
 * that file exists, or cleared otherwise. The buttons reach _niftyss_click1 and _niftyss_click2.
 */
public static String  _l10_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneVibrate _vibrate = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
_vibrate.Vibrate(processBA,_vib);
mostCurrent._edi.RemoveView();
mostCurrent._btn1.RemoveView();
mostCurrent._adadad.Initialize(mostCurrent.activityBA,"Niftyss");
mostCurrent._adadad.setDialogColor(-13154481);
mostCurrent._adadad.setMessageColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._adadad.setTitleColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._adadad.setDividerColor(-328966);
mostCurrent._adadad.SetButtonsColor(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._adadad.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("nazanin.ttf"));
mostCurrent._adadad.SetEffect(6,500);
mostCurrent._adadad.isCancelableOnTouchOutside(anywheresoftware.b4a.keywords.Common.False);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"giftkey.txt")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edi.setText(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"giftkey.txt"));
 }else {
mostCurrent._edi.setText("");
 };
mostCurrent._edi.setHint("\u06a9\u062f \u0647\u062f\u06cc\u0647 \u0631\u0627 \u0627\u06cc\u0646\u062c\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
mostCurrent._edi.setHintColor(-3618616);
mostCurrent._adadad.SetCustomView((android.view.View)(mostCurrent._edi.getObject()));
mostCurrent._adadad.Show("\u06a9\u062f \u0647\u062f\u06cc\u0647","\u06a9\u062f \u0647\u062f\u06cc\u0647 \u062e\u0648\u062f \u0631\u0627 \u062f\u0631 \u0632\u06cc\u0631 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f\n\u0628\u0631\u0627\u06cc \u0627\u0631\u062a\u0642\u0627 \u0645\u062c\u062f\u062f \u0646\u06cc\u0632 \u0627\u0632 \u06a9\u062f \u0647\u062f\u06cc\u0647 \u0642\u0628\u0644\u06cc \u062e\u0648\u062f\u062a\u0627\u0646 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0646\u0645\u0627\u06cc\u06cc\u062f.","\u0628\u0627\u0632\u06af\u0634\u062a","\u062a\u0627\u06cc\u06cc\u062f");
return "";
}
public static String  _l3_click() throws Exception{
try { 
anywheresoftware.b4a.phone.Phone.PhoneVibrate _vibrate = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
_vibrate.Vibrate(processBA,_vib);
anywheresoftware.b4a.objects.IntentWrapper _intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intent.Initialize("android.intent.action.SEND","");
_intent.SetType("text/plain");
_intent.PutExtra("android.intent.extra.TEXT",(Object)("\u062e\u0644\u0627\u0641\u06cc \u0645\u0627\u0634\u06cc\u0646 \u062e\u0648\u062f \u0631\u0627 \u0628\u0627 \u062c\u0632\u06cc\u06cc\u0627\u062a \u06a9\u0627\u0645\u0644 \u0622\u0646 \u0628\u0628\u06cc\u0646\u06cc\u062f \u0648 \u067e\u0631\u062f\u0627\u062e\u062a \u06a9\u0646\u06cc\u062f.\n\u0644\u06cc\u0633\u062a \u062e\u0644\u0627\u0641\u06cc \u062e\u0648\u062f\u0631\u0648 \u0631\u0627 \u0627\u0632 \u06af\u0648\u06af\u0644 \u067e\u0644\u06cc \u062f\u0627\u0646\u0644\u0648\u062f \u06a9\u0646\u06cc\u062f:\nhttps://play.google.com/store/apps/details?id=ir.app.cars"));
_intent.WrapAsIntentChooser("\u0627\u0634\u062a\u0631\u0627\u06a9 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u062a\u0644\u06af\u0631\u0627\u0645 \u0648 \u06cc\u0627 \u062f\u06cc\u06af\u0631 \u0634\u0628\u06a9\u0647 \u0647\u0627\u06cc \u0627\u062c\u062a\u0645\u0627\u0639\u06cc");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent.getObject()));
 } 
       catch (Exception e7) {
			processBA.setLastException(e7); };
return "";
}
/**
 * Builds the support email on the shared _message object. The subject is a fixed prefix followed
 * by the SDK level, a dash and the version name; for example, SDK 28 and version 2.1 end it with
 * 28-2.1. Any failure shows a short toast.
 */
public static String  _l4_click() throws Exception{
try { 
anywheresoftware.b4a.phone.Phone.PhoneVibrate _vibrate = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
_vibrate.Vibrate(processBA,_vib);
mostCurrent._navi.CloseDrawer2(mostCurrent._navi.GRAVITY_RIGHT);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0627\u0632 \u0637\u0631\u06cc\u0642 \u0627\u06cc\u0645\u06cc\u0644 \u067e\u06cc\u0627\u0645\u062a\u0627\u0646 \u0631\u0627 \u0628\u0641\u0631\u0633\u062a\u06cc\u062f",anywheresoftware.b4a.keywords.Common.True);
main._message.To.Clear();
main._message.To.Add(_myemail);
main._message.Subject = "\u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0644\u06cc\u0633\u062a \u062e\u0644\u0627\u0641\u06cc-\u06af\u0648\u06af\u0644 \u067e\u0644\u06cc"+BA.NumberToString(anywheresoftware.b4a.phone.Phone.getSdkVersion())+"-"+mostCurrent._ver.GetVersionName("ir.talrolor.cars");
main._message.Body = "";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(main._message.GetIntent()));
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0651Failed",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Starts nerkh and finishes this screen. _l9_click does the same for soal.
 */
public static String  _l5_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneVibrate _vibrate = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
_vibrate.Vibrate(processBA,_vib);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._nerkh.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Shows a second info dialog under the event name NiftyDialog2. Its second button leads to
 * _niftydialog2_click2, which opens the SMS entry dialog.
 */
public static String  _l6_click() throws Exception{
try { 
anywheresoftware.b4a.phone.Phone.PhoneVibrate _vibrate = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
_vibrate.Vibrate(processBA,_vib);
mostCurrent._edi.RemoveView();
mostCurrent._btn1.RemoveView();
mostCurrent._niftydialog.Initialize(mostCurrent.activityBA,"NiftyDialog2");
mostCurrent._niftydialog.setDialogColor(-13154481);
mostCurrent._niftydialog.setMessageColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._niftydialog.setTitleColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._niftydialog.setDividerColor(-328966);
mostCurrent._niftydialog.SetButtonsColor(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._niftydialog.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("nazanin.ttf"));
mostCurrent._niftydialog.SetEffect(6,500);
mostCurrent._niftydialog.isCancelableOnTouchOutside(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._niftydialog.Show("\u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u067e\u06cc\u0627\u0645\u06a9\u06cc","\u0627\u06cc\u0646 \u0631\u0648\u0634 \u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u0634\u0627\u0645\u0644 \u0647\u0632\u06cc\u0646\u0647 \u06a9\u0627\u0631\u0645\u0632\u062f \u0645\u06cc\u0628\u0627\u0634\u062f \u0648 \u0628\u0647 \u0627\u0632\u0627\u06cc \u0647\u0631\u0628\u0627\u0631 \u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u0645\u0628\u0644\u063a\u06cc(\u062d\u062f\u0648\u062f\u0627 500 \u062a\u0648\u0645\u0627\u0646) \u0628\u0631 \u0631\u0648\u06cc \u0642\u0628\u0636 \u062a\u0644\u0641\u0646\u062a\u0627\u0646 \u0645\u0646\u0638\u0648\u0631 \u0645\u06cc\u0634\u0648\u062f\u060c\u0647\u0645\u0686\u0646\u06cc\u0646 \u0641\u0642\u0637 \u0645\u0628\u0644\u063a \u06a9\u0644 \u062e\u0644\u0627\u0641\u06cc\u062a\u0627\u0646 \u0631\u0627 \u0646\u0634\u0627\u0646 \u0645\u06cc\u062f\u0647\u062f \u0648 \u062c\u0632\u06cc\u06cc\u0627\u062a \u062e\u0644\u0627\u0641\u06cc \u0647\u0627 \u0631\u0627 \u0646\u0634\u0627\u0646 \u0646\u0645\u06cc\u062f\u0647\u062f.\n\u062a\u0648\u062c\u0647 \u06a9\u0646\u06cc\u062f \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062e\u0644\u0627\u0641\u06cc \u0647\u0627 \u0628\u0627 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u067e\u06cc\u0627\u0645\u06a9\u06cc \u0647\u0631 \u062f\u0648 \u0631\u0648\u0632 \u06cc\u06a9\u0628\u0627\u0631 \u0628\u0631\u0648\u0632 \u0645\u06cc\u0634\u0648\u062f \u0648\u0644\u06cc \u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u0628\u0627 \u0627\u06cc\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0631 14 \u0631\u0648\u0632 \u06cc\u06a9\u0628\u0627\u0631 \u0628\u0631\u0648\u0632 \u0645\u06cc\u0634\u0648\u062f","\u0628\u0627\u0632\u06af\u0634\u062a","\u062e\u0644\u0627\u0641\u06cc \u062e\u0648\u062f\u0631\u0648");
 } 
       catch (Exception e28) {
			processBA.setLastException(e28);
 };
return "";
}
public static String  _l7_click() throws Exception{
try { 
anywheresoftware.b4a.phone.Phone.PhoneVibrate _vibrate = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
_vibrate.Vibrate(processBA,_vib);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"tel","ok");
mostCurrent._navi.CloseDrawer2(mostCurrent._navi.GRAVITY_RIGHT);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("tg://join?invite=INVITE_CODE_PLACEHOLDER")));
 } 
       catch (Exception e7) {
			processBA.setLastException(e7); };
return "";
}
/**
 * Shows an info dialog under NiftyDialog1. Its second button reaches _niftydialog1_click2, which
 * opens the dialer.
 */
public static String  _l8_click() throws Exception{
try { 
anywheresoftware.b4a.phone.Phone.PhoneVibrate _vibrate = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
_vibrate.Vibrate(processBA,_vib);
mostCurrent._edi.RemoveView();
mostCurrent._btn1.RemoveView();
mostCurrent._niftydialog.Initialize(mostCurrent.activityBA,"NiftyDialog1");
mostCurrent._niftydialog.setDialogColor(-13154481);
mostCurrent._niftydialog.setMessageColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._niftydialog.setTitleColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._niftydialog.setDividerColor(-328966);
mostCurrent._niftydialog.SetButtonsColor(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._niftydialog.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("nazanin.ttf"));
mostCurrent._niftydialog.SetEffect(6,500);
mostCurrent._niftydialog.isCancelableOnTouchOutside(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._niftydialog.Show("\u0644\u063a\u0648 \u067e\u06cc\u0627\u0645\u06a9 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a\u06cc","\u0627\u0645\u0631\u0648\u0632\u0647 \u06cc\u06a9\u06cc \u0627\u0632 \u0645\u0634\u06a9\u0644\u0627\u062a\u06cc \u06a9\u0647 \u06a9\u0627\u0631\u0628\u0631\u0627\u0646 \u062a\u0644\u0641\u0646 \u0647\u0645\u0631\u0627\u0647 \u062f\u0631 \u0627\u06cc\u0631\u0627\u0646 \u0628\u0627 \u0622\u0646 \u0645\u0648\u0627\u062c\u0647 \u0627\u0646\u062f \u062f\u0631\u06cc\u0627\u0641\u062a \u067e\u06cc\u0627\u0645\u06a9 \u0647\u0627\u06cc \u062a\u0628\u0644\u06cc\u063a\u0627\u062a\u06cc \u0648 \u0647\u0645\u0686\u0646\u06cc\u0646 \u0633\u0631\u0648\u06cc\u0633 \u0647\u0627\u06cc \u0627\u0631\u0632\u0634 \u0627\u0641\u0632\u0648\u062f\u0647 \u0627\u0633\u062a \u06a9\u0647 \u0647\u0632\u06cc\u0646\u0647 \u0647\u0627\u06cc \u0632\u06cc\u0627\u062f\u06cc \u0631\u0627 \u0628\u0631 \u0631\u0648\u06cc \u0642\u0628\u0636 \u062a\u0644\u0641\u0646 \u06a9\u0627\u0631\u0628\u0631\u0627\u0646 \u062a\u062d\u0645\u06cc\u0644 \u0645\u06cc\u06a9\u0646\u062f.\n\u0634\u0645\u0627 \u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u0628\u0627 \u06a9\u0644\u06cc\u06a9 \u0628\u0631 \u0631\u0648\u06cc ''\u0627\u062f\u0627\u0645\u0647'' \u067e\u06cc\u0627\u0645\u06a9 \u0647\u0627\u06cc \u062a\u0628\u0644\u06cc\u063a\u0627\u062a\u06cc \u062e\u0648\u062f \u0631\u0627 \u0644\u063a\u0648 \u0648 \u0647\u0645\u0686\u0646\u06cc\u0646 \u0633\u0631\u0648\u06cc\u0633 \u0647\u0627\u06cc \u0627\u0631\u0632\u0634 \u0627\u0641\u0632\u0648\u062f\u0647 \u06cc \u062e\u0648\u062f \u0631\u0627 \u0645\u0634\u0627\u0647\u062f\u0647 \u0648 \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u06a9\u0646\u06cc\u062f.","\u0628\u0627\u0632\u06af\u0634\u062a","\u0627\u062f\u0627\u0645\u0647");
 } 
       catch (Exception e29) {
			processBA.setLastException(e29);
 };
return "";
}
public static String  _l9_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneVibrate _vibrate = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
_vibrate.Vibrate(processBA,_vib);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._soal.getObject()));
mostCurrent._activity.Finish();
return "";
}
public static String  _label1_click() throws Exception{
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Puts the scanned text into _number and applies the same 8-character rule as _btn_click. For
 * example, a 13-character scan is rejected with the toast and shake.
 */
public static String  _myabbarcode_barcodefound(String _result,String _format) throws Exception{
try { 
mostCurrent._number.setText(_result);
if (mostCurrent._number.getText().length()==8) { 
_shomare = mostCurrent._number.getText();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._fehrest.getObject()));
mostCurrent._activity.Finish();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0634\u0645\u0627\u0631\u0647 \u0628\u0627\u0631\u06a9\u062f \u062e\u0648\u062f\u0631\u0648 \u0628\u0627\u06cc\u062f 8 \u0631\u0642\u0645\u06cc \u0628\u0627\u0634\u062f",anywheresoftware.b4a.keywords.Common.True);
de.donmanfred.AnimationComposerWrapper _anim = new de.donmanfred.AnimationComposerWrapper();
_anim.Initialize(processBA,"Anim",(com.daimajia.androidanimations.library.Techniques)(_anim.getTechniques().GetValueAt((int)(34))));
_anim.duration((long)(1500)).playOn((android.view.View)(mostCurrent._button1.getObject()));
_anim.duration((long)(1500)).playOn((android.view.View)(mostCurrent._number.getObject()));
_anim.duration((long)(1500)).playOn((android.view.View)(mostCurrent._pic.getObject()));
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7); };
return "";
}
public static String  _myabbarcode_canceled() throws Exception{
return "";
}
public static String  _niftydialog_click1() throws Exception{
mostCurrent._niftydialog.dismiss();
return "";
}
public static String  _niftydialog_click2() throws Exception{
return "";
}
public static String  _niftydialog1_click1() throws Exception{
mostCurrent._niftydialog.dismiss();
return "";
}
public static String  _niftydialog1_click2() throws Exception{
// The dial intent is created fresh on each click. If it cannot start, a toast is shown, and the
// dialog is dismissed either way.
try { 
mostCurrent._i = new anywheresoftware.b4a.objects.IntentWrapper();
mostCurrent._i.Initialize("android.intent.action.VIEW","tel:*800%23");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._i.getObject()));
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0647\u0646\u06af\u0627\u0645 \u0648\u0631\u0648\u062f \u0628\u0647 \u0635\u0641\u062d\u0647 \u0634\u0645\u0627\u0631\u0647 \u06af\u06cc\u0631\u06cc \u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647",anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._niftydialog.dismiss();
return "";
}
public static String  _niftydialog2_click1() throws Exception{
mostCurrent._niftydialog.Cancel();
return "";
}
/**
 * Replaces the info dialog with an entry dialog under NiftyDialog3. _edi is cleared and given a
 * hint before it becomes the custom view.
 */
public static String  _niftydialog2_click2() throws Exception{
mostCurrent._niftydialog.Cancel();
mostCurrent._btn1.RemoveView();
mostCurrent._adadad.Initialize(mostCurrent.activityBA,"NiftyDialog3");
mostCurrent._adadad.setDialogColor(-13154481);
mostCurrent._adadad.setMessageColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._adadad.setTitleColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._adadad.setDividerColor(-328966);
mostCurrent._adadad.SetButtonsColor(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._adadad.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("nazanin.ttf"));
mostCurrent._adadad.SetEffect(6,500);
mostCurrent._adadad.isCancelableOnTouchOutside(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edi.setText("");
mostCurrent._edi.setHint("\u0634\u0645\u0627\u0631\u0647 VIN \u06cc\u0627 \u0628\u0627\u0631\u06a9\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
mostCurrent._edi.setHintColor(-3618616);
mostCurrent._adadad.SetCustomView((android.view.View)(mostCurrent._edi.getObject()));
mostCurrent._adadad.Show("\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f","+ \u0628\u0631\u0627\u06cc \u0645\u0634\u0627\u0647\u062f\u0647 \u062a\u0639\u062f\u0627\u062f \u0648 \u0645\u062c\u0645\u0648\u0639 \u06a9\u0644 \u062e\u0644\u0627\u0641\u06cc\u062a\u0627\u0646 \u062f\u0631 24 \u0633\u0627\u0639\u062a \u06af\u0630\u0634\u062a\u0647 \u0634\u0645\u0627\u0631\u0647 VIN \u062e\u0648\u062f\u0631\u0648\u062a\u0627\u0646 \u0631\u0627 \u062f\u0631 \u0632\u06cc\u0631 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f\n + \u0628\u0631\u0627\u06cc \u067e\u0631\u062f\u0627\u062e\u062a \u06a9\u0644 \u062e\u0644\u0627\u0641\u06cc \u0647\u0627\u06cc\u062a\u0627\u0646 \u0628\u0635\u0648\u0631\u062a \u06cc\u06a9\u062c\u0627\u060c\u0634\u0645\u0627\u0631\u0647 \u0628\u0627\u0631\u06a9\u062f \u062e\u0648\u062f\u0631\u0648\u062a\u0627\u0646 \u0631\u0627 \u062f\u0631 \u0632\u06cc\u0631 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f \u0648\u0644\u06cc \u0642\u0628\u0644 \u0627\u0632 \u0622\u0646 \u062d\u062a\u0645\u0627 \u0633\u0648\u0627\u0644\u0627\u062a \u0645\u062a\u062f\u0627\u0648\u0644 \u0631\u0627 \u0645\u0637\u0627\u0644\u0639\u0647 \u0646\u0645\u0627\u06cc\u06cc\u062f","\u0628\u0627\u0632\u06af\u0634\u062a","\u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645\u06a9");
return "";
}
/**
 * DoEvents on both sides of HideKeyboard lets waiting messages, such as the dialog closing, run
 * before and after the keyboard is hidden.
 */
public static String  _niftydialog3_click1() throws Exception{
mostCurrent._adadad.Cancel();
anywheresoftware.b4a.keywords.Common.DoEvents();
anywheresoftware.b4a.phone.Phone.HideKeyboard(mostCurrent._activity);
anywheresoftware.b4a.keywords.Common.DoEvents();
return "";
}
public static String  _niftydialog3_click2() throws Exception{
// The length is checked after trimming. A 17-character entry is sent upper-cased as the SMS body.
// An 8-character entry such as 12345678 is sent as #12345678*. Any other length shows a toast and
// leaves the dialog open.
if (mostCurrent._edi.getText().trim().length()==17) { 
try { 
anywheresoftware.b4a.keywords.Common.DoEvents();
anywheresoftware.b4a.phone.Phone.HideKeyboard(mostCurrent._activity);
anywheresoftware.b4a.keywords.Common.DoEvents();
anywheresoftware.b4a.objects.IntentWrapper _intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intent.Initialize("android.intent.action.VIEW","sms:+981101202020");
_intent.PutExtra("sms_body",(Object)(mostCurrent._edi.getText().trim().toUpperCase()));
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent.getObject()));
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
 }else 
{ 
if (mostCurrent._edi.getText().trim().length()==8) { 
try { 
anywheresoftware.b4a.keywords.Common.DoEvents();
anywheresoftware.b4a.phone.Phone.HideKeyboard(mostCurrent._activity);
anywheresoftware.b4a.keywords.Common.DoEvents();
anywheresoftware.b4a.objects.IntentWrapper _intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intent.Initialize("android.intent.action.VIEW","sms:+981101202020");
_intent.PutExtra("sms_body",(Object)("#"+mostCurrent._edi.getText().trim()+"*"));
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent.getObject()));
 } 
       catch (Exception e25) {
			processBA.setLastException(e25);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0634\u0645\u0627\u0631\u0647 \u0648\u06cc \u0622\u06cc \u0627\u0646 17 \u0631\u0642\u0645\u06cc \u0648 \u06cc\u0627 \u0628\u0627\u0631\u06a9\u062f 8 \u0631\u0642\u0645\u06cc \u0628\u0627\u06cc\u062f \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f",anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
/**
 * The update dialog handlers pair off as follows. click1 of each cancels the dialog. click2 opens
 * the store page for up1, and the appcheck._updatelinkcheck link for up2 and up3.
 */
public static String  _niftydialogup1_click1() throws Exception{
mostCurrent._niftydialog.Cancel();
return "";
}
public static String  _niftydialogup1_click2() throws Exception{
try { 
anywheresoftware.b4a.objects.IntentWrapper _marketintent = new anywheresoftware.b4a.objects.IntentWrapper();
_marketintent.Initialize("android.intent.action.VIEW","market://details?id=ir.talrolor.cars");
anywheresoftware.b4j.object.JavaObject _jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((java.lang.Object)(_marketintent.getObject()));
_jo.RunMethod("setPackage",new Object[]{(Object)("com.android.vending")});
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_marketintent.getObject()));
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
 };
return "";
}
public static String  _niftydialogup2_click1() throws Exception{
mostCurrent._niftydialog.Cancel();
return "";
}
public static String  _niftydialogup2_click2() throws Exception{
try { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser(ir.talrolor.cars.appcheck._updatelinkcheck)));
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
 };
return "";
}
public static String  _niftydialogup3_click1() throws Exception{
mostCurrent._niftydialog.Cancel();
return "";
}
public static String  _niftydialogup3_click2() throws Exception{
try { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser(ir.talrolor.cars.appcheck._updatelinkcheck)));
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
 };
return "";
}
public static String  _niftyss_click1() throws Exception{
mostCurrent._adadad.Cancel();
anywheresoftware.b4a.keywords.Common.DoEvents();
anywheresoftware.b4a.phone.Phone.HideKeyboard(mostCurrent._activity);
anywheresoftware.b4a.keywords.Common.DoEvents();
return "";
}
public static String  _niftyss_click2() throws Exception{
// A trimmed code of at least 2 characters is stored in _giftkey before the gift service starts, so
// the service can read it. For example, a single character a is rejected with a toast and the
// dialog stays open.
if (mostCurrent._edi.getText().trim().length()>=2) { 
mostCurrent._adadad.Cancel();
_giftkey = mostCurrent._edi.getText().trim();
anywheresoftware.b4a.keywords.Common.StartService(mostCurrent.activityBA,(Object)(mostCurrent._gift.getObject()));
mostCurrent._edi.setText("");
anywheresoftware.b4a.keywords.Common.DoEvents();
anywheresoftware.b4a.phone.Phone.HideKeyboard(mostCurrent._activity);
anywheresoftware.b4a.keywords.Common.DoEvents();
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0631\u0633\u06cc \u06a9\u062f \u0647\u062f\u06cc\u0647",anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u06a9\u062f \u0647\u062f\u06cc\u0647 \u0645\u0639\u062a\u0628\u0631 \u0646\u0645\u06cc\u0628\u0627\u0634\u062f",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * The enter key and a picked suggestion apply the same 10-character rule as _btn2_click.
 */
public static String  _nomre_enterpressed() throws Exception{
if (mostCurrent._nomre.getText().length()==10) { 
_shomaregov = mostCurrent._nomre.getText();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._govahi.getObject()));
mostCurrent._activity.Finish();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0634\u0645\u0627\u0631\u0647 \u06af\u0648\u0627\u0647\u06cc\u0646\u0627\u0645\u0647 \u0628\u0627\u06cc\u062f 10 \u0631\u0642\u0645\u06cc \u0628\u0627\u0634\u062f",anywheresoftware.b4a.keywords.Common.True);
de.donmanfred.AnimationComposerWrapper _anim = new de.donmanfred.AnimationComposerWrapper();
_anim.Initialize(processBA,"Anim",(com.daimajia.androidanimations.library.Techniques)(_anim.getTechniques().GetValueAt((int)(34))));
_anim.duration((long)(1500)).playOn((android.view.View)(mostCurrent._nomre.getObject()));
 };
return "";
}
public static String  _nomre_itemclick(String _value) throws Exception{
if (_value.length()==10) { 
_shomaregov = _value;
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._govahi.getObject()));
mostCurrent._activity.Finish();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0634\u0645\u0627\u0631\u0647 \u06af\u0648\u0627\u0647\u06cc\u0646\u0627\u0645\u0647 \u0628\u0627\u06cc\u062f 10 \u0631\u0642\u0645\u06cc \u0628\u0627\u0634\u062f",anywheresoftware.b4a.keywords.Common.True);
de.donmanfred.AnimationComposerWrapper _anim = new de.donmanfred.AnimationComposerWrapper();
_anim.Initialize(processBA,"Anim",(com.daimajia.androidanimations.library.Techniques)(_anim.getTechniques().GetValueAt((int)(34))));
_anim.duration((long)(1500)).playOn((android.view.View)(mostCurrent._nomre.getObject()));
 };
return "";
}
/**
 * Cuts input longer than 10 characters down to its first 10 and moves the cursor to position 10.
 * For example, a pasted 12-character value keeps its first 10. The text change caused by setText
 * then sees 10 characters and changes nothing.
 */
public static String  _nomre_textchanged(String _oldtext,String _newtext) throws Exception{
if (_newtext.length()>10) { 
mostCurrent._nomre.setText(_newtext.substring((int)(0),(int)(10)));
mostCurrent._nomre.setSelectionStart((int)(10));
 };
return "";
}
/**
 * The enter key and a picked suggestion apply the same 8-character rule as _btn_click.
 */
public static String  _number_enterpressed() throws Exception{
if (mostCurrent._number.getText().length()==8) { 
_shomare = mostCurrent._number.getText();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._fehrest.getObject()));
mostCurrent._activity.Finish();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0634\u0645\u0627\u0631\u0647 \u0628\u0627\u0631\u06a9\u062f \u062e\u0648\u062f\u0631\u0648 \u0628\u0627\u06cc\u062f 8 \u0631\u0642\u0645\u06cc \u0628\u0627\u0634\u062f",anywheresoftware.b4a.keywords.Common.True);
de.donmanfred.AnimationComposerWrapper _anim = new de.donmanfred.AnimationComposerWrapper();
_anim.Initialize(processBA,"Anim",(com.daimajia.androidanimations.library.Techniques)(_anim.getTechniques().GetValueAt((int)(34))));
_anim.duration((long)(1500)).playOn((android.view.View)(mostCurrent._button1.getObject()));
_anim.duration((long)(1500)).playOn((android.view.View)(mostCurrent._number.getObject()));
_anim.duration((long)(1500)).playOn((android.view.View)(mostCurrent._pic.getObject()));
 };
return "";
}
public static String  _number_itemclick(String _value) throws Exception{
if (_value.length()==8) { 
_shomare = _value;
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._fehrest.getObject()));
mostCurrent._activity.Finish();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0634\u0645\u0627\u0631\u0647 \u0628\u0627\u0631\u06a9\u062f \u062e\u0648\u062f\u0631\u0648 \u0628\u0627\u06cc\u062f 8 \u0631\u0642\u0645\u06cc \u0628\u0627\u0634\u062f",anywheresoftware.b4a.keywords.Common.True);
de.donmanfred.AnimationComposerWrapper _anim = new de.donmanfred.AnimationComposerWrapper();
_anim.Initialize(processBA,"Anim",(com.daimajia.androidanimations.library.Techniques)(_anim.getTechniques().GetValueAt((int)(34))));
_anim.duration((long)(1500)).playOn((android.view.View)(mostCurrent._button1.getObject()));
_anim.duration((long)(1500)).playOn((android.view.View)(mostCurrent._number.getObject()));
_anim.duration((long)(1500)).playOn((android.view.View)(mostCurrent._pic.getObject()));
 };
return "";
}
/**
 * Same truncation as _nomre_textchanged but at 8 characters. Text of 8 or fewer characters is left
 * untouched.
 */
public static String  _number_textchanged(String _oldtext,String _newtext) throws Exception{
if (_newtext.length()>8) { 
mostCurrent._number.setText(_newtext.substring((int)(0),(int)(8)));
mostCurrent._number.setSelectionStart((int)(8));
 };
return "";
}
public static String  _panelmenu_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * BringToFront is called before setVisible so the overlay appears above the content loaded in
 * _slide. _pic2_click does the same.
 */
public static String  _pic_click() throws Exception{
mostCurrent._label1.BringToFront();
mostCurrent._imageview1.BringToFront();
mostCurrent._label1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _pic2_click() throws Exception{
mostCurrent._label1.BringToFront();
mostCurrent._imageview1.BringToFront();
mostCurrent._label1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Runs each module's process-globals initializer once per process, in a fixed order beginning with
 * httputils2service and this class. Any checked exception is rethrown as a RuntimeException.
 * Because the guard is set first, a failed run is not retried.
 */
public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		    anywheresoftware.b4a.samples.httputils2.httputils2service._process_globals();
		    main._process_globals();
		    starter._process_globals();
		    fehrest._process_globals();
		    tasadof._process_globals();
		    appcheck._process_globals();
		    zaman._process_globals();
		    gift._process_globals();
		    govahi._process_globals();
		    update._process_globals();
		    nerkh._process_globals();
		    payment_activity._process_globals();
		    soal._process_globals();
		    hamrahpay._process_globals();
		    bsonesignalreceiver._process_globals();
		    statemanager._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Resets the static fields shared across instances. It runs only once per process, through
 * initializeProcessGlobals, so these values survive this screen being finished and re-created.
 */
public static String  _process_globals() throws Exception{
_shomare = "";
_shomaregov = "";
_shomarevin = "";
_okok = anywheresoftware.b4a.keywords.Common.False;
_message = new anywheresoftware.b4a.phone.Phone.Email();
_myemail = "support@mail.example";
_p1_ = "ir.talrolor.cars";
_updatech = anywheresoftware.b4a.keywords.Common.False;
_chekdialog = anywheresoftware.b4a.keywords.Common.False;
_giftkey = "";
return "";
}
/**
 * Builds a drawer on the right, 75% of the screen width, on top of the activity's panel, and loads
 * the menu layout into it. It loads swlist into the scroll view and sizes the list and scroll
 * view. It then fills the drawer's content panel with _pcantent, sends that panel behind, and
 * loads the main layout into it.
 */
public static String  _slide() throws Exception{
mostCurrent._navi.Initialize2(mostCurrent.activityBA,"navi",(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(75),mostCurrent.activityBA),mostCurrent._navi.GRAVITY_RIGHT);
mostCurrent._navi.getNavigationPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int)(150),(int)(236),(int)(239),(int)(241)));
mostCurrent._navi.getNavigationPanel().LoadLayout("menu",mostCurrent.activityBA);
mostCurrent._scrollviewlist.getPanel().LoadLayout("swlist",mostCurrent.activityBA);
// Logs the screen's height-to-width ratio. For example, 1920 by 1080 logs about 1.78.
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(100),mostCurrent.activityBA)/(double)anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),mostCurrent.activityBA)));
// The inner panel ends at _l11's top, so the list scrolls exactly through the views above _l11.
mostCurrent._scrollviewlist.getPanel().setHeight(mostCurrent._l11.getTop());
// The scroll view reaches from its own top to the bottom of the screen. For example, a 1920-pixel
// screen and a top of 300 give a height of 1620.
mostCurrent._scrollviewlist.setHeight((int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(100),mostCurrent.activityBA)-mostCurrent._scrollviewlist.getTop()));
mostCurrent._pcantent.Initialize(mostCurrent.activityBA,"");
mostCurrent._navi.getContentPanel().AddView((android.view.View)(mostCurrent._pcantent.getObject()),(int)(0),(int)(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(100),mostCurrent.activityBA));
mostCurrent._pcantent.SendToBack();
mostCurrent._pcantent.LoadLayout("main",mostCurrent.activityBA);
return "";
}
/**
 * The enter key and a picked suggestion apply the same 17-character, upper-casing rule as
 * _btntasa_click.
 */
public static String  _tasa_enterpressed() throws Exception{
if (mostCurrent._tasa.getText().length()==17) { 
_shomarevin = mostCurrent._tasa.getText().toUpperCase();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._tasadof.getObject()));
mostCurrent._activity.Finish();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0634\u0645\u0627\u0631\u0647 VIN  \u0628\u0627\u06cc\u062f 17 \u0631\u0642\u0645\u06cc \u0628\u0627\u0634\u062f",anywheresoftware.b4a.keywords.Common.True);
de.donmanfred.AnimationComposerWrapper _anim = new de.donmanfred.AnimationComposerWrapper();
_anim.Initialize(processBA,"Anim",(com.daimajia.androidanimations.library.Techniques)(_anim.getTechniques().GetValueAt((int)(34))));
_anim.duration((long)(1500)).playOn((android.view.View)(mostCurrent._tasa.getObject()));
_anim.duration((long)(1500)).playOn((android.view.View)(mostCurrent._pic2.getObject()));
 };
return "";
}
public static String  _tasa_itemclick(String _value) throws Exception{
if (_value.length()==17) { 
_shomarevin = _value.toUpperCase();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._tasadof.getObject()));
mostCurrent._activity.Finish();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0634\u0645\u0627\u0631\u0647 VIN  \u0628\u0627\u06cc\u062f 17 \u0631\u0642\u0645\u06cc \u0628\u0627\u0634\u062f",anywheresoftware.b4a.keywords.Common.True);
de.donmanfred.AnimationComposerWrapper _anim = new de.donmanfred.AnimationComposerWrapper();
_anim.Initialize(processBA,"Anim",(com.daimajia.androidanimations.library.Techniques)(_anim.getTechniques().GetValueAt((int)(34))));
_anim.duration((long)(1500)).playOn((android.view.View)(mostCurrent._tasa.getObject()));
_anim.duration((long)(1500)).playOn((android.view.View)(mostCurrent._pic2.getObject()));
 };
return "";
}
/**
 * Same truncation as _nomre_textchanged but at 17 characters. A pasted 20-character value keeps
 * its first 17.
 */
public static String  _tasa_textchanged(String _oldtext,String _newtext) throws Exception{
if (_newtext.length()>17) { 
mostCurrent._tasa.setText(_newtext.substring((int)(0),(int)(17)));
mostCurrent._tasa.setSelectionStart((int)(17));
 };
return "";
}
/**
 * Hides button3 and shows button4, the reverse of the first two steps of _upyes.
 */
public static String  _upno() throws Exception{
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Shows button3 and hides button4. It then shows at most one update dialog per process, chosen by
 * appcheck._updatecheck, and sets _chekdialog. Any other channel value shows nothing, and
 * _chekdialog stays false.
 */
public static String  _upyes() throws Exception{
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (_chekdialog==anywheresoftware.b4a.keywords.Common.False) { 
if ((ir.talrolor.cars.appcheck._updatecheck).equals("market")) { 
mostCurrent._edi.RemoveView();
mostCurrent._btn1.RemoveView();
mostCurrent._niftydialog.Initialize(mostCurrent.activityBA,"NiftyDialogup1");
mostCurrent._niftydialog.setDialogColor(-13154481);
mostCurrent._niftydialog.setMessageColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._niftydialog.setTitleColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._niftydialog.setDividerColor(-328966);
mostCurrent._niftydialog.SetButtonsColor(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._niftydialog.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("nazanin.ttf"));
mostCurrent._niftydialog.SetEffect(6,500);
mostCurrent._niftydialog.isCancelableOnTouchOutside(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._niftydialog.Show("\u0627\u0646\u062a\u0634\u0627\u0631 \u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f","\u0646\u0633\u062e\u0647 \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0634\u0645\u0627 \u0642\u062f\u06cc\u0645\u06cc \u0645\u06cc\u0628\u0627\u0634\u062f\u060c\u0628\u0631\u0627\u06cc \u0628\u0647\u0628\u0648\u062f \u0639\u0645\u0644\u06a9\u0631\u062f \u0628\u0631\u0646\u0627\u0645\u0647 \u0648 \u0627\u0636\u0627\u0641\u0647 \u0634\u062f\u0646 \u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u0628\u06cc\u0634\u062a\u0631\u060c\u0644\u0637\u0641\u0627 \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u06a9\u0646\u06cc\u062f.","\u0627\u0646\u0635\u0631\u0627\u0641","\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc");
_chekdialog = anywheresoftware.b4a.keywords.Common.True;
 }else 
{ 
if ((ir.talrolor.cars.appcheck._updatecheck).equals("bylink")) { 
mostCurrent._edi.RemoveView();
mostCurrent._btn1.RemoveView();
mostCurrent._niftydialog.Initialize(mostCurrent.activityBA,"NiftyDialogup2");
mostCurrent._niftydialog.setDialogColor(-13154481);
mostCurrent._niftydialog.setMessageColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._niftydialog.setTitleColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._niftydialog.setDividerColor(-328966);
mostCurrent._niftydialog.SetButtonsColor(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._niftydialog.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("nazanin.ttf"));
mostCurrent._niftydialog.SetEffect(6,500);
mostCurrent._niftydialog.isCancelableOnTouchOutside(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._niftydialog.Show("\u0627\u0646\u062a\u0634\u0627\u0631 \u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f","\u0646\u0633\u062e\u0647 \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0634\u0645\u0627 \u0642\u062f\u06cc\u0645\u06cc \u0645\u06cc\u0628\u0627\u0634\u062f\u060c\u0628\u0631\u0627\u06cc \u0628\u0647\u0628\u0648\u062f \u0639\u0645\u0644\u06a9\u0631\u062f \u0628\u0631\u0646\u0627\u0645\u0647 \u0648 \u0627\u0636\u0627\u0641\u0647 \u0634\u062f\u0646 \u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u0628\u06cc\u0634\u062a\u0631\u060c\u0644\u0637\u0641\u0627 \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u06a9\u0646\u06cc\u062f.","\u0627\u0646\u0635\u0631\u0627\u0641","\u0622\u067e\u062f\u06cc\u062a \u0627\u0632 \u0633\u0627\u06cc\u062a");
_chekdialog = anywheresoftware.b4a.keywords.Common.True;
 }else 
{ 
if ((ir.talrolor.cars.appcheck._updatecheck).equals("tglink")) { 
mostCurrent._edi.RemoveView();
mostCurrent._btn1.setText("\u0622\u067e\u062f\u06cc\u062a \u0627\u0632 \u0637\u0631\u06cc\u0642 \u062a\u0644\u06af\u0631\u0627\u0645");
mostCurrent._btn1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._niftydialog.Initialize(mostCurrent.activityBA,"NiftyDialogup3");
mostCurrent._niftydialog.setDialogColor(-13154481);
mostCurrent._niftydialog.setMessageColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._niftydialog.setTitleColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._niftydialog.setDividerColor(-328966);
mostCurrent._niftydialog.SetButtonsColor(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._niftydialog.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("nazanin.ttf"));
mostCurrent._niftydialog.SetEffect(6,500);
mostCurrent._niftydialog.isCancelableOnTouchOutside(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._niftydialog.SetCustomView((android.view.View)(mostCurrent._btn1.getObject()));
mostCurrent._niftydialog.Show("\u0627\u0646\u062a\u0634\u0627\u0631 \u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f","\u0646\u0633\u062e\u0647 \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0634\u0645\u0627 \u0642\u062f\u06cc\u0645\u06cc \u0645\u06cc\u0628\u0627\u0634\u062f\u060c\u0628\u0631\u0627\u06cc \u0628\u0647\u0628\u0648\u062f \u0639\u0645\u0644\u06a9\u0631\u062f \u0628\u0631\u0646\u0627\u0645\u0647 \u0648 \u0627\u0636\u0627\u0641\u0647 \u0634\u062f\u0646 \u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u0628\u06cc\u0634\u062a\u0631\u060c\u0644\u0637\u0641\u0627 \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u06a9\u0646\u06cc\u062f.\n\u0634\u0645\u0627 \u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u0627\u0632 \u0637\u0631\u06cc\u0642 \u062a\u0644\u06af\u0631\u0627\u0645 \u0646\u06cc\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0646\u0645\u0627\u06cc\u06cc\u062f","\u0627\u0646\u0635\u0631\u0627\u0641","\u0622\u067e\u062f\u06cc\u062a \u0627\u0632 \u0633\u0627\u06cc\u062a");
_chekdialog = anywheresoftware.b4a.keywords.Common.True;
 };
 };
 };
 };
return "";
}
}
