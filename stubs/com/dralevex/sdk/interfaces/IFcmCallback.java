// Stand-in for the MultiSDK framework's anti-addiction (fcm) callback.
package com.dralevex.sdk.interfaces;

import com.dralevex.sdk.beans.FcmInfo;

public interface IFcmCallback {
    void onSuccess(FcmInfo fcmInfo);
}
