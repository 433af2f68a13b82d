/*
 * Gets a date string, either from appcheck's in-app value or by downloading a page, and splits it
 * on "/". When there are exactly three parts, it sets _okdate and calls main's "dateat" sub.
 * _servdate holds a labelled display string and _dateparts the pieces, and both stay in static
 * fields that main can read afterwards. The lifecycle code is the same BA glue as the update
 * service: starts arrive in _service_start, and a download ends in _jobdone. Once _okdate is True,
 * later non-in-app starts call dateat again without downloading.
 */
package ir.talrolor.cars;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

public class zaman extends  Service 
{
	static zaman mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return zaman.class;
	}
   
@Override
	public void onCreate() {
		
		mostCurrent = this;
        // One BA per process; later service creates reuse it and its sub table.
        if (processBA == null) {
            processBA = new BA(this, null, null, "ir.talrolor.cars", "ir.talrolor.cars.zaman");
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
        _service = new ServiceHelper(this);
        processBA.service = this;
        processBA.setActivityPaused(false);
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.talrolor.cars.zaman", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            BA.LogInfo("** Service (zaman) Create **");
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
    	// When the starter is not ready, create and start handling are deferred together into
    	// waitForLayout.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA)) {
            handleStart(intent);
    	}else {
			ServiceHelper.StarterHelper.waitForLayout = new Runnable() {
				@Override
				public void run() {
					BA.LogInfo("** Service (zaman) Create **");
					processBA.raiseEvent(null, "service_create");
					handleStart(intent);
				}
			};
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        return Service.START_NOT_STICKY;
    }
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (zaman) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// The sub receives the original broadcast intent if zaman_BR wrapped one, otherwise
    		// the start intent itself.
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
	}public static class zaman_BR extends android.content.BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The received intent travels as the "b4a_internal_intent" extra that handleStart unwraps.
        android.content.Intent in = new android.content.Intent(context, zaman.class);
        if (intent != null)
            in.putExtra("b4a_internal_intent", intent);
        context.startService(in);
    }

}
    
    @Override
	public void onDestroy() {
        BA.LogInfo("** Service (zaman) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.samples.httputils2.httpjob _httpjob1 = null;
public static String _tarikh = "";
public httputils2service _httputils2service = null;
public main _main = null;
public starter _starter = null;
public fehrest _fehrest = null;
public tasadof _tasadof = null;
public appcheck _appcheck = null;
public gift _gift = null;
public govahi _govahi = null;
public update _update = null;
public nerkh _nerkh = null;
public payment_activity _payment_activity = null;
public soal _soal = null;
public hamrahpay _hamrahpay = null;
public bsonesignalreceiver _bsonesignalreceiver = null;
public statemanager _statemanager = null;
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
try { 
// Failed jobs or jobs with other names leave _okdate unchanged.
if (_job._success && (_job._jobname).equals("myjob1")) { 
_tarikh = _job._getstring();
_job._release();
// After quotes become apostrophes, markup attributes end in "'>", which the next step searches
// for.
_tarikh = _tarikh.replace(anywheresoftware.b4a.keywords.Common.QUOTE,"'");
 // the date follows the update-date label of the page
_tarikh = _tarikh.substring((int) (_tarikh.indexOf("\u062a\u0627\u0631\u06cc\u062e \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc")+8));
// Keeps the text between the next "'>" and the first "</" after the label, e.g. "'>x/y/z</" gives
// "x/y/z".
_tarikh = _tarikh.substring((int) (_tarikh.indexOf("'>")+2),_tarikh.indexOf("</"));
_servdate = "\u062a\u0627\u0631\u06cc\u062e \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u062e\u0644\u0627\u0641\u06cc \u0647\u0627: "+_tarikh;
_dateparts = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_tarikh);
// Exactly three parts are required; "x/y" or "x/y/z/w" set _okdate False and skip dateat.
if (_dateparts.length==3) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(ir.talrolor.cars.main.getObject()),"dateat");
_okdate = anywheresoftware.b4a.keywords.Common.True;
 }else {
_okdate = anywheresoftware.b4a.keywords.Common.False;
 };
 };
 } 
       catch (Exception e) {
processBA.setLastException(e);
// If the label or markers are absent, indexOf may give bounds that make substring throw, which
// lands here.
_okdate = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}

public static String _servdate = "";
public static String[] _dateparts = null;
public static boolean _okdate = false;
public static String  _process_globals() throws Exception{
_httpjob1 = new anywheresoftware.b4a.samples.httputils2.httpjob();
_tarikh = "";
_servdate = "";
// A zero-length array, so the fill does nothing; _dateparts is simply empty until a date is split.
_dateparts = new String[(int) (0)];
java.util.Arrays.fill(_dateparts,"");
_okdate = false;
_urldate = "";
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
// In "inapp" mode no request is made; the date from appcheck is split and reported the same way as
// a downloaded one.
if ((mostCurrent._appcheck._datecheck).equals("inapp")) { 
_servdate = "\u062a\u0627\u0631\u06cc\u062e \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u062e\u0644\u0627\u0641\u06cc \u0647\u0627: "+mostCurrent._appcheck._dateinappcheck;
_dateparts = anywheresoftware.b4a.keywords.Common.Regex.Split("/",mostCurrent._appcheck._dateinappcheck);
if (_dateparts.length==3) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(ir.talrolor.cars.main.getObject()),"dateat");
_okdate = anywheresoftware.b4a.keywords.Common.True;
 }else {
_okdate = anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
 // a stored link overrides the default page
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"datesitelink.txt")) { 
_urldate = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"datesitelink.txt").trim();
 }else {
_urldate = "http://estelam.rahvar120.ir/?siteid=1&fkeyid=&siteid=1&pageid=2371665";
 };
try { 
// A date already parsed in this process is reused: dateat is called again without a new download.
if (_okdate) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(ir.talrolor.cars.main.getObject()),"dateat");
 }else {
// The "myjob1" name and this service as target route the response to this service's _jobdone.
_httpjob1._initialize(processBA,"myjob1",zaman.getObject());
_httpjob1._download(_urldate);
 };
 } 
       catch (Exception e) {
processBA.setLastException(e);
 };
 };
 } 
       catch (Exception e) {
processBA.setLastException(e);
 };
return "";
}
/**
 * Set only in the non-inapp branch of _service_start, from the file or the default.
 */
public static String _urldate = "";
}
