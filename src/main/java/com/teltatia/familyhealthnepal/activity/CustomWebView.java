/*
 * Adds nothing to WebView; its three constructors pass straight to WebView's. They let it be built
 * in code or inflated from a layout, which uses the attribute-set constructor.
 */
package com.teltatia.familyhealthnepal.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The WebView the report and doctor screens inflate from their layouts.
 */
public class CustomWebView extends WebView {

    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
