// Stand-in for GM88's SDK core: the user interface that the core drives for a third-party SDK.
package com.gm88.gmcore.core;

import com.gm88.gmcore.SDKUserInfo;

public interface ISDKUser {
    void showAd(String adType, String adParam);
    void showShare(String shareType, String shareParam);
    void bindVisitor();
    void login();
    void logout();
    void loginSwitch();
    boolean isLogin();
    void showUserCenter();
    SDKUserInfo getUserInfo();
    void creatRole();
    void overBeginnerGuide();
    void realNameCheck();
    void setUserInfo(SDKUserInfo userInfo);
    void registRealName();
    void antiAddiction();
    void showToolBar();
    void hideToolBar();
    void loginVerify();
}
