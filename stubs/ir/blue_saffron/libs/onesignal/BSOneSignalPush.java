// Stand-in for the B4A library BSOneSignal (push message, from a host): own code written from its callers.
package ir.blue_saffron.libs.onesignal;

import android.content.Intent;

/** Reads a push message from the intent that started the receiving service: its action and String extras. */
public class BSOneSignalPush {
    private Intent intent = new Intent();

    public void Initialize(Intent intent) { this.intent = intent == null ? new Intent() : intent; }

    public String getAction() { return intent.getAction() == null ? "" : intent.getAction(); }
    public String getTitle() { return extra("title"); }
    public String getContent() { return extra("content"); }
    public String getAdditionalData() { return extra("additionalData"); }
    public String getActionSelectedId() { return extra("actionSelectedId"); }
    public String getSound() { return extra("sound"); }
    public String getSmallIcon() { return extra("smallIcon"); }
    public String getLargeIcon() { return extra("largeIcon"); }
    public String getBigPicture() { return extra("bigPicture"); }
    public String getSmallIconAccentColor() { return extra("smallIconAccentColor"); }
    public String getLaunchURL() { return extra("launchURL"); }
    public String getCollapseId() { return extra("collapseId"); }

    private String extra(String name) {
        String v = intent.getStringExtra(name);
        return v == null ? "" : v;
    }
}
