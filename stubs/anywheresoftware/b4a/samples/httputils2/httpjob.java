// Stand-in for the B4A HttpUtils2 HttpJob class module: own code written from its callers.
package anywheresoftware.b4a.samples.httputils2;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * One request at a time per job: it runs on a background thread, then JobDone(job) is raised on the
 * target module on the main thread. Failure (exception or HTTP status >= 300): _success false.
 */
public class httpjob {
    private static final int TIMEOUT_MS = 30000;
    public String _jobname = "";
    public boolean _success;
    private BA ba;
    private Object target;
    private String text = "";

    public String _initialize(BA ba, String name, Object target) {
        this.ba = ba;
        this._jobname = name;
        this.target = target;
        return "";
    }

    public String _download(String url) { start(url, null); return ""; }

    /** Posts the text (UTF-8, form-encoded content type). */
    public String _poststring(String url, String body) { start(url, body); return ""; }

    /** The response body (UTF-8). */
    public String _getstring() { return text; }

    /** Lets go of the response (held in memory here, where HttpUtils2 keeps it in a temporary file). */
    public String _release() { text = ""; return ""; }

    private void start(String url, String post) {
        final BA ba = this.ba;
        final Object target = this.target;
        Thread t = new Thread(() -> {
            Result r = fetch(httputils2service.route(url), post);
            BA.handler.post(() -> {
                _success = r.ok;
                text = r.text;
                Common.CallSubNew2(ba, target, "jobdone", this);
            });
        }, "httpjob " + _jobname);
        t.setDaemon(true); // a pending request does not keep the JVM (tests, launcher) alive
        t.start();
    }

    private static final class Result { boolean ok; String text = ""; }

    private static Result fetch(String url, String post) {
        Result r = new Result();
        HttpURLConnection c = null;
        try {
            c = (HttpURLConnection) new URL(url).openConnection();
            c.setConnectTimeout(TIMEOUT_MS);
            c.setReadTimeout(TIMEOUT_MS);
            c.setInstanceFollowRedirects(true);
            if (post != null) {
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) { out.write(post.getBytes(StandardCharsets.UTF_8)); }
            }
            int code = c.getResponseCode();
            InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream();
            r.text = in == null ? "" : read(in);
            r.ok = code < 300;
        } catch (Exception e) {
            r.ok = false;
        } finally {
            if (c != null) c.disconnect();
        }
        return r;
    }

    private static String read(InputStream in) throws java.io.IOException {
        try (InputStream i = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = i.read(buf)) > 0;) out.write(buf, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
