/*
 * Configures a WebView and routes phone, mail and social-network links out of it as Intents. Both
 * constructors run setupWebview, which applies the settings and installs a WebViewClient. Each
 * navigation then goes through shouldOverrideUrlLoading, which either starts an activity or falls
 * back to normal loading. setupCookie is separate and must be called by the owner.
 */
package com.lorderel.CustomLib.view.CustomWebView;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.net.URLDecoder;

public class CustomWebView extends WebView {
    /**
     * Stays null until setupCookie is called; nothing else assigns it.
     */
    protected CookieManager mCookieManager;

    public CustomWebView(Context context ,  AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
    public CustomWebView(final Context context) {
        super(context);
        initView(context);
    }

    /**
     * Ignores its context; it exists so both constructors share one setup path.
     */
    private void initView(final Context context) {

        setupWebview();
    }

    private void setupWebview() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setUseWideViewPort(true);
        getSettings().setSupportZoom(true);
        getSettings().setBuiltInZoomControls(true);
        getSettings().setDisplayZoomControls(false);
        getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("tel:")) {
                    Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    getContext().startActivity(callIntent);
                } else if (url.startsWith("mailto:")) {
                    Intent i = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                    getContext().startActivity(i);
                } else if (url.contains("social-plugins.line.me") || url.contains("jp.naver.line.android")
                        || url.contains("line.naver.jp") || url.contains("plus.google.com")
                        || url.contains("twitter.com") || url.contains("facebook.com")) {
                    try {
                        String u = URLDecoder.decode(url, "UTF-8");
                        // Clearing component and selector keeps the parsed Intent from naming a
                        // specific component.
                        Intent intent = new Intent(Intent.parseUri(url, 0));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        if (url.contains("facebook.com")){
                            String u2 = u.replaceAll("http://www\\.facebook\\.com/share\\.php\\?u=", "")
                                    .replaceAll("http://www\\.facebook\\.com/sharer\\.php\\?u=", "");
                            if (u2.contains("&t")) {
                                u2 = u2.substring(0, u2.indexOf("&t"));
                            }
                            intent = new Intent(Intent.ACTION_SEND, Uri.parse(u2));
                            // setType clears the data URI set in the constructor, so the link
                            // reaches the app only through EXTRA_TEXT.
                            intent.setType("text/plain");
                            intent.setPackage("com.facebook.katana");
                            intent.putExtra(Intent.EXTRA_TEXT, u2);
                        }
                        getContext().startActivity(intent);
                    } catch (URISyntaxException e) {
                        // On an error nothing is started, yet true is still returned, so the link
                        // is dropped.
                        e.printStackTrace();
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }

                return true;
            }
        });
    }

    /**
     * Wipes all cookies with no completion callback, then sets one cookie whose leading-dot Domain
     * also covers subdomains.
     */
    public void setupCookie(){
        mCookieManager = CookieManager.getInstance();
        mCookieManager.setAcceptThirdPartyCookies(this, true);

        mCookieManager.setAcceptCookie(true);
        mCookieManager.removeAllCookies(null);

        mCookieManager.setCookie("https://api.jobbank.example", "enabled_cookie=1; Domain=.jobbank.example;");
    }
}
