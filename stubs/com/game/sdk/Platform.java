// Stand-in for the third-party channel SDK, a sign-in service that is not rebuilt here. No
// network: login signs a guest account in at once, and each result goes to the Listener.
package com.game.sdk;

import android.app.Activity;
import android.util.Log;

import java.util.UUID;

public class Platform {

    /** Results that the SDK reports to its host. */
    public interface Listener {
        void onLogin(String uid, String name, String token);
        void onLogout();
        void onRealName(int state);
    }

    private static final Platform instance = new Platform();
    private Listener listener;
    private String uid;

    public static Platform getInstance() {
        return instance;
    }

    public void init(Listener sdkListener) {
        listener = sdkListener;
    }

    public void login() {
        uid = "guest" + UUID.randomUUID().toString().substring(0, 8);
        listener.onLogin(uid, "游客" + uid.substring(5), UUID.randomUUID().toString());
    }

    public boolean isLogin() {
        return uid != null;
    }

    public void logout() {
        uid = null;
        listener.onLogout();
    }

    public void loginSwitch() {
        login();
    }

    /** Every account here is a guest, and a guest is not verified (600). */
    public void realNameCheck() {
        Log.i("Platform", "real-name state 600");
        listener.onRealName(600);
    }

    public void startFloatView(Activity activity) {
        Log.i("Platform", "float view shown on " + activity);
    }
}
