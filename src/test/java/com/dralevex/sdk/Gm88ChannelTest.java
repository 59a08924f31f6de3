/*
 * Drives Gm88Channel through each IChannel call under Robolectric and checks the results: the maps
 * read back through GM, the log lines under tag MultiSDK and SDKAdpater's private fields. Callback
 * codes are also injected straight through SDKCentral.makeCallBack to reach the failure, cancel
 * and real-name branches. Singletons keep their state between tests, so setUp signs the user out
 * and clears the log. The static helpers logs, reported and age are shared with SDKUserTest.
 */
package com.dralevex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;

import com.dralevex.sdk.beans.FcmInfo;
import com.dralevex.sdk.beans.OrderInfo;
import com.dralevex.sdk.beans.RoleInfo;
import com.dralevex.sdk.interfaces.IActivityListener;
import com.dralevex.sdk.interfaces.IFcmCallback;
import com.gm88.gmcore.GM;
import com.gm88.thirdskeleton.SDKCentral;
import com.gm88.thirdskeleton.SDKUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class Gm88ChannelTest {

    private Activity activity;
    private Gm88Channel channel;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).create().get();
        channel = new Gm88Channel(activity);
        // Init runs first, since makeCallBack posts through the activity that SDKCentral stores
        // during init.
        channel.init(activity);
        // Signed out, whatever an earlier test left behind.
        SDKUser.getInstance().logout();
        // The log is cleared last, so whatever init and the logout above logged is gone before the
        // test body runs.
        ShadowLog.reset();
    }

    public static List<String> logs(String tag) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            lines.add(item.msg);
        }
        return lines;
    }

    /**
     * The prefix match lets callers skip the random uid and token that follow, e.g.
     * "onLoginSuccess uid=" plus a guest uid.
     */
    public static boolean reported(String prefix) {
        for (String line : logs("MultiSDK")) {
            if (line.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the uid that Platform generated: "guest" followed by eight characters, different on
     * each login.
     */
    private String login() {
        channel.login(activity);
        return SDKUser.getInstance().getUserInfo().getGmUserUid();
    }

    /**
     * Eleven calls but only eight expected lines: onCreate, onBackPressed and
     * onConfigurationChanged must leave no GM line.
     */
    @Test
    public void creationRegistersListenerThatForwardsLifecycleToGm() {
        IActivityListener listener = MultiSDK.getInstance().getActivityListener();
        assertTrue(listener instanceof ActivityCallbackAdapter);
        listener.onCreate(activity);
        listener.onPause(activity);
        listener.onResume(activity);
        listener.onStart(activity);
        listener.onRestart(activity);
        listener.onBackPressed(activity);
        listener.onNewIntent(new Intent("game"));
        listener.onStop(activity);
        listener.onDestroy(activity);
        listener.onActivityResult(activity, 1, 2, null);
        listener.onConfigurationChanged(new Configuration());
        assertEquals(Arrays.asList("onPause", "onResume", "onStart", "onRestart",
                "onNewIntent " + new Intent("game"), "onStop", "onDestroy", "onActivityResult 1 2"),
                logs("GM"));
    }

    @Test
    public void initReportsSuccessTurnsExitDialogOffAndOnlyLogsFailure() {
        // Set to true first, so the later false proves that init turned the exit dialog off.
        MultiSDK.getInstance().setIsSupportExitDialog(true);
        channel.init(activity);
        assertTrue(reported("onInitSuccess"));
        assertFalse(MultiSDK.getInstance().isSupportExitDialog);
        ShadowLog.reset();
        // Code 101 yields exactly one MultiSDK line, holding the message, and no other MultiSDK
        // line.
        SDKCentral.makeCallBack(101, "no network");
        assertEquals(Arrays.asList("初始化sdk失败回调  no network"), logs("MultiSDK"));
    }

    @Test
    public void loginHandsPlatformsGuestToMultiSdk() {
        String uid = login();
        assertTrue(uid.startsWith("guest"));
        assertEquals(uid, MultiSDK.getInstance().getUserInfo().getUid());
        assertTrue(reported("onLoginSuccess uid=" + uid));
    }

    @Test
    public void loginFailureAndCancel() {
        // Codes 201 and 202 need no login; they map to onLoginFailed and onLoginCancel.
        SDKCentral.makeCallBack(201, null);
        assertTrue(reported("onLoginFailed 登陆失败"));
        SDKCentral.makeCallBack(202, null);
        assertTrue(reported("onLoginCancel"));
    }

    /**
     * The ids derive from money: "6" gives orderId "order-6", cpOrderId "cp-6" and extString
     * "ext-6".
     */
    private OrderInfo order(String money, String count) {
        OrderInfo order = new OrderInfo();
        order.setMoney(money);
        order.setCount(count);
        order.setOrderId("order-" + money);
        order.setCpOrderId("cp-" + money);
        order.setExtString("ext-" + money);
        order.setRoleId("r1");
        order.setRoleName("hero");
        order.setRoleLevel("9");
        order.setServerId("s1");
        order.setServerName("zone one");
        return order;
    }

    /**
     * Some fields are renamed on the way out: orderId becomes gameReceipts, roleLevel becomes
     * roleGrade and serverId becomes zoneId. The price keeps only its whole part, so "30.5"
     * becomes "30", and a null or empty count becomes "1".
     */
    @Test
    public void payHandsGmTheOrderWithWholeYuanAndCountDefault() {
        channel.pay(order("6", "3"), activity);
        Map<String, String> sent = GM.getOrder();
        assertEquals("6", sent.get("productPrice"));
        assertEquals("3", sent.get("productCount"));
        assertEquals("order-6", sent.get("gameReceipts"));
        assertEquals("r1", sent.get("roleId"));
        assertEquals("hero", sent.get("roleName"));
        assertEquals("9", sent.get("roleGrade"));
        assertEquals("s1", sent.get("zoneId"));
        assertEquals("zone one", sent.get("zoneName"));
        channel.pay(order("30.5", null), activity);
        assertEquals("30", GM.getOrder().get("productPrice"));
        assertEquals("1", GM.getOrder().get("productCount"));
        channel.pay(order("1", ""), activity);
        assertEquals("1", GM.getOrder().get("productCount"));
    }

    @Test
    public void payResultsReachMultiSdk() {
        // With no pay answer set, the test expects a failure. After setPayAnswer(400) it expects a
        // success carrying all three ids, and after 402 a cancel.
        channel.pay(order("6", "1"), activity);
        assertTrue(reported("onPayFailed cpOrderId=cp-6 支付失败"));
        GM.setPayAnswer(400);
        channel.pay(order("7", "1"), activity);
        assertTrue(reported("onPaySuccess orderId=order-7 cpOrderId=cp-7 ext=ext-7"));
        GM.setPayAnswer(402);
        channel.pay(order("8", "1"), activity);
        assertTrue(reported("onPayCancel cpOrderId=cp-8"));
    }

    @Test
    public void setRoleInfoHandsGmTheRoleWithItsDataType() {
        RoleInfo role = new RoleInfo();
        role.setRoleId("r1");
        role.setRoleName("hero");
        role.setRoleLevel("9");
        role.setServerId("s1");
        role.setMoneyNum("50");
        role.setVip("2");
        // Type 2 goes out as dataType "2", 3 as "1" and 1 as "3". moneyNum is sent as balance and
        // vip as vipLevel.
        channel.setRoleInfo(role, 2, activity);
        Map<String, String> sent = GM.getRoleInfo();
        assertEquals("2", sent.get("dataType"));
        assertEquals("r1", sent.get("roleId"));
        assertEquals("hero", sent.get("roleName"));
        assertEquals("9", sent.get("roleLevel"));
        assertEquals("s1", sent.get("zoneId"));
        assertEquals("50", sent.get("balance"));
        assertEquals("2", sent.get("vipLevel"));
        channel.setRoleInfo(role, 3, activity);
        assertEquals("1", GM.getRoleInfo().get("dataType"));
        channel.setRoleInfo(role, 1, activity);
        assertEquals("3", GM.getRoleInfo().get("dataType"));
    }

    @Test
    public void logoutSignsOutOnceAndReportsFailure() {
        login();
        channel.logout(activity);
        assertTrue(reported("onLogoutSuccess"));
        assertNull(SDKUser.getInstance().getUserInfo());
        ShadowLog.reset();
        channel.logout(activity);
        // A second logout while signed out reports nothing; the prefix "onLogout" also rules out
        // onLogoutFailed.
        assertFalse(reported("onLogout"));
        SDKCentral.makeCallBack(301, null);
        assertTrue(reported("onLogoutFailed 注销失败"));
    }

    @Test
    public void exitShowsQuitDialogWhoseConfirmReportsExit() {
        channel.exit(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Showing the dialog reports nothing; the report comes only after the confirm click and a
        // main-looper idle.
        assertFalse(reported("onExitSuccess"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(reported("onExitSuccess"));
    }

    /**
     * Reads the private int field age of the SDKAdpater singleton by reflection.
     */
    public static int age() throws Exception {
        Field age = SDKAdpater.class.getDeclaredField("age");
        age.setAccessible(true);
        return age.getInt(SDKAdpater.getInstance());
    }

    @Test
    public void realNameResultSetsAge() throws Exception {
        // Pairs of real-name state and expected age: 601 gives 7, 602 gives 17, 604 and 605 give
        // 18, and 600 resets to 0. Each case starts from the age the previous one left.
        int[][] cases = {{601, 7}, {602, 17}, {604, 18}, {605, 18}, {600, 0}};
        for (int[] c : cases) {
            SDKCentral.makeCallBack(609, c[0]);
            assertEquals(c[1], age());
        }
        Field isReal = SDKAdpater.class.getDeclaredField("isReal");
        isReal.setAccessible(true);
        // After all five states, isReal is still false.
        assertFalse(isReal.getBoolean(SDKAdpater.getInstance()));
    }

    @Test
    public void fcmAnswersFixedValuesForTheCurrentUser() {
        String uid = login();
        final FcmInfo[] answer = new FcmInfo[1];
        channel.fcm(new IFcmCallback() {
            @Override
            public void onSuccess(FcmInfo fcmInfo) {
                answer[0] = fcmInfo;
            }
        }, activity);
        // Only uid comes from the signed-in user; age, realName and resumeGame are expected at
        // fixed values.
        assertEquals("age=0 ext= realName=false resumeGame=true uid=" + uid, answer[0].toString());
    }

    @Test
    public void extendFunctionShowsUnsupportedToast() {
        channel.extendFunction(activity, 1, null, null);
        assertEquals("不支持该功能", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void floatWindowAndSwitchAccountCallNothing() {
        channel.showFloatWindow(activity);
        channel.hideFloatWindow(activity);
        channel.destoryFloatWindow(activity);
        channel.switchAccount(activity);
        // These four calls must log nothing at all, under any tag, after setUp's reset.
        assertTrue(ShadowLog.getLogs().isEmpty());
    }
}
