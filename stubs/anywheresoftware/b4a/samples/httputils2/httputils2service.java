// Stand-in for the B4A HttpUtils2 service module (plus the stand-in server routing): own code written from its callers.
package anywheresoftware.b4a.samples.httputils2;

import java.util.Locale;

public class httputils2service {
    public static String _process_globals() { return ""; }

    /**
     * With the system property b4a.stub.server set, "scheme://host[:port]/path?query" becomes
     * "<server>/host/path?query" (the stand-in server routes on host and path); otherwise the url is kept.
     */
    public static String route(String url) {
        String server = System.getProperty("b4a.stub.server");
        int s = url == null ? -1 : url.indexOf("://");
        if (server == null || server.isEmpty() || s < 0) return url;
        String rest = url.substring(s + 3);
        int end = 0;
        while (end < rest.length() && "/?#".indexOf(rest.charAt(end)) < 0) end++;
        String host = rest.substring(0, end), tail = rest.substring(end);
        host = host.substring(host.lastIndexOf('@') + 1);
        if (host.indexOf(':') >= 0) host = host.substring(0, host.indexOf(':'));
        if (tail.indexOf('#') >= 0) tail = tail.substring(0, tail.indexOf('#'));
        if (!tail.startsWith("/")) tail = "/" + tail;
        if (server.endsWith("/")) server = server.substring(0, server.length() - 1);
        return server + "/" + host.toLowerCase(Locale.ROOT) + tail;
    }
}
