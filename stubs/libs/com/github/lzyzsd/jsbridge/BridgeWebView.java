// Stand-in for JsBridge (com.github.lzyzsd:jsbridge, not on Maven Central): a WebView whose pages
// call the Java handlers registered by name. A page calls
// WebViewJavascriptBridge.callHandler(handlerName, data, callbackName); the handler's answer goes
// to the page's global function callbackName.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    private final Map<String, BridgeHandler> handlers = new HashMap<>();

    public BridgeWebView(Context context) {
        this(context, null);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void callHandler(String handlerName, String data, String callbackName) {
                // JavaScript calls arrive on a binder thread; handlers run on the main thread.
                post(() -> dispatch(handlerName, data, callbackName));
            }
        }, "WebViewJavascriptBridge");
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) handlers.put(handlerName, handler);
    }

    private void dispatch(String handlerName, String data, String callbackName) {
        BridgeHandler handler = handlers.get(handlerName);
        if (handler == null) return;
        handler.handler(data, response -> {
            if (callbackName == null || callbackName.isEmpty()) return;
            String answer = JSONObject.quote(response == null ? "" : response);
            post(() -> evaluateJavascript(callbackName + "(" + answer + ")", null));
        });
    }
}
