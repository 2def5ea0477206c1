/*
 * Shows either a web address or a raw HTML string in a WebView, taking the title and content from
 * the launching intent or from a TreatyBean extra. synCookies reads link, so link must be set
 * before initViewsAndEvents configures the view and clients and then calls synCookies, which
 * rebuilds the cookie store and starts the load. CustomWebViewClient keeps http loads inside the
 * view, hands other schemes to the system and rescales images when a page finishes. onDestroy
 * tears the WebView down and nulls the field, and the load code checks that field first.
 */
package com.ixvera.blackwhiteforum.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.ixvera.blackwhiteforum.base.bean.TreatyBean;

import java.util.HashMap;
import java.util.Map;

/**
 * WEBVIEW
 */
public class WebViewActivity extends BaseActivity {
    /**
     * Agreement data passed in; when present, its name and content replace the title and link
     * extras.
     */
    private TreatyBean mLinkData;
    private String link, strTitle;
    private CustomWebViewClient webClient;
    private JSObject jsObject;
    private WebSettings webSettings;
    private WebView webView;
    /**
     * Cookies read for the current link, kept as a field so the asynchronous removal callback in
     * synCookies can write them back.
     */
    private Map<String, String> cookieMap;
    private MyHandler mHandler = new MyHandler();
    private ImageView imgBack;

    @Override
    protected void getIntentData(Intent intent) {
        strTitle = getIntent().getStringExtra("title");
        link = getIntent().getStringExtra("link");
        mLinkData = (TreatyBean) getIntent().getSerializableExtra("TreatyBean");
        // A TreatyBean extra wins over the plain extras; its content becomes link, and synCookies
        // renders any value not starting with http as HTML markup.
        if (null != mLinkData) {
            strTitle = mLinkData.getName();
            link = mLinkData.getContent();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initViewsAndEvents() {
        imgBack = findViewById(R.id.img_back);
        webView =  findViewById(R.id.web_view);
        // Zero is a fully transparent colour, so whatever is behind the WebView shows through.
        webView.setBackgroundColor(0);
        initTitle(strTitle);
        //init
        webClient = new CustomWebViewClient();
        jsObject = new JSObject();
        webSettings = webView.getSettings();

        // 打开js支持
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // Android >= 4.4
        if (Build.VERSION.SDK_INT >= 19) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        if (Build.VERSION.SDK_INT < 19) {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        }
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);// 支持缩放
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // 设置缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setUseWideViewPort(true);
        // Exposes jsObject to page scripts under the name jsObject; only methods annotated with
        // JavascriptInterface are callable from the page.
        webView.addJavascriptInterface(jsObject, "jsObject");
        // 设置setWebViewClient对象
        webView.setWebViewClient(webClient);

        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                if (url == null) return;
                if (url.toLowerCase().trim().endsWith("apk")) {
                    // 用外部浏览器打开
                    openByExternalExplorer(url);
                }
            }
        });
        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page's own title is shown only when neither the intent nor a TreatyBean
                // supplied one.
                if (TextUtils.isEmpty(strTitle)) {
                    initTitle(title);
                }
            }
        };
        webView.setWebChromeClient(wvcc);

        // Opens a download URL through a browsable ACTION_VIEW intent; if no app can handle it,
        // the exception is caught and printed.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(url);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(content_url);
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Loading happens inside synCookies after the cookie store is rebuilt; an empty link
        // leaves the view blank.
        synCookies(link);
    }

    /**
     * Repeats the full cookie rebuild and load for the same link.
     */
    public void reLoadUrl() {
        synCookies(link);
    }

    private void openByExternalExplorer(String urlFile) {
        Intent mIntent = new Intent();
        mIntent.setAction(Intent.ACTION_VIEW);
        mIntent.addCategory(Intent.CATEGORY_BROWSABLE);
        mIntent.setData(Uri.parse(urlFile));
        startActivity(mIntent);
    }

    /**
     * Injects a script through a javascript: URL that caps every img at the page width with auto
     * height, keeping its aspect ratio.
     */
    private void imgReset() {
        if (webView == null) {
            return;
        }
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];   " +
                " img.style.maxWidth = '100%';img.style.height='auto';" +
                "}" +
                "})()");
    }

    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
        }
    }

    /**
     * Counts as installed when some activity resolves an ACTION_VIEW intent for this scheme URI; a
     * null component means none does.
     */
    public static boolean checkAliPayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    class CustomWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            imgReset();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.contains("alipays://platformapi")) {
                if (checkAliPayInstalled(WebViewActivity.this)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }
            } else if (!url.startsWith("http")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                webView.loadUrl(url);
            }
            return true;
        }
    }

    class JSObject {

        @JavascriptInterface
        public void onClickAction() {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClickEvent(View view) {
        // Steps back through page history first and closes the activity only when there is no
        // history left.
        if (view.getId() == R.id.img_back) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        }
    }

    /**
     * Keeps only the cookies the store currently sends for url, wipes every cookie, writes those
     * pairs back for url and then loads. If url gets a=1; b=2 and another host has c=3, only a and
     * b remain afterwards, set for url.
     */
    public void synCookies(final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            cookieMap = new HashMap<String, String>();
            final CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieMap = getCookieMap(cookieMap, cookieManager.getCookie(url));
            if (Build.VERSION.SDK_INT >= 21) {
                //删除cookie
                cookieManager.removeSessionCookies(new ValueCallback<Boolean>() {
                    @Override
                    public void onReceiveValue(Boolean value) {
                    }
                });
                // From API 21 removal is asynchronous, so rewriting and loading happen in this
                // callback; cookies set before it completes could be wiped by the pending removal.
                cookieManager.removeAllCookies(new ValueCallback<Boolean>() {
                    @Override
                    public void onReceiveValue(Boolean value) {
                        //同步cookie操作
                        for (Map.Entry<String, String> item : cookieMap.entrySet()) {
                            cookieManager.setCookie(url, item.getKey() + "=" + item.getValue());
                        }
                        cookieManager.flush();
                        if (webView != null) {
                            // A link not starting with http is treated as HTML markup and rendered
                            // with a null base URL at 400 percent text zoom.
                            if (url.startsWith("http")) {
                                webView.loadUrl(url);
                            } else {
                                webSettings.setTextZoom(400);
                                webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
                            }
                        }
                    }
                });
            } else {
                //android5.0以下适配逻辑
                CookieSyncManager.createInstance(this);
                //删除所有cookie
                cookieManager.removeSessionCookie();
                // Before API 21 removal is synchronous; the calling thread sleeps 300 ms after
                // clearing and 200 ms after setting, before syncing to storage, where the HTML
                // fallback uses 200 percent zoom.
                cookieManager.removeAllCookie();
                Thread.sleep(300);
                //同步cookie操作
                for (Map.Entry<String, String> item : cookieMap.entrySet()) {
                    cookieManager.setCookie(url, item.getKey() + "=" + item.getValue());
                }
                Thread.sleep(200);
                CookieSyncManager.getInstance().sync();
                if (webView != null) {
                    if (url.startsWith("http")) {
                        webView.loadUrl(url);
                    } else {
                        webSettings.setTextZoom(200);
                        webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, including an interrupted sleep, is only printed.
            e.printStackTrace();
        }
    }

    /**
     * 将cookie字符串 拆分 并 转map
     *
     * @param cookies 'aa=111;bb=222'
     * @return map
     */
    public Map<String, String> getCookieMap(Map<String, String> maps, String cookies) {
        // Splits on semicolons, then splits each piece at its first equals sign and trims both
        // halves. "aa=111; bb=t=2" gives aa to 111 and bb to t=2, and a later duplicate name
        // overwrites the earlier one.
        try {
            if (!TextUtils.isEmpty(cookies)) {
                String[] array = cookies.split(";");
                for (String newCookie : array) {
                    // A piece without = gives index -1, so substring throws; the catch ends
                    // parsing and keeps the pairs already added.
                    int index = newCookie.indexOf("=");
                    String name = newCookie.substring(0, index);
                    String value = newCookie.substring(index + 1);
                    maps.put(name.trim().toString(), value.trim().toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return maps;
    }

    @Override
    protected void onDestroy() {
        // Clears content and history and detaches the view from its parent before destroy; nulling
        // the field makes the synCookies load skip a destroyed view.
        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Same rule as the back image: history first, then finish.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected View getBindingContentView() {
        return null;
    }
}
