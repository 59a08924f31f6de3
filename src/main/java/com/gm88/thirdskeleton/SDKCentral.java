/*
 * Keeps the game activity in a static field and, on init, registers a Platform listener that turns
 * sign-in, sign-out and real-name results into callbacks. A login goes to SDKUser, which verifies
 * it, while init success and the other results go through makeCallBack as Message objects.
 * makeCallBack needs init to have stored the activity first.
 */
package com.gm88.thirdskeleton;

import android.app.Activity;
import android.os.Message;

import com.game.sdk.Platform;
import com.gm88.gmcore.GM;
import com.gm88.gmcore.SDKUserInfo;

/**
 * SDKCentral单例类，持有游戏的activity，初始化第三方SDK并把它的结果转成GM的回调
 */
public class SDKCentral {

    private static SDKCentral mInstance = null;
    private static Activity mActivity = null;
    /**
     * False on a fresh instance; SDKUserTest clears mInstance to show that SDKUser's login is then
     * refused.
     */
    private boolean mIsInitSucc = false;

    private SDKCentral() {
    }

    public static SDKCentral getInstance() {
        if (SDKCentral.mInstance == null) {
            SDKCentral.mInstance = new SDKCentral();
        }
        return SDKCentral.mInstance;
    }

    public static Activity getActivity() {
        return mActivity;
    }

    public boolean isInitSucc() {
        return mIsInitSucc;
    }

    public void init(Activity activity) {
        mActivity = activity;
        Platform.getInstance().init(new Platform.Listener() {
            @Override
            public void onLogin(String uid, String name, String token) {
                SDKUserInfo userInfo = new SDKUserInfo();
                userInfo.setGmUserUid(uid);
                userInfo.setGmUserName(name);
                userInfo.setGmUserToken(token);
                // The user is stored before loginVerify, because loginVerify reports the user that
                // was set.
                SDKUser.getInstance().setUserInfo(userInfo);
                SDKUser.getInstance().loginVerify();
            }

            @Override
            public void onLogout() {
                // 300：注销成功回调
                makeCallBack(300, "logout");
            }

            @Override
            public void onRealName(int state) {
                // 609：实名认证回调，obj为600、601、602或604
                makeCallBack(609, state);
            }
        });
        // Set before the code-100 callback, so a listener that calls isInitSucc during it already
        // sees true.
        mIsInitSucc = true;
        // 100：初始化成功回调
        makeCallBack(100, "init success");
    }

    /**
     * 所有回调都在主线程交给GM的监听
     */
    public static void makeCallBack(int code, Object data) {
        final Message message = Message.obtain();
        message.what = code;
        message.obj = data;
        // Android's runOnUiThread runs the Runnable at once when called on the main thread and
        // posts it otherwise.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GM.getListener().onCallBack(message);
            }
        });
    }
}
