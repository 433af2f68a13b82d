/*
 * An Android service that sets up the process-wide processBA once, forwards service lifecycle to
 * B4A events and hooks, and lets starter_BR turn broadcasts into starts. onCreate builds processBA
 * and runs main's process globals. onStartCommand then raises service_start through handleStart,
 * or holds create and start in a runnable until ServiceHelper.StarterHelper allows them.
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
 * B4A's starter service: the runtime runs it before the first activity or service of the process
 * runs its create, and its Service_Create starts update, the one service nothing else starts.
 */
public class starter extends  Service 
{
	static starter mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
   
@Override
	public void onCreate() {
		
		mostCurrent = this;
        // processBA, main's process globals and the sub table are set up only for the first
        // instance in the process; a recreated service reuses them.
        if (processBA == null) {
            processBA = new BA(this, null, null, "ir.talrolor.cars", "ir.talrolor.cars.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                Class<?> c = Class.forName(BA.applicationContext.getPackageName() + ".main");
                c.getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // A new ServiceHelper is made for each service instance, unlike processBA.
        _service = new ServiceHelper(this);
        processBA.service = this;
        processBA.setActivityPaused(false);
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.talrolor.cars.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When startFromServiceCreate returns false, service_create is not raised here; the
        // deferred runnable in onStartCommand raises it together with the start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, true)) {
            BA.LogInfo("** Service (starter) Create **");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }



    @Override
    public void onStart(Intent intent, int startId) {
        // The old onStart path reuses onStartCommand with flags and startId of 0.
        onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA)) {
            handleStart(intent);
    	}else {
			// The starter is not ready yet, so Create and Start are deferred to this single static
			// runnable slot. A later start replaces a runnable still waiting.
			ServiceHelper.StarterHelper.waitForLayout = new Runnable() {
				@Override
				public void run() {
					BA.LogInfo("** Service (starter) Create **");
					processBA.raiseEvent(null, "service_create");
					handleStart(intent);
				}
			};
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        // START_NOT_STICKY: Android does not restart the service after killing it unless a new
        // start arrives.
        return Service.START_NOT_STICKY;
    }
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	// The handler is looked up in the table loaded by loadHtSubs; with no service_start sub
    	// nothing is raised, and the sub's parameter count decides whether an intent wrapper is
    	// passed.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = new anywheresoftware.b4a.objects.IntentWrapper();
    			if (intent != null) {
    				// A start from starter_BR carries the original broadcast under this extra.
    				// Service_Start receives that broadcast, or an empty wrapper for a null
    				// intent.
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
		// Binding is not offered; only starts reach this service.
		return null;
	}public static class starter_BR extends android.content.BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Wraps the received broadcast as an extra and starts the service with it; handleStart
        // unwraps it again.
        android.content.Intent in = new android.content.Intent(context, starter.class);
        if (intent != null)
            in.putExtra("b4a_internal_intent", intent);
        context.startService(in);
    }

}
    
    @Override
	public void onDestroy() {
        BA.LogInfo("** Service (starter) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        // Clearing service and mostCurrent and marking paused leaves processBA for a later
        // onCreate to reuse.
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public httputils2service _httputils2service = null;
public main _main = null;
public fehrest _fehrest = null;
public tasadof _tasadof = null;
public appcheck _appcheck = null;
public zaman _zaman = null;
public gift _gift = null;
public govahi _govahi = null;
public update _update = null;
public nerkh _nerkh = null;
public payment_activity _payment_activity = null;
public soal _soal = null;
public hamrahpay _hamrahpay = null;
public bsonesignalreceiver _bsonesignalreceiver = null;
public statemanager _statemanager = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _service_create() throws Exception{
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(mostCurrent._update.getObject()));
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
}
