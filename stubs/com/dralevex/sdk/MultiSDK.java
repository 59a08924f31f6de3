// Stand-in for the MultiSDK framework, the program that loads this channel: it keeps what the
// channel hands it and reports each result to the game as one log line under tag "MultiSDK".
package com.dralevex.sdk;

import android.util.Log;

import com.dralevex.sdk.beans.UserInfo;
import com.dralevex.sdk.interfaces.IActivityListener;

public class MultiSDK {

    private static final MultiSDK instance = new MultiSDK();
    private IActivityListener activityListener;
    boolean isSupportExitDialog = true;
    private UserInfo userInfo;

    public static MultiSDK getInstance() {
        return instance;
    }

    public void setActivityListener(IActivityListener listener) {
        activityListener = listener;
    }

    /** The host hands the game's activity lifecycle events to this listener. */
    public IActivityListener getActivityListener() {
        return activityListener;
    }

    public void setIsSupportExitDialog(boolean isSupport) {
        isSupportExitDialog = isSupport;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void onInitSuccess() {
        report("onInitSuccess");
    }

    public void onLoginSuccess(UserInfo user) {
        userInfo = user;
        report("onLoginSuccess uid=" + user.getUid() + " token=" + user.getToken());
    }

    public void onLoginFailed(String msg) {
        report("onLoginFailed " + msg);
    }

    public void onLoginCancel() {
        report("onLoginCancel");
    }

    public void onLogoutSuccess() {
        report("onLogoutSuccess");
    }

    public void onLogoutFailed(String msg) {
        report("onLogoutFailed " + msg);
    }

    public void onPaySuccess(String orderId, String cpOrderId, String ext) {
        report("onPaySuccess orderId=" + orderId + " cpOrderId=" + cpOrderId + " ext=" + ext);
    }

    public void onPayFailed(String cpOrderId, String msg) {
        report("onPayFailed cpOrderId=" + cpOrderId + " " + msg);
    }

    public void onPayCancel(String cpOrderId) {
        report("onPayCancel cpOrderId=" + cpOrderId);
    }

    public void onExitSuccess() {
        report("onExitSuccess");
    }

    private static void report(String line) {
        Log.i("MultiSDK", line);
    }
}
