/*
 * Wraps an anythink rewarded-video object and reports each outcome to the scripts through
 * JavaInter.callJavaScript. Callback e sets m_bGetAward. The close callback c then reports success
 * or fail_watch, and the two error callbacks report fail_load or fail_play. Every report clears
 * the flag again. Reporting depends on JavaInter.setAppInstance having run.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.util.Log;

import com.anythink.c.b.a;
import com.anythink.c.b.c;
import com.anythink.core.b.b;
import com.anythink.core.b.p;

public class RewardVideoAd {
    private static final String TAG = RewardVideoAd.class.getSimpleName();
    private AppActivity m_hostInstance;
    /**
     * Carries the result from callback e to the close callback c, within one showing.
     */
    private boolean m_bGetAward;
    a mRewardVideoAd;
    private String m_szAdvPos;
    private int m_playCount;

    public void initRewardAD(Activity activity) {
        m_bGetAward = false;
        m_hostInstance = (AppActivity) AppActivity.getHostApp();

        // Built on the activity argument, while playAD shows on the host instance.
        mRewardVideoAd = new a(activity, "YOUR_REWARDED_PLACEMENT_ID");
        mRewardVideoAd.a(new c() {

            @Override
            public void a() {

            }

            @Override
            public void c(b b) {
                // ad closed: reload and report whether the reward was earned
                mRewardVideoAd.a();

                JavaInter.callJavaScript("onGetAdvReward", new String[] {m_bGetAward ? "success" : "fail_watch"});
                // Cleared after reporting; otherwise a later close without e would wrongly report
                // success.
                m_bGetAward = false;
            }

            @Override
            public void d(b b) {

            }

            @Override
            public void a(p error) {
                Log.e(TAG, "onRewardedVideoAdFailed:" + error.e());

                JavaInter.callJavaScript("onGetAdvReward", new String[] {"fail_load"});
                m_bGetAward = false;
            }

            @Override
            public void a(p error, b b) {
                Log.e(TAG, "onRewardedVideoAdPlayFailed:" + error.e());

                JavaInter.callJavaScript("onGetAdvReward", new String[] {"fail_play"});
                m_bGetAward = false;
            }

            @Override
            public void e(b b) {
                // Only this callback sets the flag, so a close that comes without it reports
                // fail_watch.
                m_bGetAward = true;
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
        return mRewardVideoAd.b();
    }

    public void loadAD(){
        mRewardVideoAd.a();
    }

    public void playAD(String pos, int ct){
        mRewardVideoAd.a( m_hostInstance );
        m_szAdvPos = pos;
        m_playCount = ct;
    }
}
