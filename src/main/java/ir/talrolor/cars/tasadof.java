/*
 * Looks up records for the VIN held in main._shomarevin and shows them on an Android screen built
 * on the BA event framework. The lifecycle methods create processBA and activityBA and raise named
 * events; these reach the underscored static methods that loadHtSubs collected from this class,
 * such as _activity_create and _activity_resume. The page is fetched in one of two ways: httpjob
 * "myjob1", whose result returns through _jobdone, or jSoup in _dovom and _t1_tick, which hands
 * off to _showtas. Both paths cut the HTML into records of eight fields and feed the lists of an
 * AriaListView. Whether the list or the pay controls show depends on whether file "p" exists in
 * internal storage. State is shared through static fields, and views are reached only through
 * mostCurrent, so the static methods need a current, created instance.
 */
package ir.talrolor.cars;

import ADR.stringdemo.stringfunctions;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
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
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.samples.httputils2.httpjob;
import anywheresoftware.b4a.samples.httputils2.httputils2service;
import anywheresoftware.b4j.object.JavaObject;

import aria.gp.listview.array.adapter.AriaAdapter;
import aria.gp.listview.array.adapter.AriaListViewWrapper;

import b4a.util.BClipboard;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.FutureTask;

import uk.co.gingerscrack.jSoup.jSoup;

import wrap.pack.Wrap_dial;

/**
 * The activity shell that owns the BA objects and turns Android callbacks into BA events; the
 * static event subs further down do the screen's real work.
 */
public class tasadof extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Every static sub below dereferences it,
	 * so those subs assume they run while an instance is in front.
	 */
	public static tasadof mostCurrent;
	/**
	 * False from each onCreate until WaitForLayout sees a measured layout; it then stops any
	 * further polling for that creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has run. It decides whether onCreate
	 * builds processBA, and it is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * One BA for the whole process, built only on the first creation and reused by every later
	 * instance, so static state and event routing survive recreation of the screen.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that paused without finishing. The next onCreate finishes it if it still
     * exists and is not the new instance, so at most one copy stays alive.
     */
    public static WeakReference<Activity> previousOne;

    public static Class<?> getObject() {
		return tasadof.class;
	}
	/**
	 * Caches the answer to subExists for the key subs; null means the lookup has not been done
	 * yet, so each lookup runs at most once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On the first creation only, the process BA is built from the application context rather
        // than this activity, so it does not tie up a screen that may be destroyed; the display
        // density is also stored for layout scaling.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.talrolor.cars", "ir.talrolor.cars.tasadof");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (tasadof).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
        // Android accepts requestFeature only before content is set, so this has to stay ahead of
        // setContentView.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        mostCurrent = this;
        // Drops the activity BA of any older instance; a new one is published only in
        // afterFirstLayout, once this layout has a size.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the layout wait is started here after 5 ms; wl is
        // also handed to that helper.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a nonzero width, then fixes the layout params to the
	 * measured size and continues creation. If the first layout pass takes about 20 ms, run posts
	 * itself roughly four times before continuing. It returns early if a layout was already
	 * handled or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Continues creation once sizes are known. It builds activityBA on this layout, publishes it
	 * to processBA weakly, and resets the view id counter. It then runs process globals, this
	 * screen's globals, activity_create and activity_resume, in that order. It returns at once if
	 * another instance became current while the wait was pending.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.talrolor.cars", "ir.talrolor.cars.tasadof");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Only in the framework's shell mode: the create step is handed over as a "CREATE" event,
        // and the activity wrapper is rebuilt for that mode.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.talrolor.cars.tasadof", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Globals must come before activity_create, because _activity_create calls Initialize on
        // the wrappers that _globals has just created; without them it would dereference null
        // fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (tasadof) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create, so _activity_create still sees true on the very
		// first run.
		isFirst = false;
		// Handlers raised above can start other screens or finish this one. If another instance is
		// current by now, resume is not raised for this stale one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (tasadof) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks Android, on API 11 and up, to rebuild the options menu so that items added during
        // activity_create appear; reflection is used because the method does not exist below that
        // level.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	
	/**
	 * Collects items added by the subs; the list is created on first use, and onCreateOptionsMenu
	 * reads it.
	 */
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
             // The action bar home button is enabled only when a home-click sub exists, so the tap
             // always has a handler; any reflection failure is only printed.
             if (processBA.subExists("activity_actionbarhomeclick")) {
                 Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                     getClass().getMethod("getActionBar").invoke(this), true);
             }
         } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true has built the menu itself, so the default items are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false with no items tells Android not to show a menu.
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
			// Sub names are looked up in lower case, so the event name is lowered with the
			// framework culture before "_click" is appended on each tap.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // Only the home item is handled here; every other item goes to its own click listener.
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
    // Lets a hook adjust items before display; it always returns true, so the menu is always
    // shown.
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
       // The event is raised only when a sub for it exists, so focus changes cost nothing
       // otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventname>_click" with the item title as the sender and always reports the click as
	 * handled.
	 */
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
		// Key events are passed to the subs only if "activity_keypress" exists; the check runs
		// once per instance.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and up, Back is always consumed here and the sub runs on a later pass of
			// the handler. Other keys, and Back on older versions, run the sub at once and fall
			// back to Android only when the sub does not consume the key.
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
    /**
     * Runs the keypress sub either directly or from a handler post. kc carries the key code for
     * the posted case.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * A null or true result consumes the key. A false result for Back finishes the activity;
         * any other key is left to Android. For example, _activity_keypress returns false after
         * handling Back, so finish() runs here on an activity it has already finished.
         */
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
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Same one-time sub check as onKeyDown, but a missing sub or a false result lets Android
		// handle the key release.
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
		// Replaces the stored intent so that later getIntent calls see the newest one, then passes
		// it to hooks.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout has not run yet, so there is no sub state to
        // pause and nothing is raised.
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        // isFinishing tells the pause sub whether the user closed the screen or it is only being
        // hidden.
        BA.LogInfo("** Activity (tasadof) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here on the static subs have no current instance until onResume sets one again.
        mostCurrent = null;
        // Only an instance that pauses without finishing is remembered, so that a later onCreate
        // can close it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the reference so that a destroyed instance is never finished again.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised, so it runs after Android's onResume
        	// has completed.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume on a later handler turn. The weak reference avoids keeping a closed
     * screen alive, and the check skips the event if a different instance has become current in
     * the meantime.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (tasadof) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// Passes the result to the BA objects that started activities for a result, then to hooks;
		// the data intent is not passed to the hooks.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
        
	}
	/**
	 * Raises "globals", which runs _globals and gives this instance fresh wrappers and reset
	 * state.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Runs main's process globals through reflection on "<package>.main". Any failure is rethrown
     * unchecked, so creation stops instead of going on with uninitialised shared state.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
public static Timer _timer = null;
/**
 * Set once by _dovom so that strict mode is relaxed only on the first call in the process;
 * _process_globals resets it.
 */
public static boolean _strictmodedisabled = false;
public static String _product_sku = "";
/**
 * Raw page text after double quotes have been swapped for single ones; _matn starts as a copy of
 * it and is cut down as records are parsed.
 */
public static String _khalafi = "";
public AriaListViewWrapper _aria = null;
public AriaAdapter _adapter = null;
public List _l0 = null;
public List _l1 = null;
public List _l2 = null;
public List _l3 = null;
public httpjob _httpjob1 = null;
public static String _matn = "";
/**
 * Parse counters: _conter counts every field seen, _radkon counts fields within the current record
 * (1 to 8), and _tedad counts completed records.
 */
public static int _conter = 0;
public static int _radkon = 0;
public static int _tedad = 0;
public static String _title = "";
public static String _subtitle = "";
public static String _full = "";
public static String _price = "";
/**
 * One entry per parsed record, holding its multi-line text; it becomes the adapter's first list.
 */
public List _list = null;
public List _listfull = null;
public List _listkh = null;
public stringfunctions _sf = null;
public IntentWrapper _i = null;
public LabelWrapper _label2 = null;
public LabelWrapper _label3 = null;
public LabelWrapper _label1 = null;
public LabelWrapper _sum = null;
public LabelWrapper _tedadkol = null;
public LabelWrapper _matn1 = null;
public ButtonWrapper _hide = null;
public ButtonWrapper _button1 = null;
public ARIAlib _checkapp = null;
public jSoup _js = null;
/**
 * _url and _useragent are used by the jSoup fetches in _dovom and _t1_tick, which store the page
 * in _sors for _showtas.
 */
public static String _vinsh = "";
public static String _url = "";
public static String _sors = "";
public static String _useragent = "";
public static String _okcode = "";
public static String _okcode2 = "";
public LabelWrapper _adad = null;
/**
 * Set when a fetched page does not contain the VIN, or when a fetch fails. _activity_resume sends
 * the user back to main while either one is set, and a successful parse clears both.
 */
public static boolean _notfound = false;
public static boolean _failed = false;
/**
 * _taeed switches _jobdone into payment mode. _taeed2 counts the payment results that have been
 * forwarded.
 */
public static boolean _taeed = false;
public static int _taeed2 = 0;
public ButtonWrapper _copybarkod = null;
public LabelWrapper _barkod1 = null;
public WebViewWrapper _webview1 = null;
public Wrap_dial _niftydialog = null;
public httputils2service _httputils2service = null;
public ir.talrolor.cars.main _main = null;
public ir.talrolor.cars.starter _starter = null;
public ir.talrolor.cars.fehrest _fehrest = null;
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
 * Builds the screen for one VIN. It loads layout "tasa" and names the http job "myjob1" with this
 * class as target, so the download comes back to _jobdone. It resets the counters and lists and
 * places the list view, then picks the first action from appcheck._maincheck.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
try {
mostCurrent._activity.LoadLayout("tasa",mostCurrent.activityBA);
mostCurrent._httpjob1._initialize(processBA,"myjob1",tasadof.getObject());
_conter = 0;
_radkon = 0;
_tedad = 0;
mostCurrent._list.Initialize();
mostCurrent._listfull.Initialize();
mostCurrent._listkh.Initialize();
mostCurrent._l0.Initialize();
mostCurrent._l1.Initialize();
mostCurrent._l2.Initialize();
mostCurrent._l3.Initialize();
mostCurrent._aria.Initialize(mostCurrent.activityBA,"aria");
// The list view sits at 3%x, 15%y with size 94%x by 85%y. On a 1080x1920 screen that is left 32,
// top 288, 1015 wide and 1632 high, so it reaches the bottom edge.
mostCurrent._activity.AddView(mostCurrent._aria.getObject(),Common.PerXToCurrent(3.0F,mostCurrent.activityBA),Common.PerYToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(94.0F,mostCurrent.activityBA),Common.PerYToCurrent(85.0F,mostCurrent.activityBA));
mostCurrent._label1.setTypeface(TypefaceWrapper.LoadFromAssets("nazanin.ttf"));
mostCurrent._matn1.setTypeface(TypefaceWrapper.LoadFromAssets("nazanin.ttf"));
mostCurrent._button1.setTypeface(TypefaceWrapper.LoadFromAssets("nazanin.ttf"));
mostCurrent._adad.setTypeface(TypefaceWrapper.LoadFromAssets("nazanin.ttf"));
mostCurrent._label1.setText(main._shomarevin);
mostCurrent._label1.setTextSize(21.0F);
mostCurrent._label1.setTextColor(Common.Colors.White);
// Without file "p" the list view stays hidden; _jobdone and _showtas later show the pay controls
// instead.
if (!File.Exists(File.getDirInternal(),"p")) { 
mostCurrent._aria.setVisible(false);
 }else {
mostCurrent._aria.setVisible(true);
 }
// "notok" does nothing here, because _activity_resume shows its dialog. "bad" opens the web view.
// "notbad" and "notoktasa" do nothing here either. Any other value starts the download and shows a
// progress dialog that cannot be cancelled until _jobdone hides it.
if (!appcheck._maincheck.equals("notok")) { 
 if (appcheck._maincheck.equals("bad")) { 
mostCurrent._label1.setVisible(false);
mostCurrent._webview1.setVisible(true);
mostCurrent._webview1.BringToFront();
mostCurrent._copybarkod.setVisible(true);
mostCurrent._barkod1.setVisible(true);
mostCurrent._barkod1.setText("\u0634\u0645\u0627\u0631\u0647 VIN  "+main._shomarevin);
 // A URL saved in internal file maintasa.txt takes precedence over the built-in page.
 if (File.Exists(File.getDirInternal(),"maintasa.txt")) { 
mostCurrent._webview1.LoadUrl(File.ReadString(File.getDirInternal(),"maintasa.txt"));
  }else {
mostCurrent._webview1.LoadUrl("http://estelam.rahvar120.ir/?siteid=1&fkeyid=&siteid=1&pageid=2554");
  }
 }else if (!appcheck._maincheck.equals("notbad") && !appcheck._maincheck.equals("notoktasa")) { 
mostCurrent._httpjob1._download("http://estelam.rahvar120.ir/?fkeyid=&siteid=1&pageid=2554&aform=add108&duration=1&vin="+main._shomarevin);
Common.ProgressDialogShow2(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a\u060c\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u0646\u0645\u0627\u06cc\u06cc\u062f...",false);
 }
 }
 }
 catch (Exception e28) {
			// Any failure while building the screen sends the user back to main and closes this
			// screen, rather than leaving it half set up.
			processBA.setLastException(e28);
Common.StartActivity(mostCurrent.activityBA,main.getObject());
mostCurrent._activity.Finish();
 }
return "";
}
/**
 * Back returns to main and finishes this screen. Returning false for every key means runDirectly
 * finishes again on Back and lets Android handle all other keys.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
Common.StartActivity(mostCurrent.activityBA,main.getObject());
mostCurrent._activity.Finish();
 }
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Runs after every create and on each later resume. It first leaves for main if the last fetch set
 * _notfound or _failed; both branches do the same thing. It then restores the list when file "p"
 * now exists, and shows the dialog that matches appcheck._maincheck.
 */
public static String  _activity_resume() throws Exception{
try {
// Because _globals resets both flags before each create, the resume that follows creation sees
// them set only by work done in between; flags set by a later _jobdone act on the next resume.
if (_notfound) { 
Common.StartActivity(mostCurrent.activityBA,main.getObject());
mostCurrent._activity.Finish();
 }else if(_failed) { 
Common.StartActivity(mostCurrent.activityBA,main.getObject());
mostCurrent._activity.Finish();
 }
if (File.Exists(File.getDirInternal(),"p")) { 
mostCurrent._hide.setVisible(false);
mostCurrent._matn1.setVisible(false);
mostCurrent._button1.setVisible(false);
mostCurrent._adad.setVisible(false);
mostCurrent._aria.setVisible(true);
 }
if (appcheck._maincheck.equals("notok")) { 
String _msg = appcheck._khalaficheck;
// The event name "NiftyDialog" routes this dialog's two buttons to _niftydialog_click1 and
// _niftydialog_click2. It cannot be cancelled, so only a button closes it.
mostCurrent._niftydialog.Initialize(mostCurrent.activityBA,"NiftyDialog");
mostCurrent._niftydialog.setDialogColor(-13154481);
mostCurrent._niftydialog.setMessageColor(Common.Colors.White);
mostCurrent._niftydialog.setTitleColor(Common.Colors.White);
mostCurrent._niftydialog.setDividerColor(-328966);
mostCurrent._niftydialog.SetButtonsColor(Common.Colors.White,Common.Colors.White);
mostCurrent._niftydialog.setTypeface(TypefaceWrapper.LoadFromAssets("nazanin.ttf"));
mostCurrent._niftydialog.SetEffect(6,500);
mostCurrent._niftydialog.isCancelable(false);
mostCurrent._niftydialog.Show("\u0627\u0637\u0644\u0627\u0639\u06cc\u0647",_msg,"\u0628\u0627\u0632\u06af\u0634\u062a","");
 }else if(appcheck._maincheck.equals("notoktasa")) { 
// Same dialog as the "notok" case, but its message comes from appcheck._tasacheck.
String _msg = appcheck._tasacheck;
mostCurrent._niftydialog.Initialize(mostCurrent.activityBA,"NiftyDialog");
mostCurrent._niftydialog.setDialogColor(-13154481);
mostCurrent._niftydialog.setMessageColor(Common.Colors.White);
mostCurrent._niftydialog.setTitleColor(Common.Colors.White);
mostCurrent._niftydialog.setDividerColor(-328966);
mostCurrent._niftydialog.SetButtonsColor(Common.Colors.White,Common.Colors.White);
mostCurrent._niftydialog.setTypeface(TypefaceWrapper.LoadFromAssets("nazanin.ttf"));
mostCurrent._niftydialog.SetEffect(6,500);
mostCurrent._niftydialog.isCancelable(false);
mostCurrent._niftydialog.Show("\u0627\u0637\u0644\u0627\u0639\u06cc\u0647",_msg,"\u0628\u0627\u0632\u06af\u0634\u062a","");
 }else if(appcheck._maincheck.equals("bad")) { 
 }else if(appcheck._maincheck.equals("notbad")) { 
// "NiftyDialog1" routes the buttons to _niftydialog1_click1, which returns to main, and
// _niftydialog1_click2, which handles the update.
mostCurrent._niftydialog.Initialize(mostCurrent.activityBA,"NiftyDialog1");
mostCurrent._niftydialog.setDialogColor(-13154481);
mostCurrent._niftydialog.setMessageColor(Common.Colors.White);
mostCurrent._niftydialog.setTitleColor(Common.Colors.White);
mostCurrent._niftydialog.setDividerColor(-328966);
mostCurrent._niftydialog.SetButtonsColor(Common.Colors.White,Common.Colors.White);
mostCurrent._niftydialog.setTypeface(TypefaceWrapper.LoadFromAssets("nazanin.ttf"));
mostCurrent._niftydialog.SetEffect(6,500);
mostCurrent._niftydialog.isCancelable(false);
mostCurrent._niftydialog.Show("\u0627\u0637\u0644\u0627\u0639\u06cc\u0647","\u0628\u0631\u0627\u06cc \u0646\u0645\u0627\u06cc\u0634 \u062e\u0644\u0627\u0641\u06cc \u0648 \u06a9\u0627\u0631\u06a9\u0631 \u0635\u062d\u06cc\u062d \u0628\u0631\u0646\u0627\u0645\u0647 \u0645\u06cc\u0628\u0627\u06cc\u0633\u062a \u0628\u0631\u0646\u0627\u0645\u0647 \u062d\u062a\u0645\u0627 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0634\u0648\u062f\u060c\u0628\u0631 \u0631\u0648\u06cc \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u06a9\u0644\u06cc\u06a9 \u0646\u0645\u0627\u06cc\u06cc\u062f","\u0628\u0627\u0632\u06af\u0634\u062a","\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc");
 }
 } 
       catch (Exception e53) {
			processBA.setLastException(e53); }
return "";
}
/**
 * Chooses between the two panels. Without file "p" the list is hidden and the pay controls and
 * count are brought to the front; with "p" the list shows and those controls are hidden.
 */
public static String  _baresi() throws Exception{
if (!File.Exists(File.getDirInternal(),"p")) { 
mostCurrent._aria.setVisible(false);
mostCurrent._hide.setVisible(true);
mostCurrent._matn1.setVisible(true);
mostCurrent._button1.setVisible(true);
mostCurrent._hide.BringToFront();
mostCurrent._matn1.BringToFront();
mostCurrent._button1.BringToFront();
mostCurrent._adad.setVisible(true);
mostCurrent._adad.BringToFront();
 }else {
mostCurrent._aria.setVisible(true);
mostCurrent._hide.setVisible(false);
mostCurrent._matn1.setVisible(false);
mostCurrent._button1.setVisible(false);
mostCurrent._adad.setVisible(false);
 }
return "";
}
/**
 * Vibrates for 10 ms and checks connectivity through hamrahpay. If connected, it sets payment mode
 * before the pay request, so the http results that follow go to hamrahpay._jobdone and are not
 * parsed as a record page.
 */
public static String  _button1_click() throws Exception{
Phone.PhoneVibrate.Vibrate(processBA,10L);
if (!hamrahpay._isconnected(mostCurrent.activityBA)) { 
Common.ToastMessageShow("\u062f\u0633\u062a\u06af\u0627\u0647 \u0634\u0645\u0627 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0646\u0645\u06cc\u0628\u0627\u0634\u062f . \u0644\u0637\u0641\u0627 \u0627\u0632 \u0635\u062d\u062a \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062d\u0627\u0635\u0644 \u0641\u0631\u0645\u0627\u06cc\u06cc\u062f.",true);
 }else {
// _taeed2 starts again from zero, so each tap allows a fresh run of up to three forwarded results.
_taeed = true;
_taeed2 = 0;
hamrahpay._pay_request(mostCurrent.activityBA,_product_sku,tasadof.getObject());
 }
return "";
}
/**
 * Puts the VIN on the clipboard and shows a toast.
 */
public static String  _copybarkod_click() throws Exception{
BClipboard.setText(mostCurrent.activityBA,main._shomarevin);
Common.ToastMessageShow("\u0634\u0645\u0627\u0631\u0647 VIN \u06a9\u067e\u06cc \u0634\u062f \u060c\u0622\u0646\u0631\u0627 \u062f\u0631 \u0645\u062d\u0644 \u062e\u0648\u0627\u0633\u062a\u0647 \u0634\u062f\u0647 \u0642\u0631\u0627\u0631 \u062f\u0647\u06cc\u062f",true);
return "";
}
/**
 * On SDK levels above 9, builds a permitAll thread policy through JavaObject reflection and
 * installs it, so network calls made on the main thread, as in _t1_tick, do not raise the
 * strict-mode network exception. Errors are only recorded.
 */
public static String  _disablestrictmode() throws Exception{
try {
JavaObject _m = new JavaObject();
_m.InitializeStatic("android.os.Build.VERSION");
if (BA.ObjectToNumber(_m.GetField("SDK_INT"))>9.0) { 
JavaObject _policy = new JavaObject().InitializeNewInstance("android.os.StrictMode.ThreadPolicy.Builder",(Object[])(Common.Null)).RunMethodJO("permitAll",(Object[])(Common.Null)).RunMethodJO("build",(Object[])(Common.Null));
new JavaObject().InitializeStatic("android.os.StrictMode").RunMethod("setThreadPolicy",new Object[]{_policy.getObject()});
 }
 } 
       catch (Exception e21) {
			processBA.setLastException(e21);
 }
return "";
}
/**
 * Retries through the http job. Both flags are cleared first so that a resume during the wait does
 * not send the user away; the result returns to _jobdone.
 */
public static String  _dobare() throws Exception{
_failed = false;
_notfound = false;
mostCurrent._httpjob1._download("http://estelam.rahvar120.ir/?fkeyid=&siteid=1&pageid=2554&aform=add108&duration=1&vin="+main._shomarevin);
Common.ProgressDialogShow2(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a\u060c\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u0646\u0645\u0627\u06cc\u06cc\u062f...",false);
return "";
}
/**
 * The second fetch route. It shows progress, relaxes strict mode once per process, reads the page
 * with jSoup and passes it to _showtas.
 */
public static String  _dovom() throws Exception{
try {
Common.ProgressDialogShow2(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a\u060c\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u0646\u0645\u0627\u06cc\u06cc\u062f...",false);
if (!_strictmodedisabled) { 
_strictmodedisabled = true;
_disablestrictmode();
 }
_url = "http://estelam.rahvar120.ir/?fkeyid=&siteid=1&pageid=2554&aform=add108&duration=1&vin="+main._shomarevin;
_useragent = "Mozilla/5.0 (Linux; Android 4.2.1; HUAWEI G610-U20 Build/HuaweiG610-U20) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/28.0.1500.94 Mobile Safari/537.36";
// the page is read on another thread; the screen goes on taking its events until it has come
FutureTask<String> _read = new FutureTask<String>(() -> jSoup.connectXtra(_url,_useragent,5000,"nulll","nulll",false,false,false,5000,"ok"));
new Thread(_read).start();
// The main thread polls every 10 ms and pumps pending events through DoEvents, so the screen stays
// responsive. A reply after about 2 s takes roughly 200 rounds.
while (!_read.isDone()) { Common.DoEvents(); Thread.sleep(10); }
// get() rethrows a failure from the reading thread wrapped in an exception, so a network error
// still ends up in the catch below.
_sors = _read.get();
_showtas();
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
_failed = true;
int _x = Common.Msgbox2("\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647\u060c\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0686\u06a9 \u06a9\u0646\u06cc\u062f \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f. \u0648 \u06cc\u0627 \u0627\u0632 \u0631\u0648\u0634 \u0627\u0648\u0644 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0646\u0645\u0627\u06cc\u06cc\u062f.\n(\u0627\u06af\u0631 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0628\u0631\u0642\u0631\u0627\u0631 \u0627\u0633\u062a \u0648 \u067e\u0633 \u0627\u0632 \u0628\u0631\u0631\u0633\u06cc \u0645\u062c\u062f\u062f \u0627\u0632 \u0647\u0631 \u062f\u0648 \u0631\u0648\u0634 \u0628\u0627\u0632 \u0647\u0645 \u0628\u0627 \u067e\u06cc\u063a\u0627\u0645 \u062e\u0637\u0627 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f\u0647 \u0627\u06cc\u062f\u060c \u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u062f\u0631 \u0633\u06cc\u0633\u062a\u0645 \u0631\u0627\u0647\u0648\u0627\u0631 \u0627\u062e\u062a\u0644\u0627\u0644\u06cc \u067e\u06cc\u0634 \u0622\u0645\u062f\u0647 \u0628\u0627\u0634\u062f \u062a\u0627 \u0633\u0627\u0639\u062a\u06cc \u062f\u06cc\u06af\u0631 \u062f\u0631\u0633\u062a \u0645\u06cc\u0634\u0648\u062f)","VIN \u0634\u0645\u0627 : "+main._shomarevin,"\u0628\u0631\u0631\u0633\u06cc \u0645\u062c\u062f\u062f","\u0628\u0627\u0632\u06af\u0634\u062a","\u0628\u0631\u0631\u0633\u06cc \u0627\u0632 \u0631\u0648\u0634 \u0627\u0648\u0644",(Bitmap)(Common.Null),mostCurrent.activityBA);
switch (BA.switchObjectToInt(_x,DialogResponse.POSITIVE,DialogResponse.CANCEL,DialogResponse.NEGATIVE)) {
case 0: {
_dovom();
 break; }
case 1: {
Common.StartActivity(mostCurrent.activityBA,main.getObject());
mostCurrent._activity.Finish();
 break; }
case 2: {
_dobare();
 break; }
}
 }
return "";
}
/**
 * Runs for every instance before activity_create. It gives fresh, unbound wrappers and empty
 * lists, and resets the strings, counters and flags to their start values.
 */
public static String  _globals() throws Exception{
mostCurrent._aria = new AriaListViewWrapper();
mostCurrent._adapter = new AriaAdapter();
mostCurrent._l0 = new List();
mostCurrent._l1 = new List();
mostCurrent._l2 = new List();
mostCurrent._l3 = new List();
mostCurrent._httpjob1 = new httpjob();
_khalafi = "";
mostCurrent._list = new List();
mostCurrent._listfull = new List();
_matn = "";
_conter = 0;
_radkon = 0;
_tedad = 0;
_title = "";
_subtitle = "";
_full = "";
mostCurrent._listkh = new List();
_price = "";
mostCurrent._sf = new stringfunctions();
mostCurrent._i = new IntentWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._label3 = new LabelWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._sum = new LabelWrapper();
mostCurrent._tedadkol = new LabelWrapper();
_vinsh = "";
mostCurrent._matn1 = new LabelWrapper();
mostCurrent._hide = new ButtonWrapper();
mostCurrent._button1 = new ButtonWrapper();
mostCurrent._checkapp = new ARIAlib();
mostCurrent._js = new jSoup();
_url = "";
_sors = "";
_useragent = "";
_okcode = "";
_okcode2 = "";
mostCurrent._adad = new LabelWrapper();
_notfound = false;
_failed = false;
_taeed = false;
_taeed2 = 0;
mostCurrent._copybarkod = new ButtonWrapper();
mostCurrent._barkod1 = new LabelWrapper();
mostCurrent._webview1 = new WebViewWrapper();
mostCurrent._niftydialog = new Wrap_dial();
return "";
}
/**
 * Has two modes. In payment mode (_taeed) it forwards at most three results to hamrahpay._jobdone:
 * _taeed2 goes 0 to 1, 1 to 2 and 2 to 3, and a fourth result does nothing but hide the progress
 * dialog. Otherwise it parses the "myjob1" page or offers the retry dialog on failure.
 */
public static String  _jobdone(httpjob _job) throws Exception{
if (_taeed) { 
try {
if (_taeed2<=2) { 
_taeed2 = _taeed2+1;
hamrahpay._jobdone(mostCurrent.activityBA,_job);
return "";
 }
 } 
       catch (Exception e12) {
			processBA.setLastException(e12); }
 }else {
try {
Common.ProgressDialogHide();
if (_job._success) { 
if (_job._jobname.equals("myjob1")) { 
_khalafi = _job._getstring();
_job._release();
// Turning every double quote into a single one lets the markers below be searched only in the form
// orginalvalue=' whatever quoting the page used.
_khalafi = _khalafi.replace("\"","'");
_matn = _khalafi;
mostCurrent._list.Clear();
mostCurrent._listfull.Clear();
mostCurrent._l1.Clear();
mostCurrent._l2.Clear();
mostCurrent._l3.Clear();
_conter = 0;
_radkon = 0;
_tedad = 0;
_price = BA.NumberToString(0);
try {
// Keeps a history of looked-up VINs in listtas.txt, adding each VIN only once. If reading fails,
// for example because the file does not exist yet, the VIN is added to the list already held and
// the file is written fresh.
mostCurrent._listkh = File.ReadList(File.getDirInternal(),"listtas.txt");
if (mostCurrent._listkh.IndexOf(main._shomarevin)==-1) { 
mostCurrent._listkh.Add(main._shomarevin);
File.WriteList(File.getDirInternal(),"listtas.txt",mostCurrent._listkh);
 }
 } 
       catch (Exception e62) {
			processBA.setLastException(e62);
mostCurrent._listkh.Add(main._shomarevin);
File.WriteList(File.getDirInternal(),"listtas.txt",mostCurrent._listkh);
 }
// A page that does not contain the VIN at all counts as no record. _notfound is set, and dialog
// "NiftyDialog2" is shown; its first button returns to main and its second does nothing.
if (!_matn.contains(main._shomarevin)) { 
_notfound = true;
String _vintitle = "VIN \u0634\u0645\u0627 : "+main._shomarevin;
mostCurrent._niftydialog.Initialize(mostCurrent.activityBA,"NiftyDialog2");
mostCurrent._niftydialog.setDialogColor(-13154481);
mostCurrent._niftydialog.setMessageColor(Common.Colors.White);
mostCurrent._niftydialog.setTitleColor(Common.Colors.White);
mostCurrent._niftydialog.setDividerColor(-328966);
mostCurrent._niftydialog.SetButtonsColor(Common.Colors.White,Common.Colors.White);
mostCurrent._niftydialog.setTypeface(TypefaceWrapper.LoadFromAssets("nazanin.ttf"));
mostCurrent._niftydialog.SetEffect(6,500);
mostCurrent._niftydialog.isCancelable(false);
mostCurrent._niftydialog.Show(_vintitle,"\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062a\u0635\u0627\u062f\u0641\u06cc \u0628\u0631\u0627\u06cc \u0634\u0645\u0627 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f\u060c\u0627\u06af\u0631 \u0627\u0632 \u062f\u0631\u0633\u062a\u06cc VIN \u0645\u0637\u0645\u06cc\u0646\u06cc\u062f\u060c\u0628\u0647 \u0627\u06cc\u0646 \u0645\u0639\u0646\u0627\u0633\u062a \u06a9\u0647 \u0634\u0645\u0627 \u062a\u0635\u0627\u062f\u0641\u06cc \u0646\u062f\u0627\u0631\u06cc\u062f.","\u0628\u0627\u0632\u06af\u0634\u062a","");
return "";
 }
// every record in the page is made of 8 consecutive "orginalvalue" fields
while (_matn.contains("orginalvalue='")) {
_radkon = _radkon+1;
_conter = _conter+1;
// The marker "orginalvalue='" has 14 characters, so adding 13 leaves _matn starting at its closing
// quote. The next line's substring from 1 skips that quote, and the following search finds the
// next marker.
_matn = _matn.substring(_matn.indexOf("orginalvalue='")+13);
// The field value runs up to the first "</div>". If none follows, indexOf gives -1, substring
// throws, and the outer catch shows the failure dialog.
_title = _matn.substring(1,_matn.indexOf("</div>"));
// Every eighth field completes a record. For 17 fields, _tedad ends at 2 and _radkon at 1, and the
// partial record is never added.
if (_radkon==8) { 
_tedad = _tedad+1;
_radkon = 0;
 }
// switchObjectToInt returns the position of the first true condition. A _conter%8 value of 1 picks
// case 0 and so on up to 0, which picks case 7. Fields 2 and 5 of each record are skipped.
switch (BA.switchObjectToInt(true,(_conter%8==1),(_conter%8==2),(_conter%8==3),(_conter%8==4),(_conter%8==5),(_conter%8==6),(_conter%8==7),(_conter%8==0))) {
case 0: {
// Starts a new _subtitle for each record, taking field one without its first 12 characters.
_subtitle = "\u062a\u0627\u0631\u06cc\u062e: "+_title.substring(12)+"\n";
 break; }
case 1: {
 break; }
case 2: {
try {
// Keeps only the text after "'>". If that pair is missing, indexOf gives -1 and only the first
// character is dropped. This field alone has its own catch, so a bad value here does not end
// parsing.
_subtitle = _subtitle+"\u0627\u0633\u062a\u0627\u0646: "+_title.substring(_title.indexOf("'>")+2)+"\n";
 } catch (Exception e) {
processBA.setLastException(e);
 }
 break; }
case 3: {
_subtitle = _subtitle+"\u0646\u0648\u0639: "+_title.substring(_title.indexOf("'>")+2)+"\n";
 break; }
case 4: {
 break; }
case 5: {
_subtitle = _subtitle+"\u0631\u0646\u06af \u062e\u0648\u062f\u0631\u0648: "+_title.substring(_title.indexOf("'>")+2)+"\n";
 break; }
case 6: {
_subtitle = _subtitle+"\u0639\u0644\u062a \u062a\u0627\u0645\u0647: "+_title.substring(_title.indexOf("'>")+2)+"\n";
 break; }
case 7: {
// The last field closes the entry without a newline. _l1 receives _tedad, which was already
// increased at this same step, so the first record is numbered 1. _l2 receives the string "null"
// and _l3 a fixed label.
_subtitle = _subtitle+"\u067e\u0644\u0627\u06a9: "+_title.substring(_title.indexOf("'>")+2);
mostCurrent._list.Add(_subtitle);
mostCurrent._l1.Add(_tedad);
mostCurrent._l2.Add("null");
mostCurrent._l3.Add("\u067e\u0631\u062f\u0627\u062e\u062a");
 break; }
}
 }
ColorDrawable _c = new ColorDrawable();
_c.Initialize(-13350562,0);
mostCurrent._aria.SetDivider(_c.getObject());
mostCurrent._aria.SetDividerHeight(Common.DipToCurrent(13));
mostCurrent._aria.setColor(-932849);
// The adapter is built from _list, _l1 and _l2 with layout "layout_image_right" and bound to the
// list view; _l3 is not passed to it.
mostCurrent._adapter.Initialize(processBA,"layout_image_right",(java.util.List)(mostCurrent._list.getObject()),(java.util.List)(mostCurrent._l1.getObject()),(java.util.List)(mostCurrent._l2.getObject())).ToListView(mostCurrent._aria.getObject());
mostCurrent._adapter.SetFont1(TypefaceWrapper.LoadFromAssets("nazanin.ttf"));
mostCurrent._adapter.SetFont2(TypefaceWrapper.LoadFromAssets("nazanin.ttf"));
// The count label shows _tedad, the number of complete records only.
mostCurrent._adad.setText("\u062a\u0639\u062f\u0627\u062f: "+BA.NumberToString(_tedad)+" \u0645\u0648\u0631\u062f");
mostCurrent._adad.setTextSize(16.0F);
// A finished parse sets main._okok and clears both failure flags, so the next resume stays on this
// screen.
main._okok = true;
_notfound = false;
_failed = false;
// Same panel choice as _baresi: without file "p" the count and pay controls are shown in place of
// the list.
if (!File.Exists(File.getDirInternal(),"p")) { 
mostCurrent._aria.setVisible(false);
mostCurrent._hide.setVisible(true);
mostCurrent._matn1.setVisible(true);
mostCurrent._button1.setVisible(true);
mostCurrent._hide.BringToFront();
mostCurrent._matn1.BringToFront();
mostCurrent._button1.BringToFront();
mostCurrent._adad.setVisible(true);
mostCurrent._adad.BringToFront();
 }else {
mostCurrent._hide.setVisible(false);
mostCurrent._matn1.setVisible(false);
mostCurrent._button1.setVisible(false);
mostCurrent._adad.setVisible(false);
mostCurrent._aria.setVisible(true);
 }
 }
 }else {
// The job failed, so the flag is set and the user chooses: positive retries the http job, cancel
// returns to main, negative tries the jSoup route in _dovom.
_failed = true;
int _x = Common.Msgbox2("\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647\u060c\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0686\u06a9 \u06a9\u0646\u06cc\u062f \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f. \u0648 \u06cc\u0627 \u0627\u0632 \u0631\u0648\u0634 \u062f\u0648\u0645 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0646\u0645\u0627\u06cc\u06cc\u062f.\n(\u0627\u06af\u0631 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0628\u0631\u0642\u0631\u0627\u0631 \u0627\u0633\u062a \u0648 \u067e\u0633 \u0627\u0632 \u0628\u0631\u0631\u0633\u06cc \u0645\u062c\u062f\u062f \u0627\u0632 \u0647\u0631 \u062f\u0648 \u0631\u0648\u0634 \u0628\u0627\u0632 \u0647\u0645 \u0628\u0627 \u067e\u06cc\u063a\u0627\u0645 \u062e\u0637\u0627 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f\u0647 \u0627\u06cc\u062f\u060c \u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u062f\u0631 \u0633\u06cc\u0633\u062a\u0645 \u0631\u0627\u0647\u0648\u0627\u0631 \u0627\u062e\u062a\u0644\u0627\u0644\u06cc \u067e\u06cc\u0634 \u0622\u0645\u062f\u0647 \u0628\u0627\u0634\u062f \u062a\u0627 \u0633\u0627\u0639\u062a\u06cc \u062f\u06cc\u06af\u0631 \u062f\u0631\u0633\u062a \u0645\u06cc\u0634\u0648\u062f)","VIN \u0634\u0645\u0627 : "+main._shomarevin,"\u0628\u0631\u0631\u0633\u06cc \u0645\u062c\u062f\u062f","\u0628\u0627\u0632\u06af\u0634\u062a","\u0628\u0631\u0631\u0633\u06cc \u0627\u0632 \u0631\u0648\u0634 \u062f\u0648\u0645",(Bitmap)(Common.Null),mostCurrent.activityBA);
switch (BA.switchObjectToInt(_x,DialogResponse.POSITIVE,DialogResponse.CANCEL,DialogResponse.NEGATIVE)) {
case 0: {
_dobare();
 break; }
case 1: {
Common.StartActivity(mostCurrent.activityBA,main.getObject());
mostCurrent._activity.Finish();
 break; }
case 2: {
_dovom();
 break; }
}
 }
 } 
       catch (Exception e86) {
			// Any exception while parsing is treated like a failed download and offers the same
			// three choices.
			processBA.setLastException(e86);
_failed = true;
int _x = Common.Msgbox2("\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647\u060c\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0686\u06a9 \u06a9\u0646\u06cc\u062f \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f. \u0648 \u06cc\u0627 \u0627\u0632 \u0631\u0648\u0634 \u062f\u0648\u0645 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0646\u0645\u0627\u06cc\u06cc\u062f.\n(\u0627\u06af\u0631 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0628\u0631\u0642\u0631\u0627\u0631 \u0627\u0633\u062a \u0648 \u067e\u0633 \u0627\u0632 \u0628\u0631\u0631\u0633\u06cc \u0645\u062c\u062f\u062f \u0627\u0632 \u0647\u0631 \u062f\u0648 \u0631\u0648\u0634 \u0628\u0627\u0632 \u0647\u0645 \u0628\u0627 \u067e\u06cc\u063a\u0627\u0645 \u062e\u0637\u0627 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f\u0647 \u0627\u06cc\u062f\u060c \u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u062f\u0631 \u0633\u06cc\u0633\u062a\u0645 \u0631\u0627\u0647\u0648\u0627\u0631 \u0627\u062e\u062a\u0644\u0627\u0644\u06cc \u067e\u06cc\u0634 \u0622\u0645\u062f\u0647 \u0628\u0627\u0634\u062f \u062a\u0627 \u0633\u0627\u0639\u062a\u06cc \u062f\u06cc\u06af\u0631 \u062f\u0631\u0633\u062a \u0645\u06cc\u0634\u0648\u062f)","VIN \u0634\u0645\u0627 : "+main._shomarevin,"\u0628\u0631\u0631\u0633\u06cc \u0645\u062c\u062f\u062f","\u0628\u0627\u0632\u06af\u0634\u062a","\u0628\u0631\u0631\u0633\u06cc \u0627\u0632 \u0631\u0648\u0634 \u062f\u0648\u0645",(Bitmap)(Common.Null),mostCurrent.activityBA);
switch (BA.switchObjectToInt(_x,DialogResponse.POSITIVE,DialogResponse.CANCEL,DialogResponse.NEGATIVE)) {
case 0: {
_dobare();
 break; }
case 1: {
Common.StartActivity(mostCurrent.activityBA,main.getObject());
mostCurrent._activity.Finish();
 break; }
case 2: {
_dovom();
 break; }
}
 }
 }
// Reached on every path that does not return early, including payment mode, so no progress dialog
// is left open.
Common.ProgressDialogHide();
return "";
}
/**
 * First button of dialog "NiftyDialog": closes it, returns to main and finishes this screen.
 */
public static String  _niftydialog_click1() throws Exception{
mostCurrent._niftydialog.Cancel();
Common.StartActivity(mostCurrent.activityBA,main.getObject());
mostCurrent._activity.Finish();
return "";
}
/**
 * The second button of this dialog has no action beyond the dialog's own handling.
 */
public static String  _niftydialog_click2() throws Exception{
return "";
}
public static String  _niftydialog1_click1() throws Exception{
mostCurrent._niftydialog.Cancel();
Common.StartActivity(mostCurrent.activityBA,main.getObject());
mostCurrent._activity.Finish();
return "";
}
/**
 * Update button of dialog "NiftyDialog1", chosen by appcheck._updatecheck. "market" opens a VIEW
 * intent for this package, limited by setPackage to a single store app. "bylink" and "tglink" show
 * a second dialog whose update button opens appcheck._updatelinkcheck. Any other value only shows
 * a toast.
 */
public static String  _niftydialog1_click2() throws Exception{
if (appcheck._updatecheck.equals("market")) { 
try {
IntentWrapper _marketintent = new IntentWrapper();
_marketintent.Initialize("android.intent.action.VIEW","market://details?id=ir.talrolor.cars");
JavaObject _jo = new JavaObject();
_jo.setObject(_marketintent.getObject());
_jo.RunMethod("setPackage",new Object[]{"com.android.vending"});
Common.StartActivity(mostCurrent.activityBA,_marketintent.getObject());
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
 }
 }else if(appcheck._updatecheck.equals("bylink")) { 
// Event name "NiftyDialogup2" routes the buttons to _niftydialogup2_click1 and
// _niftydialogup2_click2; only a button or the back key closes it, not a touch outside.
mostCurrent._niftydialog.Initialize(mostCurrent.activityBA,"NiftyDialogup2");
mostCurrent._niftydialog.setDialogColor(-13154481);
mostCurrent._niftydialog.setMessageColor(Common.Colors.White);
mostCurrent._niftydialog.setTitleColor(Common.Colors.White);
mostCurrent._niftydialog.setDividerColor(-328966);
mostCurrent._niftydialog.SetButtonsColor(Common.Colors.White,Common.Colors.White);
mostCurrent._niftydialog.setTypeface(TypefaceWrapper.LoadFromAssets("nazanin.ttf"));
mostCurrent._niftydialog.SetEffect(6,500);
mostCurrent._niftydialog.isCancelableOnTouchOutside(false);
mostCurrent._niftydialog.Show("\u0627\u0646\u062a\u0634\u0627\u0631 \u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f","\u0646\u0633\u062e\u0647 \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0634\u0645\u0627 \u0642\u062f\u06cc\u0645\u06cc \u0645\u06cc\u0628\u0627\u0634\u062f\u060c\u0628\u0631\u0627\u06cc \u0628\u0647\u0628\u0648\u062f \u0639\u0645\u0644\u06a9\u0631\u062f \u0628\u0631\u0646\u0627\u0645\u0647 \u0648 \u0627\u0636\u0627\u0641\u0647 \u0634\u062f\u0646 \u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u0628\u06cc\u0634\u062a\u0631\u060c\u0644\u0637\u0641\u0627 \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u06a9\u0646\u06cc\u062f.","\u0627\u0646\u0635\u0631\u0627\u0641","\u0622\u067e\u062f\u06cc\u062a \u0627\u0632 \u0633\u0627\u06cc\u062a");
 }else if(appcheck._updatecheck.equals("tglink")) { 
// Same as the "bylink" dialog, but routed to the "NiftyDialogup3" handlers.
mostCurrent._niftydialog.Initialize(mostCurrent.activityBA,"NiftyDialogup3");
mostCurrent._niftydialog.setDialogColor(-13154481);
mostCurrent._niftydialog.setMessageColor(Common.Colors.White);
mostCurrent._niftydialog.setTitleColor(Common.Colors.White);
mostCurrent._niftydialog.setDividerColor(-328966);
mostCurrent._niftydialog.SetButtonsColor(Common.Colors.White,Common.Colors.White);
mostCurrent._niftydialog.setTypeface(TypefaceWrapper.LoadFromAssets("nazanin.ttf"));
mostCurrent._niftydialog.SetEffect(6,500);
mostCurrent._niftydialog.isCancelableOnTouchOutside(false);
mostCurrent._niftydialog.Show("\u0627\u0646\u062a\u0634\u0627\u0631 \u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f","\u0646\u0633\u062e\u0647 \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0634\u0645\u0627 \u0642\u062f\u06cc\u0645\u06cc \u0645\u06cc\u0628\u0627\u0634\u062f\u060c\u0628\u0631\u0627\u06cc \u0628\u0647\u0628\u0648\u062f \u0639\u0645\u0644\u06a9\u0631\u062f \u0628\u0631\u0646\u0627\u0645\u0647 \u0648 \u0627\u0636\u0627\u0641\u0647 \u0634\u062f\u0646 \u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u0628\u06cc\u0634\u062a\u0631\u060c\u0644\u0637\u0641\u0627 \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u06a9\u0646\u06cc\u062f.","\u0627\u0646\u0635\u0631\u0627\u0641","\u0622\u067e\u062f\u06cc\u062a \u0627\u0632 \u0633\u0627\u06cc\u062a");
 }else {
Common.ToastMessageShow("\u0622\u067e\u062f\u06cc\u062a\u06cc \u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f",true);
 }
return "";
}
/**
 * First button of the not-found dialog: the user goes back to main.
 */
public static String  _niftydialog2_click1() throws Exception{
mostCurrent._niftydialog.Cancel();
Common.StartActivity(mostCurrent.activityBA,main.getObject());
mostCurrent._activity.Finish();
return "";
}
public static String  _niftydialog2_click2() throws Exception{
return "";
}
/**
 * Handlers for the "NiftyDialogup1" event prefix: the first button returns to main, and the second
 * opens the store page for this package, as in the "market" case.
 */
public static String  _niftydialogup1_click1() throws Exception{
mostCurrent._niftydialog.Cancel();
Common.StartActivity(mostCurrent.activityBA,main.getObject());
mostCurrent._activity.Finish();
return "";
}
public static String  _niftydialogup1_click2() throws Exception{
try {
IntentWrapper _marketintent = new IntentWrapper();
_marketintent.Initialize("android.intent.action.VIEW","market://details?id=ir.talrolor.cars");
JavaObject _jo = new JavaObject();
_jo.setObject(_marketintent.getObject());
_jo.RunMethod("setPackage",new Object[]{"com.android.vending"});
Common.StartActivity(mostCurrent.activityBA,_marketintent.getObject());
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
 }
return "";
}
public static String  _niftydialogup2_click1() throws Exception{
mostCurrent._niftydialog.Cancel();
Common.StartActivity(mostCurrent.activityBA,main.getObject());
mostCurrent._activity.Finish();
return "";
}
/**
 * Opens the update link in a browser; a bad link or a missing browser is only recorded, and the
 * dialog stays.
 */
public static String  _niftydialogup2_click2() throws Exception{
try {
Common.StartActivity(mostCurrent.activityBA,Phone.PhoneIntents.OpenBrowser(appcheck._updatelinkcheck));
 } 
       catch (Exception e6) {
			processBA.setLastException(e6); }
return "";
}
public static String  _niftydialogup3_click1() throws Exception{
mostCurrent._niftydialog.Cancel();
Common.StartActivity(mostCurrent.activityBA,main.getObject());
mostCurrent._activity.Finish();
return "";
}
public static String  _niftydialogup3_click2() throws Exception{
try {
Common.StartActivity(mostCurrent.activityBA,Phone.PhoneIntents.OpenBrowser(appcheck._updatelinkcheck));
 } 
       catch (Exception e6) {
			processBA.setLastException(e6); }
return "";
}
/**
 * Runs once per process: creates the shared timer and marks strict mode as not yet relaxed.
 */
public static String  _process_globals() throws Exception{
_timer = new Timer();
_strictmodedisabled = false;
_product_sku = "YOUR_PRODUCT_SKU";
return "";
}
/**
 * Parses _sors with the same eight-field loop as _jobdone, but trims each field. Unlike _jobdone,
 * a page without the VIN shows a blocking message box, clears main._okok, returns to main and
 * finishes. Its failure dialog offers _dovom on the positive button and _dobare on the negative
 * one.
 */
public static String  _showtas() throws Exception{
Common.ProgressDialogHide();
try {
// The progress dialog is hidden before parsing, so it is gone even when the catch below opens a
// failure dialog.
_khalafi = _sors;
_khalafi = _khalafi.replace("\"","'");
_matn = _khalafi;
mostCurrent._list.Clear();
mostCurrent._listfull.Clear();
mostCurrent._l1.Clear();
mostCurrent._l2.Clear();
mostCurrent._l3.Clear();
_conter = 0;
_radkon = 0;
_tedad = 0;
_price = BA.NumberToString(0);
try {
mostCurrent._listkh = File.ReadList(File.getDirInternal(),"listtas.txt");
if (mostCurrent._listkh.IndexOf(main._shomarevin)==-1) { 
mostCurrent._listkh.Add(main._shomarevin);
File.WriteList(File.getDirInternal(),"listtas.txt",mostCurrent._listkh);
 }
 } 
       catch (Exception e60) {
			processBA.setLastException(e60);
mostCurrent._listkh.Add(main._shomarevin);
File.WriteList(File.getDirInternal(),"listtas.txt",mostCurrent._listkh);
 }
// The not-found check comes before any parsing, so an unrelated page never fills the list.
if (!_matn.contains(main._shomarevin)) { 
_notfound = true;
Common.Msgbox("\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062a\u0635\u0627\u062f\u0641\u06cc \u0628\u0631\u0627\u06cc \u0634\u0645\u0627 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f\u060c\u0627\u06af\u0631 \u0627\u0632 \u062f\u0631\u0633\u062a\u06cc VIN \u0645\u0637\u0645\u06cc\u0646\u06cc\u062f\u060c\u0628\u0647 \u0627\u06cc\u0646 \u0645\u0639\u0646\u0627\u0633\u062a \u06a9\u0647 \u0634\u0645\u0627 \u062a\u0635\u0627\u062f\u0641\u06cc \u0646\u062f\u0627\u0634\u062a\u0647 \u0627\u06cc\u062f.","VIN \u0634\u0645\u0627 : "+main._shomarevin,mostCurrent.activityBA);
Common.StartActivity(mostCurrent.activityBA,main.getObject());
main._okok = false;
mostCurrent._activity.Finish();
 }else {
// every record in the page is made of 8 consecutive "orginalvalue" fields
while (_matn.contains("orginalvalue='")) {
Common.Log(BA.NumberToString(_matn.compareTo("' orginalvalue='")));
_radkon = _radkon+1;
_conter = _conter+1;
_matn = _matn.substring(_matn.indexOf("orginalvalue='")+13);
_title = _matn.substring(1,_matn.indexOf("</div>"));
if (_radkon==8) { 
_tedad = _tedad+1;
_radkon = 0;
 }
switch (BA.switchObjectToInt(true,(_conter%8==1),(_conter%8==2),(_conter%8==3),(_conter%8==4),(_conter%8==5),(_conter%8==6),(_conter%8==7),(_conter%8==0))) {
case 0: {
// Same cut of 12 characters as in _jobdone, with surrounding spaces trimmed.
_subtitle = "\u062a\u0627\u0631\u06cc\u062e: "+_title.substring(12).trim()+"\n";
 break; }
case 1: {
 break; }
case 2: {
try {
_subtitle = _subtitle+"\u0627\u0633\u062a\u0627\u0646: "+_title.substring(_title.indexOf("'>")+2).trim()+"\n";
 } catch (Exception e) {
processBA.setLastException(e);
 }
 break; }
case 3: {
_subtitle = _subtitle+"\u0646\u0648\u0639: "+_title.substring(_title.indexOf("'>")+2).trim()+"\n";
 break; }
case 4: {
 break; }
case 5: {
_subtitle = _subtitle+"\u0631\u0646\u06af \u062e\u0648\u062f\u0631\u0648: "+_title.substring(_title.indexOf("'>")+2).trim()+"\n";
 break; }
case 6: {
_subtitle = _subtitle+"\u0639\u0644\u062a \u062a\u0627\u0645\u0647: "+_title.substring(_title.indexOf("'>")+2).trim()+"\n";
 break; }
case 7: {
_subtitle = _subtitle+"\u067e\u0644\u0627\u06a9: "+_title.substring(_title.indexOf("'>")+2).trim();
mostCurrent._list.Add(_subtitle);
mostCurrent._l1.Add(_tedad);
mostCurrent._l2.Add("null");
mostCurrent._l3.Add("\u067e\u0631\u062f\u0627\u062e\u062a");
 break; }
}
 }
ColorDrawable _c = new ColorDrawable();
_c.Initialize(-13350562,0);
mostCurrent._aria.SetDivider(_c.getObject());
mostCurrent._aria.SetDividerHeight(Common.DipToCurrent(13));
mostCurrent._aria.setColor(-932849);
mostCurrent._adapter.Initialize(processBA,"layout_image_right",(java.util.List)(mostCurrent._list.getObject()),(java.util.List)(mostCurrent._l1.getObject()),(java.util.List)(mostCurrent._l2.getObject())).ToListView(mostCurrent._aria.getObject());
mostCurrent._adapter.SetFont1(TypefaceWrapper.LoadFromAssets("nazanin.ttf"));
mostCurrent._adapter.SetFont2(TypefaceWrapper.LoadFromAssets("nazanin.ttf"));
mostCurrent._adad.setText("\u062a\u0639\u062f\u0627\u062f: "+BA.NumberToString(_tedad)+" \u0645\u0648\u0631\u062f");
// Apart from the trimming, the label size is the only visible difference from the _jobdone result.
mostCurrent._adad.setTextSize(20.0F);
main._okok = true;
_notfound = false;
_failed = false;
if (!File.Exists(File.getDirInternal(),"p")) { 
mostCurrent._aria.setVisible(false);
mostCurrent._hide.setVisible(true);
mostCurrent._matn1.setVisible(true);
mostCurrent._button1.setVisible(true);
mostCurrent._hide.BringToFront();
mostCurrent._matn1.BringToFront();
mostCurrent._button1.BringToFront();
mostCurrent._adad.setVisible(true);
mostCurrent._adad.BringToFront();
 }else {
mostCurrent._aria.setVisible(true);
mostCurrent._hide.setVisible(false);
mostCurrent._matn1.setVisible(false);
mostCurrent._button1.setVisible(false);
mostCurrent._adad.setVisible(false);
 }
 }
 } 
       catch (Exception e90) {
			processBA.setLastException(e90);
// A parse error here offers _dovom on the positive button and _dobare on the negative one, the
// reverse of _jobdone.
_failed = true;
int _x = Common.Msgbox2("\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647\u060c\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0686\u06a9 \u06a9\u0646\u06cc\u062f \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f. \u0648 \u06cc\u0627 \u0627\u0632 \u0631\u0648\u0634 \u0627\u0648\u0644 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0646\u0645\u0627\u06cc\u06cc\u062f.\n(\u0627\u06af\u0631 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0628\u0631\u0642\u0631\u0627\u0631 \u0627\u0633\u062a \u0648 \u067e\u0633 \u0627\u0632 \u0628\u0631\u0631\u0633\u06cc \u0645\u062c\u062f\u062f \u0627\u0632 \u0647\u0631 \u062f\u0648 \u0631\u0648\u0634 \u0628\u0627\u0632 \u0647\u0645 \u0628\u0627 \u067e\u06cc\u063a\u0627\u0645 \u062e\u0637\u0627 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f\u0647 \u0627\u06cc\u062f\u060c \u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u062f\u0631 \u0633\u06cc\u0633\u062a\u0645 \u0631\u0627\u0647\u0648\u0627\u0631 \u0627\u062e\u062a\u0644\u0627\u0644\u06cc \u067e\u06cc\u0634 \u0622\u0645\u062f\u0647 \u0628\u0627\u0634\u062f \u062a\u0627 \u0633\u0627\u0639\u062a\u06cc \u062f\u06cc\u06af\u0631 \u062f\u0631\u0633\u062a \u0645\u06cc\u0634\u0648\u062f)","VIN \u0634\u0645\u0627 : "+main._shomarevin,"\u0628\u0631\u0631\u0633\u06cc \u0645\u062c\u062f\u062f","\u0628\u0627\u0632\u06af\u0634\u062a","\u0628\u0631\u0631\u0633\u06cc \u0627\u0632 \u0631\u0648\u0634 \u0627\u0648\u0644",(Bitmap)(Common.Null),mostCurrent.activityBA);
switch (BA.switchObjectToInt(_x,DialogResponse.POSITIVE,DialogResponse.CANCEL,DialogResponse.NEGATIVE)) {
case 0: {
_dovom();
 break; }
case 1: {
Common.StartActivity(mostCurrent.activityBA,main.getObject());
mostCurrent._activity.Finish();
 break; }
case 2: {
_dobare();
 break; }
}
 }
return "";
}
/**
 * Reads the page with jSoup on the calling thread, which is why strict mode has to be relaxed
 * beforehand. On failure it shows a message, clears main._okok, returns to main and finishes, so
 * _showtas is not reached. On success it parses through _showtas and then stops _timer, so one
 * successful tick ends the timer.
 */
public static String  _t1_tick() throws Exception{
try {
_url = "http://estelam.rahvar120.ir/?fkeyid=&siteid=1&pageid=2554&aform=add108&duration=1&vin="+main._shomarevin;
_useragent = "Mozilla/5.0 (Linux; Android 4.2.1; HUAWEI G610-U20 Build/HuaweiG610-U20) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/28.0.1500.94 Mobile Safari/537.36";
_sors = jSoup.connectXtra(_url,_useragent,5000,"nulll","nulll",false,false,false,5000,"ok");
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
Common.Msgbox("\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647\u060c\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0686\u06a9 \u06a9\u0646\u06cc\u062f \u0648 \u067e\u0633 \u0627\u0632 \u062f\u0642\u0627\u06cc\u0642\u06cc \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f.\u0627\u06af\u0631 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0628\u0631\u0642\u0631\u0627\u0631 \u0627\u0633\u062a \u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u062f\u0631 \u0633\u06cc\u0633\u062a\u0645 \u0631\u0627\u0647\u0648\u0627\u0631 \u0627\u062e\u062a\u0644\u0627\u0644\u06cc \u067e\u06cc\u0634 \u0622\u0645\u062f\u0647 \u0628\u0627\u0634\u062f \u062a\u0627 \u0633\u0627\u0639\u062a\u06cc \u062f\u06cc\u06af\u0631 \u062f\u0631\u0633\u062a \u0645\u06cc\u0634\u0648\u062f.","VIN \u0634\u0645\u0627 : "+main._shomarevin,mostCurrent.activityBA);
Common.StartActivity(mostCurrent.activityBA,main.getObject());
main._okok = false;
mostCurrent._activity.Finish();
return "";
 }
_showtas();
_timer.setEnabled(false);
return "";
}
}
