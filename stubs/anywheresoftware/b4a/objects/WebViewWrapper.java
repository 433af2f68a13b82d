// Stand-in for the B4A runtime's WebViewWrapper: own code written from its callers.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import anywheresoftware.b4a.BA;

/** Raises "<event>_pagefinished(url)" when a page has loaded, if the module has that sub. */
public class WebViewWrapper extends ViewWrapper<WebView> {
	@Override
	protected WebView createView(Context c) {
		// JavaScript stays off here, the Android default, while B4A's WebView enables it by
		// default.
		return new WebView(c);
	}

	@Override
	public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		if (getObject() != null && ba.subExists(this.eventName + "_pagefinished"))
			getObject().setWebViewClient(new WebViewClient() {
				@Override
				public void onPageFinished(WebView view, String url) {
					ba.raiseEvent(WebViewWrapper.this, WebViewWrapper.this.eventName + "_pagefinished", url);
				}
			});
	}

	public void LoadUrl(String url) {
		getObject().loadUrl(url);
	}
}
