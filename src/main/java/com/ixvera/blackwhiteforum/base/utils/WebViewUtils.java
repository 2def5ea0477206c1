package com.ixvera.blackwhiteforum.base.utils;

import android.content.Context;
import android.webkit.WebView;

/** Shows an HTML fragment (rich text from the server) in a WebView, images fitted to the width. */
public class WebViewUtils {

    public static void webViewLoadContent(Context context, WebView webView, String content) {
        String html = "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto}body{word-wrap:break-word}</style></head><body>"
                + (content == null ? "" : content) + "</body></html>";
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
