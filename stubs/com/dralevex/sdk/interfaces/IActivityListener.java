// Stand-in for the MultiSDK framework's listener for the game activity's lifecycle.
package com.dralevex.sdk.interfaces;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

public interface IActivityListener {
    void onCreate(Activity mContext);
    void onPause(Activity mContext);
    void onResume(Activity mContext);
    void onStart(Activity mContext);
    void onRestart(Activity mContext);
    void onBackPressed(Activity mContext);
    void onNewIntent(Intent paramIntent);
    void onStop(Activity mContext);
    void onDestroy(Activity mContext);
    void onActivityResult(Activity mContext, int requestCode, int resultCode, Intent data);
    void onConfigurationChanged(Configuration newConfig);
}
