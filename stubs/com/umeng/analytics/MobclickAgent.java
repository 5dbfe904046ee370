// Stand-in for UMeng's MobclickAgent: logs an event once UMConfigure.init has run.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public static void onEvent(Context context, String eventId) {
        if (UMConfigure.m_appKey != null)
            Log.d(TAG, eventId);
    }
}
