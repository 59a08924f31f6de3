/*
 * Walks one Gm88Channel through a whole game session in a single test: lifecycle start, init and
 * login, a role report, two payments, anti-addiction, an unsupported extension, direct SDKUser
 * calls, then logout and exit. All steps share singletons (MultiSDK, SDKUser, SDKCentral), so
 * their order matters. For example, login needs init first, and the quit dialog exists only after
 * exit. Values read back through GM and ShadowToast are printed between the log lines, so the
 * session reads in order.
 */
package com.dralevex.sdk.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.dralevex.sdk.Gm88Channel;
import com.dralevex.sdk.MultiSDK;
import com.dralevex.sdk.beans.FcmInfo;
import com.dralevex.sdk.beans.OrderInfo;
import com.dralevex.sdk.beans.RoleInfo;
import com.dralevex.sdk.interfaces.IActivityListener;
import com.dralevex.sdk.interfaces.IFcmCallback;
import com.gm88.gmcore.GM;
import com.gm88.thirdskeleton.SDKUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Plays MultiSDK for the channel and GM88's core for SDKUser under Robolectric, which starts
 * ChannelApplication from the manifest, and prints every log line.
 */
@RunWith(RobolectricTestRunner.class)
public class Gm88Example {

    @Test
    public void run() {
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        Gm88Channel channel = new Gm88Channel(activity);
        // Read only after the channel is built, because Gm88ChannelTest checks that building
        // Gm88Channel is what leaves an ActivityCallbackAdapter as this listener.
        IActivityListener lifecycle = MultiSDK.getInstance().getActivityListener();
        lifecycle.onStart(activity);
        lifecycle.onResume(activity);

        // Init comes before login because SDKUser refuses to sign in until SDKCentral reports a
        // successful init, as SDKUserTest checks.
        channel.init(activity);
        channel.login(activity);

        RoleInfo role = new RoleInfo();
        role.setRoleId("1001");
        role.setRoleName("勇者");
        role.setRoleLevel("12");
        role.setServerId("s1");
        role.setServerName("一区");
        // Type 2 reaches the role map as dataType "2". Gm88ChannelTest shows that type 3 becomes
        // "1" and type 1 becomes "3".
        channel.setRoleInfo(role, 2, activity);
        System.out.println("GM88 core: role " + GM.getRoleInfo());

        channel.pay(order("A-1", "6", "3"), activity);
        System.out.println("GM88 core: order " + GM.getOrder());
        // Money "30.5" with a null count goes out as productPrice "30" and productCount "1", as
        // Gm88ChannelTest expects.
        channel.pay(order("A-2", "30.5", null), activity);
        System.out.println("GM88 core: order " + GM.getOrder());

        channel.fcm(new IFcmCallback() {
            @Override
            public void onSuccess(FcmInfo fcmInfo) {
                System.out.println("game: fcm " + fcmInfo);
            }
        }, activity);
        channel.extendFunction(activity, 1, null, null);
        System.out.println("game: toast " + ShadowToast.getTextOfLatestToast());

        // GM88's core drives the adapter.
        SDKUser.getInstance().loginSwitch();
        // As SDKUserTest checks, this brings the adapter's age back to 0, since Platform answers
        // every real-name check with state 600.
        SDKUser.getInstance().realNameCheck();
        SDKUser.getInstance().showToolBar();

        lifecycle.onNewIntent(new Intent("example"));
        // The call is forwarded with its codes, so a line "onActivityResult 7 -1" is expected
        // under tag GM, since RESULT_OK is -1.
        lifecycle.onActivityResult(activity, 7, Activity.RESULT_OK, null);
        channel.logout(activity);
        lifecycle.onPause(activity);

        channel.exit(activity);
        System.out.println("game: the player confirms the quit dialog");
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The exit report appears only once the main looper has run its queued work, as
        // Gm88ChannelTest checks, so the idle comes before onStop.
        shadowOf(Looper.getMainLooper()).idle();
        lifecycle.onStop(activity);
        lifecycle.onDestroy(activity);
    }

    /**
     * The ids derive from orderId: "A-1" gives cpOrderId "cp-A-1" and extString "ext-A-1". The
     * productId is "gem" plus money, e.g. "gem6", and the role and server match the role set in
     * run.
     */
    private static OrderInfo order(String orderId, String money, String count) {
        OrderInfo order = new OrderInfo();
        order.setOrderId(orderId);
        order.setCpOrderId("cp-" + orderId);
        order.setExtString("ext-" + orderId);
        order.setMoney(money);
        order.setCount(count);
        order.setProductId("gem" + money);
        order.setProductName("钻石");
        order.setRoleId("1001");
        order.setRoleName("勇者");
        order.setServerId("s1");
        order.setServerName("一区");
        return order;
    }
}
