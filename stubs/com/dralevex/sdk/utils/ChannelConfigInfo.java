// Stand-in for the MultiSDK framework's channel settings: here only the game's package name.
package com.dralevex.sdk.utils;

public class ChannelConfigInfo {

    public final String packageName;

    public ChannelConfigInfo(String packageName) {
        this.packageName = packageName;
    }
}
