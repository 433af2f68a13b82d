/*
 * Runs as an Android service that downloads the app's store page, pulls out the published version
 * text and compares it with the installed version name. The lifecycle code builds one process-wide
 * BA, maps subs by name and turns each start into a call to _service_start. _service_start starts
 * the download, and the HTTP library later hands the response to _jobdone. _jobdone stores a
 * differing version in update.txt and calls main's "upyes" sub. When the versions match, the text
 * fails the checks or parsing throws, it removes update.txt and calls "upno" instead.
 */
package ir.talrolor.cars;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

/**
 * Android service that checks the store page for a published version other than the installed one
 * and reports the result to main through its "upno" or "upyes" subs.
 */
public class update extends  Service 
{
	/**
	 * Set in onCreate and cleared in onDestroy, so it is non-null only while the service instance
	 * exists.
	 */
	static update mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return update.class;
	}
  
@Override
	public void onCreate() {
		
		mostCurrent = this;
        // The BA is created only on the first create in a process; later creates of the service
        // reuse it and skip process-global setup.
        if (processBA == null) {
            processBA = new BA(this, null, null, "ir.talrolor.cars", "ir.talrolor.cars.update");
            if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // main's initializeProcessGlobals is called through reflection, and any failure
                // there aborts service creation with a RuntimeException.
                Class<?> c = Class.forName(BA.applicationContext.getPackageName() + ".main");
                c.getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Builds the htSubs name-to-method table that handleStart and raiseEvent use to find
            // subs such as "service_start".
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        processBA.setActivityPaused(false);
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.talrolor.cars.update", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // The "service_create" sub runs here only when the starter helper allows it; otherwise
        // onStartCommand raises it later.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            BA.LogInfo("** Service (update) Create **");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }



    @Override
    public void onStart(Intent intent, int startId) {
        onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
    	// If the starter is not ready, both the create event and the start handling wait in
    	// waitForLayout, in that order.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA)) {
            handleStart(intent);
    	}else {
			ServiceHelper.StarterHelper.waitForLayout = new Runnable() {
				@Override
				public void run() {
					BA.LogInfo("** Service (update) Create **");
					processBA.raiseEvent(null, "service_create");
					handleStart(intent);
				}
			};
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        // START_NOT_STICKY means the system does not recreate the service on its own after killing
        // it.
        return Service.START_NOT_STICKY;
    }
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (update) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// The sub gets an IntentWrapper only when it declares a parameter; a broadcast
    		// forwarded by update_BR is unwrapped from the extra, so the sub sees the original
    		// intent.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = new anywheresoftware.b4a.objects.IntentWrapper();
    			if (intent != null) {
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
	public IBinder onBind(Intent intent) {
		return null;
	}public static class update_BR extends android.content.BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Forwards any broadcast to the service, carrying the received intent inside the
        // "b4a_internal_intent" extra.
        android.content.Intent in = new android.content.Intent(context, update.class);
        if (intent != null)
            in.putExtra("b4a_internal_intent", intent);
        context.startService(in);
    }

}
    
    @Override
	public void onDestroy() {
        BA.LogInfo("** Service (update) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.samples.httputils2.httpjob _httpjob1 = null;
public static anywheresoftware.b4a.samples.httputils2.httpjob _httpjob2 = null;
public static String _noskhe = "";
public static anywheresoftware.b4a.phone.PackageManagerWrapper _ver = null;
public httputils2service _httputils2service = null;
public static ADR.stringdemo.stringfunctions _sf = null;
public static String _matntozihupdate = "";
public static boolean _updatech = false;
public main _main = null;
public starter _starter = null;
public fehrest _fehrest = null;
public tasadof _tasadof = null;
public appcheck _appcheck = null;
public zaman _zaman = null;
public gift _gift = null;
public govahi _govahi = null;
public nerkh _nerkh = null;
public payment_activity _payment_activity = null;
public soal _soal = null;
public hamrahpay _hamrahpay = null;
public bsonesignalreceiver _bsonesignalreceiver = null;
public statemanager _statemanager = null;
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
String _majorversion = "";
// Only a successful job named "myjob1" is handled; any other result returns without action.
if (_job._success && (_job._jobname).equals("myjob1")) { 
// Set before parsing, so even a parse failure stops _service_start from downloading again.
_updatech = anywheresoftware.b4a.keywords.Common.True;
try { 
_noskhe = _job._getstring();
_job._release();
// Double quotes become apostrophes so the marker below can be matched with single quotes.
_noskhe = _noskhe.replace(anywheresoftware.b4a.keywords.Common.QUOTE,"'");
 // the version text follows the softwareVersion marker of the store page
_noskhe = _noskhe.substring((int) (_noskhe.indexOf("itemprop='softwareVersion'>")+27));
// The version is the text up to the next "</div>", passed through the stringfunctions helper.
_noskhe = _sf._vvvvv7(_noskhe.substring((int) (0),_noskhe.indexOf("</div>")));
_majorversion = "";
try { 
// The major part is the text before the first dot, e.g. "2.1.3" gives "2"; a text without a dot is
// used whole.
if (_noskhe.indexOf(".")!=-1) { 
_majorversion = _noskhe.substring((int) (0),_noskhe.indexOf("."));
 }else {
_majorversion = _noskhe;
 };
 } 
       catch (Exception e) {
processBA.setLastException(e);
// "erorr" is not a number, so the check below fails and the upno path runs.
_majorversion = "erorr";
 };
// Accepts at most six characters, non-empty, with a numeric major part; "2.1.3" passes (5 chars,
// major "2").
if (_noskhe.trim().length()<=6 && (_noskhe).equals("") == false && anywheresoftware.b4a.keywords.Common.IsNumber(_majorversion)) { 
// Plain string equality with the installed version name, so any difference, older or newer, counts
// as an update.
if ((_ver.GetVersionName("ir.talrolor.cars")).equals(_noskhe)) { 
try { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"update.txt");
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(ir.talrolor.cars.main.getObject()),"upno");
 } 
       catch (Exception e) {
processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(ir.talrolor.cars.main.getObject()),"upno");
 };
 }else {
// update.txt keeps the published version text for later reads while an update is pending.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"update.txt",_noskhe);
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(ir.talrolor.cars.main.getObject()),"upyes");
 };
anywheresoftware.b4a.keywords.Common.LogColor(_noskhe,anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"update.txt")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"update.txt");
 };
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(ir.talrolor.cars.main.getObject()),"upno");
anywheresoftware.b4a.keywords.Common.LogColor(_noskhe,anywheresoftware.b4a.keywords.Common.Colors.Blue);
 };
 } 
       catch (Exception e) {
processBA.setLastException(e);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"update.txt")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"update.txt");
 };
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(ir.talrolor.cars.main.getObject()),"upno");
anywheresoftware.b4a.keywords.Common.Log(_noskhe);
anywheresoftware.b4a.keywords.Common.Log("asdasd");
 };
 };
return "";
}
/**
 * Resets every static global; after this _updatech is False again, so the next start downloads
 * once more.
 */
public static String  _process_globals() throws Exception{
_httpjob1 = new anywheresoftware.b4a.samples.httputils2.httpjob();
_httpjob2 = new anywheresoftware.b4a.samples.httputils2.httpjob();
_noskhe = "";
_ver = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_sf = new ADR.stringdemo.stringfunctions();
_matntozihupdate = "";
_updatech = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _service_create() throws Exception{
return "";
}

public static String  _service_destroy() throws Exception{
return "";
}

public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
try { 
// A download is started until one succeeds. After a successful result, _updatech stays True until
// the globals are reset.
if (_updatech==anywheresoftware.b4a.keywords.Common.False) { 
// Job name "myjob1" and this service as target make the HTTP library route the result to _jobdone
// here.
_httpjob1._initialize(processBA,"myjob1",update.getObject());
_httpjob1._download("https://play.google.com/store/apps/details?id=ir.talrolor.cars");
 };
 } 
       catch (Exception e) {
processBA.setLastException(e);
 };
return "";
}
}
