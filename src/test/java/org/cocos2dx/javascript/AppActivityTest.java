/*
 * Robolectric tests that start AppActivity and then drive it mostly through JavaInter's static
 * calls. Each check reads the newest Android log line under a tag: the activity's own tag,
 * "MobclickAgent" or "callJavaScript". setUp gives each test a fresh activity. The expected
 * results follow the library classes built with this code: ads are ready as soon as they load, and
 * login and billing always fail.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private AppActivity m_activity;

    @Before
    public void setUp() {
        // setup() runs the full start-up, so onCreate has already loaded both ads.
        m_activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Cleared after start-up, so log lines written during onCreate cannot match a test's
        // assertions.
        ShadowLog.clear();
    }

    /**
     * Returns the newest message for the tag, or null when there is none, so each assertion sees
     * only the latest call.
     */
    private static String lastLog(String tag) {
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag(tag);
        return items.isEmpty() ? null : items.get(items.size() - 1).msg;
    }

    @Test
    public void startMakesHostAppAndLoadsBothAds() {
        assertSame(m_activity, AppActivity.getHostApp());
        assertEquals("true", JavaInter.getAdvStatus("video"));
        assertEquals("true", JavaInter.getAdvStatus("inter"));
    }

    @Test
    public void deviceCallsAnswer() {
        JavaInter.showLog("hello");
        assertEquals("hello", lastLog("AppActivity"));
        Settings.Secure.putString(m_activity.getContentResolver(), Settings.Secure.ANDROID_ID, "abc123");
        assertEquals("abc123", JavaInter.getMachineUID(""));
        // The expected size is width then height, joined by a comma as getScreenInfo builds it.
        assertEquals("320,470", JavaInter.getScreenInfo(""));
    }

    @Test
    public void addRecordReachesAnalyticsOnlyAfterUmInit() {
        JavaInter.addRecord("early");
        // No app key is set before umInit, so this event leaves no log line.
        assertEquals(null, lastLog("MobclickAgent"));
        JavaInter.umInit("");
        JavaInter.addRecord("level_1");
        assertEquals("level_1", lastLog("MobclickAgent"));
    }

    @Test
    public void showAdvPlaysTheKindAsked() {
        JavaInter.showAdv("video,shop,1");
        assertEquals("yzGame.onGetAdvReward(\"success\")", lastLog("callJavaScript"));
        JavaInter.showAdv("inter,level,2");
        assertEquals("true", JavaInter.getAdvStatus("inter"));
    }

    @Test
    public void videoPlayedBeforeLoadFailsToPlay() {
        // This ad is never loaded, so playAD takes the not-ready path and reports "fail_play".
        RewardVideoAd ad = new RewardVideoAd();
        ad.initRewardAD(m_activity);
        ad.playAD("shop", 1);
        assertEquals("yzGame.onGetAdvReward(\"fail_play\")", lastLog("callJavaScript"));
    }

    @Test
    public void loginAndPurchaseFailWithoutServices() {
        JavaInter.sendFBLogin("");
        assertEquals("yzGame.onFBLogin(\"fail\")", lastLog("callJavaScript"));
        JavaInter.sendBuyGoodReq("gem_100");
        assertEquals("yzGame.onBuyGood(\"gem_100\",\"fail\")", lastLog("callJavaScript"));
    }

    @Test
    public void callJavaScriptEscapesArguments() {
        JavaInter.callJavaScript("f", new String[] {"a\"b\\", "x\ny"});
        // Quote, backslash and newline come out escaped, and the arguments are joined by commas
        // inside yzGame.f(...); for example, a"b\ becomes "a\"b\\".
        assertEquals("yzGame.f(\"a\\\"b\\\\\",\"x\\ny\")", lastLog("callJavaScript"));
    }
}
