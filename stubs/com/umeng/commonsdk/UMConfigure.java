// Stand-in for UMeng's UMConfigure: init keeps the app key.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static String m_appKey;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        m_appKey = appKey;
    }
}
