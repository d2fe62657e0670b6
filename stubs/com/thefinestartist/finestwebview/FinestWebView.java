/*
 * Stand-in for FinestWebView (com.thefinestartist:finestwebview), which no registry here serves:
 * shows a page in a WebView under a title, with only the members that the app uses.
 */
package com.thefinestartist.finestwebview;

import android.app.AlertDialog;
import android.content.Context;
import android.webkit.WebView;

public class FinestWebView {
    public static class Builder {
        private final Context context;
        private String title;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder titleDefault(String title) {
            this.title = title;
            return this;
        }

        /** Opens the page at url in a dialog titled with the title. */
        public void show(String url) {
            WebView webView = new WebView(context);
            webView.loadUrl(url);
            new AlertDialog.Builder(context).setTitle(title).setView(webView).show();
        }
    }
}
