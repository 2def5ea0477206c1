package com.ixvera.blackwhiteforum.jpush;

import cn.jpush.android.service.JPushMessageReceiver;

/**
 * 极光接收
 */
public class JPushReceiver extends JPushMessageReceiver {

}
