/*
 * Looks up a number held in the main module, shows two values read from a remote page for it, and
 * keeps a stored list of the numbers already looked up. Android lifecycle calls enter through
 * onCreate, which waits for the first layout pass before it builds the activity BA, runs the
 * globals and raises activity_create. Later screen events reach the static underscore handlers by
 * name through processBA. The lookup first runs as an HTTP job whose reply arrives in _jobdone; on
 * failure the user can retry it or switch to a second path, _dovom and _showm, which reads the
 * page by element id. The static flags _notfound and _failed carry the outcome to
 * _activity_resume, while _appcheck._maincheck decides at create and at resume which view or
 * dialog is shown.
 */
package ir.talrolor.cars;

import android.app.Activity;
import android.graphics.Bitmap;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4j.object.JavaObject;

import b4a.util.BClipboard;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Only one instance is meant to be live at a time. The static event handlers further down reach
 * every view through mostCurrent, so they need it set when they run; it is set in onCreate and
 * onResume and cleared in onPause.
 */
public class govahi extends Activity implements B4AActivity{
	public static govahi mostCurrent;
	/**
	 * False until WaitForLayout has seen a measured layout and run the setup for this creation.
	 * onCreate resets it, so each new instance waits for its own layout pass.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It decides whether
	 * onCreate builds a new processBA, and it is passed to activity_create as its first-time
	 * argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built on the first create and kept by every later instance; all events and
	 * hooks in this class are raised through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to this layout. It stays null until afterFirstLayout runs, and
	 * onResume uses that null to tell a create still waiting for layout from an ordinary resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Weak reference to an instance that was paused without finishing, so that a later onCreate
     * can finish it without keeping it alive in memory.
     */
    public static WeakReference<Activity> previousOne;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The first create of the process builds processBA and loads this class's subs into it by
		// name. The display density is stored once so that layouts are scaled to the device.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.talrolor.cars", "ir.talrolor.cars.govahi");
			processBA.loadHtSubs(getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A later create finishes an earlier instance that was paused but not closed, so an
			// older copy does not stay behind this one. The p != this test stops the activity from
			// finishing itself.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (govahi).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// The title feature has to be requested before setContentView below, because Android
		// rejects window features once content has been set.
		if (!includeTitle) {
        	getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        mostCurrent = this;
        // Clears the shared activity BA until afterFirstLayout makes a new one, so in between no
        // code reaches the BA of an older instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The size of the layout is unknown until Android measures it, so the rest of the setup
        // waits in WaitForLayout. Here it is posted only when startFromActivity returns true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the layout has a nonzero width, then runs afterFirstLayout
	 * once. It stops without doing anything if the setup already ran or if the activity was paused
	 * in the meantime and mostCurrent is null.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Pins the layout params to the measured pixel size before any layout is loaded into
			// the view.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs the create half of the lifecycle in a fixed order: a new activity BA, reset wrappers,
	 * shell events, process globals, instance globals, activity_create, then the resume event.
	 * Both mostCurrent checks stop the method when a newer instance has taken over, including one
	 * that became current while activity_create ran.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.talrolor.cars", "ir.talrolor.cars.govahi");

        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Numbering of generated view ids starts again at 0 for each new layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.talrolor.cars.govahi", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The main module's process globals must exist, and this class's globals must be reset,
        // before activity_create reads the views and the _appcheck and _main fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (govahi) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has been raised, so that handler still receives the
		// first-time value.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (govahi) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection and only on API 11 or higher, so the menu
        // is rebuilt from items added during create. Any reflection failure is only printed.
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
			menuItems = new ArrayList<B4AMenuItem>();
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
		// Returning false when no items were added means no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each entry raises the lowercased event name with _click appended and passes the item
			// title as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button is sent to the script. All other items fall through to the platform, because
    // the entries added above are handled by their own click listeners.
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
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler for it exists, which avoids an event call
       // on every focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Binds one menu entry to its event name. It always reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
            processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Gives other code the class of this activity. _activity_create passes it as the HTTP job's
     * target so that _jobdone is raised here.
     */
    public static Class<?> getObject() {
		return govahi.class;
	}
	/**
	 * Lazily cached answers to whether the key handlers exist, so the lookup runs only on the
	 * first key event.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
        	// From API 18 the back key is handled on a later message and always reported as
        	// consumed. Other keys are handled at once and fall through to the platform when the
        	// script does not consume them.
        	if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                    android.os.Build.VERSION.SDK_INT >= 18) {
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
	 * Raises activity_keypress and reads its Boolean result. Null or true consumes the key; false
	 * with the back key finishes the activity. For example, _activity_keypress returns False for
	 * back, so finish() is called here as well.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            // A null or true result from activity_keyup consumes the key; false lets the platform
            // handle it.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Storing the new intent makes later getIntent calls see it rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that comes before afterFirstLayout has run has no script state to notify.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing tells a user close apart from a pause caused by the system, and the same
        // value is passed to activity_pause.
        BA.LogInfo("** Activity (govahi) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so that the next onCreate can
        // close it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the reference so that a destroyed instance is never finished a second time.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted, not raised directly, so it runs after the current
        	// lifecycle call returns. ResumeMessage skips it if another instance has become
        	// current by then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the activity weakly so that a queued message does not keep a closed instance in
      * memory.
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
            BA.LogInfo("** Activity (govahi) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Lets processBA route the result to whatever started the request, then runs the hook with
		// the codes only.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which reaches _globals and resets every instance field and both
	 * flags.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/**
	 * Calls the main module's process initializer by reflection. Any failure is rethrown
	 * unchecked, which stops the setup rather than going on without it.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

/**
 * Process-wide timer. _t1_tick runs _showm and then disables it.
 */
public static anywheresoftware.b4a.objects.Timer _timer = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _manfi1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _shomare1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _tedad1 = null;
/**
 * Working strings for _jobdone: _khalafi and _matn hold the reply, _matn1 and _matn2 the text
 * after each marker, and _title1 and _title2 the values cut out of them.
 */
public static String _khalafi = "";
public static String _matn = "";
public static String _matn1 = "";
public static String _title1 = "";
public static String _matn2 = "";
public static String _title2 = "";
/**
 * List of looked-up numbers, read from and written back to listnom.txt in internal storage.
 */
public anywheresoftware.b4a.objects.collections.List _listkh = null;
/**
 * HTTP job for the first lookup path. Its reply arrives in _jobdone under the name myjob.
 */
public anywheresoftware.b4a.samples.httputils2.httpjob _httpjob1 = null;
public uk.co.gingerscrack.jSoup.jSoup _js = null;
/**
 * Inputs and outputs of the second path: the request URL and agent, the fetched page in _sors, and
 * the two values cut from it in _okcode and _okcode2.
 */
public static String _url = "";
public static String _sors = "";
public static String _useragent = "";
public static String _okcode = "";
public static String _okcode2 = "";
/**
 * Outcome flags read by _activity_resume. Setting either one sends the user back to the main
 * screen at the next resume.
 */
public static boolean _notfound = false;
public static boolean _failed = false;
public anywheresoftware.b4a.phone.Phone.PhoneIntents _phin = null;
public anywheresoftware.b4a.objects.ButtonWrapper _copybarkod = null;
public anywheresoftware.b4a.objects.LabelWrapper _barkod1 = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webview1 = null;
/**
 * Process-wide flag so that _dovom changes the thread policy only once per process.
 */
public static boolean _strictmodedisabled = false;
/**
 * A single dialog object reused by every prompt. Each Initialize call gives it a new event prefix,
 * and that prefix decides which pair of click1 and click2 handlers answers.
 */
public wrap.pack.Wrap_dial _niftydialog = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public ir.talrolor.cars.main _main = null;
public ir.talrolor.cars.starter _starter = null;
public ir.talrolor.cars.fehrest _fehrest = null;
public ir.talrolor.cars.tasadof _tasadof = null;
public ir.talrolor.cars.appcheck _appcheck = null;
public ir.talrolor.cars.zaman _zaman = null;
public ir.talrolor.cars.gift _gift = null;
public ir.talrolor.cars.update _update = null;
public ir.talrolor.cars.nerkh _nerkh = null;
public ir.talrolor.cars.payment_activity _payment_activity = null;
public ir.talrolor.cars.soal _soal = null;
public ir.talrolor.cars.hamrahpay _hamrahpay = null;
public ir.talrolor.cars.bsonesignalreceiver _bsonesignalreceiver = null;
public ir.talrolor.cars.statemanager _statemanager = null;
/**
 * Loads the layout, prepares the job and the list, shows the number and sets fonts. It then
 * branches on _appcheck._maincheck: "notok" and "notbad" do nothing here because _activity_resume
 * handles them; "bad" shows the web view with a copyable number; any other value starts the
 * lookup.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
try {
mostCurrent._activity.LoadLayout("govah",mostCurrent.activityBA);
// The name myjob must match the check in _jobdone, or the reply is ignored.
mostCurrent._httpjob1._initialize(processBA,"myjob",govahi.getObject());
mostCurrent._listkh.Initialize();
mostCurrent._shomare1.setText(mostCurrent._main._shomaregov);
mostCurrent._label2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("nazanin.ttf"));
mostCurrent._label4.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("nazanin.ttf"));
mostCurrent._label4.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("nazanin.ttf"));
mostCurrent._label6.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("nazanin.ttf"));
mostCurrent._label7.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("nazanin.ttf"));
mostCurrent._shomare1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("nazanin.ttf"));
mostCurrent._manfi1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("nazanin.ttf"));
mostCurrent._tedad1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("nazanin.ttf"));
if ((mostCurrent._appcheck._maincheck).equals("notok") == false) { 
if ((mostCurrent._appcheck._maincheck).equals("bad")) { 
mostCurrent._label7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._webview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webview1.BringToFront();
mostCurrent._copybarkod.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._barkod1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._barkod1.setText("\u0634\u0645\u0627\u0631\u0647 \u06af\u0648\u0627\u0647\u06cc\u0646\u0627\u0645\u0647: "+mostCurrent._main._shomaregov);
// A URL stored in mainnomre.txt, when that file exists, is loaded instead of the built-in page.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mainnomre.txt")) { 
mostCurrent._webview1.LoadUrl(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mainnomre.txt"));
 }else {
mostCurrent._webview1.LoadUrl("http://estelam.rahvar120.ir/?siteid=1&pageid=395");
 };
 }else {
if ((mostCurrent._appcheck._maincheck).equals("notbad") == false) { 
// Numbers shorter than 6 characters after trimming get a dialog instead of a request. For example,
// "12345" has 5 characters and shows the dialog, while " 123456 " trims to 6 and is sent.
if ((mostCurrent._main._shomaregov.trim()).length()<6) { 
// The Niftyq prefix routes the first button to _niftyq_click1, which goes back to main. The empty
// second label pairs with _niftyq_click2, which does nothing.
mostCurrent._niftydialog.Initialize(mostCurrent.activityBA,"Niftyq");
mostCurrent._niftydialog.setDialogColor(-13154481);
mostCurrent._niftydialog.setMessageColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._niftydialog.setTitleColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._niftydialog.setDividerColor(-328966);
mostCurrent._niftydialog.SetButtonsColor(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._niftydialog.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("nazanin.ttf"));
mostCurrent._niftydialog.SetEffect((int) (6),(int) (500));
mostCurrent._niftydialog.isCancelable(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._niftydialog.Show("\u062a\u0648\u062c\u0647","\u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u0628\u06af\u06cc\u0631\u06cc\u062f","\u0628\u0627\u0632\u06af\u0634\u062a","");
 }else {
// The progress dialog cannot be cancelled by the user, so it stays up until _jobdone hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a\u060c\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u0646\u0645\u0627\u06cc\u06cc\u062f...",anywheresoftware.b4a.keywords.Common.False);
// The number is appended as the last query parameter. The reply comes back asynchronously in
// _jobdone.
mostCurrent._httpjob1._download("http://estelam.rahvar120.ir/?fkeyid=&siteid=1&pageid=395&aform=add107&duration=1&shomare_govahiname="+mostCurrent._main._shomaregov);
 };
 };
 };
 };
}
catch (Exception e36) {
			// Any failure during create is recorded, and the user is sent back to the main screen.
			processBA.setLastException(e36);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._main.getObject()));
mostCurrent._activity.Finish();
 };
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back always returns to the main screen. Returning False makes HandleKeyDelayed finish the
// activity too, and other keys are left to the platform.
if (_keycode == anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._main.getObject()));
mostCurrent._activity.Finish();
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Nothing is saved on pause. The static flags simply stay set until _globals resets them on the
// next create.
return "";
}
public static String  _activity_resume() throws Exception{
// After a lookup that failed or found nothing, the next resume returns to main. On the first
// resume after create both flags are still false from _globals, so only the _maincheck branch
// applies.
if (_notfound==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._main.getObject()));
mostCurrent._activity.Finish();
 }else 
{ 
if (_failed==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._main.getObject()));
mostCurrent._activity.Finish();
 }};
// "notok" shows the message from _appcheck._nomrecheck. Its first button, through
// _niftydialog_click1, leads back to main.
if ((mostCurrent._appcheck._maincheck).equals("notok")) { 
String _nomrecheck = mostCurrent._appcheck._nomrecheck;
mostCurrent._niftydialog.Initialize(mostCurrent.activityBA,"NiftyDialog");
mostCurrent._niftydialog.setDialogColor(-13154481);
mostCurrent._niftydialog.setMessageColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._niftydialog.setTitleColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._niftydialog.setDividerColor(-328966);
mostCurrent._niftydialog.SetButtonsColor(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._niftydialog.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("nazanin.ttf"));
mostCurrent._niftydialog.SetEffect((int) (6),(int) (500));
mostCurrent._niftydialog.isCancelable(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._niftydialog.Show("\u0627\u0637\u0644\u0627\u0639\u06cc\u0647",_nomrecheck,"\u0628\u0627\u0632\u06af\u0634\u062a","");
 }else 
{ 
// "bad" needs nothing here, because _activity_create already showed the web view.
if ((mostCurrent._appcheck._maincheck).equals("bad")) { 
 }else 
{ 
// "notbad" shows a dialog with two buttons; the second one reaches _niftydialog1_click2, which
// picks an update route.
if ((mostCurrent._appcheck._maincheck).equals("notbad")) { 
mostCurrent._niftydialog.Initialize(mostCurrent.activityBA,"NiftyDialog1");
mostCurrent._niftydialog.setDialogColor(-13154481);
mostCurrent._niftydialog.setMessageColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._niftydialog.setTitleColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._niftydialog.setDividerColor(-328966);
mostCurrent._niftydialog.SetButtonsColor(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._niftydialog.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("nazanin.ttf"));
mostCurrent._niftydialog.SetEffect((int) (6),(int) (500));
mostCurrent._niftydialog.isCancelable(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._niftydialog.Show("\u0627\u0637\u0644\u0627\u0639\u06cc\u0647","\u0628\u0631\u0627\u06cc \u0646\u0645\u0627\u06cc\u0634 \u062e\u0644\u0627\u0641\u06cc \u0648 \u06a9\u0627\u0631\u06a9\u0631 \u0635\u062d\u06cc\u062d \u0628\u0631\u0646\u0627\u0645\u0647 \u0645\u06cc\u0628\u0627\u06cc\u0633\u062a \u0628\u0631\u0646\u0627\u0645\u0647 \u062d\u062a\u0645\u0627 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0634\u0648\u062f\u060c\u0628\u0631 \u0631\u0648\u06cc \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u06a9\u0644\u06cc\u06a9 \u0646\u0645\u0627\u06cc\u06cc\u062f","\u0628\u0627\u0632\u06af\u0634\u062a","\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc");
 }}};
return "";
}
public static String  _copybarkod_click() throws Exception{
// Copies the number to the clipboard and shows a long toast.
BClipboard.setText(mostCurrent.activityBA,mostCurrent._main._shomaregov);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0634\u0645\u0627\u0631\u0647 \u06af\u0648\u0627\u0647\u06cc\u0646\u0627\u0645\u0647 \u06a9\u067e\u06cc \u0634\u062f \u060c\u0622\u0646\u0631\u0627 \u062f\u0631 \u0645\u062d\u0644 \u062e\u0648\u0627\u0633\u062a\u0647 \u0634\u062f\u0647 \u0642\u0631\u0627\u0631 \u062f\u0647\u06cc\u062f",anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Builds the thread policy through JavaObject reflection and applies it only when the reported
 * SDK_INT is above 9. Any reflection error is recorded, not thrown, and the current policy is then
 * left as it is.
 */
public static String  _disablestrictmode() throws Exception{
try { 
JavaObject _jo = new JavaObject();
_jo.InitializeStatic("android.os.Build.VERSION");
if ((double)(BA.ObjectToNumber(_jo.GetField("SDK_INT")))>9) { 
// builds a ThreadPolicy that permits everything, then installs it
JavaObject _policy = new JavaObject().InitializeNewInstance("android.os.StrictMode.ThreadPolicy.Builder",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("permitAll",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
new JavaObject().InitializeStatic("android.os.StrictMode").RunMethod("setThreadPolicy",new Object[]{_policy.getObject()});
 };
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);
 };
return "";
}
/**
 * Runs the first lookup path again with the same request as create. The reply again arrives in
 * _jobdone.
 */
public static String  _dobare() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a\u060c\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u0646\u0645\u0627\u06cc\u06cc\u062f...",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._httpjob1._download("http://estelam.rahvar120.ir/?fkeyid=&siteid=1&pageid=395&aform=add107&duration=1&shomare_govahiname="+mostCurrent._main._shomaregov);
return "";
}
/**
 * Switches to the second lookup path. The thread policy is relaxed on the first call in the
 * process, before _showm fetches the page.
 */
public static String  _dovom() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a\u060c\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u0646\u0645\u0627\u06cc\u06cc\u062f...",anywheresoftware.b4a.keywords.Common.False);
if (_strictmodedisabled==anywheresoftware.b4a.keywords.Common.False) { 
_strictmodedisabled = anywheresoftware.b4a.keywords.Common.True;
_disablestrictmode();
 };
_showm();
return "";
}
/**
 * Replaces every view wrapper and helper with a fresh instance and clears the strings and both
 * flags. It runs through initializeGlobals on every create, before activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._manfi1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._shomare1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tedad1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._khalafi = "";
mostCurrent._matn = "";
mostCurrent._matn1 = "";
mostCurrent._title1 = "";
mostCurrent._matn2 = "";
mostCurrent._title2 = "";
mostCurrent._listkh = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._httpjob1 = new anywheresoftware.b4a.samples.httputils2.httpjob();
mostCurrent._js = new uk.co.gingerscrack.jSoup.jSoup();
mostCurrent._url = "";
mostCurrent._sors = "";
mostCurrent._useragent = "";
mostCurrent._okcode = "";
mostCurrent._okcode2 = "";
// Clearing the flags here means a new instance does not inherit the result of the last lookup.
_notfound = anywheresoftware.b4a.keywords.Common.False;
_failed = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._phin = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
mostCurrent._copybarkod = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._barkod1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._webview1 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._niftydialog = new wrap.pack.Wrap_dial();
return "";
}
/**
 * Handles the first path's reply. On success it reads two values between text markers into the
 * labels, records the number in listnom.txt, and sets _notfound if the page does not mention the
 * number. On failure, or on any exception, it sets _failed and asks the user what to do next.
 */
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
try { 
// Hidden first, on every path, so the blocking progress dialog never outlives the request.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_job._success) { 
if ((_job._jobname).equals("myjob")) { 
mostCurrent._khalafi = _job._getstring();
_job._release();
// Double quotes are turned into single quotes, so the markers below match whichever quote style
// the page uses.
mostCurrent._khalafi = mostCurrent._khalafi.replace("\"","'");
mostCurrent._matn = mostCurrent._khalafi;
// a page without the two fields leaves the labels as they are
if (mostCurrent._matn.contains("orginalvalue='580' query='") && mostCurrent._matn.contains("orginalvalue='120' query='")) { 
// The marker is 26 characters long, so indexOf plus 25 lands on its closing quote, and
// substring(1, ...) skips that quote. For example, "query='7' ui" gives _matn1 = "'7' ui", the "'
// ui" is found at 2, and _title1 = "7".
mostCurrent._matn1 = mostCurrent._matn.substring(mostCurrent._matn.indexOf("orginalvalue='580' query='")+(int) (25));
mostCurrent._title1 = mostCurrent._matn1.substring((int) (1),mostCurrent._matn1.indexOf("' ui"));
// Same cut for the second marker, which fills _tedad1.
mostCurrent._matn2 = mostCurrent._matn.substring(mostCurrent._matn.indexOf("orginalvalue='120' query='")+(int) (25));
mostCurrent._title2 = mostCurrent._matn2.substring((int) (1),mostCurrent._matn2.indexOf("' ui"));
mostCurrent._manfi1.setText(mostCurrent._title1);
mostCurrent._tedad1.setText(mostCurrent._title2);
 };
try { 
// The number is added and the file rewritten only when the number is not already listed, so a
// repeat lookup leaves the file unchanged.
mostCurrent._listkh = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"listnom.txt");
if (mostCurrent._listkh.IndexOf((Object)(mostCurrent._main._shomaregov))==-1) { 
mostCurrent._listkh.Add((Object)(mostCurrent._main._shomaregov));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"listnom.txt",mostCurrent._listkh);
 };
 } 
       catch (Exception e35) {
			// If reading or writing fails, the number is added to the list in memory without the
			// duplicate check, and the whole list is written again.
			processBA.setLastException(e35);
mostCurrent._listkh.Add((Object)(mostCurrent._main._shomaregov));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"listnom.txt",mostCurrent._listkh);
 };
// A page that does not contain the number marks the lookup as not found. _failed is left unchanged
// on this path.
if (mostCurrent._matn.contains(mostCurrent._main._shomaregov)==anywheresoftware.b4a.keywords.Common.False) { 
_notfound = anywheresoftware.b4a.keywords.Common.True;
final String _dialogtitle = "\u0634\u0645\u0627\u0631\u0647 \u06af\u0648\u0627\u0647\u06cc\u0646\u0627\u0645\u0647 : "+mostCurrent._main._shomaregov;
// The NiftyDialog2 prefix routes the first button to _niftydialog2_click1, which goes back to
// main.
mostCurrent._niftydialog.Initialize(mostCurrent.activityBA,"NiftyDialog2");
mostCurrent._niftydialog.setDialogColor(-13154481);
mostCurrent._niftydialog.setMessageColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._niftydialog.setTitleColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._niftydialog.setDividerColor(-328966);
mostCurrent._niftydialog.SetButtonsColor(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._niftydialog.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("nazanin.ttf"));
mostCurrent._niftydialog.SetEffect((int) (6),(int) (500));
mostCurrent._niftydialog.isCancelable(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._niftydialog.Show(_dialogtitle,"\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0646\u0645\u0631\u0647 \u0645\u0646\u0641\u06cc \u0634\u0645\u0627 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f\u060c\u0627\u06af\u0631 \u0627\u0632 \u062f\u0631\u0633\u062a\u06cc \u0634\u0645\u0627\u0631\u0647 \u06af\u0648\u0627\u0647\u06cc\u0646\u0627\u0645\u0647 \u062e\u0648\u062f \u0645\u0637\u0645\u06cc\u0646\u06cc\u062f\u060c\u0628\u0647 \u0627\u06cc\u0646 \u0645\u0639\u0646\u0627\u0633\u062a \u06a9\u0647 \u0634\u0645\u0627 \u0646\u0645\u0631\u0647 \u0645\u0646\u0641\u06cc \u0646\u062f\u0627\u0631\u06cc\u062f.","\u0628\u0627\u0632\u06af\u0634\u062a","");
 }else {
// A page that mentions the number clears both flags, so the next resume stays on this screen.
_failed = anywheresoftware.b4a.keywords.Common.False;
_notfound = anywheresoftware.b4a.keywords.Common.False;
 };
 };
 } else {
// Msgbox2 returns the button pressed: POSITIVE repeats this path through _dobare, CANCEL goes back
// to main, and NEGATIVE switches to the second path through _dovom.
_failed = anywheresoftware.b4a.keywords.Common.True;
final int _res = anywheresoftware.b4a.keywords.Common.Msgbox2("\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647\u060c\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0686\u06a9 \u06a9\u0646\u06cc\u062f \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f. \u0648 \u06cc\u0627 \u0627\u0632 \u0631\u0648\u0634 \u062f\u0648\u0645 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0646\u0645\u0627\u06cc\u06cc\u062f.\n(\u0627\u06af\u0631 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0628\u0631\u0642\u0631\u0627\u0631 \u0627\u0633\u062a \u0648 \u067e\u0633 \u0627\u0632 \u0628\u0631\u0631\u0633\u06cc \u0645\u062c\u062f\u062f \u0627\u0632 \u0647\u0631 \u062f\u0648 \u0631\u0648\u0634 \u0628\u0627\u0632 \u0647\u0645 \u0628\u0627 \u067e\u06cc\u063a\u0627\u0645 \u062e\u0637\u0627 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f\u0647 \u0627\u06cc\u062f\u060c \u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u062f\u0631 \u0633\u06cc\u0633\u062a\u0645 \u0631\u0627\u0647\u0648\u0627\u0631 \u0627\u062e\u062a\u0644\u0627\u0644\u06cc \u067e\u06cc\u0634 \u0622\u0645\u062f\u0647 \u0628\u0627\u0634\u062f \u062a\u0627 \u0633\u0627\u0639\u062a\u06cc \u062f\u06cc\u06af\u0631 \u062f\u0631\u0633\u062a \u0645\u06cc\u0634\u0648\u062f)","\u0634\u0645\u0627\u0631\u0647 \u06af\u0648\u0627\u0647\u06cc\u0646\u0627\u0645\u0647 \u0634\u0645\u0627:"+mostCurrent._main._shomaregov,"\u0628\u0631\u0631\u0633\u06cc \u0645\u062c\u062f\u062f","\u0628\u0627\u0632\u06af\u0634\u062a","\u0628\u0631\u0631\u0633\u06cc \u0627\u0632 \u0631\u0648\u0634 \u062f\u0648\u0645",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_res==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_dobare();
 }else 
{ 
if (_res==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._main.getObject()));
mostCurrent._activity.Finish();
 }else 
{ 
if (_res==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
_dovom();
 }}};
 };
 } 
       catch (Exception e79) {
			processBA.setLastException(e79);
// An exception anywhere above, for example a marker with no "' ui" after it, leads to the same
// three-way choice as a failed job.
_failed = anywheresoftware.b4a.keywords.Common.True;
final int _res = anywheresoftware.b4a.keywords.Common.Msgbox2("\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647\u060c\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0686\u06a9 \u06a9\u0646\u06cc\u062f \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f. \u0648 \u06cc\u0627 \u0627\u0632 \u0631\u0648\u0634 \u062f\u0648\u0645 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0646\u0645\u0627\u06cc\u06cc\u062f.\n(\u0627\u06af\u0631 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0628\u0631\u0642\u0631\u0627\u0631 \u0627\u0633\u062a \u0648 \u067e\u0633 \u0627\u0632 \u0628\u0631\u0631\u0633\u06cc \u0645\u062c\u062f\u062f \u0627\u0632 \u0647\u0631 \u062f\u0648 \u0631\u0648\u0634 \u0628\u0627\u0632 \u0647\u0645 \u0628\u0627 \u067e\u06cc\u063a\u0627\u0645 \u062e\u0637\u0627 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f\u0647 \u0627\u06cc\u062f\u060c \u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u062f\u0631 \u0633\u06cc\u0633\u062a\u0645 \u0631\u0627\u0647\u0648\u0627\u0631 \u0627\u062e\u062a\u0644\u0627\u0644\u06cc \u067e\u06cc\u0634 \u0622\u0645\u062f\u0647 \u0628\u0627\u0634\u062f \u062a\u0627 \u0633\u0627\u0639\u062a\u06cc \u062f\u06cc\u06af\u0631 \u062f\u0631\u0633\u062a \u0645\u06cc\u0634\u0648\u062f)","\u0634\u0645\u0627\u0631\u0647 \u06af\u0648\u0627\u0647\u06cc\u0646\u0627\u0645\u0647 \u0634\u0645\u0627:"+mostCurrent._main._shomaregov,"\u0628\u0631\u0631\u0633\u06cc \u0645\u062c\u062f\u062f","\u0628\u0627\u0632\u06af\u0634\u062a","\u0628\u0631\u0631\u0633\u06cc \u0627\u0632 \u0631\u0648\u0634 \u062f\u0648\u0645",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_res==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_dobare();
 }else 
{ 
if (_res==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._main.getObject()));
mostCurrent._activity.Finish();
 }else 
{ 
if (_res==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
_dovom();
 }}};
 };
return "";
}
public static String  _niftydialog_click1() throws Exception{
// Every click1 handler has the same shape: it closes the dialog, starts the main screen and
// finishes this one.
mostCurrent._niftydialog.Cancel();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._main.getObject()));
mostCurrent._activity.Finish();
return "";
}
public static String  _niftydialog_click2() throws Exception{
// The button this answers is shown with an empty label for this prefix, and it does nothing.
return "";
}
public static String  _niftydialog1_click1() throws Exception{
mostCurrent._niftydialog.Cancel();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._main.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Picks the update route from _appcheck._updatecheck. "market" opens the app's store listing;
 * "bylink" and "tglink" show one more dialog whose second button opens _appcheck._updatelinkcheck;
 * any other value only shows a toast.
 */
public static String  _niftydialog1_click2() throws Exception{
if ((mostCurrent._appcheck._updatecheck).equals("market")) { 
try { 
anywheresoftware.b4a.objects.IntentWrapper _i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"market://details?id=ir.talrolor.cars");
final JavaObject _jb = new JavaObject();_jb.setObject((android.content.Intent)(_i.getObject()));
// setPackage limits the intent to that one store app. If that app is missing, StartActivity
// throws, and the error is recorded instead of being shown.
_jb.RunMethod("setPackage",new Object[]{(Object)("com.android.vending")});
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
 };
 }else 
{ 
if ((mostCurrent._appcheck._updatecheck).equals("bylink")) { 
mostCurrent._niftydialog.Initialize(mostCurrent.activityBA,"NiftyDialogup2");
mostCurrent._niftydialog.setDialogColor(-13154481);
mostCurrent._niftydialog.setMessageColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._niftydialog.setTitleColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._niftydialog.setDividerColor(-328966);
mostCurrent._niftydialog.SetButtonsColor(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._niftydialog.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("nazanin.ttf"));
mostCurrent._niftydialog.SetEffect((int) (6),(int) (500));
// Unlike the other dialogs, this one only blocks closing by a touch outside the dialog.
mostCurrent._niftydialog.isCancelableOnTouchOutside(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._niftydialog.Show("\u0627\u0646\u062a\u0634\u0627\u0631 \u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f","\u0646\u0633\u062e\u0647 \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0634\u0645\u0627 \u0642\u062f\u06cc\u0645\u06cc \u0645\u06cc\u0628\u0627\u0634\u062f\u060c\u0628\u0631\u0627\u06cc \u0628\u0647\u0628\u0648\u062f \u0639\u0645\u0644\u06a9\u0631\u062f \u0628\u0631\u0646\u0627\u0645\u0647 \u0648 \u0627\u0636\u0627\u0641\u0647 \u0634\u062f\u0646 \u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u0628\u06cc\u0634\u062a\u0631\u060c\u0644\u0637\u0641\u0627 \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u06a9\u0646\u06cc\u062f.","\u0627\u0646\u0635\u0631\u0627\u0641","\u0622\u067e\u062f\u06cc\u062a \u0627\u0632 \u0633\u0627\u06cc\u062a");
 }else {
if ((mostCurrent._appcheck._updatecheck).equals("tglink")) { 
mostCurrent._niftydialog.Initialize(mostCurrent.activityBA,"NiftyDialogup3");
mostCurrent._niftydialog.setDialogColor(-13154481);
mostCurrent._niftydialog.setMessageColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._niftydialog.setTitleColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._niftydialog.setDividerColor(-328966);
mostCurrent._niftydialog.SetButtonsColor(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._niftydialog.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("nazanin.ttf"));
mostCurrent._niftydialog.SetEffect((int) (6),(int) (500));
mostCurrent._niftydialog.isCancelableOnTouchOutside(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._niftydialog.Show("\u0627\u0646\u062a\u0634\u0627\u0631 \u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f","\u0646\u0633\u062e\u0647 \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0634\u0645\u0627 \u0642\u062f\u06cc\u0645\u06cc \u0645\u06cc\u0628\u0627\u0634\u062f\u060c\u0628\u0631\u0627\u06cc \u0628\u0647\u0628\u0648\u062f \u0639\u0645\u0644\u06a9\u0631\u062f \u0628\u0631\u0646\u0627\u0645\u0647 \u0648 \u0627\u0636\u0627\u0641\u0647 \u0634\u062f\u0646 \u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u0628\u06cc\u0634\u062a\u0631\u060c\u0644\u0637\u0641\u0627 \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u06a9\u0646\u06cc\u062f.","\u0627\u0646\u0635\u0631\u0627\u0641","\u0622\u067e\u062f\u06cc\u062a \u0627\u0632 \u0633\u0627\u06cc\u062a");
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0622\u067e\u062f\u06cc\u062a\u06cc \u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f",anywheresoftware.b4a.keywords.Common.True);
 }}};
return "";
}
public static String  _niftydialog2_click1() throws Exception{
mostCurrent._niftydialog.Cancel();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._main.getObject()));
mostCurrent._activity.Finish();
return "";
}
public static String  _niftydialog2_click2() throws Exception{
return "";
}
public static String  _niftydialogup1_click1() throws Exception{
mostCurrent._niftydialog.Cancel();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._main.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Opens the store listing the same way as the "market" route in _niftydialog1_click2.
 */
public static String  _niftydialogup1_click2() throws Exception{
try { 
anywheresoftware.b4a.objects.IntentWrapper _i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"market://details?id=ir.talrolor.cars");
final JavaObject _jb = new JavaObject();_jb.setObject((android.content.Intent)(_i.getObject()));
_jb.RunMethod("setPackage",new Object[]{(Object)("com.android.vending")});
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
 };
return "";
}
public static String  _niftydialogup2_click1() throws Exception{
mostCurrent._niftydialog.Cancel();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._main.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Opens _appcheck._updatelinkcheck in a browser. Any error from starting the intent is recorded.
 */
public static String  _niftydialogup2_click2() throws Exception{
try { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser(mostCurrent._appcheck._updatelinkcheck)));
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
 };
return "";
}
public static String  _niftydialogup3_click1() throws Exception{
mostCurrent._niftydialog.Cancel();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._main.getObject()));
mostCurrent._activity.Finish();
return "";
}
public static String  _niftydialogup3_click2() throws Exception{
try { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser(mostCurrent._appcheck._updatelinkcheck)));
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
 };
return "";
}
public static String  _niftyq_click1() throws Exception{
mostCurrent._niftydialog.Cancel();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._main.getObject()));
mostCurrent._activity.Finish();
return "";
}
public static String  _niftyq_click2() throws Exception{
return "";
}
/**
 * Runs once per process, so the timer and the thread-policy flag keep their values across
 * instances.
 */
public static String  _process_globals() throws Exception{
_timer = new anywheresoftware.b4a.objects.Timer();
_strictmodedisabled = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Second lookup path. It fetches the same URL through the jSoup wrapper, cuts two values out of
 * elements found by id, records the number in listnom.txt and clears both flags; any failure sets
 * _failed and asks the user what to do next.
 */
public static String  _showm() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
try { 
mostCurrent._url = "http://estelam.rahvar120.ir/?fkeyid=&siteid=1&pageid=395&aform=add107&duration=1&shomare_govahiname="+mostCurrent._main._shomaregov;
mostCurrent._useragent = "Mozilla/5.0 (Linux; Android 4.2.1; HUAWEI G610-U20 Build/HuaweiG610-U20) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/28.0.1500.94 Mobile Safari/537.36";
// the page is read on another thread; the screen goes on taking its events until it has come
java.util.concurrent.FutureTask<String> _read = new java.util.concurrent.FutureTask<String>(() -> mostCurrent._js.connectXtra(mostCurrent._url,mostCurrent._useragent,(int) (10000),"exampleuser","PLACEHOLDER_PASSWORD",anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,(int) (5000),"ok"));
new Thread(_read).start();
// The loop keeps the screen handling messages while it waits, checking every 10 ms, so a 3 second
// fetch takes about 300 turns. get() rethrows a failed fetch, which leads to the catch below.
while (!_read.isDone()) { anywheresoftware.b4a.keywords.Common.DoEvents(); Thread.sleep(10); }
mostCurrent._sors = _read.get();
// The element's HTML is cut from just after the first "'>" to "</div>". For example, "<div
// id='x'>3</div>" has "'>" at 10 and "</div>" at 13, which gives "3".
mostCurrent._okcode = mostCurrent._js.getElementByID(mostCurrent._sors,"itemDrop10658");
mostCurrent._okcode = mostCurrent._okcode.replace("\"","'");
mostCurrent._okcode = mostCurrent._okcode.substring((int) (mostCurrent._okcode.indexOf("'>")+2),mostCurrent._okcode.indexOf("</div>"));
// Only a number or "-" is written to _manfi1. For example, "3" or "-" is shown, while other text
// leaves the label as it was.
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._okcode.trim())==anywheresoftware.b4a.keywords.Common.True || (mostCurrent._okcode.trim()).equals("-")) { 
mostCurrent._manfi1.setText(mostCurrent._okcode.trim());
 };
mostCurrent._okcode2 = mostCurrent._js.getElementByID(mostCurrent._sors,"itemDrop10657");
mostCurrent._okcode2 = mostCurrent._okcode2.replace("\"","'");
mostCurrent._okcode2 = mostCurrent._okcode2.substring((int) (mostCurrent._okcode2.indexOf("'>")+2),mostCurrent._okcode2.indexOf("</div>"));
// The second value is shown without that check.
mostCurrent._tedad1.setText(mostCurrent._okcode2.trim());
try { 
// Same list update as in _jobdone: a duplicate check on the normal path, and a plain append and
// rewrite if reading or writing fails.
mostCurrent._listkh = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"listnom.txt");
if (mostCurrent._listkh.IndexOf((Object)(mostCurrent._main._shomaregov))==-1) { 
mostCurrent._listkh.Add((Object)(mostCurrent._main._shomaregov));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"listnom.txt",mostCurrent._listkh);
 };
 } 
       catch (Exception e19) {
			processBA.setLastException(e19);
mostCurrent._listkh.Add((Object)(mostCurrent._main._shomaregov));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"listnom.txt",mostCurrent._listkh);
 };
_failed = anywheresoftware.b4a.keywords.Common.False;
_notfound = anywheresoftware.b4a.keywords.Common.False;
 } 
       catch (Exception e24) {
			processBA.setLastException(e24);
// The buttons are swapped compared with _jobdone: POSITIVE repeats this path through _dovom, and
// NEGATIVE returns to the first path through _dobare.
_failed = anywheresoftware.b4a.keywords.Common.True;
final int _res2 = anywheresoftware.b4a.keywords.Common.Msgbox2("\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647\u060c\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0686\u06a9 \u06a9\u0646\u06cc\u062f \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f. \u0648 \u06cc\u0627 \u0627\u0632 \u0631\u0648\u0634 \u0627\u0648\u0644 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0646\u0645\u0627\u06cc\u06cc\u062f.\n(\u0627\u06af\u0631 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0628\u0631\u0642\u0631\u0627\u0631 \u0627\u0633\u062a \u0648 \u067e\u0633 \u0627\u0632 \u0628\u0631\u0631\u0633\u06cc \u0645\u062c\u062f\u062f \u0627\u0632 \u0647\u0631 \u062f\u0648 \u0631\u0648\u0634 \u0628\u0627\u0632 \u0647\u0645 \u0628\u0627 \u067e\u06cc\u063a\u0627\u0645 \u062e\u0637\u0627 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f\u0647 \u0627\u06cc\u062f\u060c \u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u062f\u0631 \u0633\u06cc\u0633\u062a\u0645 \u0631\u0627\u0647\u0648\u0627\u0631 \u0627\u062e\u062a\u0644\u0627\u0644\u06cc \u067e\u06cc\u0634 \u0622\u0645\u062f\u0647 \u0628\u0627\u0634\u062f \u062a\u0627 \u0633\u0627\u0639\u062a\u06cc \u062f\u06cc\u06af\u0631 \u062f\u0631\u0633\u062a \u0645\u06cc\u0634\u0648\u062f)","\u0634\u0645\u0627\u0631\u0647 \u06af\u0648\u0627\u0647\u06cc\u0646\u0627\u0645\u0647 \u0634\u0645\u0627:"+mostCurrent._main._shomaregov,"\u0628\u0631\u0631\u0633\u06cc \u0645\u062c\u062f\u062f","\u0628\u0627\u0632\u06af\u0634\u062a","\u0628\u0631\u0631\u0633\u06cc \u0627\u0632 \u0631\u0648\u0634 \u0627\u0648\u0644",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_res2==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_dovom();
 }else 
{ 
if (_res2==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._main.getObject()));
mostCurrent._activity.Finish();
 }else 
{ 
if (_res2==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
_dobare();
 }}};
 };
return "";
}
public static String  _t1_tick() throws Exception{
// Runs the second path once and then stops the timer, so it does not fire again.
_showm();
_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
}
