/*
 * Runs as an Android Service that fetches a remote JSON settings document and turns it into the
 * static "...check" fields other modules read. It also writes text files to the app's internal
 * directory, which serve as a fallback. A start goes from onStartCommand to handleStart and then
 * to the registered service_start sub. That sub points the shared HttpJob at this class under the
 * name "myjob1" and downloads only while _appchecksuc is false. On success, _jobdone parses the
 * object, saves values, picks the update mode from the installed version name and the alert set
 * from the version code, then starts the zaman service. On failure it rebuilds what it can from
 * files saved by earlier successes; processBA and the "_...check" fields are static, so they
 * outlive any single service instance.
 */
package ir.talrolor.cars;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * Lifecycle callbacks here forward into the BA event system: onCreate builds or reuses processBA,
 * onStartCommand routes each start to handleStart, and onDestroy raises service_destroy; the
 * underscore-prefixed static subs further down are looked up by those event names.
 */
public class appcheck extends Service {

	/**
	 * The Service's process-wide BA object, created on the first onCreate.
	 */
	public static BA processBA;
	/**
	 * Helper bound to the current instance; replaced on each onCreate and passed to the shell-mode
	 * CREATE event.
	 */
	private ServiceHelper _service;
	/**
	 * Set in onCreate and cleared in onDestroy, so it is null while no instance of the service is
	 * alive.
	 */
	static appcheck mostCurrent;

	/**
	 * Class token that stands for this module wherever a target is needed; _service_start hands it
	 * to the HttpJob so the finished download is delivered back to this class.
	 */
	public static Class<?> getObject() {
		return appcheck.class;
	}
		
	/**
	 * Broadcast receiver that turns any broadcast it gets into a start of this service; the
	 * original broadcast travels inside the "b4a_internal_intent" extra, which handleStart unwraps
	 * in preference to the outer intent.
	 */
	public static class appcheck_BR extends BroadcastReceiver {

	    @Override
	    public void onReceive(Context context, Intent intent) {
	        Intent in = new Intent(context, appcheck.class);
	        // With a null broadcast intent no extra is added, and handleStart then wraps the outer
	        // service intent itself.
	        if (intent != null)
	        	in.putExtra("b4a_internal_intent", intent);
	        // Each broadcast yields one startService call, which Android delivers to
	        // onStartCommand of the running instance, creating one first if none exists.
	        context.startService(in);
	    }

	}
	@Override
	public void onCreate() {
		mostCurrent = this;
        // processBA is built once per process; when the service is destroyed and created again the
        // existing object is reused, so globals initialisation and sub loading are skipped and
        // static results such as _appchecksuc carry over between runs.
        if (processBA == null) {
            processBA = new BA(this, null, null, "ir.talrolor.cars", "ir.talrolor.cars.appcheck");
            // In shell mode the shell is told about the new process before any globals are
            // initialised.
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);		    
            }
            // Reflectively runs main.initializeProcessGlobals from the application's package; any
            // failure, including a missing class or method, is rethrown unchecked and aborts
            // creation. processBA is already assigned by then, so a later onCreate in the same
            // process skips this whole block.
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").
                    getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Registers this class's subs by name; handleStart looks up "service_start" in the
            // table built here.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // A fresh helper for every instance, unlike processBA, which is shared.
        _service = new ServiceHelper(this);
        // Points the shared BA at the live instance; onDestroy clears it again.
        processBA.service = this;
        
        // Marks the module as running; onDestroy sets it back to paused.
        processBA.setActivityPaused(false);
        if (BA.isShellModeRuntimeCheck(processBA)) 
		    processBA.raiseEvent2(null, true, "CREATE", true, "ir.talrolor.cars.appcheck", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		// Raises service_create only when the starter helper allows it at creation time; the only
		// other place in this class that raises it is the deferred runnable built in
		// onStartCommand.
		if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            BA.LogInfo("** Service (appcheck) Create **");
            processBA.raiseEvent(null, "service_create");
        }
        // The hook runs on every creation, after the create step, whether or not the event was
        // raised.
        processBA.runHook("oncreate", this, null);
		
	}
		/**
		 * Legacy start callback forwarded with flags and startId of zero; those values reach only
		 * the onstartcommand hook.
		 */
		@Override
	public void onStart(Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
    	// When the starter helper reports readiness the start is handled at once. Otherwise a
    	// runnable is parked in the static waitForLayout field that raises service_create and then
    	// handles this same intent. Assigning the field replaces any runnable parked earlier, so
    	// only the latest deferred start is kept there.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA)) {
			handleStart(intent);
		} else {
            ServiceHelper.StarterHelper.waitForLayout = new Runnable() {
                @Override
                public void run() {
                    BA.LogInfo("** Service (appcheck) Create **");
                    // Runs when the parked runnable is executed: the create event comes first,
                    // then the intent captured from this call is handled.
                    processBA.raiseEvent(null, "service_create");
				    handleStart(intent);
                }
            };
        }
        // The hook runs immediately with the raw intent, flags and id, even when handling was
        // deferred.
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY: if the process is killed, Android does not recreate the service until
		// something starts it again.
		return Service.START_NOT_STICKY;
    }
    
    /**
     * Finds the handler registered under "service_start"; if there is none, nothing is raised. A
     * handler that declares a parameter gets an IntentWrapper, and one without parameters is
     * raised bare.
     */
    private void handleStart(Intent intent) {
    		BA.LogInfo("** Service (appcheck) Start **");
	    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
	    	if (startEvent != null) {
	    		// Only the parameter count is checked, not its type.
	    		if (startEvent.getParameterTypes().length > 0) {
	    			anywheresoftware.b4a.objects.IntentWrapper iw = new anywheresoftware.b4a.objects.IntentWrapper();
	    			// A null intent leaves the wrapper without an object, but it is still passed
	    			// to the handler.
	    			if (intent != null) {
                        // An intent forwarded by appcheck_BR carries the original broadcast in the
                        // extra; that inner intent is what the handler sees.
                        if (intent.hasExtra("b4a_internal_intent"))
                            iw.setObject((android.content.Intent) intent.getParcelableExtra("b4a_internal_intent"));
                        else
                            iw.setObject(intent);
                    }
                    processBA.raiseEvent(null, "service_start", iw);
	    		} else {
	    			processBA.raiseEvent(null, "service_start");
	    		}
	    	}
    }
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
	@Override 
	public void onDestroy() {
		// service_destroy is raised while processBA.service and mostCurrent still point at this
		// instance; they are cleared only afterwards.
		BA.LogInfo("** Service (appcheck) Destroy **");
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		// Paused again to mirror onCreate; processBA itself is kept for the next creation.
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The single download job; _service_start re-initialises it on each start under the name "myjob1",
 * the only name _jobdone acts on.
 */
public static anywheresoftware.b4a.samples.httputils2.httpjob _httpjob1 = null;
/**
 * Becomes true once a response reaches _jobdone's "myjob1" case; while true, _service_start skips
 * the download, and only _process_globals sets it back to false.
 */
public static boolean _appchecksuc = false;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
/**
 * Package manager used to read this app's own version name, for the update decision, and version
 * code, for the verok comparison.
 */
public static anywheresoftware.b4a.phone.PackageManagerWrapper _ver = null;
/**
 * Timer whose tick handler disables it and advances _bar.
 */
public static anywheresoftware.b4a.objects.Timer _timer = null;
public ir.talrolor.cars.main _main = null;
public ir.talrolor.cars.starter _starter = null;
public ir.talrolor.cars.fehrest _fehrest = null;
public ir.talrolor.cars.tasadof _tasadof = null;
public ir.talrolor.cars.zaman _zaman = null;
public ir.talrolor.cars.gift _gift = null;
public ir.talrolor.cars.govahi _govahi = null;
public ir.talrolor.cars.update _update = null;
public ir.talrolor.cars.nerkh _nerkh = null;
public ir.talrolor.cars.payment_activity _payment_activity = null;
public ir.talrolor.cars.soal _soal = null;
public ir.talrolor.cars.hamrahpay _hamrahpay = null;
public ir.talrolor.cars.bsonesignalreceiver _bsonesignalreceiver = null;
/**
 * Counter advanced by _timer1_tick up to a maximum of 2 and set back to 0 on each service start.
 */
public static int _bar = 0;
/**
 * Date mode for other modules: "inapp" or "insite" from the server, or forced to "insite" when the
 * download fails or an error escapes to _jobdone's outer handler.
 */
public static String _datecheck = "";
/**
 * Link for date lookups: set from the response in "insite" mode, or read back from
 * datesitelink.txt on the fallback paths.
 */
public static String _datesitelinkcheck = "";
/**
 * Set from the response's dateinapp only in "inapp" mode and not written to any file.
 */
public static String _dateinappcheck = "";
public ir.talrolor.cars.statemanager _statemanager = null;
/**
 * Main status: "notbad" or "ok", the server's maincase2 or maincase text, or "bad" restored from
 * maincases.txt after a failed download.
 */
public static String _maincheck = "";
/**
 * Update mode, one of "market", "google", "bylink" or "tglink"; left as it was when no update
 * applies.
 */
public static String _updatecheck = "";
/**
 * Update links used by the link-based modes, filled from the response or from updatelink.txt and
 * updatetg.txt.
 */
public static String _updatelinkcheck = "";
public static String _updatetgcheck = "";
/**
 * Alert texts, taken from the "2" variants when the app's version code reaches verok and from the
 * plain variants otherwise.
 */
public static String _khalaficheck = "";
public static String _nomrecheck = "";
public static String _tasacheck = "";
/**
 * Trimmed badcase from the response, kept in memory only.
 */
public static String _badcasecheck = "";
public static String _hoshdarmatncheck = "";
public static String _hoshdarvercheck = "";
/**
 * The best* values come straight from the response; each is also written to a same-named .txt
 * file, but _jobdone never reads those files back.
 */
public static String _besturlcheck = "";
public static String _bestposturlcheck = "";
public static String _bestpucheck = "";
public static String _bestc1check = "";
public static String _besth1check = "";
public static String _bestc2check = "";
public static String _besth2check = "";
public static String _bestc3check = "";
public static String _besth3check = "";
/**
 * Trimmed verok text as received; the version comparison parses the raw local value instead of
 * this field.
 */
public static String _verokcheck = "";
public static String _bestkindcheck = "";
public static String _urlwebviewcheck = "";
/**
 * Trimmed payway from the response, kept in memory only.
 */
public static String _paywaycheck = "";
/**
 * Handles the finished download. On success it reads every key of the JSON object into locals
 * first, then runs separate phases: field copies, update mode, main status, description text and
 * date mode. Each phase has its own try, so a failing phase records its exception and the next
 * still runs. On failure it rebuilds state from files that earlier successes wrote, and anything
 * escaping both paths lands in the outer catch, which falls back to "insite" dates.
 */
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
String _mainkhalafi = "", _alertkhalafi = "", _besturl = "", _maincase2 = "", _bestposturl = "", _verok = "";
String _bestc1 = "", _bestc2 = "", _bestc3 = "", _dateinapp = "", _updatecase = "", _alertkhalafi2 = "";
String _bestkind = "", _updatelink = "", _tozihver = "", _alertnomre = "", _alerttasa2 = "", _updatetg = "";
String _bestpu = "", _payway = "", _updatever = "", _maincase = "", _badcase = "", _besth1 = "";
String _besth2 = "", _urlwebview = "", _alertnomre2 = "", _besth3 = "", _datesitelink = "", _alerttasa = "";
String _maintasa = "", _tozihmatn = "", _mainnomre = "", _datecase = "";
String _tozihver1 = "";
String _updatecase2 = "";
String _maincases = "";
 //BA.debugLineNum = 69;BA.debugLine="Sub JobDone(Job As HttpJob)";
 //BA.debugLineNum = 70;BA.debugLine="Try";
try { //BA.debugLineNum = 71;BA.debugLine="If Job.Success Then";
// A failed download skips parsing entirely and goes to the else branch, which works from saved
// files.
if (_job._success) { 
 //BA.debugLineNum = 72;BA.debugLine="Select Job.JobName";
switch (BA.switchObjectToInt(_job._jobname,"myjob1")) {
// "myjob1" maps to case 0; a job with any other name matches nothing and is ignored. _appchecksuc
// is set before parsing, so it stays true even if the JSON below is malformed and the outer
// handler takes over.
case 0: {
 //BA.debugLineNum = 75;BA.debugLine="appCheckSuc=True";
_appchecksuc = Common.True;
 //BA.debugLineNum = 77;BA.debugLine="Dim jp As JSONParser";
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
 //BA.debugLineNum = 78;BA.debugLine="jp.Initialize(job.GetString)";
_jp.Initialize(_job._getstring());
// The body has already been read into the parser, so the job's resources can be released before
// any key is fetched.
_job._release();
 //BA.debugLineNum = 80;BA.debugLine="Dim map1 As Map";
_map1 = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLineNum = 82;BA.debugLine="map1=jp.NextObject";
_map1 = _jp.NextObject();
 //BA.debugLineNum = 84;BA.debugLine="Dim mainkhalafi,alertkhalafi,besturl,maincase2,";
_mainkhalafi = BA.ObjectToString(_map1.Get((Object)("mainkhalafi")));
_alertkhalafi = BA.ObjectToString(_map1.Get((Object)("alertkhalafi")));
_besturl = BA.ObjectToString(_map1.Get((Object)("besturl")));
_maincase2 = BA.ObjectToString(_map1.Get((Object)("maincase2")));
_bestposturl = BA.ObjectToString(_map1.Get((Object)("bestposturl")));
_verok = BA.ObjectToString(_map1.Get((Object)("verok")));
_bestc1 = BA.ObjectToString(_map1.Get((Object)("bestc1")));
_bestc2 = BA.ObjectToString(_map1.Get((Object)("bestc2")));
_bestc3 = BA.ObjectToString(_map1.Get((Object)("bestc3")));
_dateinapp = BA.ObjectToString(_map1.Get((Object)("dateinapp")));
_updatecase = BA.ObjectToString(_map1.Get((Object)("updatecase")));
_alertkhalafi2 = BA.ObjectToString(_map1.Get((Object)("alertkhalafi2")));
_bestkind = BA.ObjectToString(_map1.Get((Object)("bestkind")));
_updatelink = BA.ObjectToString(_map1.Get((Object)("updatelink")));
_tozihver = BA.ObjectToString(_map1.Get((Object)("tozihver")));
_alertnomre = BA.ObjectToString(_map1.Get((Object)("alertnomre")));
_alerttasa2 = BA.ObjectToString(_map1.Get((Object)("alerttasa2")));
_updatetg = BA.ObjectToString(_map1.Get((Object)("updatetg")));
_bestpu = BA.ObjectToString(_map1.Get((Object)("bestpu")));
_payway = BA.ObjectToString(_map1.Get((Object)("payway")));
_updatever = BA.ObjectToString(_map1.Get((Object)("updatever")));
_maincase = BA.ObjectToString(_map1.Get((Object)("maincase")));
_badcase = BA.ObjectToString(_map1.Get((Object)("badcase")));
_besth1 = BA.ObjectToString(_map1.Get((Object)("besth1")));
_besth2 = BA.ObjectToString(_map1.Get((Object)("besth2")));
_urlwebview = BA.ObjectToString(_map1.Get((Object)("urlwebview")));
_alertnomre2 = BA.ObjectToString(_map1.Get((Object)("alertnomre2")));
_besth3 = BA.ObjectToString(_map1.Get((Object)("besth3")));
_datesitelink = BA.ObjectToString(_map1.Get((Object)("datesitelink")));
_alerttasa = BA.ObjectToString(_map1.Get((Object)("alerttasa")));
_maintasa = BA.ObjectToString(_map1.Get((Object)("maintasa")));
_tozihmatn = BA.ObjectToString(_map1.Get((Object)("tozihmatn")));
_mainnomre = BA.ObjectToString(_map1.Get((Object)("mainnomre")));
// All keys are fetched before any branching, so every later phase works from the same snapshot,
// and each phase trims values before use so surrounding spaces in the response do not affect
// comparisons.
_datecase = BA.ObjectToString(_map1.Get((Object)("datecase")));
 //BA.debugLineNum = 85;BA.debugLine="Try";
try { //BA.debugLineNum = 86;BA.debugLine="besturlcheck=besturl.Trim";
// First phase: copy display and link values into the static fields and persist most of them. Each
// field is set just before its file is written, so if a write throws partway, the fields after
// that point are filled only by the recovery in the catch block below.
_besturlcheck = _besturl.trim();
 //BA.debugLineNum = 87;BA.debugLine="File.WriteString(File.DirInternal,\"besturl.txt";
Common.File.WriteString(Common.File.getDirInternal(),"besturl.txt",_besturl.trim());
 //BA.debugLineNum = 89;BA.debugLine="bestposturlcheck=bestposturl.Trim";
_bestposturlcheck = _bestposturl.trim();
 //BA.debugLineNum = 90;BA.debugLine="File.WriteString(File.DirInternal,\"bestposturl";
Common.File.WriteString(Common.File.getDirInternal(),"bestposturl.txt",_bestposturl.trim());
 //BA.debugLineNum = 92;BA.debugLine="bestpucheck=bestpu.Trim";
_bestpucheck = _bestpu.trim();
 //BA.debugLineNum = 93;BA.debugLine="File.WriteString(File.DirInternal,\"bestpu.txt\"";
Common.File.WriteString(Common.File.getDirInternal(),"bestpu.txt",_bestpu.trim());
 //BA.debugLineNum = 95;BA.debugLine="verokcheck=verok.Trim";
_verokcheck = _verok.trim();
 //BA.debugLineNum = 96;BA.debugLine="paywaycheck=payway.Trim";
_paywaycheck = _payway.trim();
 //BA.debugLineNum = 99;BA.debugLine="bestkindcheck=bestkind.Trim";
_bestkindcheck = _bestkind.trim();
 //BA.debugLineNum = 100;BA.debugLine="File.WriteString(File.DirInternal,\"bestkind.txt";
Common.File.WriteString(Common.File.getDirInternal(),"bestkind.txt",_bestkind.trim());
 //BA.debugLineNum = 102;BA.debugLine="urlwebviewcheck=urlwebview.Trim";
_urlwebviewcheck = _urlwebview.trim();
 //BA.debugLineNum = 103;BA.debugLine="File.WriteString(File.DirInternal,\"urlwebview.";
Common.File.WriteString(Common.File.getDirInternal(),"urlwebview.txt",_urlwebview.trim());
 //BA.debugLineNum = 104;BA.debugLine="badcasecheck=badcase.Trim";
_badcasecheck = _badcase.trim();
 //BA.debugLineNum = 107;BA.debugLine="bestc1check=bestc1.Trim";
_bestc1check = _bestc1.trim();
 //BA.debugLineNum = 108;BA.debugLine="File.WriteString(File.DirInternal,\"bestc1.txt\"";
Common.File.WriteString(Common.File.getDirInternal(),"bestc1.txt",_bestc1.trim());
 //BA.debugLineNum = 109;BA.debugLine="besth1check=besth1.Trim";
_besth1check = _besth1.trim();
 //BA.debugLineNum = 110;BA.debugLine="File.WriteString(File.DirInternal,\"besth1.txt\"";
Common.File.WriteString(Common.File.getDirInternal(),"besth1.txt",_besth1.trim());
 //BA.debugLineNum = 111;BA.debugLine="bestc2check=bestc2.Trim";
_bestc2check = _bestc2.trim();
 //BA.debugLineNum = 112;BA.debugLine="File.WriteString(File.DirInternal,\"bestc2.txt\"";
Common.File.WriteString(Common.File.getDirInternal(),"bestc2.txt",_bestc2.trim());
 //BA.debugLineNum = 113;BA.debugLine="besth2check=besth2.Trim";
_besth2check = _besth2.trim();
 //BA.debugLineNum = 114;BA.debugLine="File.WriteString(File.DirInternal,\"besth2.txt\"";
Common.File.WriteString(Common.File.getDirInternal(),"besth2.txt",_besth2.trim());
 //BA.debugLineNum = 115;BA.debugLine="bestc3check=bestc3.Trim";
_bestc3check = _bestc3.trim();
 //BA.debugLineNum = 116;BA.debugLine="File.WriteString(File.DirInternal,\"bestc3.txt\"";
Common.File.WriteString(Common.File.getDirInternal(),"bestc3.txt",_bestc3.trim());
 //BA.debugLineNum = 117;BA.debugLine="besth3check=besth3.Trim";
_besth3check = _besth3.trim();
 //BA.debugLineNum = 118;BA.debugLine="File.WriteString(File.DirInternal,\"besth3.txt\"";
Common.File.WriteString(Common.File.getDirInternal(),"besth3.txt",_besth3.trim());
 } 
       catch (Exception e191) {
			// Recovery: the exception is recorded and the same fields are set again from the
			// locals without touching any file, so they are set even when storage fails.
			processBA.setLastException(e191);
try { //BA.debugLineNum = 120;BA.debugLine="besturlcheck=besturl.Trim";
_besturlcheck = _besturl.trim();
 //BA.debugLineNum = 121;BA.debugLine="bestposturlcheck=bestposturl.Trim";
_bestposturlcheck = _bestposturl.trim();
 //BA.debugLineNum = 122;BA.debugLine="bestpucheck=bestpu.Trim";
_bestpucheck = _bestpu.trim();
 //BA.debugLineNum = 123;BA.debugLine="verokcheck=verok.Trim";
_verokcheck = _verok.trim();
 //BA.debugLineNum = 124;BA.debugLine="bestkindcheck=bestkind.Trim";
_bestkindcheck = _bestkind.trim();
 //BA.debugLineNum = 125;BA.debugLine="urlwebviewcheck=urlwebview.Trim";
_urlwebviewcheck = _urlwebview.trim();
 //BA.debugLineNum = 127;BA.debugLine="bestc1check=bestc1.Trim";
_bestc1check = _bestc1.trim();
 //BA.debugLineNum = 128;BA.debugLine="besth1check=besth1.Trim";
_besth1check = _besth1.trim();
 //BA.debugLineNum = 129;BA.debugLine="bestc2check=bestc2.Trim";
_bestc2check = _bestc2.trim();
 //BA.debugLineNum = 130;BA.debugLine="besth2check=besth2.Trim";
_besth2check = _besth2.trim();
 //BA.debugLineNum = 131;BA.debugLine="bestc3check=bestc3.Trim";
_bestc3check = _bestc3.trim();
 //BA.debugLineNum = 132;BA.debugLine="besth3check=besth3.Trim";
_besth3check = _besth3.trim();
 } 
       catch (Exception e206) {
			// If the recovery itself throws, its exception replaces the first one, so the
			// LastException logged just after is the most recent failure of this phase.
			processBA.setLastException(e206); };
 //BA.debugLineNum = 133;BA.debugLine="Log(LastException)";
Common.Log(BA.ObjectToString(Common.LastException(processBA)));
 };
 //BA.debugLineNum = 137;BA.debugLine="Try";
try { //BA.debugLineNum = 138;BA.debugLine="If ver.GetVersionName(\"ir.talrolor.cars\")<>updateve";
// Update phase: compares the installed version name with the server's updatever. Different names
// pick a mode from updatecase, save it with update.txt and call main's upyes; an unknown mode or
// equal names delete the saved update files and call upno. Example: installed "1.4", updatever "
// 1.5 " and updatecase "bylink" give updatecheck "bylink", update.txt holding "1.5", a saved
// updatelink.txt and a call to upyes.
if ((_ver.GetVersionName("ir.talrolor.cars")).equals(_updatever.trim()) == false) { 
 //BA.debugLineNum = 140;BA.debugLine="If updatecase.Trim.Equals(\"market\") Then";
if (_updatecase.trim().equals("market")) { 
 //BA.debugLineNum = 141;BA.debugLine="updatecheck=\"market\"";
_updatecheck = "market";
 //BA.debugLineNum = 142;BA.debugLine="File.WriteString(File.DirInternal,\"update.txt";
Common.File.WriteString(Common.File.getDirInternal(),"update.txt",_updatever.trim());
 //BA.debugLineNum = 143;BA.debugLine="File.WriteString(File.DirInternal,\"updatecase";
Common.File.WriteString(Common.File.getDirInternal(),"updatecase.txt",_updatecase.trim());
 //BA.debugLineNum = 144;BA.debugLine="CallSubNew(main,\"upyes\")";
Common.CallSubNew(processBA,(Object)(main.getObject()),"upyes");
 }else if(_updatecase.trim().equals("google")) { 
 //BA.debugLineNum = 147;BA.debugLine="updatecheck=\"google\"";
_updatecheck = "google";
 //BA.debugLineNum = 148;BA.debugLine="updatelinkcheck=updatelink.Trim";
_updatelinkcheck = _updatelink.trim();
 //BA.debugLineNum = 149;BA.debugLine="File.WriteString(File.DirInternal,\"update.txt";
Common.File.WriteString(Common.File.getDirInternal(),"update.txt",_updatever.trim());
 //BA.debugLineNum = 150;BA.debugLine="File.WriteString(File.DirInternal,\"updatecase";
Common.File.WriteString(Common.File.getDirInternal(),"updatecase.txt",_updatecase.trim());
 //BA.debugLineNum = 151;BA.debugLine="File.WriteString(File.DirInternal,\"updatelink";
Common.File.WriteString(Common.File.getDirInternal(),"updatelink.txt",_updatelink.trim());
 //BA.debugLineNum = 153;BA.debugLine="CallSubNew(main,\"upyes\")";
Common.CallSubNew(processBA,(Object)(main.getObject()),"upyes");
 }else if(_updatecase.trim().equals("bylink")) { 
 //BA.debugLineNum = 156;BA.debugLine="updatecheck=\"bylink\"";
_updatecheck = "bylink";
 //BA.debugLineNum = 157;BA.debugLine="updatelinkcheck=updatelink.Trim";
_updatelinkcheck = _updatelink.trim();
 //BA.debugLineNum = 158;BA.debugLine="File.WriteString(File.DirInternal,\"update.txt";
Common.File.WriteString(Common.File.getDirInternal(),"update.txt",_updatever.trim());
 //BA.debugLineNum = 159;BA.debugLine="File.WriteString(File.DirInternal,\"updatecase";
Common.File.WriteString(Common.File.getDirInternal(),"updatecase.txt",_updatecase.trim());
 //BA.debugLineNum = 160;BA.debugLine="File.WriteString(File.DirInternal,\"updatelink";
Common.File.WriteString(Common.File.getDirInternal(),"updatelink.txt",_updatelink.trim());
 //BA.debugLineNum = 162;BA.debugLine="CallSubNew(main,\"upyes\")";
Common.CallSubNew(processBA,(Object)(main.getObject()),"upyes");
 }else if(_updatecase.trim().equals("tglink")) { 
 //BA.debugLineNum = 165;BA.debugLine="updatecheck=\"tglink\"";
_updatecheck = "tglink";
 //BA.debugLineNum = 166;BA.debugLine="updatetgcheck=updatetg.Trim";
_updatetgcheck = _updatetg.trim();
 //BA.debugLineNum = 167;BA.debugLine="updatelinkcheck=updatelink.Trim";
_updatelinkcheck = _updatelink.trim();
 //BA.debugLineNum = 169;BA.debugLine="File.WriteString(File.DirInternal,\"update.txt";
Common.File.WriteString(Common.File.getDirInternal(),"update.txt",_updatever.trim());
 //BA.debugLineNum = 170;BA.debugLine="File.WriteString(File.DirInternal,\"updatecase";
Common.File.WriteString(Common.File.getDirInternal(),"updatecase.txt",_updatecase.trim());
 //BA.debugLineNum = 171;BA.debugLine="File.WriteString(File.DirInternal,\"updatetg.t";
Common.File.WriteString(Common.File.getDirInternal(),"updatetg.txt",_updatetg.trim());
 //BA.debugLineNum = 172;BA.debugLine="File.WriteString(File.DirInternal,\"updatelink";
Common.File.WriteString(Common.File.getDirInternal(),"updatelink.txt",_updatelink.trim());
 //BA.debugLineNum = 174;BA.debugLine="CallSubNew(main,\"upyes\")";
Common.CallSubNew(processBA,(Object)(main.getObject()),"upyes");
 }else {
 //BA.debugLineNum = 177;BA.debugLine="If File.Exists(File.DirInternal,\"update.txt\"";
if (Common.File.Exists(Common.File.getDirInternal(),"update.txt")) { 
 //BA.debugLineNum = 178;BA.debugLine="File.Delete(File.DirInternal,\"update.txt\")";
Common.File.Delete(Common.File.getDirInternal(),"update.txt");
 };
 //BA.debugLineNum = 180;BA.debugLine="If File.Exists(File.DirInternal,\"updatecase.t";
if (Common.File.Exists(Common.File.getDirInternal(),"updatecase.txt")) { 
 //BA.debugLineNum = 181;BA.debugLine="File.Delete(File.DirInternal,\"updatecase.txt";
Common.File.Delete(Common.File.getDirInternal(),"updatecase.txt");
 };
 //BA.debugLineNum = 183;BA.debugLine="If File.Exists(File.DirInternal,\"updatetg.txt";
if (Common.File.Exists(Common.File.getDirInternal(),"updatetg.txt")) { 
 //BA.debugLineNum = 184;BA.debugLine="File.Delete(File.DirInternal,\"updatetg.txt\")";
Common.File.Delete(Common.File.getDirInternal(),"updatetg.txt");
 };
 //BA.debugLineNum = 186;BA.debugLine="If File.Exists(File.DirInternal,\"updatelink.t";
if (Common.File.Exists(Common.File.getDirInternal(),"updatelink.txt")) { 
 //BA.debugLineNum = 187;BA.debugLine="File.Delete(File.DirInternal,\"updatelink.txt";
Common.File.Delete(Common.File.getDirInternal(),"updatelink.txt");
 };
 //BA.debugLineNum = 190;BA.debugLine="CallSubNew(main,\"upno\")";
Common.CallSubNew(processBA,(Object)(main.getObject()),"upno");
 };
 }else {
 //BA.debugLineNum = 194;BA.debugLine="If File.Exists(File.DirInternal,\"update.txt\") T";
if (Common.File.Exists(Common.File.getDirInternal(),"update.txt")) { 
 //BA.debugLineNum = 195;BA.debugLine="File.Delete(File.DirInternal,\"update.txt\")";
Common.File.Delete(Common.File.getDirInternal(),"update.txt");
 };
 //BA.debugLineNum = 197;BA.debugLine="If File.Exists(File.DirInternal,\"updatecase.tx";
if (Common.File.Exists(Common.File.getDirInternal(),"updatecase.txt")) { 
 //BA.debugLineNum = 198;BA.debugLine="File.Delete(File.DirInternal,\"updatecase.txt\")";
Common.File.Delete(Common.File.getDirInternal(),"updatecase.txt");
 };
 //BA.debugLineNum = 200;BA.debugLine="If File.Exists(File.DirInternal,\"updatetg.txt\"";
if (Common.File.Exists(Common.File.getDirInternal(),"updatetg.txt")) { 
 //BA.debugLineNum = 201;BA.debugLine="File.Delete(File.DirInternal,\"updatetg.txt\")";
Common.File.Delete(Common.File.getDirInternal(),"updatetg.txt");
 };
 //BA.debugLineNum = 203;BA.debugLine="If File.Exists(File.DirInternal,\"updatelink.tx";
if (Common.File.Exists(Common.File.getDirInternal(),"updatelink.txt")) { 
 //BA.debugLineNum = 204;BA.debugLine="File.Delete(File.DirInternal,\"updatelink.txt\")";
Common.File.Delete(Common.File.getDirInternal(),"updatelink.txt");
 };
 //BA.debugLineNum = 206;BA.debugLine="CallSubNew(main,\"upno\")";
Common.CallSubNew(processBA,(Object)(main.getObject()),"upno");
 };
 } 
       catch (Exception e252) {
			// A failure anywhere in the update phase is only recorded; depending on where it
			// happened, neither upyes nor upno may have been called.
			processBA.setLastException(e252); };
 //BA.debugLineNum = 213;BA.debugLine="Try";
try { //BA.debugLineNum = 214;BA.debugLine="If verok.Trim<=ver.GetVersionCode(\"ir.talrolor.cars\"";
// Main-status phase: verok is parsed as a number and compared with this app's version code.
// Example: verok "12" with version code 12 chooses the maincase2 group with the "2" alerts;
// version code 11 chooses maincase with the plain alerts. In the first group, "notbad" holds only
// if update.txt exists, meaning the update phase just offered an update or failed before deleting
// it; otherwise it becomes "ok". A non-numeric verok throws into the catch below.
if ((double)(Double.parseDouble(_verok.trim()))<=_ver.GetVersionCode("ir.talrolor.cars")) { 
 //BA.debugLineNum = 216;BA.debugLine="If maincase2.Trim.Equals(\"notbad\") T";
if (_maincase2.trim().equals("notbad")) { 
 //BA.debugLineNum = 219;BA.debugLine="If File.Exists(File.DirInternal,\"update.txt\")";
if (Common.File.Exists(Common.File.getDirInternal(),"update.txt")) { 
 //BA.debugLineNum = 220;BA.debugLine="maincheck=\"notbad\"";
_maincheck = "notbad";
 //BA.debugLineNum = 221;BA.debugLine="File.WriteString(File.DirInternal,\"maincases";
Common.File.WriteString(Common.File.getDirInternal(),"maincases.txt","notbad");
 //BA.debugLineNum = 223;BA.debugLine="khalaficheck=alertkhalafi2.Trim";
_khalaficheck = _alertkhalafi2.trim();
 //BA.debugLineNum = 224;BA.debugLine="nomrecheck=alertnomre2.Trim";
_nomrecheck = _alertnomre2.trim();
 //BA.debugLineNum = 225;BA.debugLine="tasacheck=alerttasa2.Trim";
_tasacheck = _alerttasa2.trim();
 //BA.debugLineNum = 228;BA.debugLine="File.WriteString(File.DirInternal,\"mainkhalafi";
Common.File.WriteString(Common.File.getDirInternal(),"mainkhalafi.txt",_mainkhalafi.trim());
 //BA.debugLineNum = 229;BA.debugLine="File.WriteString(File.DirInternal,\"mainnomre.";
Common.File.WriteString(Common.File.getDirInternal(),"mainnomre.txt",_mainnomre.trim());
 //BA.debugLineNum = 230;BA.debugLine="File.WriteString(File.DirInternal,\"maintasa.t";
Common.File.WriteString(Common.File.getDirInternal(),"maintasa.txt",_maintasa.trim());
 }else {
 //BA.debugLineNum = 233;BA.debugLine="maincheck=\"ok\"";
_maincheck = "ok";
 //BA.debugLineNum = 234;BA.debugLine="File.WriteString(File.DirInternal,\"maincases";
Common.File.WriteString(Common.File.getDirInternal(),"maincases.txt","ok");
 //BA.debugLineNum = 236;BA.debugLine="khalaficheck=alertkhalafi2.Trim";
_khalaficheck = _alertkhalafi2.trim();
 //BA.debugLineNum = 237;BA.debugLine="nomrecheck=alertnomre2.Trim";
_nomrecheck = _alertnomre2.trim();
 //BA.debugLineNum = 238;BA.debugLine="tasacheck=alerttasa2.Trim";
_tasacheck = _alerttasa2.trim();
 //BA.debugLineNum = 240;BA.debugLine="File.WriteString(File.DirInternal,\"mainkhalafi";
Common.File.WriteString(Common.File.getDirInternal(),"mainkhalafi.txt",_mainkhalafi.trim());
 //BA.debugLineNum = 241;BA.debugLine="File.WriteString(File.DirInternal,\"mainnomre.";
Common.File.WriteString(Common.File.getDirInternal(),"mainnomre.txt",_mainnomre.trim());
 //BA.debugLineNum = 242;BA.debugLine="File.WriteString(File.DirInternal,\"maintasa.t";
Common.File.WriteString(Common.File.getDirInternal(),"maintasa.txt",_maintasa.trim());
 };
 }else {
 //BA.debugLineNum = 247;BA.debugLine="maincheck=maincase2.Trim";
_maincheck = _maincase2.trim();
 //BA.debugLineNum = 248;BA.debugLine="khalaficheck=alertkhalafi2.Trim";
_khalaficheck = _alertkhalafi2.trim();
 //BA.debugLineNum = 249;BA.debugLine="nomrecheck=alertnomre2.Trim";
_nomrecheck = _alertnomre2.trim();
 //BA.debugLineNum = 250;BA.debugLine="tasacheck=alerttasa2.Trim";
_tasacheck = _alerttasa2.trim();
 //BA.debugLineNum = 251;BA.debugLine="File.WriteString(File.DirInternal,\"maincases.t";
Common.File.WriteString(Common.File.getDirInternal(),"maincases.txt",_maincase2.trim());
 //BA.debugLineNum = 252;BA.debugLine="File.WriteString(File.DirInternal,\"mainkhalafi";
Common.File.WriteString(Common.File.getDirInternal(),"mainkhalafi.txt",_mainkhalafi.trim());
 //BA.debugLineNum = 253;BA.debugLine="File.WriteString(File.DirInternal,\"mainnomre.";
Common.File.WriteString(Common.File.getDirInternal(),"mainnomre.txt",_mainnomre.trim());
 //BA.debugLineNum = 254;BA.debugLine="File.WriteString(File.DirInternal,\"maintasa.t";
Common.File.WriteString(Common.File.getDirInternal(),"maintasa.txt",_maintasa.trim());
 };
 }else {
 //BA.debugLineNum = 258;BA.debugLine="maincheck=maincase.Trim";
_maincheck = _maincase.trim();
 //BA.debugLineNum = 259;BA.debugLine="khalaficheck=alertkhalafi.Trim";
_khalaficheck = _alertkhalafi.trim();
 //BA.debugLineNum = 260;BA.debugLine="nomrecheck=alertnomre.Trim";
_nomrecheck = _alertnomre.trim();
 //BA.debugLineNum = 261;BA.debugLine="tasacheck=alerttasa.Trim";
_tasacheck = _alerttasa.trim();
 //BA.debugLineNum = 262;BA.debugLine="File.WriteString(File.DirInternal,\"maincases.t";
Common.File.WriteString(Common.File.getDirInternal(),"maincases.txt",_maincase.trim());
 //BA.debugLineNum = 263;BA.debugLine="File.WriteString(File.DirInternal,\"mainkhalafi";
Common.File.WriteString(Common.File.getDirInternal(),"mainkhalafi.txt",_mainkhalafi.trim());
 //BA.debugLineNum = 264;BA.debugLine="File.WriteString(File.DirInternal,\"mainnomre.";
Common.File.WriteString(Common.File.getDirInternal(),"mainnomre.txt",_mainnomre.trim());
 //BA.debugLineNum = 265;BA.debugLine="File.WriteString(File.DirInternal,\"maintasa.t";
Common.File.WriteString(Common.File.getDirInternal(),"maintasa.txt",_maintasa.trim());
 };
 } 
       catch (Exception e297) {
			// Reached on any failure in the block above, most often an unparsable verok. It
			// applies the maincase2 values as the branch for a version code at or above verok does,
			// but keeps "notbad" even when update.txt is missing.
			processBA.setLastException(e297); //BA.debugLineNum = 261;BA.debugLine="maincheck=maincase2.Trim";
_maincheck = _maincase2.trim();
 //BA.debugLineNum = 263;BA.debugLine="khalaficheck=alertkhalafi2.Trim";
_khalaficheck = _alertkhalafi2.trim();
 //BA.debugLineNum = 264;BA.debugLine="nomrecheck=alertnomre2.Trim";
_nomrecheck = _alertnomre2.trim();
 //BA.debugLineNum = 265;BA.debugLine="tasacheck=alerttasa2.Trim";
_tasacheck = _alerttasa2.trim();
 //BA.debugLineNum = 268;BA.debugLine="File.WriteString(File.DirInternal,\"maincases.t";
Common.File.WriteString(Common.File.getDirInternal(),"maincases.txt",_maincase2.trim());
 //BA.debugLineNum = 269;BA.debugLine="File.WriteString(File.DirInternal,\"mainkhalafi";
Common.File.WriteString(Common.File.getDirInternal(),"mainkhalafi.txt",_mainkhalafi.trim());
 //BA.debugLineNum = 270;BA.debugLine="File.WriteString(File.DirInternal,\"mainnomre.";
Common.File.WriteString(Common.File.getDirInternal(),"mainnomre.txt",_mainnomre.trim());
 //BA.debugLineNum = 271;BA.debugLine="File.WriteString(File.DirInternal,\"maintasa.t";
Common.File.WriteString(Common.File.getDirInternal(),"maintasa.txt",_maintasa.trim());
 };
 //BA.debugLineNum = 276;BA.debugLine="Try";
try { //BA.debugLineNum = 277;BA.debugLine="If File.Exists(File.DirInternal,\"tozihver.txt\"";
// Description phase: tozihver.txt holds the last description version seen. Both tozihver.txt and
// tozihmatn.txt are rewritten only when the trimmed server value differs or the file is missing.
// Example: stored "3" and server "3 " leave both files alone, while server "4" rewrites both, so
// the text changes only together with its version.
if (Common.File.Exists(Common.File.getDirInternal(),"tozihver.txt")) { 
 //BA.debugLineNum = 278;BA.debugLine="Dim tozihver1 As String=File.ReadString(File.Di";
_tozihver1 = Common.File.ReadString(Common.File.getDirInternal(),"tozihver.txt").trim();
 //BA.debugLineNum = 279;BA.debugLine="If tozihver1.Equals(tozihver.Trim)=False Then";
if (_tozihver1.equals(_tozihver.trim())==Common.False) { 
 //BA.debugLineNum = 280;BA.debugLine="File.WriteString(File.DirInternal,\"tozihver.tx";
Common.File.WriteString(Common.File.getDirInternal(),"tozihver.txt",_tozihver.trim());
 //BA.debugLineNum = 281;BA.debugLine="File.WriteString(File.DirInternal,\"tozihmatn.t";
Common.File.WriteString(Common.File.getDirInternal(),"tozihmatn.txt",_tozihmatn.trim());
 };
 }else {
 //BA.debugLineNum = 284;BA.debugLine="File.WriteString(File.DirInternal,\"tozihver.txt";
Common.File.WriteString(Common.File.getDirInternal(),"tozihver.txt",_tozihver.trim());
 //BA.debugLineNum = 285;BA.debugLine="File.WriteString(File.DirInternal,\"tozihmatn.txt";
Common.File.WriteString(Common.File.getDirInternal(),"tozihmatn.txt",_tozihmatn.trim());
 };
 } 
       catch (Exception e319) {
			processBA.setLastException(e319); };
 //BA.debugLineNum = 289;BA.debugLine="Try";
try { //BA.debugLineNum = 290;BA.debugLine="If datecase.Trim.Equals(\"inapp\") Then";
// Date phase: "inapp" sets dateinappcheck and starts zaman before saving the link file, while
// "insite" sets datesitelinkcheck, saves, then starts zaman. Any other datecase leaves datecheck
// unchanged and does not start zaman. Both modes save datesitelink.txt, which the fallback paths
// read back.
if (_datecase.trim().equals("inapp")) { 
 //BA.debugLineNum = 291;BA.debugLine="datecheck=\"inapp\"";
_datecheck = "inapp";
 //BA.debugLineNum = 292;BA.debugLine="dateinappcheck=dateinapp.Trim";
_dateinappcheck = _dateinapp.trim();
 //BA.debugLineNum = 294;BA.debugLine="StartService(zaman)";
Common.StartService(processBA,(Object)(zaman.getObject()));
 //BA.debugLineNum = 296;BA.debugLine="File.WriteString(File.DirInternal,\"datesitelin";
Common.File.WriteString(Common.File.getDirInternal(),"datesitelink.txt",_datesitelink.trim());
 }else if(_datecase.trim().equals("insite")) { 
 //BA.debugLineNum = 298;BA.debugLine="datecheck=\"insite\"";
_datecheck = "insite";
 //BA.debugLineNum = 299;BA.debugLine="datesitelinkcheck=datesitelink.Trim";
_datesitelinkcheck = _datesitelink.trim();
 //BA.debugLineNum = 300;BA.debugLine="File.WriteString(File.DirInternal,\"datesitelin";
Common.File.WriteString(Common.File.getDirInternal(),"datesitelink.txt",_datesitelink.trim());
 //BA.debugLineNum = 303;BA.debugLine="StartService(zaman)";
Common.StartService(processBA,(Object)(zaman.getObject()));
 };
 } 
       catch (Exception e327) {
			processBA.setLastException(e327); };
 // Leaves the "myjob1" case; nothing after the switch runs on the success path.
 break; }
}
 }
else {
 //BA.debugLineNum = 409;BA.debugLine="Try";
try { //BA.debugLineNum = 410;BA.debugLine="If File.Exists(File.DirInternal,\"update.txt\") T";
// Failure path, update part: if a saved update.txt names a version different from the installed
// one, the mode and links are restored from the saved files and upyes is called; "google" or an
// unrecognised mode does nothing. Equal names mean the saved update is now installed, so upno is
// called and whichever of the four files exist are deleted. Example: update.txt "1.5" with
// installed "1.5" gives upno. Without update.txt neither call happens.
if (Common.File.Exists(Common.File.getDirInternal(),"update.txt")) { 
 //BA.debugLineNum = 411;BA.debugLine="If ver.GetVersionName(\"ir.talrolor.cars\")<>File.Read";
if ((_ver.GetVersionName("ir.talrolor.cars")).equals(Common.File.ReadString(Common.File.getDirInternal(),"update.txt").trim()) == false) { 
 //BA.debugLineNum = 412;BA.debugLine="Dim updatecase2 As String=File.ReadString(File";
_updatecase2 = Common.File.ReadString(Common.File.getDirInternal(),"updatecase.txt").trim();
 //BA.debugLineNum = 414;BA.debugLine="If updatecase2.Equals(\"market\") Then";
if (_updatecase2.equals("market")) { 
 //BA.debugLineNum = 415;BA.debugLine="updatecheck=\"market\"";
_updatecheck = "market";
 //BA.debugLineNum = 416;BA.debugLine="CallSubNew(main,\"upyes\")";
Common.CallSubNew(processBA,(Object)(main.getObject()),"upyes");
 }else if(_updatecase2.equals("bylink")) { 
 //BA.debugLineNum = 419;BA.debugLine="updatecheck=\"bylink\"";
_updatecheck = "bylink";
 //BA.debugLineNum = 420;BA.debugLine="updatelinkcheck=File.ReadString(File.DirInterna";
_updatelinkcheck = Common.File.ReadString(Common.File.getDirInternal(),"updatelink.txt").trim();
 //BA.debugLineNum = 421;BA.debugLine="CallSubNew(main,\"upyes\")";
Common.CallSubNew(processBA,(Object)(main.getObject()),"upyes");
 }else if(_updatecase2.equals("tglink")) { 
 //BA.debugLineNum = 423;BA.debugLine="updatecheck=\"tglink\"";
_updatecheck = "tglink";
 //BA.debugLineNum = 424;BA.debugLine="updatetgcheck=File.ReadString(File.DirInternal,";
_updatetgcheck = Common.File.ReadString(Common.File.getDirInternal(),"updatetg.txt").trim();
 //BA.debugLineNum = 425;BA.debugLine="updatelinkcheck=File.ReadString(File.DirInterna";
_updatelinkcheck = Common.File.ReadString(Common.File.getDirInternal(),"updatelink.txt").trim();
 //BA.debugLineNum = 426;BA.debugLine="CallSubNew(main,\"upyes\")";
Common.CallSubNew(processBA,(Object)(main.getObject()),"upyes");
 }else if(_updatecase2.equals("google")) { 
 };
 }else {
 //BA.debugLineNum = 436;BA.debugLine="CallSubNew(main,\"upno\")";
Common.CallSubNew(processBA,(Object)(main.getObject()),"upno");
 //BA.debugLineNum = 437;BA.debugLine="If File.Exists(File.DirInternal,\"update.txt\") T";
if (Common.File.Exists(Common.File.getDirInternal(),"update.txt")) { 
 //BA.debugLineNum = 438;BA.debugLine="File.Delete(File.DirInternal,\"update.txt\")";
Common.File.Delete(Common.File.getDirInternal(),"update.txt");
 };
 //BA.debugLineNum = 440;BA.debugLine="If File.Exists(File.DirInternal,\"updatecase.tx";
if (Common.File.Exists(Common.File.getDirInternal(),"updatecase.txt")) { 
 //BA.debugLineNum = 441;BA.debugLine="File.Delete(File.DirInternal,\"updatecase.txt\")";
Common.File.Delete(Common.File.getDirInternal(),"updatecase.txt");
 };
 //BA.debugLineNum = 443;BA.debugLine="If File.Exists(File.DirInternal,\"updatetg.txt\"";
if (Common.File.Exists(Common.File.getDirInternal(),"updatetg.txt")) { 
 //BA.debugLineNum = 444;BA.debugLine="File.Delete(File.DirInternal,\"updatetg.txt\")";
Common.File.Delete(Common.File.getDirInternal(),"updatetg.txt");
 };
 //BA.debugLineNum = 446;BA.debugLine="If File.Exists(File.DirInternal,\"updatelink.tx";
if (Common.File.Exists(Common.File.getDirInternal(),"updatelink.txt")) { 
 //BA.debugLineNum = 447;BA.debugLine="File.Delete(File.DirInternal,\"updatelink.txt\")";
Common.File.Delete(Common.File.getDirInternal(),"updatelink.txt");
 };
 };
 };
 } 
       catch (Exception e442) {
			// Reading a missing file such as updatelink.txt throws, is recorded here and skips the
			// rest of the update part. Afterwards only a saved maincases.txt of "bad" is carried
			// into maincheck, while a saved "ok" or "notbad" is not restored. Dates are then
			// forced to "insite", using datesitelink.txt when it exists, and zaman is started.
			processBA.setLastException(e442); };
 //BA.debugLineNum = 453;BA.debugLine="If File.Exists(File.DirInternal,\"maincases.txt";
if (Common.File.Exists(Common.File.getDirInternal(),"maincases.txt")) { 
 //BA.debugLineNum = 454;BA.debugLine="Dim maincases As String=File.ReadString(File.Di";
_maincases = Common.File.ReadString(Common.File.getDirInternal(),"maincases.txt").trim();
 //BA.debugLineNum = 455;BA.debugLine="If maincases.Trim=\"bad\" Then";
if ((_maincases.trim()).equals("bad")) { 
 //BA.debugLineNum = 456;BA.debugLine="maincheck=\"bad\"";
_maincheck = "bad";
 };
 };
 //BA.debugLineNum = 461;BA.debugLine="datecheck=\"insite\"";
_datecheck = "insite";
 //BA.debugLineNum = 462;BA.debugLine="If File.Exists(File.DirInternal,\"datesitelink.t";
if (Common.File.Exists(Common.File.getDirInternal(),"datesitelink.txt")) { 
 //BA.debugLineNum = 463;BA.debugLine="datesitelinkcheck=File.ReadString(File.DirIntern";
_datesitelinkcheck = Common.File.ReadString(Common.File.getDirInternal(),"datesitelink.txt").trim();
 };
 //BA.debugLineNum = 466;BA.debugLine="StartService(zaman)";
Common.StartService(processBA,(Object)(zaman.getObject()));
 };
 } 
       catch (Exception e456) {
			// Outer handler for anything escaping both paths, such as a response that is not a
			// JSON object: the exception is recorded and the same "insite" fallback as the failure
			// path is applied. An error while reading datesitelink.txt here is not caught and
			// leaves _jobdone.
			processBA.setLastException(e456);
// datecheck is set before the file read, so it is "insite" even if that read fails.
_datecheck = "insite";
 //BA.debugLineNum = 469;BA.debugLine="If File.Exists(File.DirInternal,\"datesitelink.txt\")";
if (Common.File.Exists(Common.File.getDirInternal(),"datesitelink.txt")) { 
 //BA.debugLineNum = 470;BA.debugLine="datesitelinkcheck=File.ReadString(File.DirInterna";
_datesitelinkcheck = Common.File.ReadString(Common.File.getDirInternal(),"datesitelink.txt").trim();
 };
 //BA.debugLineNum = 473;BA.debugLine="StartService(zaman)";
Common.StartService(processBA,(Object)(zaman.getObject()));
 };
 // Every path that finishes normally returns the empty string.
 return "";
}
/**
 * Creates fresh job, package manager and timer objects and clears each flag, counter and string
 * field. Running it again would set _appchecksuc back to false, so the next start would download
 * again.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLineNum = 17;BA.debugLine="Sub Process_Globals";
 //BA.debugLineNum = 18;BA.debugLine="Dim httpjob1 As HttpJob";
_httpjob1 = new anywheresoftware.b4a.samples.httputils2.httpjob();
 //BA.debugLineNum = 20;BA.debugLine="Dim appCheckSuc As Boolean";
_appchecksuc = false;
 //BA.debugLineNum = 22;BA.debugLine="Dim ver As PackageManager";
_ver = new anywheresoftware.b4a.phone.PackageManagerWrapper();
 //BA.debugLineNum = 23;BA.debugLine="Dim timer As Timer";
_timer = new anywheresoftware.b4a.objects.Timer();
 //BA.debugLineNum = 24;BA.debugLine="Dim bar As Int=0";
_bar = (int) (0);
 //BA.debugLineNum = 26;BA.debugLine="Dim datecheck As String=\"\"";
_datecheck = "";
 //BA.debugLineNum = 27;BA.debugLine="Dim datesitelinkcheck As String=\"\"";
_datesitelinkcheck = "";
 //BA.debugLineNum = 28;BA.debugLine="Dim dateinappcheck As String=\"\"";
_dateinappcheck = "";
 //BA.debugLineNum = 31;BA.debugLine="Dim maincheck As String=\"\"";
_maincheck = "";
 //BA.debugLineNum = 33;BA.debugLine="Dim updatecheck As String=\"\"";
_updatecheck = "";
 //BA.debugLineNum = 34;BA.debugLine="Dim updatelinkcheck As String=\"\"";
_updatelinkcheck = "";
 //BA.debugLineNum = 35;BA.debugLine="Dim updatetgcheck As String=\"\"";
_updatetgcheck = "";
 //BA.debugLineNum = 38;BA.debugLine="Dim khalaficheck As String=\"\"";
_khalaficheck = "";
 //BA.debugLineNum = 40;BA.debugLine="Dim nomrecheck As String=\"\"";
_nomrecheck = "";
 //BA.debugLineNum = 42;BA.debugLine="Dim tasacheck As String=\"\"";
_tasacheck = "";
 //BA.debugLineNum = 47;BA.debugLine="Dim badcasecheck As String=\"\"";
_badcasecheck = "";
 //BA.debugLineNum = 48;BA.debugLine="Dim hoshdarmatncheck As String=\"\"";
_hoshdarmatncheck = "";
 //BA.debugLineNum = 49;BA.debugLine="Dim hoshdarvercheck As String=\"\"";
_hoshdarvercheck = "";
 //BA.debugLineNum = 52;BA.debugLine="Dim besturlcheck As String=\"\"";
_besturlcheck = "";
 //BA.debugLineNum = 53;BA.debugLine="Dim bestposturlcheck As String=\"\"";
_bestposturlcheck = "";
 //BA.debugLineNum = 54;BA.debugLine="Dim bestpucheck As String=\"\"";
_bestpucheck = "";
 //BA.debugLineNum = 55;BA.debugLine="Dim bestc1check As String=\"\"";
_bestc1check = "";
 //BA.debugLineNum = 56;BA.debugLine="Dim besth1check As String=\"\"";
_besth1check = "";
 //BA.debugLineNum = 57;BA.debugLine="Dim bestc2check As String=\"\"";
_bestc2check = "";
 //BA.debugLineNum = 58;BA.debugLine="Dim besth2check As String=\"\"";
_besth2check = "";
 //BA.debugLineNum = 59;BA.debugLine="Dim bestc3check As String=\"\"";
_bestc3check = "";
 //BA.debugLineNum = 60;BA.debugLine="Dim besth3check As String=\"\"";
_besth3check = "";
 //BA.debugLineNum = 61;BA.debugLine="Dim verokcheck As String=\"\"";
_verokcheck = "";
 //BA.debugLineNum = 62;BA.debugLine="Dim bestkindcheck As String=\"\"";
_bestkindcheck = "";
 //BA.debugLineNum = 63;BA.debugLine="Dim urlwebviewcheck As String=\"\"";
_urlwebviewcheck = "";
 //BA.debugLineNum = 64;BA.debugLine="Dim paywaycheck As String=\"\"";
_paywaycheck = "";
 //BA.debugLineNum = 66;BA.debugLine="End Sub";
return "";
}
/**
 * Nothing to set up here; the objects this module needs are created in _process_globals.
 */
public static String  _service_create() throws Exception{
 //BA.debugLineNum = 104;BA.debugLine="Sub Service_Create";
 //BA.debugLineNum = 106;BA.debugLine="End Sub";
return "";
}
/**
 * Nothing is cleared on destroy, so the static results stay readable by other modules after the
 * service stops.
 */
public static String  _service_destroy() throws Exception{
 //BA.debugLineNum = 122;BA.debugLine="Sub Service_Destroy";
 //BA.debugLineNum = 123;BA.debugLine="End Sub";
return "";
}
/**
 * Handles each start. The job is re-initialised every time with the name "myjob1" and this class
 * as target, which is how the result reaches _jobdone's only case. The download is requested only
 * until a response has been handled; after that a start just re-initialises the job and resets
 * _bar.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
 //BA.debugLineNum = 108;BA.debugLine="Sub Service_Start (StartingIntent As Intent)";
 //BA.debugLineNum = 113;BA.debugLine="httpjob1.Initialize(\"myjob1\",Me)";
_httpjob1._initialize(processBA,"myjob1",appcheck.getObject());
 //BA.debugLineNum = 114;BA.debugLine="bar=0";
_bar = (int) (0);
 //BA.debugLineNum = 115;BA.debugLine="If appchecksuc=False Then";
if (_appchecksuc==Common.False) { 
 //BA.debugLineNum = 116;BA.debugLine="httpjob1.Download(\"http://appcheck-server.example/baresi";
_httpjob1._download("https://appcheck-server.example/baresi/googleplay.txt");
 };
 //BA.debugLineNum = 119;BA.debugLine="End Sub";
return "";
}
/**
 * Each tick disables the timer, so it fires at most once per enabling. It raises _bar by one while
 * the value is 1 or less: 0 becomes 1, 1 becomes 2, and from 2 on the value stays put.
 */
public static String  _timer1_tick() throws Exception{
 //BA.debugLineNum = 376;BA.debugLine="Sub Timer1_Tick";
 //BA.debugLineNum = 377;BA.debugLine="timer.Enabled=False";
_timer.setEnabled(Common.False);
 //BA.debugLineNum = 378;BA.debugLine="If bar<=1 Then";
if (_bar<=1) { 
 //BA.debugLineNum = 379;BA.debugLine="bar=bar+1";
_bar = (int) (_bar+1);
 };
 //BA.debugLineNum = 381;BA.debugLine="End Sub";
return "";
}
}
