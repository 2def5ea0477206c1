/*
 * Relies entirely on the WeChat callback handling inherited from the Umeng social library, and the
 * onCreate override adds nothing.
 */
package com.ixvera.blackwhiteforum.wxapi;

import android.os.Bundle;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
