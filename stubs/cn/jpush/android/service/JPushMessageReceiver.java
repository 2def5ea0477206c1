// Stand-in for JPush's receiver (cn.jpush.android): a plain stand-in, not rebuilt; ignores broadcasts.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
    }
}
