package ir.talrolor.cars;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.samples.httputils2.httpjob;

/**
 * Code module for payment requests; its subs take the calling module's BA first. The request and
 * its answer come with the payment issue; for now only the connection check does its work.
 */
public class hamrahpay {
/**
 * True when the device has an active network that is connected.
 */
public static boolean  _isconnected(BA _ba) throws Exception{
android.net.ConnectivityManager _cm = (android.net.ConnectivityManager)(_ba.context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE));
android.net.NetworkInfo _info = _cm.getActiveNetworkInfo();
return _info != null && _info.isConnected();
}
public static String  _jobdone(BA _ba,httpjob _job) throws Exception{
return "";
}
public static String  _pay_request(BA _ba,String _sku,Object _target) throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
