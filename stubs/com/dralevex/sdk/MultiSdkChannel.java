// Stand-in for MultiSDK's login-verification server: it takes the channel's uid and token as
// verified and hands the UserInfo made from them to the callback.
package com.dralevex.sdk;

import android.app.Activity;

import com.dralevex.sdk.beans.UserInfo;
import com.dralevex.sdk.interfaces.IApiCallback;

import java.util.Map;

public class MultiSdkChannel {

    private static final MultiSdkChannel instance = new MultiSdkChannel();

    public static MultiSdkChannel getInstance() {
        return instance;
    }

    public void sdkLogin(Map<String, String> userInfoMap, Activity activity, IApiCallback callback) {
        UserInfo user = new UserInfo();
        user.setUid(userInfoMap.get("uid"));
        user.setToken(userInfoMap.get("token"));
        callback.doSucess(user);
    }
}
