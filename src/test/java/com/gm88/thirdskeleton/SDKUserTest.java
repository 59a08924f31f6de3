/*
 * Tests SDKUser on its own, with SDKAdpater's init starting SDKCentral and Platform. It reuses
 * Gm88ChannelTest's logs, reported and age helpers, and reads SDKUser's own lines under TAG.
 * Before each test it logs the shared singleton out and clears the log, so no sign-in carries
 * over.
 */
package com.gm88.thirdskeleton;

import static com.dralevex.sdk.Gm88ChannelTest.age;
import static com.dralevex.sdk.Gm88ChannelTest.logs;
import static com.dralevex.sdk.Gm88ChannelTest.reported;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dralevex.sdk.MultiSDK;
import com.dralevex.sdk.SDKAdpater;
import com.game.sdk.Platform;
import com.gm88.gmcore.SDKUserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SDKUserTest {

    /**
     * Class.toString gives "class com.gm88.thirdskeleton.SDKUser", the tag that SDKUser's own
     * lines are expected under.
     */
    private static final String TAG = SDKUser.class.toString();
    private final SDKUser user = SDKUser.getInstance();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).create().get();
        // GM88's core starts SDKCentral through GM.init, with SDKAdpater's listener set.
        SDKAdpater.getInstance().init(activity);
        user.logout();
        ShadowLog.reset();
    }

    @Test
    public void loginSignsInOnlyWhenSignedOutAndInitSucceeded() throws Exception {
        user.login();
        assertTrue(user.isLogin());
        String uid = user.getUserInfo().getGmUserUid();
        // A second login while signed in only logs "islogin..." and keeps the same uid.
        user.login();
        assertTrue(logs(TAG).contains("islogin..."));
        assertEquals(uid, user.getUserInfo().getGmUserUid());

        user.logout();
        Field instance = SDKCentral.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        // Clearing the static mInstance makes getInstance build a fresh SDKCentral whose init flag
        // is false, so the next login is refused with a log line.
        instance.set(null, null);
        user.login();
        assertFalse(user.isLogin());
        assertTrue(logs(TAG).contains("请初始化成功后再调用登录..."));
    }

    @Test
    public void logoutSignsPlatformOutAndClearsTheUser() {
        user.login();
        user.logout();
        // Logout signs Platform out as well, not only SDKUser.
        assertFalse(Platform.getInstance().isLogin());
        assertFalse(user.isLogin());
        assertNull(user.getUserInfo());
    }

    @Test
    public void loginSwitchSignsAnotherAccountInOnlyWhenSignedIn() {
        // While signed out, loginSwitch reports no login. While signed in, it replaces the uid
        // with a new guest that MultiSDK also stores.
        user.loginSwitch();
        assertFalse(reported("onLoginSuccess"));
        user.login();
        String first = user.getUserInfo().getGmUserUid();
        user.loginSwitch();
        String second = user.getUserInfo().getGmUserUid();
        assertNotEquals(first, second);
        assertEquals(second, MultiSDK.getInstance().getUserInfo().getUid());
    }

    @Test
    public void realNameCheckAndAntiAddictionReportTheGuestUnverified() throws Exception {
        // State 604 first sets the age to 18, so the 0 after each call shows that the check ran
        // again and got Platform's answer 600.
        SDKCentral.makeCallBack(609, 604);
        user.realNameCheck();
        assertEquals(0, age());
        SDKCentral.makeCallBack(609, 604);
        user.antiAddiction();
        assertEquals(0, age());
    }

    @Test
    public void showToolBarShowsPlatformsFloatViewOnTheActivity() {
        user.showToolBar();
        // Platform logs the float view against the activity's toString.
        assertEquals(Arrays.asList("float view shown on " + activity), logs("Platform"));
    }

    @Test
    public void loginVerifyReportsTheUserThatWasSet() {
        SDKUserInfo info = new SDKUserInfo();
        info.setGmUserUid("u1");
        info.setGmUserName("n1");
        info.setGmUserToken("t1");
        user.setUserInfo(info);
        user.loginVerify();
        // The JSON carries status, uid, nickname and token in that order, with nickname taken from
        // the user name.
        assertTrue(logs(TAG).contains("{\"status\":true,\"uid\":\"u1\",\"nickname\":\"n1\",\"token\":\"t1\"}"));
        assertTrue(reported("onLoginSuccess uid=u1 token=t1"));

        user.logout();
        ShadowLog.reset();
        // With no user after logout, loginVerify logs only a true status and reports no login.
        user.loginVerify();
        assertTrue(logs(TAG).contains("{\"status\":true}"));
        assertFalse(reported("onLogin"));
    }
}
