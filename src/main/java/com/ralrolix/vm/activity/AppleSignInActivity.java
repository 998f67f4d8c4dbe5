/*
 * Runs Apple sign-in inside a WebView and hands the result back to the calling activity. onCreate
 * loads the authorize URL, shows a spinner while each page loads, and exposes a
 * FormInterceptorInterface to page scripts. When the WebView requests the callback address, a
 * script from that interface is injected. Its response callback completes the data, sets RESULT_OK
 * with it and finishes, and its error callback shows a toast. Back presses go to the WebView
 * helper first.
 */
package com.ralrolix.vm.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.ralrolix.al.activity.CallAwareVSeeActivity;
import com.ralrolix.vm.webview.FormInterceptorInterface;
import com.ralrolix.vm.webview.WebViewExtensionKt;
import com.ralrolix.vsee.R;

import kotlin.Unit;

public class AppleSignInActivity extends CallAwareVSeeActivity {

    /**
     * The query repeats the client id, callback address and state held in the constants below, so
     * changing one of those means editing this string as well.
     */
    private static final String URL = "https://appleid.apple.com/auth/authorize?" +
            "client_id=YOUR_APPLE_CLIENT_ID&redirect_uri=https://app.example/android_callback" +
            "&response_type=code&scope=name email&response_mode=form_post&state=AL";

    private static final String CLIENT_ID = "YOUR_APPLE_CLIENT_ID";

    /**
     * Matched against each request URL by exact string equality, so a callback URL with a query
     * string or a trailing slash does not trigger the script injection.
     */
    private static final String URI_CALLBACK = "https://app.example/android_callback";

    private static final String STATE = "AL";

    private WebView webView;

    /**
     * Extra under which the sign-in data is returned in the result intent.
     */
    public static final String SIGN_IN_DATA_KEY = "sign_in_data";

    @Override
    protected boolean showReturnToCall() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apple_sign_in);
        webView = findViewById(R.id.apple_sign_in_web);
        final View loading = findViewById(R.id.apple_sign_in_loading);

        // JavaScript must be on for both the injected script and the exposed interface to run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);

        FormInterceptorInterface jsInterface = new FormInterceptorInterface(STATE);
        // Both callbacks are Kotlin function types, which is why the lambdas return Unit.INSTANCE.
        jsInterface.setErrorCallback(s -> {
            Toast.makeText(this, s, Toast.LENGTH_LONG).show();
            return Unit.INSTANCE;
        });
        // Sets the client id, clears the user id to an empty string, and returns the data under
        // SIGN_IN_DATA_KEY before closing the activity.
        jsInterface.setOnResponseCallback(appleSignInData -> {
            appleSignInData.setClientId(CLIENT_ID);
            appleSignInData.setUserId("");
            Intent intent = new Intent();
            intent.putExtra(SIGN_IN_DATA_KEY, appleSignInData);
            setResult(RESULT_OK, intent);
            finish();
            return Unit.INSTANCE;
        });
        webView.addJavascriptInterface(jsInterface, "FormInterceptorInterface");
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                loading.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // shouldInterceptRequest is called off the main thread, so loadUrl is posted to
                // the view. The script is wrapped in an immediately invoked function.
                if (request.getUrl().toString().equals(URI_CALLBACK)) {
                    view.post(() -> view.loadUrl("javascript: ("
                            + "function() { "
                            + FormInterceptorInterface.Companion.getJS_TO_INJECT()
                            + " }) ()"));
                }

                // The callback request itself is not blocked; the default handling lets it load
                // normally.
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                loading.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }
        });

        webView.loadUrl(URL);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the helper reports the key as handled it is consumed here; otherwise the default
        // key handling applies.
        if (WebViewExtensionKt.willHandleBackPress(
                webView,
                keyCode,
                event,
                this)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
