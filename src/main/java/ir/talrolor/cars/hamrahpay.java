/*
 * Runs a two-step payment exchange over HTTP and keeps its answers in static fields. _pay_request
 * posts the sku and device id and remembers the target that will receive the answer. _jobdone then
 * reads the JSON reply. An ok payrequest reply stores the token and URLs and opens
 * payment_activity. A paid verify reply writes a flag file. _verify posts the stored token, so it
 * needs a successful payrequest reply first. _process_globals resets all four fields.
 */
package ir.talrolor.cars;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.samples.httputils2.httpjob;

/**
 * Code module for payment requests; its subs take the calling module's BA first. The answers come
 * back to the calling module, which hands them to _jobdone.
 */
public class hamrahpay {
public static String _pay_url = "";
public static String _pay_token = "";
public static String _return_url = "";
/**
 * The object that receives both jobs' answers; _verify reuses the target that _pay_request stored,
 * so both replies reach the same module.
 */
public static Object _paytarget = null;
/**
 * True when the device has an active network that is connected.
 */
public static boolean  _isconnected(BA _ba) throws Exception{
android.net.ConnectivityManager _cm = (android.net.ConnectivityManager)(_ba.context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE));
android.net.NetworkInfo _info = _cm.getActiveNetworkInfo();
return _info != null && _info.isConnected();
}
public static String  _jobdone(BA _ba,httpjob _job) throws Exception{
try {
if (_job._success) { 
// The reply must be one JSON object; a parse failure falls to the catch, which only records the
// exception.
JSONParser _parser = new JSONParser();
_parser.Initialize(_job._getstring());
// The body was already handed to the parser, so the job can be released before the object is read.
_job._release();
Map _m = _parser.NextObject();
// A reply that matches neither a payrequest with status ok nor a verify with status paid goes to
// the else branch's toast.
if (_job._jobname.equals("payrequest") && BA.ObjectToString(_m.Get("status")).equals("ok")) { 
_pay_token = BA.ObjectToString(_m.Get("pay_token"));
_pay_url = BA.ObjectToString(_m.Get("pay_url"));
_return_url = BA.ObjectToString(_m.Get("return_url"));
Common.StartActivity(_ba,payment_activity.getObject());
 }else if(_job._jobname.equals("verify") && BA.ObjectToString(_m.Get("status")).equals("paid")) { 
// Writes "yes" to internal file p to mark a completed verify.
Common.File.WriteString(Common.File.getDirInternal(),"p","yes");
Common.ToastMessageShow("\u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0634\u0645\u0627 \u0628\u0647 \u0646\u0633\u062e\u0647 \u06a9\u0627\u0645\u0644 \u0627\u0631\u062a\u0642\u0627 \u067e\u06cc\u062f\u0627 \u06a9\u0631\u062f.",true);
 }else {
Common.ToastMessageShow("\u067e\u0631\u062f\u0627\u062e\u062a \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f.",true);
 }
 }else {
// Reached when the HTTP job itself failed, whatever its name.
Common.ToastMessageShow("\u062f\u0633\u062a\u06af\u0627\u0647 \u0634\u0645\u0627 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0646\u0645\u06cc\u0628\u0627\u0634\u062f . \u0644\u0637\u0641\u0627 \u0627\u0632 \u0635\u062d\u062a \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062d\u0627\u0635\u0644 \u0641\u0631\u0645\u0627\u06cc\u06cc\u062f.",true);
 }
 } 
       catch (Exception e22) {
			_ba.setLastException(e22); }
return "";
}
public static String  _pay_request(BA _ba,String _sku,Object _target) throws Exception{
Phone.PhoneId _p = new Phone.PhoneId();
httpjob _job = new httpjob();
_paytarget = _target;
_job._initialize(_ba,"payrequest",_paytarget);
// The form body is built by plain concatenation, e.g. sku 12 gives sku=12&device= followed by the
// id.
_job._poststring("https://pay.hamrahpay.example/api/pay-request","sku="+_sku+"&device="+_p.GetDeviceId());
return "";
}
public static String  _verify(BA _ba) throws Exception{
httpjob _job = new httpjob();
_job._initialize(_ba,"verify",_paytarget);
// Posts whatever token the last ok payrequest reply stored.
_job._poststring("https://pay.hamrahpay.example/api/verify","pay_token="+_pay_token);
return "";
}
public static String  _process_globals() throws Exception{
_pay_url = "";
_pay_token = "";
_return_url = "";
_paytarget = null;
return "";
}
}
