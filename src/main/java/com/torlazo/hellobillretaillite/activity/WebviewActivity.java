/*
 * Shows a page in a JavaScript-enabled WebView. It loads the "url" intent extra when present and a
 * fixed registration address otherwise. MyBrowser keeps followed links inside the same view.
 */
package com.torlazo.hellobillretaillite.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torlazo.hellobillretaillite.R;

public class WebviewActivity extends Activity {

    private WebView mWebview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        String url = getIntent().getStringExtra("url");
        mWebview  = findViewById(R.id.webview);
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.setWebViewClient(new MyBrowser());

        // A missing "url" extra falls back to the built-in registration page.
        if(url == null) {
            mWebview.loadUrl("http://register-portal.example/register");
        } else {
            mWebview.loadUrl(url);
        }

    }

    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
