// Stand-in for the MultiSDK framework's channel interface, through which it drives a channel.
package com.dralevex.sdk.interfaces;

import android.app.Activity;

import com.dralevex.sdk.beans.OrderInfo;
import com.dralevex.sdk.beans.RoleInfo;

public interface IChannel {
    void init(Activity activity);
    void login(Activity activity);
    void pay(OrderInfo orderInfo, Activity activity);
    void setRoleInfo(RoleInfo roleInfo, int type, Activity activity);
    void logout(Activity activity);
    void showFloatWindow(Activity activity);
    void hideFloatWindow(Activity activity);
    void destoryFloatWindow(Activity activity);
    void switchAccount(Activity activity);
    void exit(Activity activity);
    void fcm(IFcmCallback fcmCallback, Activity activity);
    void extendFunction(Activity mContext, int functionType, Object paramsMap, Object extra);
}
