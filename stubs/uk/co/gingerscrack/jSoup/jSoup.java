// Stand-in for the B4A library jSoup: thin wrapper over org.jsoup (Jsoup).
package uk.co.gingerscrack.jSoup;

import anywheresoftware.b4a.samples.httputils2.httputils2service;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/** Fetches pages and picks elements out of them. */
public class jSoup {
    /**
     * GETs url (through the stand-in server when set) and returns the page text as received.
     * user/password go as HTTP basic credentials when user is non-empty; maxBodyKb caps the body
     * in kilobytes (0 = no cap). Throws on a connection failure, a timeout and, unless
     * ignoreHttpErrors, an HTTP error status.
     */
    public static String connectXtra(String url, String userAgent, int timeoutMs, String user, String password,
            boolean followRedirects, boolean ignoreContentType, boolean ignoreHttpErrors, int maxBodyKb,
            String referrer) throws IOException {
        Connection c = Jsoup.connect(httputils2service.route(url))
                .userAgent(userAgent).timeout(timeoutMs).followRedirects(followRedirects)
                .ignoreContentType(ignoreContentType).ignoreHttpErrors(ignoreHttpErrors)
                .maxBodySize(maxBodyKb > 0 ? maxBodyKb * 1024 : 0);
        if (referrer != null && !referrer.isEmpty()) c.referrer(referrer);
        if (user != null && !user.isEmpty()) {
            String pair = user + ":" + (password == null ? "" : password);
            c.header("Authorization", "Basic " + Base64.getEncoder().encodeToString(pair.getBytes(StandardCharsets.UTF_8)));
        }
        return c.execute().body();
    }

    /** The outer HTML of the element with this id, or "" when the page has none. */
    public String getElementByID(String html, String id) {
        Document doc = Jsoup.parse(html);
        doc.outputSettings().prettyPrint(false);
        Element e = doc.getElementById(id);
        return e == null ? "" : e.outerHtml();
    }
}
