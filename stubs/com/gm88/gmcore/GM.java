// Stand-in for GM88's SDK core, a sign-in and billing service that is not rebuilt here. It drives
// SDKUser and SDKCentral, keeps what the game submits, answers every order unpaid (401) unless a
// test's own call to setPayAnswer says otherwise, and logs each lifecycle call under tag "GM".
package com.gm88.gmcore;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.gm88.thirdskeleton.SDKCentral;
import com.gm88.thirdskeleton.SDKUser;

import java.util.Map;

public class GM {

    private static GmListener listener;
    private static Map<String, String> order, roleInfo;
    private static int payAnswer = 401;

    public static void setListener(GmListener gmListener) {
        listener = gmListener;
    }

    /** Every result, the core's own and SDKCentral's, reaches the game's listener through here. */
    public static GmListener getListener() {
        return listener;
    }

    public static void init(Activity activity) {
        SDKCentral.getInstance().init(activity);
    }

    public static void login() {
        SDKUser.getInstance().login();
    }

    public static void logout() {
        SDKUser.getInstance().logout();
    }

    public static void pay(Map<String, String> cpInfo) {
        order = cpInfo;
        int answer = payAnswer;
        payAnswer = 401;
        SDKCentral.makeCallBack(answer, null);
    }

    /** For tests only: the next order is answered with 400 (paid) or 402 (cancelled). */
    public static void setPayAnswer(int code) {
        payAnswer = code;
    }

    public static Map<String, String> getOrder() {
        return order;
    }

    public static void submitRoleInfo(Map<String, String> rolemap) {
        roleInfo = rolemap;
    }

    public static Map<String, String> getRoleInfo() {
        return roleInfo;
    }

    public static void quit() {
        SDKCentral.makeCallBack(501, null);
    }

    public static void showQuitDialg() {
        new AlertDialog.Builder(SDKCentral.getActivity())
                .setMessage("退出游戏?")
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SDKCentral.makeCallBack(500, null);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public static void onPause() { log("onPause"); }
    public static void onResume() { log("onResume"); }
    public static void onStart() { log("onStart"); }
    public static void onRestart() { log("onRestart"); }
    public static void onNewIntent(Intent intent) { log("onNewIntent " + intent); }
    public static void onStop() { log("onStop"); }
    public static void onDestroy() { log("onDestroy"); }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        log("onActivityResult " + requestCode + " " + resultCode);
    }

    public static void attachBaseContext(Context base) { log("attachBaseContext"); }
    public static void initApplication(Application application) { log("initApplication"); }

    private static void log(String msg) {
        Log.i("GM", msg);
    }
}
