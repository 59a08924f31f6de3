// Stand-in for the MultiSDK framework's utilities: reads the channel settings from the activity.
package com.dralevex.sdk.utils;

import android.app.Activity;

public class SDKUtils {

    public static ChannelConfigInfo getChannelConfigInfo(Activity activity) {
        return new ChannelConfigInfo(activity.getPackageName());
    }
}
