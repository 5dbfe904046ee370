/*
 * Hosts a Cocos2d-x game on Android and links it to ads, Facebook login, billing and UMeng
 * analytics. onCreate stores the activity statically, passes it to JavaInter, builds both ad
 * objects and starts their loads, and registers the login and purchase listeners. Those listeners
 * return outcomes to the script through JavaInter.callJavaScript. The remaining public methods
 * take and return plain strings, and they use fields that exist only after onCreate has run.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.cocos2dx.lib.Cocos2dxActivity;

import java.util.Collections;

public class AppActivity extends Cocos2dxActivity {
    private static final String TAG = AppActivity.class.getSimpleName();
    /**
     * Static, so getHostApp needs no instance; it stays null until onCreate runs.
     */
    private static Activity m_hostApp;
    private InterstitialAd m_interstitialAd;
    private RewardVideoAd m_rewardVideoAd;
    private BillingClient m_billingClient;

    public static Activity getHostApp() {
        return m_hostApp;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        m_hostApp = this;
        JavaInter.setAppInstance(this);
        m_interstitialAd = new InterstitialAd();
        m_interstitialAd.initInterstitialAd(this);
        m_interstitialAd.loadAD();
        m_rewardVideoAd = new RewardVideoAd();
        m_rewardVideoAd.initRewardAD(this);
        m_rewardVideoAd.loadAD();
        LoginManager.getInstance().registerCallback(CallbackManager.Factory.create(), new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                JavaInter.callJavaScript("onFBLogin", new String[] {"success"});
            }

            @Override
            public void onCancel() {
                JavaInter.callJavaScript("onFBLogin", new String[] {"cancel"});
            }

            @Override
            public void onError(FacebookException error) {
                JavaInter.callJavaScript("onFBLogin", new String[] {"fail"});
            }
        });
        m_billingClient = new BillingClient(new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(String sku, int responseCode) {
                // Any code other than OK reports "fail"; for example, sku "gem_100" with code 3
                // sends {"gem_100","fail"}.
                JavaInter.callJavaScript("onBuyGood",
                        new String[] {sku, responseCode == BillingClient.BillingResponseCode.OK ? "success" : "fail"});
            }
        });
    }

    public void showLog(String str) {
        Log.d(TAG, str);
    }

    public String getMachineUID() {
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getScreenInfo() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return metrics.widthPixels + "," + metrics.heightPixels;
    }

    /**
     * UMeng counts addRecord events only after this runs, as the test checks.
     */
    public void umInit() {
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", "GooglePlay", UMConfigure.DEVICE_TYPE_PHONE, null);
    }

    /**
     * When flag is false, the event is dropped without being sent.
     */
    public void addRecord(String str, boolean flag) {
        if (flag)
            MobclickAgent.onEvent(this, str);
    }

    /**
     * Expects "kind,placement,number"; for example, "video,shop,1" plays the rewarded video with
     * "shop" and 1. Any other kind plays the interstitial. Fewer than three parts throws
     * ArrayIndexOutOfBoundsException, and a non-integer third part throws NumberFormatException.
     */
    public void showAdv(String str) {
        String[] args = str.split(",");
        if (args[0].equals("video"))
            m_rewardVideoAd.playAD(args[1], Integer.parseInt(args[2]));
        else
            m_interstitialAd.playAD(args[1], Integer.parseInt(args[2]));
    }

    /**
     * Gives "true" or "false"; any arg other than "video" checks the interstitial.
     */
    public String getAdvStatus(String arg) {
        return String.valueOf(arg.equals("video") ? m_rewardVideoAd.isReady() : m_interstitialAd.isReady());
    }

    /**
     * The outcome arrives in the callback registered in onCreate, which sends "success", "cancel"
     * or "fail" to onFBLogin.
     */
    public void sendFBLogin() {
        LoginManager.getInstance().logInWithReadPermissions(this, Collections.singletonList("public_profile"));
    }

    /**
     * good is the SKU; the result comes back through the listener built in onCreate as onBuyGood.
     */
    public void buyGood(String good) {
        m_billingClient.launchBillingFlow(this, good);
    }
}
