/*
 * Static bridge between the game scripts and the AppActivity stored by setAppInstance, which must
 * run before any other method or they throw NullPointerException. Calls that act on the app are
 * posted with runOnUiThread and return "" at once, so the caller never sees their outcome.
 * getMachineUID, getScreenInfo and getAdvStatus run on the calling thread and return the
 * activity's value directly. callJavaScript goes the other way: the ad classes use it to build a
 * yzGame call that is evaluated on the GL thread.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class JavaInter {
    /**
     * Shared by every static method; it stays null until setAppInstance is called.
     */
    private static AppActivity m_appInstance;

    /**
     * The parameter is final so the posted Runnable can capture it.
     */
    public static String showLog(final String str) {
        m_appInstance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                m_appInstance.showLog(str);
            }
        });
        return "";
    }

    public static String getMachineUID(String str) {
        return m_appInstance.getMachineUID();
    }

    public static String getScreenInfo(String str) {
        return m_appInstance.getScreenInfo();
    }

    public static String addRecord(final String str) {
        m_appInstance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                m_appInstance.addRecord(str, true);
            }
        });
        return "";
    }

    public static void setAppInstance(AppActivity inst) {
        m_appInstance = inst;
    }

    public static String sendFBLogin(String arg) {
        m_appInstance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                m_appInstance.sendFBLogin();
            }
        });
        return "";
    }

    public static String showAdv(final String str) {
        m_appInstance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                m_appInstance.showAdv(str);
            }
        });
        return "";
    }

    /**
     * Unlike showAdv, this runs synchronously on the caller's thread so the status string can be
     * returned.
     */
    public static String getAdvStatus(String arg) {
        return m_appInstance.getAdvStatus(arg);
    }

    public static String umInit(String arg) {
        m_appInstance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                m_appInstance.umInit();
            }
        });
        return "";
    }

    public static String sendBuyGoodReq(final String good) {
        m_appInstance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                m_appInstance.buyGood(good);
            }
        });
        return "";
    }

    // Escapes a value so it stays inside a double-quoted JS string literal
    private static String escapeJs(String value) {
        // Backslashes are replaced first so the escapes added afterwards are not doubled; for
        // example a"b becomes a\"b. String.valueOf turns a null element into the text null.
        return String.valueOf(value).replace("\\", "\\\\").replace("\"", "\\\"")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

    // Calls yzGame.<strName>("arg0","arg1",...) on the GL thread
    public static void callJavaScript(final String strName, final String[] str) {
        // str is read only later on the GL thread, so a null array throws there, not in the
        // caller.
        m_appInstance.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                String call = "";
                // For example, strName onGetAdvReward with {"success"} gives
                // yzGame.onGetAdvReward("success"), and an empty array gives
                // yzGame.onGetAdvReward().
                if (str.length > 0) {
                    call = "yzGame." + strName + "(\"" + escapeJs(str[0]) + "\"";
                    for (int i = 1; i < str.length; i++)
                        call += ",\"" + escapeJs(str[i]) + "\"";
                    call += ")";
                } else
                    call = "yzGame." + strName + "()";

                Log.d("callJavaScript", call);
                Cocos2dxJavascriptJavaBridge.evalString(call);
            }
        });
    }
}
