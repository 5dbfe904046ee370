/*
 * Wraps a single anythink interstitial object. It is built in initInterstitialAd against the
 * AppActivity returned by getHostApp, and a listener is registered on it. The listener's close
 * callback c repeats the call that loadAD makes, and its two error callbacks log the error text
 * under TAG. isReady, loadAD and playAD just forward to that object, so initInterstitialAd must
 * run first; until then mInterstitialAd is null and they throw NullPointerException.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.util.Log;

import com.anythink.b.b.a;
import com.anythink.b.b.c;
import com.anythink.core.b.b;
import com.anythink.core.b.p;

public class InterstitialAd {
    private static final String TAG = InterstitialAd.class.getSimpleName();
    private AppActivity m_hostInstance;
    a mInterstitialAd;
    private String m_szAdvPos;
    private int m_playCount;

    public void initInterstitialAd(Activity activity) {
        // The cast throws ClassCastException if getHostApp returns an Activity that is not an
        // AppActivity.
        m_hostInstance = (AppActivity) AppActivity.getHostApp();

        mInterstitialAd = new a( m_hostInstance, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        mInterstitialAd.a(new c() {
            @Override
            public void a() {
            }

            @Override
            public void c(b b) {
                // reload once the ad has been closed
                mInterstitialAd.a();
            }

            @Override
            public void a(p error) {
                Log.e(TAG, "onInterstitialAdLoadFail:" + error.e());
            }

            @Override
            public void d(b b) {

            }

            @Override
            public void e(b b) {

            }

            @Override
            public void b(p error) {
                Log.e(TAG, "onInterstitialAdVideoError:" + error.e());
            }

            @Override
            public void a(b b) {

            }

            @Override
            public void b(b b) {

            }
        });
    }

    public boolean isReady() {
        return mInterstitialAd.b();
    }

    public void loadAD() {
        mInterstitialAd.a();
    }

    public void playAD(String pos, int ct) {
        // Shows on the stored host activity, not on the activity passed to initInterstitialAd.
        mInterstitialAd.a(m_hostInstance);
        m_szAdvPos = pos;
        m_playCount = ct;
    }
}
