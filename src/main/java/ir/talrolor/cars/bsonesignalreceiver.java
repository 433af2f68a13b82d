/*
 * Android service that receives OneSignal push events forwarded by its broadcast receiver, logs
 * each notification's fields and, when a notification is opened, starts an activity chosen by the
 * "kind" in its additional data. bsonesignalreceiver_BR wraps each broadcast intent in an extra
 * and starts the service. onStartCommand runs handleStart either at once or, if the starter
 * service is not ready, later through a deferred Runnable. handleStart unwraps the intent and
 * raises service_start, which the BA runtime dispatches by name to _service_start. processBA is
 * static state created by the first onCreate and kept across instances.
 */
package ir.talrolor.cars;

import android.app.Service;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import ir.blue_saffron.libs.onesignal.BSOneSignalPush;

public class bsonesignalreceiver extends Service {
	/**
	 * Points to the live instance between onCreate and onDestroy, and is null otherwise.
	 */
	static bsonesignalreceiver mostCurrent;
	/**
	 * Created once per process on the first onCreate; later creations reuse it, so the global
	 * setup inside the null check runs only once.
	 */
	public static BA processBA;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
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
public ir.talrolor.cars.payment_activity _payment_activity = null;
public ir.talrolor.cars.soal _soal = null;
public ir.talrolor.cars.hamrahpay _hamrahpay = null;
public ir.talrolor.cars.statemanager _statemanager = null;
private ServiceHelper _service;

public static Class<?> getObject() {
		return bsonesignalreceiver.class;
	}
    @Override
	public void onCreate() {
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this, null, null, "ir.talrolor.cars", "ir.talrolor.cars.bsonesignalreceiver");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // Calls main.initializeProcessGlobals reflectively so every module's process
                // globals exist before any event runs; a failure is rethrown unchecked and aborts
                // creation.
                Class<?> jo = Class.forName(BA.applicationContext.getPackageName() + ".main");
                jo.getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
			// Registers this class's methods so raiseEvent can find subs such as service_start by
			// their lower-case names.
			processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
		}
        // Rebuilt on every creation, unlike processBA, so the runtime always refers to the current
        // instance.
        _service = new ServiceHelper(this);
        processBA.service = this;
        processBA.setActivityPaused(false);
		if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.talrolor.cars.bsonesignalreceiver", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
		// service_create is raised here only if the starter helper allows it; otherwise the
		// deferred Runnable in onStartCommand raises it just before the start.
		if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            BA.LogInfo("** Service (bsonesignalreceiver) Create **");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
	}
    @Override
    public void onStart(android.content.Intent intent, int startId) {
		// The legacy onStart path funnels into onStartCommand with zero flags and start id.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
        if (ServiceHelper.StarterHelper.onStartCommand(processBA)) {
            handleStart(intent);
        }
        else {
            // the starter service is not ready yet, so creation and start are deferred
            ServiceHelper.StarterHelper.waitForLayout = new Runnable() {
                @Override
                public void run() {
                    BA.LogInfo("** Service (bsonesignalreceiver) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                }
            };
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky, so if the process is killed the system does not recreate the service until
		// another intent arrives.
		return android.app.Service.START_NOT_STICKY;
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (bsonesignalreceiver) Start **");
    	// Looks the sub up by name; if none is registered, the start is skipped.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// An IntentWrapper is passed only to a sub that takes a parameter. The receiver's
    		// original intent is preferred over the service intent, and with a null intent the
    		// wrapper is left without an object.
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
		// Binding is not supported; the service is only started.
		return null;
	}
    @Override
	public void onDestroy() {
        BA.LogInfo("** Service (bsonesignalreceiver) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        // These are cleared after service_destroy is raised, so the handler still sees the
        // instance while it runs.
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

public static class bsonesignalreceiver_BR extends android.content.BroadcastReceiver {

    @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {
        // Forwards the broadcast to the service, nesting the original intent under the extra that
        // handleStart unwraps.
        android.content.Intent in = new android.content.Intent(context, bsonesignalreceiver.class);
        if (intent != null)
            in.putExtra("b4a_internal_intent", intent);
        context.startService(in);
    }

}

public static String  _process_globals() throws Exception{
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Reads the pushed notification from the starting intent and logs each field, then acts on its
 * action. An opened notification dispatches on its JSON additional data, while background data
 * only logs every key and value. Any exception is stored as the last exception, and the method
 * still returns an empty string.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
try {
BSOneSignalPush _onesignal = new BSOneSignalPush();
_onesignal.Initialize(_startingintent.getObject());
Common.Log("ActionSelectedId: "+_onesignal.getActionSelectedId());
Common.Log("Title: "+_onesignal.getTitle());
Common.Log("Content: "+_onesignal.getContent());
Common.Log("AdditionalData: "+_onesignal.getAdditionalData());
Common.Log("Sound: "+_onesignal.getSound());
Common.Log("SmallIcon: "+_onesignal.getSmallIcon());
Common.Log("LargeIcon: "+_onesignal.getLargeIcon());
Common.Log("BigPicture: "+_onesignal.getBigPicture());
Common.Log("SmallIconAccentColor: "+_onesignal.getSmallIconAccentColor());
Common.Log("LaunchURL: "+_onesignal.getLaunchURL());
Common.Log("CollapseId: "+_onesignal.getCollapseId());
// Any other action gets only the fields logged above and the closing separator.
if (_onesignal.getAction().equals("ir.blue_saffron.libs.onesignal.ACTION_NOTIFICATION_OPEN")) {
Common.Log("NOTIFICATION_OPEN");
try {
JSONParser _js = new JSONParser();
// The additional data must be a JSON object, which NextObject reads as a Map; for example, kind
// "web" with link holding a URL opens that URL in a browser.
_js.Initialize(_onesignal.getAdditionalData());
Map _m = new Map();
_m = _js.NextObject();
Common.Log(BA.ObjectToString(_m.Get((Object)("link"))));
// "kind" selects what the opened notification does with "link"
if (_m.Get((Object)("kind")).equals("open")) {
// Opens the main activity; the link is only logged.
Common.StartActivity(processBA,(Object)("main"));
}else if (_m.Get((Object)("kind")).equals("web")) {
Common.StartActivity(processBA,(Object)(Phone.PhoneIntents.OpenBrowser(BA.ObjectToString(_m.Get((Object)("link"))))));
}else if (_m.Get((Object)("kind")).equals("app")) {
// store page of the given package, opened in the Play Store app
IntentWrapper _intent1 = new IntentWrapper();
_intent1.Initialize("android.intent.action.VIEW","market://details?id="+BA.ObjectToString(_m.Get((Object)("link"))));
JavaObject _obj = new JavaObject();
_obj.setObject(_intent1.getObject());
// With the package set, only the store app handles the market link. A kind matching none of the
// three branches does nothing.
_obj.RunMethod("setPackage",new Object[] {(Object)("com.android.vending")});
Common.StartActivity(processBA,(Object)(_intent1.getObject()));
}
}
catch (Exception e) {
processBA.setLastException(e);
// Errors from parsing or dispatch are logged here and do not reach the outer handler.
Common.Log(BA.ObjectToString(Common.LastException(processBA)));
}
}else if (_onesignal.getAction().equals("ir.blue_saffron.libs.onesignal.ACTION_BACKGROUND_DATA")) {
try {
Common.Log("BACKGROUND_DATA");
JSONParser _js = new JSONParser();
_js.Initialize(_onesignal.getAdditionalData());
Map _m = new Map();
_m = _js.NextObject();
// Logs each top-level key in list order; for example, an object with key a and value 1 logs "a:
// 1".
BA.IterableList _keys = _m.Keys();
int _size = _keys.getSize();
for (int _i = 0; _i < _size; _i++) {
String _key = BA.ObjectToString(_keys.Get(_i));
Common.Log(_key+": "+BA.ObjectToString(_m.Get((Object)(_key))));
}
}
catch (Exception e) {
// Unlike the open branch, this error is stored but not logged.
processBA.setLastException(e);
}
}
Common.Log("-----------");
}
catch (Exception e17) {
			processBA.setLastException(e17);
		}
return "";
}
}
