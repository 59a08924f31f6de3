/*
 * Implements the IChannel interface for the GM channel by passing each call, with its arguments
 * unchanged, to the shared SDKAdpater instance. The exceptions are destoryFloatWindow, which does
 * nothing, and extendFunction. Constructing the channel registers a new ActivityCallbackAdapter
 * with MultiSDK, so activity lifecycle events reach GM as soon as the channel exists. Call init
 * before login, pay or exit: SDKAdpater.init installs the GM listener, and the results of those
 * actions arrive only through that listener.
 */
package com.dralevex.sdk;

import android.app.Activity;

import com.dralevex.sdk.beans.OrderInfo;
import com.dralevex.sdk.beans.RoleInfo;
import com.dralevex.sdk.interfaces.IChannel;
import com.dralevex.sdk.interfaces.IFcmCallback;

/**
 * 88 gm渠道
 */
public class Gm88Channel implements IChannel {


    /**
     * The activity parameter is not used. Construction only wires up lifecycle forwarding.
     */
    public Gm88Channel(Activity activity) {

        ActivityCallbackAdapter  listener = new ActivityCallbackAdapter();

        MultiSDK.getInstance().setActivityListener(listener);

    }

    @Override
    public void init(Activity activity) {

        // The GM listener that turns GM result codes into MultiSDK callbacks is installed here.
        SDKAdpater.getInstance().init(activity);

    }

    @Override
    public void login(Activity activity) {

        SDKAdpater.getInstance().login(activity);

    }

    @Override
    public void pay(OrderInfo orderInfo, Activity activity) {

        SDKAdpater.getInstance().pay(orderInfo,activity);

    }

    @Override
    public void setRoleInfo(RoleInfo roleInfo, int type, Activity activity) {

        SDKAdpater.getInstance().setRoleInfo(roleInfo,type,activity);

    }

    @Override
    public void logout(Activity activity) {

        SDKAdpater.getInstance().logout(activity);

    }

    @Override
    public void showFloatWindow(Activity activity) {

        SDKAdpater.getInstance().showFloatWindow(activity);

    }

    @Override
    public void hideFloatWindow(Activity activity) {

        SDKAdpater.getInstance().hideFloatWindow(activity);

    }

    @Override
    public void destoryFloatWindow(Activity activity) {

    }

    @Override
    public void switchAccount(Activity activity) {

        SDKAdpater.getInstance().switchAccount(activity);

    }

    @Override
    public void exit(Activity activity) {

        SDKAdpater.getInstance().exit(activity);

    }

    @Override
    public void fcm(IFcmCallback fcmCallback, Activity activity) {

        SDKAdpater.getInstance().fcm(fcmCallback,activity);

    }

    @Override
    public void extendFunction(final Activity mContext, final int functionType, final Object paramsMap, Object extra) {

        // The activity is passed in the position of extra, and extra is not passed on.
        // SDKAdpater's version ignores every parameter except the context and shows a toast.
        SDKAdpater.getInstance().extendFunction(mContext,functionType,paramsMap,mContext);

    }
}
