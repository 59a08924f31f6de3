/*
 * Forwards the host activity's lifecycle events to the GM core library, so GM sees the same pause,
 * resume, start, restart, stop, destroy, new-intent and activity-result calls as the game.
 * onCreate, onBackPressed and onConfigurationChanged do nothing. Gm88Channel registers an instance
 * of this class with MultiSDK when the channel is constructed. The class also has a private helper
 * that sends uid/token data to MultiSdkChannel and reports the returned user as logged in, and a
 * static helper that logs under the "MultiSDK" tag.
 */
package com.dralevex.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.gm88.gmcore.GM;
import com.dralevex.sdk.beans.UserInfo;
import com.dralevex.sdk.interfaces.IActivityListener;
import com.dralevex.sdk.interfaces.IApiCallback;

import java.util.Map;

public class ActivityCallbackAdapter implements IActivityListener {

    @Override
    public void onCreate(Activity mContext) {

    }

    @Override
    public void onPause(Activity mContext) {
        GM.onPause();
    }

    @Override
    public void onResume(Activity mContext) {
        GM.onResume();
    }

    @Override
    public void onStart(Activity mContext) {
        GM.onStart();
    }

    @Override
    public void onRestart(Activity mContext) {
        GM.onRestart();
    }

    @Override
    public void onBackPressed(Activity mContext) {

    }

    @Override
    public void onNewIntent(Intent paramIntent) {
        GM.onNewIntent(paramIntent);
    }
    @Override
    public void onStop(Activity mContext) {
        GM.onStop();
    }

    @Override
    public void onDestroy(Activity mContext) {
        GM.onDestroy();
    }

    @Override
    public void onActivityResult(Activity mContext, int requestCode, int resultCode, Intent data) {
        // The activity argument is dropped; GM receives only the request code, result code and
        // intent.
        GM.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }
    
    /**
     * MultiSdkChannel receives the uid/token map. Only its doSucess callback is handled here,
     * where the result object is cast to UserInfo and passed to MultiSDK as a successful login.
     */
    private void sdkLogin(Map<String, String> userInfoMap, final Activity mContext) {
        MultiSdkChannel.getInstance().sdkLogin(userInfoMap, mContext, new IApiCallback() {

            @Override
            public void doSucess(Object object) {
                MultiSDK.getInstance().onLoginSuccess((UserInfo) object);
            }
        });
    }
    
    public static void showLog(String msg) {
        Log.i("MultiSDK", msg);
    }
}
