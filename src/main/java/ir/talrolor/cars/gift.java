/*
 * Android service that redeems a gift code. On start it posts the gift key held in main, together
 * with the device id, to a server, and the HTTP library then calls _jobdone on this module with
 * the result. An "ok" answer writes two files in the internal directory and shows a toast, and
 * every server answer stops the service. The lifecycle code follows the same pattern as the other
 * services: processBA is built once per process, the broadcast receiver forwards intents wrapped
 * in an extra, and handleStart raises service_start once the starter service is ready.
 */
package ir.talrolor.cars;

import android.app.Service;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class gift extends Service {
	static gift mostCurrent;
	public static BA processBA;
/**
 * A single job object shared by every start; it is created in _process_globals and re-initialized
 * on each _service_start.
 */
public static anywheresoftware.b4a.samples.httputils2.httpjob _httpjob1 = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public ir.talrolor.cars.main _main = null;
public ir.talrolor.cars.starter _starter = null;
public ir.talrolor.cars.fehrest _fehrest = null;
public ir.talrolor.cars.tasadof _tasadof = null;
public ir.talrolor.cars.appcheck _appcheck = null;
public ir.talrolor.cars.zaman _zaman = null;
public ir.talrolor.cars.govahi _govahi = null;
public ir.talrolor.cars.update _update = null;
public ir.talrolor.cars.nerkh _nerkh = null;
public ir.talrolor.cars.payment_activity _payment_activity = null;
public ir.talrolor.cars.soal _soal = null;
public ir.talrolor.cars.hamrahpay _hamrahpay = null;
public ir.talrolor.cars.bsonesignalreceiver _bsonesignalreceiver = null;
public ir.talrolor.cars.statemanager _statemanager = null;
private ServiceHelper _service;

public static Class<?> getObject() {
		return gift.class;
	}
    @Override
	public void onCreate() {
        mostCurrent = this;
		// The first creation in the process builds the runtime and the process globals; later
		// creations reuse them.
		if (processBA == null) {
			processBA = new BA(this, null, null, "ir.talrolor.cars", "ir.talrolor.cars.gift");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                Class<?> jo = Class.forName(BA.applicationContext.getPackageName() + ".main");
                jo.getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
			processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
		}
        _service = new ServiceHelper(this);
        processBA.service = this;
        processBA.setActivityPaused(false);
		if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.talrolor.cars.gift", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
		if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            BA.LogInfo("** Service (gift) Create **");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
	}
    @Override
    public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
        // While the starter service is not running, waitForLayout holds only the most recently
        // assigned Runnable.
        if (ServiceHelper.StarterHelper.onStartCommand(processBA)) {
            handleStart(intent);
        }
        else {
            // the starter service is not ready yet, so creation and start are deferred
            ServiceHelper.StarterHelper.waitForLayout = new Runnable() {
                @Override
                public void run() {
                    BA.LogInfo("** Service (gift) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                }
            };
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky, so a killed service is not restarted to resend the request.
		return android.app.Service.START_NOT_STICKY;
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (gift) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// The IntentWrapper is passed only to a sub that declares a parameter, as
    		// _service_start does.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = new anywheresoftware.b4a.objects.IntentWrapper();
                if (intent != null) {
                    if (intent.hasExtra("b4a_internal_intent"))
                        iw.setObject((android.content.Intent) intent.getParcelableExtra("b4a_internal_intent"));
                    else
                        iw.setObject(intent);
                }
                processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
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
        BA.LogInfo("** Service (gift) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

public static class gift_BR extends android.content.BroadcastReceiver {

    @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {
        android.content.Intent in = new android.content.Intent(context, gift.class);
        if (intent != null)
            in.putExtra("b4a_internal_intent", intent);
        context.startService(in);
    }

}

/**
 * Called by the HTTP library when a job targeting this module finishes; the job name check ignores
 * any job other than myjob1. The body is trimmed before it is compared, so "ok" followed by a
 * newline still counts as accepted. Any answer other than "ok" or "no" is treated as an invalid
 * code.
 */
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
try {
// A failed request only shows the network toast, and the service keeps running.
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
if (_job._jobname /*String*/ .equals("myjob1")) { 
// the server answers "ok" for an accepted gift code and "no" for one already used
if (_job._getstring /*String*/ ().trim().equals("ok")) { 
// marks the app as upgraded and remembers the gift key
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"p","yes");
// Stores the same key from main that was sent in the request.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"giftkey.txt",mostCurrent._main._giftkey /*String*/ );
anywheresoftware.b4a.keywords.Common.ToastMessageShow("نرم افزار شما به نسخه کامل ارتقا پیدا کرد.",anywheresoftware.b4a.keywords.Common.True);
// Each server answer ends in StopService, which leads to onDestroy.
anywheresoftware.b4a.keywords.Common.StopService(processBA,gift.getObject());
 }else 
{ if (_job._getstring /*String*/ ().trim().equals("no")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("کد هدیه قبلا استفاده شده",anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.StopService(processBA,gift.getObject());
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("کد هدیه وارد شده نامعتبر است",anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.StopService(processBA,gift.getObject());
 }}
;
// Runs after the answer is handled, for any successful myjob1.
_job._release();
 }}else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("اینترنت را چک کرده و دوباره کد هدیه را وارد کنید",anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e30) {
			// Exceptions are stored as the last exception, and no toast is shown.
			processBA.setLastException(e30);};
	return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process during global initialization, so _httpjob1 exists before any start.
_httpjob1 = new anywheresoftware.b4a.samples.httputils2.httpjob();
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneId _p = null;
// PhoneId supplies the device id that is sent as gcode.
_p = new anywheresoftware.b4a.phone.Phone.PhoneId();
// Names the job myjob1 and targets this module, so the library calls _jobdone here when the post
// completes.
_httpjob1._initialize /*String*/ (processBA,"myjob1",gift.getObject());
// sends the gift key together with the device id for validation
_httpjob1._poststring /*String*/ ("http://giftserver.example/gift/gift.php","gkey="+mostCurrent._main._giftkey /*String*/ +"&gcode="+_p.GetDeviceId());
return "";
}
}
